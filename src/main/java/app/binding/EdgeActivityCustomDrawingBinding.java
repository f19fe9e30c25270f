/*
 * Holds typed references to the views of the edge_activity_custom_drawing layout, so callers can
 * reach each control without repeated id lookups or casts. Control enters either through inflate,
 * which builds the view tree from that layout and hands its root to bind, or directly through bind
 * when the tree already exists. bind looks up each required descendant by id in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names it; otherwise it
 * passes every found view to the private constructor, which stores them in public final fields.
 * The root must be a RelativeLayout, and the toolbar subtree is kept as its own ToolbarBinding
 * rather than as a plain view. Since only bind creates instances, none ever exists with a field
 * left unset.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Implements ViewBinding, so an instance can be used wherever that interface is expected; getRoot
 * is its only required method and is what a caller shows on screen.
 */
public final class EdgeActivityCustomDrawingBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot. Unlike every other
   * field, it is the top of the tree rather than a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView AllAnimationControls;

  @NonNull
  public final CardView AllBackgroundColorControls;

  @NonNull
  public final CardView AllBorderControls;

  @NonNull
  public final CardView AllNotchControls;

  @NonNull
  public final CardView Circle;

  @NonNull
  public final CardView DefaultButton;

  @NonNull
  public final CardView Drop;

  @NonNull
  public final LinearLayout EmojeeControl;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it, so that setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView EmojiRecycler;

  @NonNull
  public final CardView Fire;

  @NonNull
  public final CardView Fish;

  @NonNull
  public final CardView Heart;

  @NonNull
  public final CardView HoleButton;

  @NonNull
  public final CardView InfinityButton;

  @NonNull
  public final CardView Line;

  @NonNull
  public final CardView Moon;

  @NonNull
  public final CardView NotchButton;

  @NonNull
  public final CardView Plus;

  @NonNull
  public final CardView Sun;

  @NonNull
  public final CardView Tree;

  @NonNull
  public final CardView Umbrella;

  /**
   * The type is the app's own CustomBackgroundView, so the layout must place exactly that class,
   * or a subclass, under this id for the lookup in bind to succeed.
   */
  @NonNull
  public final CustomBackgroundView backgroundImage;

  @NonNull
  public final CustomEdgesLightView borderLight;

  @NonNull
  public final SeekBar borderRadiusBottom;

  @NonNull
  public final SeekBar borderRadiusTop;

  @NonNull
  public final SeekBar borderSize;

  @NonNull
  public final SeekBar borderSpeed;

  @NonNull
  public final RadioButton bottomLeft;

  @NonNull
  public final RadioButton bottomRight;

  /**
   * color1 through color6 are CardView widgets, not color values; nothing in this class attaches a
   * color to them.
   */
  @NonNull
  public final CardView color1;

  @NonNull
  public final CardView color2;

  @NonNull
  public final CardView color3;

  @NonNull
  public final CardView color4;

  @NonNull
  public final CardView color5;

  @NonNull
  public final CardView color6;

  @NonNull
  public final TextView createNewTheme;

  @NonNull
  public final LinearLayout cropControl;

  @NonNull
  public final TextView cropThemeNo;

  @NonNull
  public final TextView cropThemeYes;

  @NonNull
  public final CropImageView croptheme;

  @NonNull
  public final LinearLayout defaultImageControl;

  @NonNull
  public final TextView defaultImages;

  @NonNull
  public final TextView emojeItem;

  @NonNull
  public final TextView imageBackgroundColor;

  @NonNull
  public final ImageView imgTypeSpiritual;

  @NonNull
  public final RadioGroup infinityRadioGroupbutton;

  @NonNull
  public final RadioButton isCircle;

  @NonNull
  public final RadioButton isInfinityU;

  @NonNull
  public final RadioButton isInfinityV;

  @NonNull
  public final RadioButton isRound;

  @NonNull
  public final LinearLayout linearRadioGroupOptios;

  @NonNull
  public final RadioButton linearRotation;

  @NonNull
  public final RadioGroup linearSwipeRadioGroup;

  @NonNull
  public final LinearLayout parentControl;

  @NonNull
  public final RadioGroup radioGroupHoleButtons;

  @NonNull
  public final TextView radiusXAxis;

  /**
   * A RelativeLayout found among the root's descendants. The lookup in bind starts at the root's
   * children, so this is never the same object as rootView even though both share a type.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * Typed as a LinearLayout, not a RadioButton, so code reading it must treat it as a container
   * and reach any button inside it some other way.
   */
  @NonNull
  public final LinearLayout reverseRadioButton;

  @NonNull
  public final CheckBox reverseRotation;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView selectWallpaper;

  @NonNull
  public final CardView star3;

  @NonNull
  public final CardView star4;

  @NonNull
  public final CardView star5;

  @NonNull
  public final NestedScrollView svControl;

  @NonNull
  public final RadioButton swipeRotation;

  @NonNull
  public final TextView themeCorner;

  @NonNull
  public final LinearLayout themeHoleControl;

  @NonNull
  public final SeekBar themeHoleCorner;

  @NonNull
  public final SeekBar themeHoleRadius;

  @NonNull
  public final SeekBar themeHoleRadiusYAxis;

  @NonNull
  public final SeekBar themeHoleXAxis;

  @NonNull
  public final SeekBar themeHoleYAxis;

  @NonNull
  public final LinearLayout themeInfinityControl;

  @NonNull
  public final SeekBar themeInfinityHeight;

  /**
   * A TextView, unlike the neighbouring themeInfinityRadiusBottom and themeInfinityRadiusTop
   * fields, which are SeekBars, so progress calls do not apply to it.
   */
  @NonNull
  public final TextView themeInfinityRadiusB;

  @NonNull
  public final SeekBar themeInfinityRadiusBottom;

  @NonNull
  public final SeekBar themeInfinityRadiusTop;

  @NonNull
  public final SeekBar themeInfinityWidth;

  @NonNull
  public final LinearLayout themeNotchControl;

  @NonNull
  public final SeekBar themeNotchHeightNotch;

  @NonNull
  public final SeekBar themeNotchRadiusBottom;

  @NonNull
  public final SeekBar themeNotchRadiusTop;

  @NonNull
  public final SeekBar themeNotchWidthBottom;

  @NonNull
  public final SeekBar themeNotchWidthTop;

  @NonNull
  public final LinearLayout themeRoundControl;

  /**
   * Holds the ToolbarBinding built from the view found under R.id.toolbar, not that view itself;
   * reach the toolbar's widgets through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RadioGroup topBottomLeftRightRb;

  @NonNull
  public final RadioButton topLeft;

  @NonNull
  public final RadioButton topRight;

  /**
   * This field and the five after it come from ids written with underscores (x_minus, x_plus,
   * x_value, y_minus, y_plus, y_value), so a search of the layout for the camelCase field name
   * will not find them.
   */
  @NonNull
  public final TextView xMinus;

  @NonNull
  public final TextView xPlus;

  @NonNull
  public final TextView xValue;

  @NonNull
  public final TextView yMinus;

  @NonNull
  public final TextView yPlus;

  @NonNull
  public final TextView yValue;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there. Arguments are matched by position, so the parameter order, the argument
   * order in bind's call and the assignments here must agree. Many share a type, so a swap between
   * two CardViews or two SeekBars would still compile and silently bind the wrong view to a field.
   */
  private EdgeActivityCustomDrawingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView AllAnimationControls, @NonNull CardView AllBackgroundColorControls,
      @NonNull CardView AllBorderControls, @NonNull CardView AllNotchControls,
      @NonNull CardView Circle, @NonNull CardView DefaultButton, @NonNull CardView Drop,
      @NonNull LinearLayout EmojeeControl, @NonNull RecyclerView EmojiRecycler,
      @NonNull CardView Fire, @NonNull CardView Fish, @NonNull CardView Heart,
      @NonNull CardView HoleButton, @NonNull CardView InfinityButton, @NonNull CardView Line,
      @NonNull CardView Moon, @NonNull CardView NotchButton, @NonNull CardView Plus,
      @NonNull CardView Sun, @NonNull CardView Tree, @NonNull CardView Umbrella,
      @NonNull CustomBackgroundView backgroundImage, @NonNull CustomEdgesLightView borderLight,
      @NonNull SeekBar borderRadiusBottom, @NonNull SeekBar borderRadiusTop,
      @NonNull SeekBar borderSize, @NonNull SeekBar borderSpeed, @NonNull RadioButton bottomLeft,
      @NonNull RadioButton bottomRight, @NonNull CardView color1, @NonNull CardView color2,
      @NonNull CardView color3, @NonNull CardView color4, @NonNull CardView color5,
      @NonNull CardView color6, @NonNull TextView createNewTheme,
      @NonNull LinearLayout cropControl, @NonNull TextView cropThemeNo,
      @NonNull TextView cropThemeYes, @NonNull CropImageView croptheme,
      @NonNull LinearLayout defaultImageControl, @NonNull TextView defaultImages,
      @NonNull TextView emojeItem, @NonNull TextView imageBackgroundColor,
      @NonNull ImageView imgTypeSpiritual, @NonNull RadioGroup infinityRadioGroupbutton,
      @NonNull RadioButton isCircle, @NonNull RadioButton isInfinityU,
      @NonNull RadioButton isInfinityV, @NonNull RadioButton isRound,
      @NonNull LinearLayout linearRadioGroupOptios, @NonNull RadioButton linearRotation,
      @NonNull RadioGroup linearSwipeRadioGroup, @NonNull LinearLayout parentControl,
      @NonNull RadioGroup radioGroupHoleButtons, @NonNull TextView radiusXAxis,
      @NonNull RelativeLayout relative, @NonNull LinearLayout reverseRadioButton,
      @NonNull CheckBox reverseRotation, @NonNull TextView selectPhoto,
      @NonNull TextView selectWallpaper, @NonNull CardView star3, @NonNull CardView star4,
      @NonNull CardView star5, @NonNull NestedScrollView svControl,
      @NonNull RadioButton swipeRotation, @NonNull TextView themeCorner,
      @NonNull LinearLayout themeHoleControl, @NonNull SeekBar themeHoleCorner,
      @NonNull SeekBar themeHoleRadius, @NonNull SeekBar themeHoleRadiusYAxis,
      @NonNull SeekBar themeHoleXAxis, @NonNull SeekBar themeHoleYAxis,
      @NonNull LinearLayout themeInfinityControl, @NonNull SeekBar themeInfinityHeight,
      @NonNull TextView themeInfinityRadiusB, @NonNull SeekBar themeInfinityRadiusBottom,
      @NonNull SeekBar themeInfinityRadiusTop, @NonNull SeekBar themeInfinityWidth,
      @NonNull LinearLayout themeNotchControl, @NonNull SeekBar themeNotchHeightNotch,
      @NonNull SeekBar themeNotchRadiusBottom, @NonNull SeekBar themeNotchRadiusTop,
      @NonNull SeekBar themeNotchWidthBottom, @NonNull SeekBar themeNotchWidthTop,
      @NonNull LinearLayout themeRoundControl, @NonNull ToolbarBinding toolbar,
      @NonNull RadioGroup topBottomLeftRightRb, @NonNull RadioButton topLeft,
      @NonNull RadioButton topRight, @NonNull TextView xMinus, @NonNull TextView xPlus,
      @NonNull TextView xValue, @NonNull TextView yMinus, @NonNull TextView yPlus,
      @NonNull TextView yValue) {
    // Plain reference assignments only; the constructor does no lookups and cannot fail, so all
    // validation has to stay in bind.
    this.rootView = rootView;
    this.AllAnimationControls = AllAnimationControls;
    this.AllBackgroundColorControls = AllBackgroundColorControls;
    this.AllBorderControls = AllBorderControls;
    this.AllNotchControls = AllNotchControls;
    this.Circle = Circle;
    this.DefaultButton = DefaultButton;
    this.Drop = Drop;
    this.EmojeeControl = EmojeeControl;
    this.EmojiRecycler = EmojiRecycler;
    this.Fire = Fire;
    this.Fish = Fish;
    this.Heart = Heart;
    this.HoleButton = HoleButton;
    this.InfinityButton = InfinityButton;
    this.Line = Line;
    this.Moon = Moon;
    this.NotchButton = NotchButton;
    this.Plus = Plus;
    this.Sun = Sun;
    this.Tree = Tree;
    this.Umbrella = Umbrella;
    this.backgroundImage = backgroundImage;
    this.borderLight = borderLight;
    this.borderRadiusBottom = borderRadiusBottom;
    this.borderRadiusTop = borderRadiusTop;
    this.borderSize = borderSize;
    this.borderSpeed = borderSpeed;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.createNewTheme = createNewTheme;
    this.cropControl = cropControl;
    this.cropThemeNo = cropThemeNo;
    this.cropThemeYes = cropThemeYes;
    this.croptheme = croptheme;
    this.defaultImageControl = defaultImageControl;
    this.defaultImages = defaultImages;
    this.emojeItem = emojeItem;
    this.imageBackgroundColor = imageBackgroundColor;
    this.imgTypeSpiritual = imgTypeSpiritual;
    this.infinityRadioGroupbutton = infinityRadioGroupbutton;
    this.isCircle = isCircle;
    this.isInfinityU = isInfinityU;
    this.isInfinityV = isInfinityV;
    this.isRound = isRound;
    this.linearRadioGroupOptios = linearRadioGroupOptios;
    this.linearRotation = linearRotation;
    this.linearSwipeRadioGroup = linearSwipeRadioGroup;
    this.parentControl = parentControl;
    this.radioGroupHoleButtons = radioGroupHoleButtons;
    this.radiusXAxis = radiusXAxis;
    this.relative = relative;
    this.reverseRadioButton = reverseRadioButton;
    this.reverseRotation = reverseRotation;
    this.selectPhoto = selectPhoto;
    this.selectWallpaper = selectWallpaper;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.svControl = svControl;
    this.swipeRotation = swipeRotation;
    this.themeCorner = themeCorner;
    this.themeHoleControl = themeHoleControl;
    this.themeHoleCorner = themeHoleCorner;
    this.themeHoleRadius = themeHoleRadius;
    this.themeHoleRadiusYAxis = themeHoleRadiusYAxis;
    this.themeHoleXAxis = themeHoleXAxis;
    this.themeHoleYAxis = themeHoleYAxis;
    this.themeInfinityControl = themeInfinityControl;
    this.themeInfinityHeight = themeInfinityHeight;
    this.themeInfinityRadiusB = themeInfinityRadiusB;
    this.themeInfinityRadiusBottom = themeInfinityRadiusBottom;
    this.themeInfinityRadiusTop = themeInfinityRadiusTop;
    this.themeInfinityWidth = themeInfinityWidth;
    this.themeNotchControl = themeNotchControl;
    this.themeNotchHeightNotch = themeNotchHeightNotch;
    this.themeNotchRadiusBottom = themeNotchRadiusBottom;
    this.themeNotchRadiusTop = themeNotchRadiusTop;
    this.themeNotchWidthBottom = themeNotchWidthBottom;
    this.themeNotchWidthTop = themeNotchWidthTop;
    this.themeRoundControl = themeRoundControl;
    // Receives the ToolbarBinding that bind built from the toolbar view, not the raw view, which
    // is why this field's type differs from the view types around it.
    this.toolbar = toolbar;
    this.topBottomLeftRightRb = topBottomLeftRightRb;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.xMinus = xMinus;
    this.xPlus = xPlus;
    this.xValue = xValue;
    this.yMinus = yMinus;
    this.yPlus = yPlus;
    this.yValue = yValue;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout, which an override may do, so
   * callers holding this class get the layout root without a cast. The result is what to pass to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that bind received and cast; it was already checked for type there, so no
    // further check is made here.
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, for callers that place
   * the root themselves. Without a parent, the inflater has nothing to build layout parameters
   * from, so the root's own layout_ attributes are not applied at this stage.
   */
  @NonNull
  public static EdgeActivityCustomDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates edge_activity_custom_drawing and binds the result. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly below.
   */
  @NonNull
  public static EdgeActivityCustomDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; that root is what bind needs, since bind casts it to RelativeLayout. Passing parent
    // still lets the inflater build layout parameters that match it.
    View root = inflater.inflate(R.layout.edge_activity_custom_drawing, parent, false);
    // Attachment is done here rather than by the inflater so that the returned view stays the
    // layout root; with attachToParent false, the caller is responsible for adding getRoot to a
    // container later.
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the layout parameters the inflater
      // generated from that parent.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only trees from inflate. It throws
   * NullPointerException when a required view is missing, and ClassCastException when rootView is
   * not a RelativeLayout or a found view is not of its declared class. Nothing is cached, so each
   * call repeats the full search.
   */
  @NonNull
  public static EdgeActivityCustomDrawingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // Labelled block: each break jumps straight past the return to the error path at the end, with
    // id still holding the id that failed. Control cannot leave the block normally, because the
    // block ends in a return.
    missingId: {
      // Assigning id before each lookup is what keeps the error message accurate; a new lookup
      // added without its own id assignment would report the previous id instead. For example, if
      // only Drop is absent, the first six lookups succeed, id is set to R.id.Drop, the seventh
      // lookup returns null, and the exception names Drop.
      id = R.id.AllAnimationControls;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when no view carries the id; the generic result is cast to
      // CardView at this assignment.
      CardView AllAnimationControls = ViewBindings.findChildViewById(rootView, id);
      // A null means the tree lacks this id; the views found before it are discarded, and no
      // partial binding is returned.
      if (AllAnimationControls == null) {
        break missingId;
      }

      id = R.id.AllBackgroundColorControls;
      CardView AllBackgroundColorControls = ViewBindings.findChildViewById(rootView, id);
      if (AllBackgroundColorControls == null) {
        break missingId;
      }

      id = R.id.AllBorderControls;
      CardView AllBorderControls = ViewBindings.findChildViewById(rootView, id);
      if (AllBorderControls == null) {
        break missingId;
      }

      id = R.id.AllNotchControls;
      CardView AllNotchControls = ViewBindings.findChildViewById(rootView, id);
      if (AllNotchControls == null) {
        break missingId;
      }

      id = R.id.Circle;
      CardView Circle = ViewBindings.findChildViewById(rootView, id);
      if (Circle == null) {
        break missingId;
      }

      id = R.id.DefaultButton;
      CardView DefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (DefaultButton == null) {
        break missingId;
      }

      id = R.id.Drop;
      CardView Drop = ViewBindings.findChildViewById(rootView, id);
      if (Drop == null) {
        break missingId;
      }

      id = R.id.EmojeeControl;
      LinearLayout EmojeeControl = ViewBindings.findChildViewById(rootView, id);
      if (EmojeeControl == null) {
        break missingId;
      }

      // The cast to RecyclerView happens at the assignment, so a different view class under this
      // id fails with ClassCastException instead of taking the missing-view path.
      id = R.id.EmojiRecycler;
      RecyclerView EmojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (EmojiRecycler == null) {
        break missingId;
      }

      id = R.id.Fire;
      CardView Fire = ViewBindings.findChildViewById(rootView, id);
      if (Fire == null) {
        break missingId;
      }

      id = R.id.Fish;
      CardView Fish = ViewBindings.findChildViewById(rootView, id);
      if (Fish == null) {
        break missingId;
      }

      id = R.id.Heart;
      CardView Heart = ViewBindings.findChildViewById(rootView, id);
      if (Heart == null) {
        break missingId;
      }

      id = R.id.HoleButton;
      CardView HoleButton = ViewBindings.findChildViewById(rootView, id);
      if (HoleButton == null) {
        break missingId;
      }

      id = R.id.InfinityButton;
      CardView InfinityButton = ViewBindings.findChildViewById(rootView, id);
      if (InfinityButton == null) {
        break missingId;
      }

      id = R.id.Line;
      CardView Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.Moon;
      CardView Moon = ViewBindings.findChildViewById(rootView, id);
      if (Moon == null) {
        break missingId;
      }

      id = R.id.NotchButton;
      CardView NotchButton = ViewBindings.findChildViewById(rootView, id);
      if (NotchButton == null) {
        break missingId;
      }

      id = R.id.Plus;
      CardView Plus = ViewBindings.findChildViewById(rootView, id);
      if (Plus == null) {
        break missingId;
      }

      id = R.id.Sun;
      CardView Sun = ViewBindings.findChildViewById(rootView, id);
      if (Sun == null) {
        break missingId;
      }

      id = R.id.Tree;
      CardView Tree = ViewBindings.findChildViewById(rootView, id);
      if (Tree == null) {
        break missingId;
      }

      id = R.id.Umbrella;
      CardView Umbrella = ViewBindings.findChildViewById(rootView, id);
      if (Umbrella == null) {
        break missingId;
      }

      // Same rule for the app's custom view: if the layout placed another class under this id, the
      // assignment throws ClassCastException rather than breaking to the missing-view message.
      id = R.id.backgroundImage;
      CustomBackgroundView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.borderLight;
      CustomEdgesLightView borderLight = ViewBindings.findChildViewById(rootView, id);
      if (borderLight == null) {
        break missingId;
      }

      id = R.id.borderRadiusBottom;
      SeekBar borderRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderRadiusBottom == null) {
        break missingId;
      }

      id = R.id.borderRadiusTop;
      SeekBar borderRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (borderRadiusTop == null) {
        break missingId;
      }

      id = R.id.borderSize;
      SeekBar borderSize = ViewBindings.findChildViewById(rootView, id);
      if (borderSize == null) {
        break missingId;
      }

      id = R.id.borderSpeed;
      SeekBar borderSpeed = ViewBindings.findChildViewById(rootView, id);
      if (borderSpeed == null) {
        break missingId;
      }

      id = R.id.bottomLeft;
      RadioButton bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottomRight;
      RadioButton bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.color1;
      CardView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      CardView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      CardView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      CardView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      CardView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      CardView color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.createNewTheme;
      TextView createNewTheme = ViewBindings.findChildViewById(rootView, id);
      if (createNewTheme == null) {
        break missingId;
      }

      id = R.id.cropControl;
      LinearLayout cropControl = ViewBindings.findChildViewById(rootView, id);
      if (cropControl == null) {
        break missingId;
      }

      id = R.id.cropThemeNo;
      TextView cropThemeNo = ViewBindings.findChildViewById(rootView, id);
      if (cropThemeNo == null) {
        break missingId;
      }

      id = R.id.cropThemeYes;
      TextView cropThemeYes = ViewBindings.findChildViewById(rootView, id);
      if (cropThemeYes == null) {
        break missingId;
      }

      // Expects the cropper library's CropImageView under this id; any other class there fails at
      // this cast.
      id = R.id.croptheme;
      CropImageView croptheme = ViewBindings.findChildViewById(rootView, id);
      if (croptheme == null) {
        break missingId;
      }

      id = R.id.defaultImageControl;
      LinearLayout defaultImageControl = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageControl == null) {
        break missingId;
      }

      id = R.id.defaultImages;
      TextView defaultImages = ViewBindings.findChildViewById(rootView, id);
      if (defaultImages == null) {
        break missingId;
      }

      id = R.id.emojeItem;
      TextView emojeItem = ViewBindings.findChildViewById(rootView, id);
      if (emojeItem == null) {
        break missingId;
      }

      id = R.id.imageBackgroundColor;
      TextView imageBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgTypeSpiritual;
      ImageView imgTypeSpiritual = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeSpiritual == null) {
        break missingId;
      }

      id = R.id.infinityRadioGroupbutton;
      RadioGroup infinityRadioGroupbutton = ViewBindings.findChildViewById(rootView, id);
      if (infinityRadioGroupbutton == null) {
        break missingId;
      }

      id = R.id.isCircle;
      RadioButton isCircle = ViewBindings.findChildViewById(rootView, id);
      if (isCircle == null) {
        break missingId;
      }

      id = R.id.isInfinityU;
      RadioButton isInfinityU = ViewBindings.findChildViewById(rootView, id);
      if (isInfinityU == null) {
        break missingId;
      }

      id = R.id.isInfinityV;
      RadioButton isInfinityV = ViewBindings.findChildViewById(rootView, id);
      if (isInfinityV == null) {
        break missingId;
      }

      id = R.id.isRound;
      RadioButton isRound = ViewBindings.findChildViewById(rootView, id);
      if (isRound == null) {
        break missingId;
      }

      id = R.id.linearRadioGroupOptios;
      LinearLayout linearRadioGroupOptios = ViewBindings.findChildViewById(rootView, id);
      if (linearRadioGroupOptios == null) {
        break missingId;
      }

      id = R.id.linearRotation;
      RadioButton linearRotation = ViewBindings.findChildViewById(rootView, id);
      if (linearRotation == null) {
        break missingId;
      }

      id = R.id.linearSwipeRadioGroup;
      RadioGroup linearSwipeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearSwipeRadioGroup == null) {
        break missingId;
      }

      id = R.id.parentControl;
      LinearLayout parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      id = R.id.radioGroupHoleButtons;
      RadioGroup radioGroupHoleButtons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHoleButtons == null) {
        break missingId;
      }

      id = R.id.radiusXAxis;
      TextView radiusXAxis = ViewBindings.findChildViewById(rootView, id);
      if (radiusXAxis == null) {
        break missingId;
      }

      // Matches a descendant whose id is relative, not the root, because the search begins at the
      // root's children.
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; the class placed in the layout under this id decides whether
      // the cast succeeds, not the id's name.
      id = R.id.reverseRadioButton;
      LinearLayout reverseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reverseRadioButton == null) {
        break missingId;
      }

      id = R.id.reverseRotation;
      CheckBox reverseRotation = ViewBindings.findChildViewById(rootView, id);
      if (reverseRotation == null) {
        break missingId;
      }

      id = R.id.selectPhoto;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.selectWallpaper;
      TextView selectWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (selectWallpaper == null) {
        break missingId;
      }

      id = R.id.star3;
      CardView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      CardView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      CardView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.svControl;
      NestedScrollView svControl = ViewBindings.findChildViewById(rootView, id);
      if (svControl == null) {
        break missingId;
      }

      id = R.id.swipeRotation;
      RadioButton swipeRotation = ViewBindings.findChildViewById(rootView, id);
      if (swipeRotation == null) {
        break missingId;
      }

      id = R.id.themeCorner;
      TextView themeCorner = ViewBindings.findChildViewById(rootView, id);
      if (themeCorner == null) {
        break missingId;
      }

      id = R.id.themeHoleControl;
      LinearLayout themeHoleControl = ViewBindings.findChildViewById(rootView, id);
      if (themeHoleControl == null) {
        break missingId;
      }

      id = R.id.themeHoleCorner;
      SeekBar themeHoleCorner = ViewBindings.findChildViewById(rootView, id);
      if (themeHoleCorner == null) {
        break missingId;
      }

      id = R.id.themeHoleRadius;
      SeekBar themeHoleRadius = ViewBindings.findChildViewById(rootView, id);
      if (themeHoleRadius == null) {
        break missingId;
      }

      id = R.id.themeHoleRadiusYAxis;
      SeekBar themeHoleRadiusYAxis = ViewBindings.findChildViewById(rootView, id);
      if (themeHoleRadiusYAxis == null) {
        break missingId;
      }

      id = R.id.themeHoleXAxis;
      SeekBar themeHoleXAxis = ViewBindings.findChildViewById(rootView, id);
      if (themeHoleXAxis == null) {
        break missingId;
      }

      id = R.id.themeHoleYAxis;
      SeekBar themeHoleYAxis = ViewBindings.findChildViewById(rootView, id);
      if (themeHoleYAxis == null) {
        break missingId;
      }

      id = R.id.themeInfinityControl;
      LinearLayout themeInfinityControl = ViewBindings.findChildViewById(rootView, id);
      if (themeInfinityControl == null) {
        break missingId;
      }

      id = R.id.themeInfinityHeight;
      SeekBar themeInfinityHeight = ViewBindings.findChildViewById(rootView, id);
      if (themeInfinityHeight == null) {
        break missingId;
      }

      id = R.id.themeInfinityRadiusB;
      TextView themeInfinityRadiusB = ViewBindings.findChildViewById(rootView, id);
      if (themeInfinityRadiusB == null) {
        break missingId;
      }

      id = R.id.themeInfinityRadiusBottom;
      SeekBar themeInfinityRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (themeInfinityRadiusBottom == null) {
        break missingId;
      }

      id = R.id.themeInfinityRadiusTop;
      SeekBar themeInfinityRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (themeInfinityRadiusTop == null) {
        break missingId;
      }

      id = R.id.themeInfinityWidth;
      SeekBar themeInfinityWidth = ViewBindings.findChildViewById(rootView, id);
      if (themeInfinityWidth == null) {
        break missingId;
      }

      id = R.id.themeNotchControl;
      LinearLayout themeNotchControl = ViewBindings.findChildViewById(rootView, id);
      if (themeNotchControl == null) {
        break missingId;
      }

      id = R.id.themeNotchHeightNotch;
      SeekBar themeNotchHeightNotch = ViewBindings.findChildViewById(rootView, id);
      if (themeNotchHeightNotch == null) {
        break missingId;
      }

      id = R.id.themeNotchRadiusBottom;
      SeekBar themeNotchRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (themeNotchRadiusBottom == null) {
        break missingId;
      }

      id = R.id.themeNotchRadiusTop;
      SeekBar themeNotchRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (themeNotchRadiusTop == null) {
        break missingId;
      }

      id = R.id.themeNotchWidthBottom;
      SeekBar themeNotchWidthBottom = ViewBindings.findChildViewById(rootView, id);
      if (themeNotchWidthBottom == null) {
        break missingId;
      }

      id = R.id.themeNotchWidthTop;
      SeekBar themeNotchWidthTop = ViewBindings.findChildViewById(rootView, id);
      if (themeNotchWidthTop == null) {
        break missingId;
      }

      id = R.id.themeRoundControl;
      LinearLayout themeRoundControl = ViewBindings.findChildViewById(rootView, id);
      if (themeRoundControl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because it is only handed on to ToolbarBinding.bind, so no widget
      // cast happens at this point.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // A missing toolbar takes the same error path as any other view, so ToolbarBinding.bind is
      // only reached when the toolbar view exists.
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is not stored itself; it is wrapped in its own ToolbarBinding, and that
      // binding fills the toolbar field. Any exception thrown by that call leaves this method
      // unchanged and bypasses the missing-view message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookups resume after the toolbar has been bound, so a ToolbarBinding may be built and then
      // dropped if a later view turns out to be missing.
      id = R.id.topBottomLeftRightRb;
      RadioGroup topBottomLeftRightRb = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLeftRightRb == null) {
        break missingId;
      }

      id = R.id.topLeft;
      RadioButton topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.topRight;
      RadioButton topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      // If one of these underscored views is missing, the error path reports its underscored
      // resource name ending in id/x_minus and so on, which is the name to search for in the
      // layout.
      id = R.id.x_minus;
      TextView xMinus = ViewBindings.findChildViewById(rootView, id);
      if (xMinus == null) {
        break missingId;
      }

      id = R.id.x_plus;
      TextView xPlus = ViewBindings.findChildViewById(rootView, id);
      if (xPlus == null) {
        break missingId;
      }

      id = R.id.x_value;
      TextView xValue = ViewBindings.findChildViewById(rootView, id);
      if (xValue == null) {
        break missingId;
      }

      id = R.id.y_minus;
      TextView yMinus = ViewBindings.findChildViewById(rootView, id);
      if (yMinus == null) {
        break missingId;
      }

      id = R.id.y_plus;
      TextView yPlus = ViewBindings.findChildViewById(rootView, id);
      if (yPlus == null) {
        break missingId;
      }

      id = R.id.y_value;
      TextView yValue = ViewBindings.findChildViewById(rootView, id);
      if (yValue == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to RelativeLayout
      // happens here, after all lookups, so if a tree has both a wrong root type and a missing
      // child, the missing child is reported first, and a wrong root alone surfaces as
      // ClassCastException.
      return new EdgeActivityCustomDrawingBinding((RelativeLayout) rootView, AllAnimationControls,
          AllBackgroundColorControls, AllBorderControls, AllNotchControls, Circle, DefaultButton,
          Drop, EmojeeControl, EmojiRecycler, Fire, Fish, Heart, HoleButton, InfinityButton, Line,
          Moon, NotchButton, Plus, Sun, Tree, Umbrella, backgroundImage, borderLight,
          borderRadiusBottom, borderRadiusTop, borderSize, borderSpeed, bottomLeft, bottomRight,
          color1, color2, color3, color4, color5, color6, createNewTheme, cropControl, cropThemeNo,
          cropThemeYes, croptheme, defaultImageControl, defaultImages, emojeItem,
          imageBackgroundColor, imgTypeSpiritual, infinityRadioGroupbutton, isCircle, isInfinityU,
          isInfinityV, isRound, linearRadioGroupOptios, linearRotation, linearSwipeRadioGroup,
          parentControl, radioGroupHoleButtons, radiusXAxis, relative, reverseRadioButton,
          reverseRotation, selectPhoto, selectWallpaper, star3, star4, star5, svControl,
          swipeRotation, themeCorner, themeHoleControl, themeHoleCorner, themeHoleRadius,
          themeHoleRadiusYAxis, themeHoleXAxis, themeHoleYAxis, themeInfinityControl,
          themeInfinityHeight, themeInfinityRadiusB, themeInfinityRadiusBottom,
          themeInfinityRadiusTop, themeInfinityWidth, themeNotchControl, themeNotchHeightNotch,
          themeNotchRadiusBottom, themeNotchRadiusTop, themeNotchWidthBottom, themeNotchWidthTop,
          themeRoundControl, binding_toolbar, topBottomLeftRightRb, topLeft, topRight, xMinus,
          xPlus, xValue, yMinus, yPlus, yValue);
    }
    // Reached only by a break. It converts the failing numeric id into its full resource name, of
    // the form package:id/entry, through the root's Resources, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on bind's non-null result. The label
    // and the local string are both called missingId, which Java allows because labels have their
    // own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
