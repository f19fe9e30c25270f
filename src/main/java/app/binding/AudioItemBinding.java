/*
 * Wraps one inflated audio row layout and gives typed references to its six child views, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.ure_audio_items_layout and passes it to bind. bind resolves every child and builds the
 * holder, and it can also be called directly on a view inflated elsewhere. Any child id that
 * cannot be found stops binding with an exception that names that id.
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

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioItemBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot; it is a different object from
   * layMain, which bind finds among the root's children by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  private AudioItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull LinearLayout layMain, @NonNull TextView tvArtist, @NonNull TextView tvDuration,
      @NonNull ImageView ivThumb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.layMain = layMain;
    this.tvArtist = tvArtist;
    this.tvDuration = tvDuration;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.ure_audio_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Runs the lookups in order; the first null breaks out with id still holding that view's id,
    // and only a complete set reaches the constructor.
    missingId: {
      id = R.id.btnmore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.laymain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.setartist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.setduratiom;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.sethumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.setname;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new AudioItemBinding((LinearLayout) rootView, btnMore, layMain, tvArtist, tvDuration,
          ivThumb, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
