/*
 * Wraps the popup_title layout, which exposes no child views, so the binding holds only its
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnerel.boostmusic.equalizertools.R;

public final class PopupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the root; attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.popup_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view case, so a null root is the only failure checked
    // here; a root of another type still fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupTitleBinding((LinearLayout) rootView);
  }
}
