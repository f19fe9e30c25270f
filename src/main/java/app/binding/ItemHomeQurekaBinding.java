/*
 * Inflates or wraps a list-item layout and resolves its six child views by resource ID, keeping
 * each as a final field next to the root. Both inflate overloads pass the inflated view to bind.
 * bind looks up every child in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. The root is cast to ConstraintLayout, so the layout's top element
 * must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galnerel.boostmusic.equalizertools.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeQurekaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View view7;

  private ItemHomeQurekaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ImageView image, @NonNull TextView textView17, @NonNull TextView title,
      @NonNull View view, @NonNull View view7) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.image = image;
    this.textView17 = textView17;
    this.title = title;
    this.view = view;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached and no container is used to
   * derive its layout params.
   */
  @NonNull
  public static ItemHomeQurekaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQurekaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is the inflated view
    // itself and not the parent, which is what bind needs. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_home_qureka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQurekaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below the block.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ConstraintLayout. Any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemHomeQurekaBinding((ConstraintLayout) rootView, clMain, image, textView17,
          title, view, view7);
    }
    // id still holds the value set just before the failed lookup. If image is absent, for example,
    // the message carries the resource name of R.id.image and not that of clMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
