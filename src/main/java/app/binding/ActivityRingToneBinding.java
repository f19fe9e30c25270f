/*
 * Binds the activity_ring_tone layout into an object exposing one RecyclerView and two nested
 * bindings, built from the views under native_bottom_ad_layout and view_toolbar. Both inflate
 * methods funnel into bind. bind resolves the three ids in that order and throws on the first
 * absent one, and the private constructor only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class ActivityRingToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under native_bottom_ad_layout. The id differs from the
   * NativeSmallBinding type name, so search the layout by id when editing it.
   */
  @NonNull
  public final NativeSmallBinding nativeBottomAdLayout;

  @NonNull
  public final RecyclerView recyclerViewHome;

  /**
   * Built by ToolbarBinding.bind on the view under view_toolbar. The toolbar's own child views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  private ActivityRingToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallBinding nativeBottomAdLayout,
      @NonNull RecyclerView recyclerViewHome, @NonNull ToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.nativeBottomAdLayout = nativeBottomAdLayout;
    this.recyclerViewHome = recyclerViewHome;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. With attachToParent true, a null parent
    // fails at addView, so a parent must be supplied whenever attaching is requested.
    View root = inflater.inflate(R.layout.activity_ring_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingToneBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.native_bottom_ad_layout;
      View nativeBottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomAdLayout == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView_home is checked. An error inside that
      // sub-hierarchy therefore surfaces even when later ids are missing too.
      NativeSmallBinding binding_nativeBottomAdLayout = NativeSmallBinding.bind(nativeBottomAdLayout);

      id = R.id.recyclerView_home;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_viewToolbar = ToolbarBinding.bind(viewToolbar);

      // Reached only when all three lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityRingToneBinding((ConstraintLayout) rootView, binding_nativeBottomAdLayout,
          recyclerViewHome, binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
