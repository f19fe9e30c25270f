/*
 * Binds the native_mediaum layout to typed fields: a shimmer container, an icon image, three
 * TextViews, a call-to-action button and several containers. inflate and bind follow the same
 * steps as the other bindings: inflate the tree, find each required child by id, and throw with
 * the missing id's name if any child is absent. No nested bindings are involved; every field is a
 * plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeMediumAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id button_call_to_action.
   */
  @NonNull
  public final AppCompatButton callToActionButton;

  /**
   * Found under the id constraintLayout3, which the constructor parameter keeps as its name.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Found under the id image_ad_icon.
   */
  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayout nativeAdLayout;

  /**
   * A ConstraintLayout found under native_ad_MediaView; the id reference must match that mixed
   * case exactly.
   */
  @NonNull
  public final ConstraintLayout nativeAdMediaView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, with bind as its only caller, passing views in this parameter order. Some parameters
   * keep id-style names that are assigned to differently named fields.
   */
  private NativeMediumAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayout nativeAdLayout,
      @NonNull ConstraintLayout nativeAdMediaView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.callToActionButton = buttonCallToAction;
    this.layoutContainer = constraintLayout3;
    this.adIconImage = imageAdIcon;
    this.layoutDetails = layoutDetails;
    this.layoutIcon = layoutIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediumAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named native_mediaum. parent only supplies layout params here;
    // attaching happens in the addView step when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_mediaum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumAdBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends in the exception below.
    int id;
    // id tracks the current lookup. For example, if shimmer_view_container is missing, seven
    // lookups succeed, the eighth breaks, and the message names shimmer_view_container.
    missingId: {
      id = R.id.button_call_to_action;
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.image_ad_icon;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_MediaView;
      ConstraintLayout nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_ad_body;
      TextView textAdBody = ViewBindings.findChildViewById(rootView, id);
      if (textAdBody == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; all eleven child lookups have
      // succeeded by this point.
      return new NativeMediumAdBinding((ConstraintLayout) rootView, callToActionButton,
          layoutContainer, adIconImage, layoutDetails, layoutIcon, nativeAdLayout,
          nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle, textTitle);
    }
    // Reached only through a break. The resource name, not the numeric id, goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
