/*
 * Binds a layout whose only exposed view is its own ConstraintLayout root, so no child lookups are
 * needed and binding cannot fail for a missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  private EmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nativeAdLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeAdLayout and the root are the same object; the cast throws ClassCastException for any
    // root that is not a ConstraintLayout.
    ConstraintLayout nativeAdLayout = (ConstraintLayout) rootView;

    return new EmptyItemBinding((ConstraintLayout) rootView, nativeAdLayout);
  }
}
