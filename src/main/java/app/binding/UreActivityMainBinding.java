/*
 * Binds a main-menu layout into an object with fifteen public fields. These are four button-like
 * ConstraintLayouts, three nested bindings, a ScrollView, four TextViews and three plain Views.
 * Both inflate methods inflate the layout detached and pass its root to bind. bind resolves the
 * ids one by one in field order, and the first id not found stops the process with a
 * NullPointerException naming it. Only after all fifteen succeed does the private constructor
 * store them, so a returned binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class UreActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four btn fields are typed ConstraintLayout, not Button. The elements with these ids must
   * be ConstraintLayouts, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnPolicy;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final ConstraintLayout btnUpdate;

  /**
   * The three nested bindings here and below are each built by their own bind method. Their inner
   * views are reached through these objects.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final Qureka2Binding qurekaAd;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * view2 to view4 are plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private UreActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPolicy, @NonNull ConstraintLayout btnShare,
      @NonNull ConstraintLayout btnStart, @NonNull ConstraintLayout btnUpdate,
      @NonNull NativeBigBinding nativeBig, @NonNull NativeSmallBinding nativeSmall,
      @NonNull Qureka2Binding qurekaAd, @NonNull ScrollView scrollView2,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.btnUpdate = btnUpdate;
    this.nativeBig = nativeBig;
    this.nativeSmall = nativeSmall;
    this.qurekaAd = qurekaAd;
    this.scrollView2 = scrollView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UreActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UreActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets this layout's root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.ure_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UreActivityMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnPolicy;
      // The order of these lookups decides which id is reported when several are missing. Only the
      // first failure is ever named.
      ConstraintLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ConstraintLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      ConstraintLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found. An exception from inside a nested
      // layout therefore preempts checks of the ids after it.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.qurekaAd;
      View qurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (qurekaAd == null) {
        break missingId;
      }
      // Last of the three nested bindings. The view under qurekaAd is handed to
      // Qureka2Binding.bind.
      Qureka2Binding binding_qurekaAd = Qureka2Binding.bind(qurekaAd);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new UreActivityMainBinding((ConstraintLayout) rootView, btnPolicy, btnShare, btnStart,
          btnUpdate, binding_nativeBig, binding_nativeSmall, binding_qurekaAd, scrollView2,
          textView6, textView7, textView8, textView9, view2, view3, view4);
    }
    // For example, if everything through textView8 is found but textView9 is not, id holds
    // R.id.textView9. The message ends with package:id/textView9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
