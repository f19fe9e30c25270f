/*
 * Holds typed references to the eight required children of an activity_audio_merging tree: a
 * floating action button, the empty-state views, a progress bar, a RecyclerView and two nested
 * bindings. inflate creates the tree without attaching it through the inflater, optionally adds it
 * to a parent, and then delegates to bind. bind looks up each id in a fixed order, wraps the
 * native layout and toolbar views in their own bindings, and constructs the object only when all
 * lookups succeed. A missing child ends in a NullPointerException that names its id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAudioMergingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in the lookup order, so if several children are missing, this one is the one reported
   * whenever it is among them.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final ImageView imageViewNotFound;

  @NonNull
  public final ConstraintLayout layoutDateNotFound;

  /**
   * Wraps the native_bottom_ad_layout child and exposes its inner views through
   * NativeSmallBinding.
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
   * Private, so instances come only from bind, and each field has been checked there.
   */
  private ActivityAudioMergingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton2, @NonNull ImageView imageViewNotFound,
      @NonNull ConstraintLayout layoutDateNotFound, @NonNull NativeSmallBinding nativeBottomAdLayout,
      @NonNull ProgressBar progressBarVideoLoading, @NonNull RecyclerView recyclerViewAudio,
      @NonNull TextView textViewNotFound, @NonNull ToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.floatingActionButton2 = floatingActionButton2;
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
  public static ActivityAudioMergingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMergingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent shape the root's layout params
    // without adding it. The addView below performs the attachment, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_merging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMergingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.floatingActionButton2;
      // findChildViewById is generic, so the cast to FloatingActionButton happens at this
      // assignment; a view of another type under this id throws ClassCastException rather than
      // returning null.
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = R.id.imageView_not_found;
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
      // Binding the nested layout here means a NativeSmallBinding is built before the remaining
      // ids are checked.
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

      // Requires the root to be a ConstraintLayout; the cast fails for any other root type.
      return new ActivityAudioMergingBinding((ConstraintLayout) rootView, floatingActionButton2,
          imageViewNotFound, layoutDateNotFound, binding_nativeBottomAdLayout,
          progressBarVideoLoading, recyclerViewAudio, textViewNotFound, binding_viewToolbar);
    }
    // Converts the last id tried into its resource name; for example, a missing view_toolbar
    // yields a message ending in id/view_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
