/*
 * Binds a playlist list layout, exposing an add-playlist image, a RecyclerView, an empty-state
 * TextView and a nested NativeBigBinding. The two inflate methods create the hierarchy and
 * delegate to bind, which is also usable on a root inflated elsewhere. bind checks the four ids in
 * field order and stops at the first missing one, throwing a NullPointerException that carries its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class FragmentLibPlaylistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddPlaylist;

  /**
   * Nested binding built from the view under nativeBig by NativeBigBinding.bind. Its own child
   * views are reached through it, not through this class.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final TextView tvEmpty;

  private FragmentLibPlaylistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddPlaylist, @NonNull NativeBigBinding nativeBig,
      @NonNull RecyclerView rvPlaylists, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivAddPlaylist = ivAddPlaylist;
    this.nativeBig = nativeBig;
    this.rvPlaylists = rvPlaylists;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Attaching is done only by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rkappzia_lib_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibPlaylistsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_add_playlist_rkappzia;
      // The field name and the id differ, so the layout element to look for is
      // iv_add_playlist_rkappzia.
      ImageView ivAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlaylist == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before rv_playlists and tv_empty are
      // checked.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.rv_playlists;
      RecyclerView rvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylists == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentLibPlaylistsBinding((ConstraintLayout) rootView, ivAddPlaylist,
          binding_nativeBig, rvPlaylists, tvEmpty);
    }
    // For example, with the image and nested block present but rv_playlists absent, id holds
    // R.id.rv_playlists at the break. The message ends with package:id/rv_playlists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
