package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code /res/layout/setting_about_activity.xml}.
 * @see SettingAboutActivityBinding#inflate
 * @see SettingAboutActivityBinding#inflate
 * @see SettingAboutActivityBinding#bind
 */
public final class SettingAboutActivityBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. The cast happens only after every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFwxy;

  @NonNull
  public final TextView btnYsxy;

  @NonNull
  public final ImageView imgLogo;

  /**
   * This is a binding for the included toolbar layout, not a view. Its root is reached through
   * getRoot.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after all five parts are found.
   */
  private SettingAboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFwxy,
      @NonNull TextView btnYsxy, @NonNull ImageView imgLogo, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnFwxy = btnFwxy;
    this.btnYsxy = btnYsxy;
    this.imgLogo = imgLogo;
    this.topBar = topBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Note that to operate correctly,
   * the view binding requires a fully constructed View hierarchy. You should call it after the
   * layout for this View has been inflated.
   * @param inflater The layout inflater used to inflate the views.
   * <p>
   * This method must be called on the main thread.
   */
  @NonNull
  public static SettingAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. The layout params is not be
   * applied to the optionally created root. Note that to operate correctly,
   * the view binding requires a fully constructed View hierarchy. You should call it after the
   * layout for this View has been inflated.
   * @param inflater The layout inflater used to inflate the views.
   * @param parent Optional view to be the parent.
   * @param attachToParent Whether to attach to the parent.
   * <p>
   * This method must be called on the main thread.
   */
  @NonNull
  public static SettingAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with it set the inflater returns the parent instead of the
    // inflated root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.setting_about_activity, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new view hierarchy from the specified View. To operate correctly,
   * the view binding requires a fully constructed View hierarchy. You should call it after the
   * layout for this View has been inflated. 
   * @param rootView The root view.
   * <p>
   * This method must be called on the main thread.
   */
  @NonNull
  public static SettingAboutActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss, so only the first absent view in this order is named.
    missingId: {
      id = R.id.btn_fwxy;
      TextView btnFwxy = rootView.findViewById(id);
      if (btnFwxy == null) {
        break missingId;
      }

      id = R.id.btn_ysxy;
      TextView btnYsxy = rootView.findViewById(id);
      if (btnYsxy == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is found by its own id. The views inside it are looked up by
      // LayoutToolbarBinding.bind, not by this block.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups.
      return new SettingAboutActivityBinding((LinearLayout) rootView, btnFwxy, btnYsxy, imgLogo,
          binding_topBar, tvVersion);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
