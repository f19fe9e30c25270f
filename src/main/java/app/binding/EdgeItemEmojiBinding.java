/*
 * Builds a typed view holder for the edge_item_emoji layout, whose root is itself a CardView
 * holding one image. bind casts the root, looks up the single image by id, and stores both in
 * final fields. inflate creates the tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeItemEmojiBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Refers to the same object as the root, not to a separate child card.
   */
  @NonNull
  public final CardView emojeCardView;

  @NonNull
  public final ImageView img1;

  private EdgeItemEmojiBinding(@NonNull CardView rootView, @NonNull CardView emojeCardView,
      @NonNull ImageView img1) {
    this.root = rootView;
    this.emojeCardView = emojeCardView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static EdgeItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done by hand after inflation, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.edge_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeItemEmojiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // No lookup is done for the card, because the root itself is the card. A root of any other
      // type throws ClassCastException here, before id is set.
      CardView emojeCardView = (CardView) rootView;

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // rootView is passed twice, so root and emojeCardView end up as the same CardView.
      return new EdgeItemEmojiBinding((CardView) rootView, emojeCardView, img1);
    }
    // img1 is the only lookup that can break out, so on this path id always equals R.id.img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
