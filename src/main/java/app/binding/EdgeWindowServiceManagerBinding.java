/*
 * Binds a layout whose LinearLayout root holds a single CustomEdgesLightView, exposed as
 * serviceManagerView. inflate builds the views from R.layout.edge_window_service_manager,
 * optionally adds the root to a parent, and delegates to bind. bind returns a binding only when
 * that child is found; otherwise it throws with the resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EdgeWindowServiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named differently from the layout id window_service_manger; bind looks it up by
   * that id, so renaming this field does not affect the lookup.
   */
  @NonNull
  public final CustomEdgesLightView serviceManagerView;

  private EdgeWindowServiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEdgesLightView windowServiceManger) {
    this.rootView = rootView;
    this.serviceManagerView = windowServiceManger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeWindowServiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeWindowServiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only when asked, and never through the inflater itself.
    View root = inflater.inflate(R.layout.edge_window_service_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeWindowServiceManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.window_service_manger;
      // The generic lookup's result is assigned to CustomEdgesLightView, so a view with this id
      // but another class throws ClassCastException.
      CustomEdgesLightView windowServiceManger = ViewBindings.findChildViewById(rootView, id);
      if (windowServiceManger == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root element to be a LinearLayout.
      return new EdgeWindowServiceManagerBinding((LinearLayout) rootView, windowServiceManger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
