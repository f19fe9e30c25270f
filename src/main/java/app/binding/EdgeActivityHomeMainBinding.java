/*
 * Gives typed access to the views of the edge_activity_home_main layout. inflate builds the view
 * tree, and bind collects each required child by id into one object whose fields never change. Two
 * children, nativeBig and nativeSmall, are included layouts exposed through NativeBigBinding and
 * NativeSmallBinding. Several fields are named differently from their layout ids, so renaming an
 * id means updating the lookup in bind, not the field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnerel.boostmusic.equalizertools.R;

public final class EdgeActivityHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id CommonUseTheme; the id's capital C differs from the field's name.
   */
  @NonNull
  public final LinearLayout commonUseTheme;

  /**
   * Found under the id backPress. The constructor parameter keeps the id's name, while the field
   * does not.
   */
  @NonNull
  public final ImageView backPressImage;

  @NonNull
  public final RecyclerView commonUseRecyclerView;

  @NonNull
  public final RecyclerView defaultThemeRecyclerView;

  @NonNull
  public final LinearLayout myThemes;

  @NonNull
  public final RecyclerView myThemesRecyclerView;

  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final LinearLayout themeTemplate;

  /**
   * The AppCompat Toolbar, written fully qualified and found by the id toolbar. It is a plain
   * widget, not a nested binding like the ad includes.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Found under the id txtCreate, which is also the constructor parameter's name.
   */
  @NonNull
  public final TextView createTextView;

  /**
   * Private, and called only from bind with views already checked for null. Parameter order
   * matters because many parameters share a type: three RecyclerViews and three LinearLayouts are
   * among them, and a swap would still compile.
   */
  private EdgeActivityHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commonUseTheme, @NonNull ImageView backPress,
      @NonNull RecyclerView commonUseRecyclerView, @NonNull RecyclerView defaultThemeRecyclerView,
      @NonNull LinearLayout myThemes, @NonNull RecyclerView myThemesRecyclerView,
      @NonNull NativeBigBinding nativeBig, @NonNull NativeSmallBinding nativeSmall,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView settingBtn,
      @NonNull LinearLayout themeTemplate,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView txtCreate) {
    this.rootView = rootView;
    this.commonUseTheme = commonUseTheme;
    this.backPressImage = backPress;
    this.commonUseRecyclerView = commonUseRecyclerView;
    this.defaultThemeRecyclerView = defaultThemeRecyclerView;
    this.myThemes = myThemes;
    this.myThemesRecyclerView = myThemesRecyclerView;
    this.nativeBig = nativeBig;
    this.nativeSmall = nativeSmall;
    this.nestedScrollView = nestedScrollView;
    this.settingBtn = settingBtn;
    this.themeTemplate = themeTemplate;
    this.toolbar = toolbar;
    this.createTextView = txtCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards lets parent supply layout
    // params, while attaching stays under attachToParent's control. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edge_activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeActivityHomeMainBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends in the exception below.
    int id;
    // Lookups run in declaration order, and id is updated before each one, so a break leaves it on
    // the missing view's id. For example, if only settingBtn is absent, nine earlier lookups
    // succeed and id holds R.id.settingBtn when the break happens.
    missingId: {
      id = R.id.CommonUseTheme;
      LinearLayout commonUseTheme = ViewBindings.findChildViewById(rootView, id);
      if (commonUseTheme == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPressImage = ViewBindings.findChildViewById(rootView, id);
      if (backPressImage == null) {
        break missingId;
      }

      id = R.id.commonUseRecyclerView;
      RecyclerView commonUseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonUseRecyclerView == null) {
        break missingId;
      }

      id = R.id.defaultThemeRecyclerView;
      RecyclerView defaultThemeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (defaultThemeRecyclerView == null) {
        break missingId;
      }

      id = R.id.myThemes;
      LinearLayout myThemes = ViewBindings.findChildViewById(rootView, id);
      if (myThemes == null) {
        break missingId;
      }

      id = R.id.myThemesRecyclerView;
      RecyclerView myThemesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myThemesRecyclerView == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // The include is wrapped only after the null check, so a missing include is reported here
      // under nativeBig's own id.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.themeTemplate;
      LinearLayout themeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (themeTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      TextView createTextView = ViewBindings.findChildViewById(rootView, id);
      if (createTextView == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout. The success path always returns
      // here, so the code below runs only after a break.
      return new EdgeActivityHomeMainBinding((ConstraintLayout) rootView, commonUseTheme,
          backPressImage, commonUseRecyclerView, defaultThemeRecyclerView, myThemes,
          myThemesRecyclerView, binding_nativeBig, binding_nativeSmall, nestedScrollView, settingBtn,
          themeTemplate, toolbar, createTextView);
    }
    // Produces the full resource name for the message, for example one ending in id/txtCreate when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
