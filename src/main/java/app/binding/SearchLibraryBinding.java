/*
 * Gives typed access to the search library screen's views: the search field, hint icon, back
 * button, result list, empty-state text and an embedded small native view. Inflation goes through
 * bind, which locates each child by id, wraps the included nativeSmall view in its own
 * NativeSmallBinding, and builds this binding only when every lookup succeeds. A missing child
 * stops binding with a NullPointerException naming its resource. The public fields are final, and
 * getRoot returns the top-level ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBindings;

public final class SearchLibraryBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final EditText etSearchMusic;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivSearchHint;

  /**
   * Held as a nested binding rather than a bare View, so callers reach the included layout's
   * children through it.
   */
  @androidx.annotation.NonNull
  public final NativeSmallBinding nativeSmall;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout3;

  @androidx.annotation.NonNull
  public final RecyclerView rvSearch;

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  private SearchLibraryBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
      @androidx.annotation.NonNull final EditText etSearchMusic, @androidx.annotation.NonNull final ImageView ivBack,
      @androidx.annotation.NonNull final ImageView ivSearchHint, @androidx.annotation.NonNull final NativeSmallBinding nativeSmall,
      @androidx.annotation.NonNull final RelativeLayout relativeLayout3, @androidx.annotation.NonNull final RecyclerView rvSearch,
      @androidx.annotation.NonNull final TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearchMusic = etSearchMusic;
    this.ivBack = ivBack;
    this.ivSearchHint = ivSearchHint;
    this.nativeSmall = nativeSmall;
    this.relativeLayout3 = relativeLayout3;
    this.rvSearch = rvSearch;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchLibraryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchLibraryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if any, only supplies layout
    // parameters, and a true flag with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.activity_rkappzia_search_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchLibraryBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups proceed in field order, and id always holds the current target so the failure path
      // can name it.
      id = R.id.et_search_music_rkappzia;
      final EditText etSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMusic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_hint_rkappzia;
      final ImageView ivSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHint == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      // Looked up as a plain View because its children are bound by NativeSmallBinding rather than
      // here.
      final View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks, so it executes even when
      // relativeLayout3, rv_search or tv_empty turns out to be missing afterwards.
      final NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.relativeLayout3;
      final RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_search;
      final RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      final TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Only reached after all seven children were found; the root must be a ConstraintLayout for
      // the cast to hold.
      return new SearchLibraryBinding((ConstraintLayout) rootView, etSearchMusic, ivBack,
          ivSearchHint, binding_nativeSmall, relativeLayout3, rvSearch, tvEmpty);
    }
    // id still holds the failed lookup, and getResourceName converts it into a package:type/entry
    // string for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
