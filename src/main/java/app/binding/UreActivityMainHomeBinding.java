/*
 * Binds a layout whose only required child is a FrameLayout under the eqFrame id. The inflate
 * methods create the hierarchy and pass its root to bind, which checks that single id and
 * otherwise throws with its name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class UreActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view this binding resolves. Any other views in the layout are not reachable through
   * this object.
   */
  @NonNull
  public final FrameLayout eqFrame;

  private UreActivityMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout eqFrame) {
    this.rootView = rootView;
    this.eqFrame = eqFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UreActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UreActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ure_activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UreActivityMainHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.eqFrame;
      // A view under eqFrame that is not a FrameLayout throws ClassCastException here.
      FrameLayout eqFrame = ViewBindings.findChildViewById(rootView, id);
      if (eqFrame == null) {
        break missingId;
      }

      return new UreActivityMainHomeBinding((ConstraintLayout) rootView, eqFrame);
    }
    // The single lookup means the message, when thrown, always ends with package:id/eqFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
