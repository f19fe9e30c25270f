/*
 * Binds a layout with a RelativeLayout root holding a back image, a header text, a top navigation
 * RelativeLayout and a policy text view. inflate builds the views from R.layout.activity_privacy
 * and hands the root to bind. bind resolves the four ids in order and returns a binding only if
 * each is present; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class PrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPressButton;

  @NonNull
  public final TextView headerText;

  /**
   * A separate RelativeLayout from the root; it is found by R.id.rl_top_nav, while the root is
   * only cast and never looked up by id.
   */
  @NonNull
  public final RelativeLayout topNavLayout;

  @NonNull
  public final TextView policyText;

  /**
   * Field names differ from the layout ids, for example rlTopNav is stored as topNavLayout and
   * tvPolicy as policyText.
   */
  private PrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull TextView headerTextView, @NonNull RelativeLayout rlTopNav,
      @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.backPressButton = backPress;
    this.headerText = headerTextView;
    this.topNavLayout = rlTopNav;
    this.policyText = tvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so the addView below is the only attach and happens
    // once.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // If backPress and headerTextView exist but rl_top_nav does not, id is R.id.rl_top_nav at
      // the break and tv_policy is never checked.
      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PrivacyBinding((RelativeLayout) rootView, backPress, headerTextView, rlTopNav,
          tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
