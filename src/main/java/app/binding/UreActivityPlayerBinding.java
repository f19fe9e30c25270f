/*
 * Binds a player layout, exposing a play ImageView, a FrameLayout, a panel ConstraintLayout, a
 * LinearLayout, a nested NativeSmallBinding, two TextViews and a thumbnail ImageView. Both inflate
 * methods produce a detached root and pass it to bind. bind resolves the eight ids in field order
 * and throws a NullPointerException naming the first one that is missing. Several field names use
 * different capitalisation from their ids, so the layout must be searched by the lowercase id
 * strings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class UreActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under btnplay, all lowercase, even though the field is btnPlay.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout frame;

  /**
   * Looked up under laypanel. The element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layPanel;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  /**
   * setArtist, setName and setThumb come from the ids setartist, setname and setthumb.
   */
  @NonNull
  public final TextView setArtist;

  @NonNull
  public final TextView setName;

  @NonNull
  public final ImageView setThumb;

  private UreActivityPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout layPanel,
      @NonNull LinearLayout linearLayout3, @NonNull NativeSmallBinding nativeSmall,
      @NonNull TextView setArtist, @NonNull TextView setName, @NonNull ImageView setThumb) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.frame = frame;
    this.layPanel = layPanel;
    this.linearLayout3 = linearLayout3;
    this.nativeSmall = nativeSmall;
    this.setArtist = setArtist;
    this.setName = setName;
    this.setThumb = setThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UreActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UreActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does so only when requested, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.ure_activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UreActivityPlayerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnplay;
      // The result is assigned to ImageView without a check. A view of another class under btnplay
      // throws ClassCastException.
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.laypanel;
      ConstraintLayout layPanel = ViewBindings.findChildViewById(rootView, id);
      if (layPanel == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // The nested bind runs before the text and thumbnail lookups. Its exceptions propagate
      // first.
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.setartist;
      TextView setArtist = ViewBindings.findChildViewById(rootView, id);
      if (setArtist == null) {
        break missingId;
      }

      id = R.id.setname;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.setthumb;
      ImageView setThumb = ViewBindings.findChildViewById(rootView, id);
      if (setThumb == null) {
        break missingId;
      }

      // Every lookup succeeded by now. The root cast requires a ConstraintLayout at the top of the
      // layout.
      return new UreActivityPlayerBinding((ConstraintLayout) rootView, btnPlay, frame, layPanel,
          linearLayout3, binding_nativeSmall, setArtist, setName, setThumb);
    }
    // For example, with all views except the thumbnail present, id holds R.id.setthumb. The
    // message ends with package:id/setthumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
