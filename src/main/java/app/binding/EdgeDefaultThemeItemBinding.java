/*
 * Builds a typed view holder for the edge_default_theme_item layout, whose root is a
 * RelativeLayout. inflate creates the tree and calls bind. bind looks up eight child views by id,
 * including two custom background and lighting views and two tick images, and fails at the first
 * one that is absent. Callers read the views from the public final fields after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeDefaultThemeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as the app's CustomBackgroundView, so the view under R.id.backgroundImage must be of
   * that class in the layout for the assignment in bind to work.
   */
  @NonNull
  public final CustomBackgroundView backgroundImage;

  @NonNull
  public final ImageView defaultImages;

  @NonNull
  public final LinearLayout defaultItemControl;

  @NonNull
  public final TextView defaultText;

  /**
   * greenTick1 and greenTick2 are separate views with separate ids, and either one missing stops
   * binding.
   */
  @NonNull
  public final ImageView greenTick1;

  @NonNull
  public final ImageView greenTick2;

  /**
   * Typed as CustomEdgesLightView and found under R.id.itemLighting, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final CustomEdgesLightView itemLighting;

  @NonNull
  public final TextView themeText;

  private EdgeDefaultThemeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBackgroundView backgroundImage, @NonNull ImageView defaultImages,
      @NonNull LinearLayout defaultItemControl, @NonNull TextView defaultText,
      @NonNull ImageView greenTick1, @NonNull ImageView greenTick2,
      @NonNull CustomEdgesLightView itemLighting, @NonNull TextView themeText) {
    this.root = rootView;
    this.backgroundImage = backgroundImage;
    this.defaultImages = defaultImages;
    this.defaultItemControl = defaultItemControl;
    this.defaultText = defaultText;
    this.greenTick1 = greenTick1;
    this.greenTick2 = greenTick2;
    this.itemLighting = itemLighting;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EdgeDefaultThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeDefaultThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only shapes layout params. The optional
    // addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edge_default_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeDefaultThemeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // Checks run from backgroundImage through themeText. If defaultText and themeText were both
      // missing, only defaultText would be named in the exception.
      id = R.id.backgroundImage;
      CustomBackgroundView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.defaultImages;
      ImageView defaultImages = ViewBindings.findChildViewById(rootView, id);
      if (defaultImages == null) {
        break missingId;
      }

      id = R.id.defaultItemControl;
      LinearLayout defaultItemControl = ViewBindings.findChildViewById(rootView, id);
      if (defaultItemControl == null) {
        break missingId;
      }

      id = R.id.defaultText;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.greenTick1;
      ImageView greenTick1 = ViewBindings.findChildViewById(rootView, id);
      if (greenTick1 == null) {
        break missingId;
      }

      id = R.id.greenTick2;
      ImageView greenTick2 = ViewBindings.findChildViewById(rootView, id);
      if (greenTick2 == null) {
        break missingId;
      }

      id = R.id.itemLighting;
      CustomEdgesLightView itemLighting = ViewBindings.findChildViewById(rootView, id);
      if (itemLighting == null) {
        break missingId;
      }

      id = R.id.themeText;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which matches the type returned
      // by getRoot.
      return new EdgeDefaultThemeItemBinding((RelativeLayout) rootView, backgroundImage,
          defaultImages, defaultItemControl, defaultText, greenTick1, greenTick2, itemLighting,
          themeText);
    }
    // The message uses the resource name rather than the raw int, so a missing greenTick2 is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
