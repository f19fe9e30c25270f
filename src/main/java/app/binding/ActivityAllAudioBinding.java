/*
 * Wraps one inflated activity_all_audio tree and keeps typed references to its seven required
 * children, two of which (the bottom native layout and the toolbar) are held as nested bindings.
 * Either inflate overload builds the tree and hands it to bind, or a caller passes an existing
 * tree straight to bind. bind builds an instance only after every lookup succeeds, so each public
 * field is non-null once an object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class ActivityAllAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNotFound;

  @NonNull
  public final ConstraintLayout layoutDateNotFound;

  /**
   * A binding over the child found under native_bottom_ad_layout rather than the View itself; that
   * child's inner views are reached through it.
   */
  @NonNull
  public final NativeSmallBinding nativeBottomAdLayout;

  @NonNull
  public final ProgressBar progressBarVideoLoading;

  @NonNull
  public final RecyclerView recyclerViewAudio;

  @NonNull
  public final TextView textViewNotFound;

  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * found in the tree.
   */
  private ActivityAllAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNotFound, @NonNull ConstraintLayout layoutDateNotFound,
      @NonNull NativeSmallBinding nativeBottomAdLayout,
      @NonNull ProgressBar progressBarVideoLoading, @NonNull RecyclerView recyclerViewAudio,
      @NonNull TextView textViewNotFound, @NonNull ToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.imageViewNotFound = imageViewNotFound;
    this.layoutDateNotFound = layoutDateNotFound;
    this.nativeBottomAdLayout = nativeBottomAdLayout;
    this.progressBarVideoLoading = progressBarVideoLoading;
    this.recyclerViewAudio = recyclerViewAudio;
    this.textViewNotFound = textViewNotFound;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so a given parent still
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_all_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAudioBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imageView_not_found;
      // id is set before each lookup, so after a break it still holds the id that came back null.
      ImageView imageViewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotFound == null) {
        break missingId;
      }

      id = R.id.layout_date_not_found;
      ConstraintLayout layoutDateNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateNotFound == null) {
        break missingId;
      }

      id = R.id.native_bottom_ad_layout;
      View nativeBottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomAdLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later ids are checked.
      NativeSmallBinding binding_nativeBottomAdLayout = NativeSmallBinding.bind(nativeBottomAdLayout);

      id = R.id.progressBar_video_loading;
      ProgressBar progressBarVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_audio;
      RecyclerView recyclerViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAudio == null) {
        break missingId;
      }

      id = R.id.textView_not_found;
      TextView textViewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotFound == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_viewToolbar = ToolbarBinding.bind(viewToolbar);

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAllAudioBinding((ConstraintLayout) rootView, imageViewNotFound,
          layoutDateNotFound, binding_nativeBottomAdLayout, progressBarVideoLoading,
          recyclerViewAudio, textViewNotFound, binding_viewToolbar);
    }
    // Turns the numeric id into its resource name. For example, if recyclerView_audio was missing,
    // the message ends in that package-qualified name in the form package:id/recyclerView_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
