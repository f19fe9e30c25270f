/*
 * Binds the edge_custom_theme_item layout, rooted in a RelativeLayout, to six child views, two of
 * them custom view types from the app's own package. inflate creates the tree and calls bind,
 * which resolves the children by id in a fixed order and creates the binding only if none is
 * missing. The fields are renamed from their ids, for example customBackgroundView holds
 * itemCustomBg.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeCustomThemeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView customItemCard;

  @NonNull
  public final ImageView greenTickImage;

  /**
   * The lookup in bind returns this view through a generic return type, so an itemCustomBg id on
   * another view class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final CustomBackgroundView customBackgroundView;

  @NonNull
  public final CustomEdgesLightView customEdgesLightView;

  @NonNull
  public final TextView pressToCreateText;

  @NonNull
  public final TextView customText;

  private EdgeCustomThemeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView customItem, @NonNull ImageView greenTick,
      @NonNull CustomBackgroundView itemCustomBg, @NonNull CustomEdgesLightView itemLightings,
      @NonNull TextView pressToCreate, @NonNull TextView txtCustom) {
    // Parameter names follow the layout ids; pressToCreate and txtCustom are both TextViews, so
    // their order in the call from bind is all that keeps pressToCreateText and customText apart.
    this.rootView = rootView;
    this.customItemCard = customItem;
    this.greenTickImage = greenTick;
    this.customBackgroundView = itemCustomBg;
    this.customEdgesLightView = itemLightings;
    this.pressToCreateText = pressToCreate;
    this.customText = txtCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeCustomThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeCustomThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind sees the RelativeLayout root; with a true flag the root is added
    // to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.edge_custom_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeCustomThemeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // With itemLightings missing, for instance, customItem, green_tick and itemCustomBg are
    // already resolved, but id holds itemLightings and the message names it.
    missingId: {
      id = R.id.customItem;
      CardView customItem = ViewBindings.findChildViewById(rootView, id);
      if (customItem == null) {
        break missingId;
      }

      id = R.id.green_tick;
      ImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.itemCustomBg;
      CustomBackgroundView itemCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomBg == null) {
        break missingId;
      }

      id = R.id.itemLightings;
      CustomEdgesLightView itemLightings = ViewBindings.findChildViewById(rootView, id);
      if (itemLightings == null) {
        break missingId;
      }

      id = R.id.pressToCreate;
      TextView pressToCreate = ViewBindings.findChildViewById(rootView, id);
      if (pressToCreate == null) {
        break missingId;
      }

      id = R.id.txtCustom;
      TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, only after
      // every child lookup has passed.
      return new EdgeCustomThemeItemBinding((RelativeLayout) rootView, customItem, greenTick,
          itemCustomBg, itemLightings, pressToCreate, txtCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
