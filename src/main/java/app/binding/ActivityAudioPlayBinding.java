/*
 * Holds typed references to the views of the activity_audio_play layout, so callers can reach them
 * without their own findViewById calls. Either inflate variant inflates the layout and passes the
 * root to bind. bind finds each required child by id and hands them all to the private
 * constructor; a caller can also use bind on a root it inflated itself. Three children are
 * included layouts and are exposed as their own bindings rather than as plain views. All fields
 * are final and set once, so a binding keeps pointing to the views found when it was built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageViewAlarm;

  @NonNull
  public final ImageView imageViewContacts;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewPlayImage;

  @NonNull
  public final ImageView imageViewRingtone;

  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutContacts;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutRingtone;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Binding for the included layout with id native_big_ad_layout, built by NativeBigBinding.bind
   * on that child. Its inner views are reached through this object rather than directly.
   */
  @NonNull
  public final NativeBigBinding nativeBigAdLayout;

  /**
   * Works like nativeBigAdLayout, but for native_bottom_ad_layout, wrapped by NativeSmallBinding.
   */
  @NonNull
  public final NativeSmallBinding nativeBottomAdLayout;

  @NonNull
  public final TextView textViewAlarm;

  @NonNull
  public final TextView textViewContacts;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewFromTime;

  @NonNull
  public final TextView textViewNotification;

  @NonNull
  public final TextView textViewRingtone;

  @NonNull
  public final TextView textViewVideoName;

  @NonNull
  public final View viewAlarm;

  @NonNull
  public final View viewContacts;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewRingtone;

  /**
   * Toolbar include with id view_toolbar, wrapped by ToolbarBinding.bind in the same way as the
   * two ad layouts.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Only bind calls this private constructor, after each argument has been found and checked for
   * null, so every public field is non-null once an instance exists. Argument order must match the
   * call in bind: many parameters share a type, and a swap would still compile.
   */
  private ActivityAudioPlayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageViewAlarm, @NonNull ImageView imageViewContacts,
      @NonNull ImageView imageViewNotification, @NonNull ImageView imageViewPlayImage,
      @NonNull ImageView imageViewRingtone, @NonNull ConstraintLayout layoutAlarm,
      @NonNull ConstraintLayout layoutContacts, @NonNull ConstraintLayout layoutNotification,
      @NonNull ConstraintLayout layoutRingtone, @NonNull LinearLayout linearLayout,
      @NonNull NativeBigBinding nativeBigAdLayout,
      @NonNull NativeSmallBinding nativeBottomAdLayout, @NonNull TextView textViewAlarm,
      @NonNull TextView textViewContacts, @NonNull TextView textViewDelete,
      @NonNull TextView textViewFromTime, @NonNull TextView textViewNotification,
      @NonNull TextView textViewRingtone, @NonNull TextView textViewVideoName,
      @NonNull View viewAlarm, @NonNull View viewContacts, @NonNull View viewNotification,
      @NonNull View viewRingtone, @NonNull ToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.constraintLayout4 = constraintLayout4;
    this.imageViewAlarm = imageViewAlarm;
    this.imageViewContacts = imageViewContacts;
    this.imageViewNotification = imageViewNotification;
    this.imageViewPlayImage = imageViewPlayImage;
    this.imageViewRingtone = imageViewRingtone;
    this.layoutAlarm = layoutAlarm;
    this.layoutContacts = layoutContacts;
    this.layoutNotification = layoutNotification;
    this.layoutRingtone = layoutRingtone;
    this.linearLayout = linearLayout;
    this.nativeBigAdLayout = nativeBigAdLayout;
    this.nativeBottomAdLayout = nativeBottomAdLayout;
    this.textViewAlarm = textViewAlarm;
    this.textViewContacts = textViewContacts;
    this.textViewDelete = textViewDelete;
    this.textViewFromTime = textViewFromTime;
    this.textViewNotification = textViewNotification;
    this.textViewRingtone = textViewRingtone;
    this.textViewVideoName = textViewVideoName;
    this.viewAlarm = viewAlarm;
    this.viewContacts = viewContacts;
    this.viewNotification = viewNotification;
    this.viewRingtone = viewRingtone;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent is used only to create layout params,
   * and attaching is done by the explicit addView below. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    // The root is added before bind runs, so if bind throws, the view stays attached to parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate variant, or one the caller inflated from the same layout.
   * The lookups run in a fixed order, and the first null stops them. For example, if
   * textView_delete were absent, the seventeen lookups before it succeed, the eighteenth breaks
   * out with id still holding R.id.textView_delete, and the exception message ends with that id's
   * full resource name.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends in the exception below.
    int id;
    // id is set just before each lookup and not changed again within that step, so after a break
    // it names the view that was not found. The success path returns inside the labeled block, so
    // the code after it runs only on a break.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView_alarm;
      ImageView imageViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlarm == null) {
        break missingId;
      }

      id = R.id.imageView_contacts;
      ImageView imageViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContacts == null) {
        break missingId;
      }

      id = R.id.imageView_notification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.imageView_play_image;
      ImageView imageViewPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayImage == null) {
        break missingId;
      }

      id = R.id.imageView_ringtone;
      ImageView imageViewRingtone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRingtone == null) {
        break missingId;
      }

      id = R.id.layout_alarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_contacts;
      ConstraintLayout layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_ringtone;
      ConstraintLayout layoutRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutRingtone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.native_big_ad_layout;
      View nativeBigAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigAdLayout == null) {
        break missingId;
      }
      // The include is looked up as a plain View and checked before it is wrapped. A missing
      // include is therefore reported by this method under its own id, rather than failing inside
      // NativeBigBinding.
      NativeBigBinding binding_nativeBigAdLayout = NativeBigBinding.bind(nativeBigAdLayout);

      id = R.id.native_bottom_ad_layout;
      View nativeBottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomAdLayout == null) {
        break missingId;
      }
      // Nested bindings built before a later lookup fails are dropped together with the thrown
      // exception.
      NativeSmallBinding binding_nativeBottomAdLayout = NativeSmallBinding.bind(nativeBottomAdLayout);

      id = R.id.textView_alarm;
      TextView textViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarm == null) {
        break missingId;
      }

      id = R.id.textView_contacts;
      TextView textViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewContacts == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_from_time;
      TextView textViewFromTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromTime == null) {
        break missingId;
      }

      id = R.id.textView_notification;
      TextView textViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotification == null) {
        break missingId;
      }

      id = R.id.textView_ringtone;
      TextView textViewRingtone = ViewBindings.findChildViewById(rootView, id);
      if (textViewRingtone == null) {
        break missingId;
      }

      id = R.id.textView_video_name;
      TextView textViewVideoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoName == null) {
        break missingId;
      }

      id = R.id.view_alarm;
      View viewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarm == null) {
        break missingId;
      }

      id = R.id.view_contacts;
      View viewContacts = ViewBindings.findChildViewById(rootView, id);
      if (viewContacts == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.view_ringtone;
      View viewRingtone = ViewBindings.findChildViewById(rootView, id);
      if (viewRingtone == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // This is the last lookup; once the toolbar include is wrapped, all 28 constructor arguments
      // are ready.
      ToolbarBinding binding_viewToolbar = ToolbarBinding.bind(viewToolbar);

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, cardView, cardView3,
          constraintLayout4, imageViewAlarm, imageViewContacts, imageViewNotification,
          imageViewPlayImage, imageViewRingtone, layoutAlarm, layoutContacts, layoutNotification,
          layoutRingtone, linearLayout, binding_nativeBigAdLayout, binding_nativeBottomAdLayout,
          textViewAlarm, textViewContacts, textViewDelete, textViewFromTime, textViewNotification,
          textViewRingtone, textViewVideoName, viewAlarm, viewContacts, viewNotification,
          viewRingtone, binding_viewToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
