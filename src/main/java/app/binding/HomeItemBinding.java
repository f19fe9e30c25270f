/*
 * Gives typed access to the four child views of the item_home layout so callers avoid repeated id
 * lookups. Both inflate overloads create the layout and pass its root to bind, which checks every
 * required child before building the immutable binding. Code that already holds an inflated item
 * view can call bind directly. The root stays private behind getRoot, while the children are
 * public final fields that are never null once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBindings;

public final class HomeItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clMain;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final View view;

  private HomeItemBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
      @androidx.annotation.NonNull final ConstraintLayout clMain, @androidx.annotation.NonNull final ImageView image,
      @androidx.annotation.NonNull final TextView title, @androidx.annotation.NonNull final View view) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.image = image;
    this.title = title;
    this.view = view;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false means nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // parameters and attaching happens separately below; passing true with a null parent fails at
    // addView with a NullPointerException.
    final View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clMain;
      // Children are looked up in field order, so the first absent one is the one reported: if
      // clMain and image exist but title does not, the exception names title and view is never
      // searched.
      final ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      final View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new HomeItemBinding((ConstraintLayout) rootView, clMain, image, title, view);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
