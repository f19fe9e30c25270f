/*
 * Holds typed references to the ten required children of an edge_activity_apply_wallpaper tree:
 * two theme text actions, two SwitchCompat toggles, layouts and three nested bindings
 * (NativeBigBinding, NativeSmallBinding and ToolbarBinding). inflate creates the tree unattached,
 * optionally adds it to a parent, and calls bind. bind resolves ids in a fixed order, builds each
 * nested binding as soon as its view is found, and constructs the object only when every child
 * exists. Nested bindings run their own lookups on their subtrees, so the returned object gives
 * access to views two levels down.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeActivityApplyWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteTheme;

  @NonNull
  public final TextView editTheme;

  /**
   * A SwitchCompat that is found under enableOverlayTheme; its checked state is read and set
   * through this reference.
   */
  @NonNull
  public final SwitchCompat enableOverlayTheme;

  @NonNull
  public final SwitchCompat enableWallpaperTheme;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Built by NativeBigBinding.bind from the view found under the nativeBig id, so that view must
   * have the root type and children that NativeBigBinding.bind expects.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final ConstraintLayout overlayCard;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind calls it only after all ten lookups have succeeded, so no field is null.
   */
  private EdgeActivityApplyWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteTheme, @NonNull TextView editTheme,
      @NonNull SwitchCompat enableOverlayTheme, @NonNull SwitchCompat enableWallpaperTheme,
      @NonNull LinearLayout line, @NonNull LinearLayout linearLayout,
      @NonNull NativeBigBinding nativeBig, @NonNull NativeSmallBinding nativeSmall,
      @NonNull ConstraintLayout overlayCard, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deleteTheme = deleteTheme;
    this.editTheme = editTheme;
    this.enableOverlayTheme = enableOverlayTheme;
    this.enableWallpaperTheme = enableWallpaperTheme;
    this.line = line;
    this.linearLayout = linearLayout;
    this.nativeBig = nativeBig;
    this.nativeSmall = nativeSmall;
    this.overlayCard = overlayCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeActivityApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeActivityApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edge_activity_apply_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeActivityApplyWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.deleteTheme;
      TextView deleteTheme = ViewBindings.findChildViewById(rootView, id);
      if (deleteTheme == null) {
        break missingId;
      }

      id = R.id.editTheme;
      TextView editTheme = ViewBindings.findChildViewById(rootView, id);
      if (editTheme == null) {
        break missingId;
      }

      id = R.id.enableOverlayTheme;
      // The generic lookup casts at this assignment, so a non-SwitchCompat view under this id
      // throws ClassCastException instead of breaking out.
      SwitchCompat enableOverlayTheme = ViewBindings.findChildViewById(rootView, id);
      if (enableOverlayTheme == null) {
        break missingId;
      }

      id = R.id.enableWallpaperTheme;
      SwitchCompat enableWallpaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (enableWallpaperTheme == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // If NativeBigBinding.bind throws for a missing inner view, the error names an id inside the
      // nested layout rather than one of this layout's ids.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // Runs before overlayCard and toolbar are checked, so the nested binding is built even if a
      // later lookup then fails.
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.overlayCard;
      ConstraintLayout overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field is a ToolbarBinding wrapping this view, not the View itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root; the three nested bindings are passed instead of
      // their raw views.
      return new EdgeActivityApplyWallpaperBinding((ConstraintLayout) rootView, deleteTheme,
          editTheme, enableOverlayTheme, enableWallpaperTheme, line, linearLayout, binding_nativeBig,
          binding_nativeSmall, overlayCard, binding_toolbar);
    }
    // After a break, id holds the last id tried. For example, a missing overlayCard yields a
    // message ending in id/overlayCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
