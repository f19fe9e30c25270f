/*
 * Holds typed references to the views of one contact list item whose root is a CardView. The
 * inflate overloads build the tree from R.layout.item_contacts and hand it to bind. bind looks up
 * the inner card, the image and the two text views by id, and fails fast with the id's name when
 * one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactRingtone;

  private ContactItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivVideoImage, @NonNull TextView tvContactName,
      @NonNull TextView tvContactRingtone) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivVideoImage = ivVideoImage;
    this.tvContactName = tvContactName;
    this.tvContactRingtone = tvContactRingtone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params, but it is
    // added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Example: if textView_contact_name is missing, the block exits after the third lookup and the
    // message carries that resource's full name from getResourceName.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView_video_image;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.textView_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.textView_contact_ringtone;
      TextView tvContactRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactRingtone == null) {
        break missingId;
      }

      // rootView must actually be a CardView; otherwise the cast throws ClassCastException.
      return new ContactItemBinding((CardView) rootView, cardView, ivVideoImage, tvContactName,
          tvContactRingtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
