/*
 * Binds one my_mixes_list_rkappzia_item tree, a RelativeLayout root with six required children:
 * three ImageViews, the LinearLayout mm and two TextViews. inflate creates the tree and passes it
 * to bind, and bind returns an instance only when every id is found. Otherwise it throws a
 * NullPointerException that names the missing id.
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

import com.galnerel.boostmusic.equalizertools.R;

public final class MyMixesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivEditMixesName;

  @NonNull
  public final ImageView ivPlayPauseMixes;

  /**
   * Kept under the name mm as given by its id; it is a LinearLayout child of the root.
   */
  @NonNull
  public final LinearLayout mm;

  @NonNull
  public final TextView tvMixesDuration;

  @NonNull
  public final TextView tvMixesName;

  /**
   * Private, so only bind creates instances, and every field is non-null.
   */
  private MyMixesListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivEditMixesName, @NonNull ImageView ivPlayPauseMixes,
      @NonNull LinearLayout mm, @NonNull TextView tvMixesDuration, @NonNull TextView tvMixesName) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivEditMixesName = ivEditMixesName;
    this.ivPlayPauseMixes = ivPlayPauseMixes;
    this.mm = mm;
    this.tvMixesDuration = tvMixesDuration;
    this.tvMixesName = tvMixesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMixesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMixesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root takes the parent's layout params but is not
    // added. Passing true makes the code below call addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_mixes_list_rkappzia_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMixesListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookups run in a fixed order, so when several children are missing, only the first missing
      // one in this order is reported.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_edit_mixes_name;
      ImageView ivEditMixesName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMixesName == null) {
        break missingId;
      }

      id = R.id.iv_play_pause_mixes;
      ImageView ivPlayPauseMixes = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseMixes == null) {
        break missingId;
      }

      id = R.id.mm;
      // A view under mm that is not a LinearLayout throws ClassCastException at this assignment.
      LinearLayout mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.tv_mixes_duration;
      TextView tvMixesDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMixesDuration == null) {
        break missingId;
      }

      id = R.id.tv_mixes_name;
      TextView tvMixesName = ViewBindings.findChildViewById(rootView, id);
      if (tvMixesName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new MyMixesListItemBinding((RelativeLayout) rootView, icon, ivEditMixesName,
          ivPlayPauseMixes, mm, tvMixesDuration, tvMixesName);
    }
    // For example, a missing tv_mixes_name gives a message ending in id/tv_mixes_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
