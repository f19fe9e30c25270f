/*
 * Holds typed references to the mixes screen. These are a search field with its container and hint
 * icon, a search button, a back button, a title, a second relative layout, a RecyclerView for
 * mixes, an empty-state text and an embedded small native section. The inflate overloads build the
 * tree from R.layout.activity_rkappzia_my_mixes and pass it to bind, which resolves all ten
 * children in a fixed order. A missing id stops binding and ends up in the exception message
 * through its resource name, and nothing is constructed until every lookup succeeds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyMixesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.et_search_mixes_rkappzia; several field names here drop that suffix, so
   * search by id name when tracing a field back to the layout.
   */
  @NonNull
  public final EditText etSearchMixes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchHint;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding built from the view found under R.id.nativeSmall, not a widget itself.
   */
  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlSearchMixes;

  @NonNull
  public final RecyclerView rvMyMixes;

  @NonNull
  public final TextView tvNoMixes;

  @NonNull
  public final TextView tvTitle;

  private MyMixesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchMixes,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchHint, @NonNull ImageView ivSearch,
      @NonNull NativeSmallBinding nativeSmall, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlSearchMixes, @NonNull RecyclerView rvMyMixes,
      @NonNull TextView tvNoMixes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearchMixes = etSearchMixes;
    this.ivBack = ivBack;
    this.ivSearchHint = ivSearchHint;
    this.ivSearch = ivSearch;
    this.nativeSmall = nativeSmall;
    this.relativeLayout = relativeLayout;
    this.rlSearchMixes = rlSearchMixes;
    this.rvMyMixes = rvMyMixes;
    this.tvNoMixes = tvNoMixes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMixesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMixesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets its layout params from parent when one is given, and it is added to parent
    // only through the addView call below.
    View root = inflater.inflate(R.layout.activity_rkappzia_my_mixes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMixesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Ten lookups run in declaration order; id always holds the id of the lookup that just ran, so
    // a break reports exactly that view.
    missingId: {
      id = R.id.et_search_mixes_rkappzia;
      EditText etSearchMixes = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMixes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_hint_rkappzia;
      ImageView ivSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHint == null) {
        break missingId;
      }

      id = R.id.iv_search_rkappzia;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      // Taken as a plain View and wrapped by NativeSmallBinding.bind; the null check before that
      // reports R.id.nativeSmall if the include is absent.
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_mixes_rkappzia;
      RelativeLayout rlSearchMixes = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchMixes == null) {
        break missingId;
      }

      id = R.id.rv_my_mixes;
      RecyclerView rvMyMixes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMixes == null) {
        break missingId;
      }

      id = R.id.tv_no_mixes;
      TextView tvNoMixes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMixes == null) {
        break missingId;
      }

      id = R.id.tv_title_rkappzia;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with
      // ClassCastException.
      return new MyMixesBinding((ConstraintLayout) rootView, etSearchMixes, ivBack, ivSearchHint,
          ivSearch, binding_nativeSmall, relativeLayout, rlSearchMixes, rvMyMixes, tvNoMixes,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
