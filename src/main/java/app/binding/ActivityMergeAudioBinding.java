/*
 * Builds a typed view holder for the activity_merge_audio screen. It covers a button, a list, a
 * loading bar, an empty-state group (image, text, layout), a nested small ad view and a nested
 * toolbar. inflate creates the tree and calls bind. bind checks eight ids in a fixed order and
 * stops at the first one that is absent. The two nested views are wrapped in their own bindings,
 * so their inner views are resolved in the same pass. Every field is final and set once in the
 * private constructor.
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

public final class ActivityMergeAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id floatingActionButton2. The field name and the id differ, so a
   * search by either name finds only one of them.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageViewNotFound;

  @NonNull
  public final ConstraintLayout layoutDateNotFound;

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

  private ActivityMergeAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton2,
      @NonNull ImageView imageViewNotFound,
      @NonNull ConstraintLayout layoutDateNotFound,
      @NonNull NativeSmallBinding nativeBottomAdLayout,
      @NonNull ProgressBar progressBarVideoLoading, @NonNull RecyclerView recyclerViewAudio,
      @NonNull TextView textViewNotFound, @NonNull ToolbarBinding viewToolbar) {
    this.root = rootView;
    // The constructor parameter is named after the resource id, while the field uses the shorter
    // name.
    this.fab = floatingActionButton2;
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
    return root;
  }

  @NonNull
  public static ActivityMergeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merge_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeAudioBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's arguments. When several views are missing,
      // only the first in this order is reported.
      id = R.id.floatingActionButton2;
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
      // NativeSmallBinding.bind runs before the remaining lookups, so any failure inside the ad
      // layout shows up ahead of a missing progress bar or list.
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
      // The toolbar view is wrapped the same way as the ad view. viewToolbar therefore exposes a
      // ToolbarBinding rather than a plain View.
      ToolbarBinding binding_viewToolbar = ToolbarBinding.bind(viewToolbar);

      // Argument order must match the constructor's parameter list. Swapping two views of the same
      // type, such as the two nested bindings or two views of one class, would still compile but
      // bind the wrong views.
      return new ActivityMergeAudioBinding((ConstraintLayout) rootView, floatingActionButton2,
          imageViewNotFound, layoutDateNotFound, binding_nativeBottomAdLayout,
          progressBarVideoLoading, recyclerViewAudio, textViewNotFound, binding_viewToolbar);
    }
    // For a missing progressBar_video_loading, for example, id still holds that value, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
