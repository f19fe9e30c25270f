/*
 * Builds a typed view holder for the edge_most_view_theme_item layout. A RelativeLayout root
 * contains a card, a custom background view, a custom lighting view and a caption. bind resolves
 * these four ids in order and throws on the first one that is absent. inflate creates the tree and
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EdgeMostViewThemeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by id under the root rather than being the root, unlike the card in the emoji item
   * binding.
   */
  @NonNull
  public final CardView customItem;

  @NonNull
  public final CustomBackgroundView itemCommonbg;

  @NonNull
  public final CustomEdgesLightView itemLightingCommon;

  @NonNull
  public final TextView mostCommonTxt;

  private EdgeMostViewThemeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView customItem, @NonNull CustomBackgroundView itemCommonbg,
      @NonNull CustomEdgesLightView itemLightingCommon, @NonNull TextView mostCommonTxt) {
    this.root = rootView;
    this.customItem = customItem;
    this.itemCommonbg = itemCommonbg;
    this.itemLightingCommon = itemLightingCommon;
    this.mostCommonTxt = mostCommonTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EdgeMostViewThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeMostViewThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is attached afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edge_most_view_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeMostViewThemeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // The order is customItem, itemCommonbg, itemLightingCommon, then mostCommonTxt. This order
      // decides which id is reported when more than one is missing.
      id = R.id.customItem;
      CardView customItem = ViewBindings.findChildViewById(rootView, id);
      if (customItem == null) {
        break missingId;
      }

      id = R.id.itemCommonbg;
      // The assignment requires the view at this id to be a CustomBackgroundView. The lookup
      // result is used as the declared type without a separate check here.
      CustomBackgroundView itemCommonbg = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonbg == null) {
        break missingId;
      }

      id = R.id.itemLightingCommon;
      CustomEdgesLightView itemLightingCommon = ViewBindings.findChildViewById(rootView, id);
      if (itemLightingCommon == null) {
        break missingId;
      }

      id = R.id.mostCommonTxt;
      TextView mostCommonTxt = ViewBindings.findChildViewById(rootView, id);
      if (mostCommonTxt == null) {
        break missingId;
      }

      // Reached only after all four views are found. The root must be a RelativeLayout for the
      // cast to succeed.
      return new EdgeMostViewThemeItemBinding((RelativeLayout) rootView, customItem, itemCommonbg,
          itemLightingCommon, mostCommonTxt);
    }
    // id still holds the last id that was tried, so a missing mostCommonTxt, for example, produces
    // a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
