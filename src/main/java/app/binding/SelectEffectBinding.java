/*
 * Holds typed references to the views of the effect-selection screen: numbered cards, a CardView
 * and a FrameLayout for each genre name, two groups of numbered images, a back icon, a text view,
 * a top bar, and two nested bindings for included layouts. Both inflate overloads end in bind.
 * bind resolves every child under the root in a fixed sequence, builds the binding only when all
 * of them are found, and otherwise throws with the resource name of the first absent ID. Since the
 * constructor is private and only bind calls it, a caller never receives a binding with an empty
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galnerel.boostmusic.equalizertools.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered cards are looked up by their own IDs like every other child. The code depends on
   * no pattern in the suffixes; only the lookup sequence in bind fixes which one is checked first.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView21;

  @NonNull
  public final CardView cardView22;

  @NonNull
  public final CardView cardView23;

  @NonNull
  public final CardView cardView24;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView41;

  @NonNull
  public final CardView cardView42;

  @NonNull
  public final CardView cardView43;

  @NonNull
  public final CardView cardView44;

  @NonNull
  public final CardView cardView54;

  @NonNull
  public final CardView cvClassical;

  @NonNull
  public final CardView cvDance;

  @NonNull
  public final CardView cvFolk;

  @NonNull
  public final CardView cvHeavyMetal;

  @NonNull
  public final CardView cvHipHop;

  @NonNull
  public final CardView cvJazz;

  @NonNull
  public final CardView cvNormal;

  @NonNull
  public final CardView cvPop;

  @NonNull
  public final CardView cvRock;

  /**
   * Each genre appears twice: once as a cv-prefixed CardView and once as an f-prefixed
   * FrameLayout. The two are resolved as separate IDs, so each must exist in the layout on its
   * own.
   */
  @NonNull
  public final FrameLayout fClassical;

  @NonNull
  public final FrameLayout fDance;

  @NonNull
  public final FrameLayout fFolk;

  @NonNull
  public final FrameLayout fHeavyMetal;

  @NonNull
  public final FrameLayout fHipHop;

  @NonNull
  public final FrameLayout fJazz;

  @NonNull
  public final FrameLayout fNormal;

  @NonNull
  public final FrameLayout fPop;

  @NonNull
  public final FrameLayout fRock;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as NativeBigBinding, not View. bind wraps the included subtree with
   * NativeBigBinding.bind, so the views inside it are reached through that object's fields rather
   * than through this class.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  /**
   * Like nativeBig, this wraps an included subtree in its own binding type rather than exposing
   * the raw View.
   */
  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final TextView textView11;

  /**
   * The Java name is camel case, but the lookup in bind uses R.id.top_bar. Renaming the ID in the
   * layout means changing that lookup, not this field.
   */
  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The parameters must stay in the same order as the argument list in bind. Many neighbours share
   * a type (CardView, FrameLayout, ImageView), so swapping two of them still compiles and silently
   * binds the wrong view to a field.
   */
  private SelectEffectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull CardView cardView21, @NonNull CardView cardView22, @NonNull CardView cardView23,
      @NonNull CardView cardView24, @NonNull CardView cardView4, @NonNull CardView cardView41,
      @NonNull CardView cardView42, @NonNull CardView cardView43, @NonNull CardView cardView44,
      @NonNull CardView cardView54, @NonNull CardView cvClassical, @NonNull CardView cvDance,
      @NonNull CardView cvFolk, @NonNull CardView cvHeavyMetal, @NonNull CardView cvHipHop,
      @NonNull CardView cvJazz, @NonNull CardView cvNormal, @NonNull CardView cvPop,
      @NonNull CardView cvRock, @NonNull FrameLayout fClassical, @NonNull FrameLayout fDance,
      @NonNull FrameLayout fFolk, @NonNull FrameLayout fHeavyMetal, @NonNull FrameLayout fHipHop,
      @NonNull FrameLayout fJazz, @NonNull FrameLayout fNormal, @NonNull FrameLayout fPop,
      @NonNull FrameLayout fRock, @NonNull ImageView imageView2, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageView3, @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34, @NonNull ImageView ivBack,
      @NonNull NativeBigBinding nativeBig, @NonNull NativeSmallBinding nativeSmall,
      @NonNull TextView textView11, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView21 = cardView21;
    this.cardView22 = cardView22;
    this.cardView23 = cardView23;
    this.cardView24 = cardView24;
    this.cardView4 = cardView4;
    this.cardView41 = cardView41;
    this.cardView42 = cardView42;
    this.cardView43 = cardView43;
    this.cardView44 = cardView44;
    this.cardView54 = cardView54;
    this.cvClassical = cvClassical;
    this.cvDance = cvDance;
    this.cvFolk = cvFolk;
    this.cvHeavyMetal = cvHeavyMetal;
    this.cvHipHop = cvHipHop;
    this.cvJazz = cvJazz;
    this.cvNormal = cvNormal;
    this.cvPop = cvPop;
    this.cvRock = cvRock;
    this.fClassical = fClassical;
    this.fDance = fDance;
    this.fFolk = fFolk;
    this.fHeavyMetal = fHeavyMetal;
    this.fHipHop = fHipHop;
    this.fJazz = fJazz;
    this.fNormal = fNormal;
    this.fPop = fPop;
    this.fRock = fRock;
    this.imageView2 = imageView2;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.ivBack = ivBack;
    this.nativeBig = nativeBig;
    this.nativeSmall = nativeSmall;
    this.textView11 = textView11;
    this.topBar = topBar;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument. This is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached with no container-derived
   * layout params.
   */
  @NonNull
  public static SelectEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and calls addView afterwards, so root is the inflated
    // layout and not the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when a child is missing. The check
   * sequence decides which ID is reported: with both cardView2 and cvRock absent, only cardView2
   * is named.
   */
  @NonNull
  public static SelectEffectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below the block.
    int id;
    missingId: {
      id = R.id.cardView2;
      // findChildViewById returns null when no view with the ID sits under rootView. That null is
      // the only thing checked. The cast assumes the view found is a CardView, and a view of
      // another type fails with ClassCastException instead.
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView21;
      CardView cardView21 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView21 == null) {
        break missingId;
      }

      id = R.id.cardView22;
      CardView cardView22 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView22 == null) {
        break missingId;
      }

      id = R.id.cardView23;
      CardView cardView23 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView23 == null) {
        break missingId;
      }

      id = R.id.cardView24;
      CardView cardView24 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView24 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView41;
      CardView cardView41 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView41 == null) {
        break missingId;
      }

      id = R.id.cardView42;
      CardView cardView42 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView42 == null) {
        break missingId;
      }

      id = R.id.cardView43;
      CardView cardView43 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView43 == null) {
        break missingId;
      }

      id = R.id.cardView44;
      CardView cardView44 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView44 == null) {
        break missingId;
      }

      id = R.id.cardView54;
      CardView cardView54 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView54 == null) {
        break missingId;
      }

      // The genre cards are checked here, after all numbered cards. Any missing numbered card is
      // therefore reported ahead of a missing genre card.
      id = R.id.cvClassical;
      CardView cvClassical = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvClassical == null) {
        break missingId;
      }

      id = R.id.cvDance;
      CardView cvDance = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDance == null) {
        break missingId;
      }

      id = R.id.cvFolk;
      CardView cvFolk = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFolk == null) {
        break missingId;
      }

      id = R.id.cvHeavyMetal;
      CardView cvHeavyMetal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHeavyMetal == null) {
        break missingId;
      }

      id = R.id.cvHipHop;
      CardView cvHipHop = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHipHop == null) {
        break missingId;
      }

      id = R.id.cvJazz;
      CardView cvJazz = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvJazz == null) {
        break missingId;
      }

      id = R.id.cvNormal;
      CardView cvNormal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNormal == null) {
        break missingId;
      }

      id = R.id.cvPop;
      CardView cvPop = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPop == null) {
        break missingId;
      }

      id = R.id.cvRock;
      CardView cvRock = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRock == null) {
        break missingId;
      }

      // The FrameLayout lookups repeat the genre names with the f prefix. Each needs its own ID,
      // separate from the matching cv card.
      id = R.id.fClassical;
      FrameLayout fClassical = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fClassical == null) {
        break missingId;
      }

      id = R.id.fDance;
      FrameLayout fDance = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fDance == null) {
        break missingId;
      }

      id = R.id.fFolk;
      FrameLayout fFolk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fFolk == null) {
        break missingId;
      }

      id = R.id.fHeavyMetal;
      FrameLayout fHeavyMetal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fHeavyMetal == null) {
        break missingId;
      }

      id = R.id.fHipHop;
      FrameLayout fHipHop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fHipHop == null) {
        break missingId;
      }

      id = R.id.fJazz;
      FrameLayout fJazz = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fJazz == null) {
        break missingId;
      }

      id = R.id.fNormal;
      FrameLayout fNormal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fNormal == null) {
        break missingId;
      }

      id = R.id.fPop;
      FrameLayout fPop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fPop == null) {
        break missingId;
      }

      id = R.id.fRock;
      FrameLayout fRock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fRock == null) {
        break missingId;
      }

      // The imageView2 series is checked before the imageView3 series. The numeric suffix does not
      // affect the check sequence beyond this textual order.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Fetched as a plain View because only the included subtree's root is needed here. Its typed
      // binding is built right after the null check.
      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // NativeBigBinding.bind runs inside the labelled block but outside its break path. Any
      // exception it raises for the included layout propagates directly instead of reaching the
      // report below, and it would name an ID from that layout, not this one.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      // Same pattern as nativeBig. The check sequence means a missing nativeBig is reported before
      // a missing nativeSmall.
      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The resource ID uses an underscore, while the field and local variable use camel case. The
      // lookup must use R.id.top_bar.
      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so every constructor argument is
      // non-null. The root cast requires the layout's top element to be a ConstraintLayout.
      return new SelectEffectBinding((ConstraintLayout) rootView, cardView2, cardView21, cardView22,
          cardView23, cardView24, cardView4, cardView41, cardView42, cardView43, cardView44,
          cardView54, cvClassical, cvDance, cvFolk, cvHeavyMetal, cvHipHop, cvJazz, cvNormal,
          cvPop, cvRock, fClassical, fDance, fFolk, fHeavyMetal, fHipHop, fJazz, fNormal, fPop,
          fRock, imageView2, imageView21, imageView22, imageView23, imageView24, imageView3,
          imageView31, imageView32, imageView33, imageView34, ivBack, binding_nativeBig,
          binding_nativeSmall, textView11, topBar);
    }
    // getResourceName turns the last assigned id into its full resource name. For example, a
    // missing textView11 produces a message ending with that ID's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
