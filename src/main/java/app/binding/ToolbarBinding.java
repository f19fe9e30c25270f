/*
 * Gives typed access to the four child views of the view_toolbar layout: a back image, a title
 * text, an image named gifImageView and a RelativeLayout named qurka. Both inflate overloads
 * create the layout and pass its root to bind, which looks up each child and builds the binding
 * only when all of them are present. A missing child makes bind throw a NullPointerException
 * naming its resource, so no partly built binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnerel.boostmusic.equalizertools.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private root exposed through getRoot, typed as ConstraintLayout because bind casts the
   * inflated view to it.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView gifImageView;

  @androidx.annotation.NonNull
  public final ImageView imageViewBack;

  @androidx.annotation.NonNull
  public final RelativeLayout qurka;

  @androidx.annotation.NonNull
  public final TextView textViewTitle;

  private ToolbarBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
      @androidx.annotation.NonNull final ImageView gifImageView, @androidx.annotation.NonNull final ImageView imageViewBack,
      @androidx.annotation.NonNull final RelativeLayout qurka, @androidx.annotation.NonNull final TextView textViewTitle) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.imageViewBack = imageViewBack;
    this.qurka = qurka;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added
    // explicitly, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in declaration order; if imageView_back and qurka are both absent,
      // only imageView_back is reported because the search stops at the first miss.
      id = R.id.gifImageView;
      final ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      final ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.qurka;
      final RelativeLayout qurka = ViewBindings.findChildViewById(rootView, id);
      if (qurka == null) {
        break missingId;
      }

      id = R.id.textView_title;
      final TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Runs only after all four children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ToolbarBinding((ConstraintLayout) rootView, gifImageView, imageViewBack, qurka,
          textViewTitle);
    }
    // Converts the leftover numeric id into its package:type/entry name so the message identifies
    // the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
