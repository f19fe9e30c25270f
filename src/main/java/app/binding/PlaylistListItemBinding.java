/*
 * Binds the playlist_list_item layout, rooted in a LinearLayout, to an icon, a rounded thumbnail
 * and a name label. inflate builds the tree and calls bind, which finds the three children by id
 * and creates the binding only when all exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PlaylistListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Typed as RoundedImageView, so the view with id iv_thumb must be of that class or the generic
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final TextView playlistName;

  private PlaylistListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull RoundedImageView ivThumb, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.moreIcon = ivMore;
    this.thumbImage = ivThumb;
    this.playlistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root; when a parent is
    // given, the root still gets layout params built for it.
    View root = inflater.inflate(R.layout.playlist_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is set before each lookup, so if iv_more is found but iv_thumb is not, the message names
    // iv_thumb and tv_playlist_name is never looked up.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new PlaylistListItemBinding((LinearLayout) rootView, ivMore, ivThumb, tvPlaylistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
