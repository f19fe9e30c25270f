/*
 * Binds a layout with a ConstraintLayout root holding a toolbar, its text and two image buttons, a
 * RecyclerView, and one nested binding. inflate creates the views from R.layout.activity_mycration
 * and passes the root to bind. bind checks six ids in order and builds the nested binding once its
 * root is found. It returns only when every child exists and throws at the first gap.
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

public final class MyCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView creationButton;

  /**
   * Holds the nested binding built from the view under R.id.nativeSmall; that plain View is not
   * kept here.
   */
  @NonNull
  public final NativeSmallBinding nativeSmallAd;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set here, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tooltextView;

  /**
   * Field names differ from parameter names, for example back becomes backButton and tooltext
   * becomes tooltextView.
   */
  private MyCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView creation, @NonNull NativeSmallBinding nativeSmall,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout toolbar, @NonNull TextView tooltext) {
    this.rootView = rootView;
    this.backButton = back;
    this.creationButton = creation;
    this.nativeSmallAd = nativeSmall;
    this.recyclerView = recycler;
    this.toolbar = toolbar;
    this.tooltextView = tooltext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced false and adding afterwards lets a null parent work
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mycration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCreationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // back and creation are both assigned as ImageView, so a view with either id but another
      // class throws ClassCastException at the assignment.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.creation;
      ImageView creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // Built before recycler, toolbar and tooltext are checked, so it is discarded if any of
      // those is missing.
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tooltext is the last check; when only it is absent, five lookups and one nested bind
      // succeed before the throw.
      id = R.id.tooltext;
      TextView tooltext = ViewBindings.findChildViewById(rootView, id);
      if (tooltext == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout root to be that class.
      return new MyCreationBinding((ConstraintLayout) rootView, back, creation, binding_nativeSmall,
          recycler, toolbar, tooltext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
