/*
 * Binds a row layout with a LinearLayout root and seven required children: a play or pause image
 * and its layout, a roundedImageview thumbnail, three text views and a plain line view. inflate
 * builds the views from R.layout.search_music_list_item and delegates to bind. bind resolves each
 * id in a fixed order and throws at the first one missing. Otherwise it returns a binding that
 * holds every child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.View.roundedImageview;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchMusicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playPauseImage;

  /**
   * Typed as roundedImageview; bind's assignment throws ClassCastException if the view under
   * iv_thumb is of another class.
   */
  @NonNull
  public final roundedImageview thumbImage;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  /**
   * Kept as a plain View, so any View class found under view_line is accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * Parameters keep the layout id names, while fields are renamed, for example tvTitleRkappzia
   * becomes titleText and viewLine becomes lineView.
   */
  private SearchMusicListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayPause, @NonNull roundedImageview ivThumb,
      @NonNull LinearLayout lyPlayPause, @NonNull TextView tvDuration, @NonNull TextView tvInfo,
      @NonNull TextView tvTitleRkappzia, @NonNull View viewLine) {
    this.rootView = rootView;
    this.playPauseImage = ivPlayPause;
    this.thumbImage = ivThumb;
    this.playPauseLayout = lyPlayPause;
    this.durationText = tvDuration;
    this.infoText = tvInfo;
    this.titleText = tvTitleRkappzia;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so a caller that lets a container add the row should
    // pass attachToParent false to avoid a second parent.
    View root = inflater.inflate(R.layout.search_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMusicListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      roundedImageview ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // ly_play_pause is a separate LinearLayout from the root and from the play or pause image,
      // so both ids must be present.
      id = R.id.ly_play_pause;
      LinearLayout lyPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The local is named tvTitle while the constructor parameter is tvTitleRkappzia; both hold
      // the view under R.id.tv_title_rkappzia.
      id = R.id.tv_title_rkappzia;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is the last check; with only it absent, six lookups succeed before id is set to
      // R.id.view_line and the break runs.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor: three TextViews in a row would compile in any
      // order, so a swap would silently mix duration, info and title.
      return new SearchMusicListItemBinding((LinearLayout) rootView, ivPlayPause, ivThumb,
          lyPlayPause, tvDuration, tvInfo, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
