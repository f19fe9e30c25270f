/*
 * Wraps one inflated screen layout in an object whose public fields point at its eight required
 * views, one of which is itself wrapped as a nested NativeSmallBinding. Callers either inflate the
 * layout through one of the two inflate methods, or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each child by id in a fixed order and throws on the first one
 * it cannot find. The private constructor only stores the results, so a binding keeps the same
 * views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class ActivityMusicDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnQureka;

  @NonNull
  public final ImageView imgWin;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding rather than a view. It is built by calling NativeSmallBinding.bind on
   * the view found under the nativeSmall id.
   */
  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. No argument is
   * ever null here.
   */
  private ActivityMusicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnQureka, @NonNull ImageView imgWin, @NonNull ImageView ivBack,
      @NonNull NativeSmallBinding nativeSmall, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout5, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQureka = btnQureka;
    this.imgWin = imgWin;
    this.ivBack = ivBack;
    this.nativeSmall = nativeSmall;
    this.recyclerView = recyclerView;
    this.relativeLayout5 = relativeLayout5;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until some caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without adding the view. Attaching happens separately below, and with attachToParent
    // true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rkappzia_music_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnQureka;
      // The lookup result goes straight into the declared type. A view with this id but a
      // different class throws ClassCastException here instead of breaking out.
      RelativeLayout btnQureka = ViewBindings.findChildViewById(rootView, id);
      if (btnQureka == null) {
        break missingId;
      }

      id = R.id.imgWin;
      ImageView imgWin = ViewBindings.findChildViewById(rootView, id);
      if (imgWin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. Any exception it throws
      // propagates from here unchanged.
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_rkappzia;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMusicDetailsBinding((ConstraintLayout) rootView, btnQureka, imgWin,
          ivBack, binding_nativeSmall, recyclerView, relativeLayout5, tvEmpty, tvTitle);
    }
    // For example, if the first two lookups succeed but iv_back is missing, id still holds
    // R.id.iv_back. The message then ends with that id's full resource name, in package:id/iv_back
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
