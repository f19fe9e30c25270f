/*
 * Builds a typed view holder for the remove_playlist_dialog layout: a LinearLayout holding title,
 * description, cancel and delete texts. inflate creates the tree and calls bind. bind resolves
 * each text view by id and returns an instance with final fields, or throws naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class RemovePlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from R.id.tv_cancel_rkappzia. The shorter field names do not match the resource ids
   * they come from.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private RemovePlaylistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemovePlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovePlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only if attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.remove_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovePlaylistDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // Three of the four ids carry the rkappzia suffix and tv_des does not. A rename in the
      // layout has to be matched in the matching lookup.
      id = R.id.tv_cancel_rkappzia;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_rkappzia;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title_rkappzia;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four arguments are TextViews, so only their order in this call keeps tvDelete and
      // tvCancel from being swapped.
      return new RemovePlaylistDialogBinding((LinearLayout) rootView, tvCancel,
          tvDelete, tvDes, tvTitle);
    }
    // If tv_des is absent, for example, id still holds R.id.tv_des, and the message names it by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
