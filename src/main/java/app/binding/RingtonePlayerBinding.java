/*
 * Binds a layout with a ConstraintLayout root and eleven required children: three image buttons,
 * two toolbars, a LinearLayout, a SeekBar, two text views, a VideoView and one nested binding.
 * inflate builds the views from R.layout.ringtone_player and delegates to bind. bind looks up each
 * id in a fixed order. It builds the nested binding right after its root is found and throws at
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class RingtonePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playVideoButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Stores the nested binding built from the view under R.id.nativeSmall, not that plain View.
   */
  @NonNull
  public final NativeSmallBinding nativeSmallAd;

  /**
   * bind only finds the SeekBar and the VideoView; nothing here links their progress or playback,
   * so any syncing must be wired by the caller.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Comes from the id toolbar1 and is distinct from toolbar; both must exist in the layout.
   */
  @NonNull
  public final RelativeLayout toolbarTwo;

  @NonNull
  public final TextView tooltextView;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow layout ids and fields are renamed, for example sbVideo becomes seekBar,
   * txtFile becomes fileNameText and vvScreen becomes videoView.
   */
  private RingtonePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnPlayVideo, @NonNull ImageView btnShare,
      @NonNull LinearLayout linearLayout10, @NonNull NativeSmallBinding nativeSmall,
      @NonNull SeekBar sbVideo, @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar1,
      @NonNull TextView tooltext, @NonNull TextView txtFile, @NonNull VideoView vvScreen) {
    this.rootView = rootView;
    this.backButton = back;
    this.playVideoButton = btnPlayVideo;
    this.shareButton = btnShare;
    this.linearLayout = linearLayout10;
    this.nativeSmallAd = nativeSmall;
    this.seekBar = sbVideo;
    this.toolbar = toolbar;
    this.toolbarTwo = toolbar1;
    this.tooltextView = tooltext;
    this.fileNameText = txtFile;
    this.videoView = vvScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtonePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, never by the inflater, because false
    // is passed.
    View root = inflater.inflate(R.layout.ringtone_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtonePlayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first gap. For example, if only vvScreen is absent, ten lookups and
      // the nested bind succeed, then id is R.id.vvScreen at the break.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // The nested binding is built before the six later ids are checked and is discarded if any
      // of them is missing.
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.sbVideo;
      SeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar1 is checked separately from toolbar, so a layout with only one of the two fails
      // here or above.
      id = R.id.toolbar1;
      RelativeLayout toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tooltext;
      TextView tooltext = ViewBindings.findChildViewById(rootView, id);
      if (tooltext == null) {
        break missingId;
      }

      id = R.id.txt_file;
      TextView txtFile = ViewBindings.findChildViewById(rootView, id);
      if (txtFile == null) {
        break missingId;
      }

      id = R.id.vvScreen;
      VideoView vvScreen = ViewBindings.findChildViewById(rootView, id);
      if (vvScreen == null) {
        break missingId;
      }

      // Argument order must match the constructor's twelve parameters exactly, because several
      // share the same type and a swap would still compile.
      return new RingtonePlayerBinding((ConstraintLayout) rootView, back, btnPlayVideo, btnShare,
          linearLayout10, binding_nativeSmall, sbVideo, toolbar, toolbar1, tooltext, txtFile,
          vvScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
