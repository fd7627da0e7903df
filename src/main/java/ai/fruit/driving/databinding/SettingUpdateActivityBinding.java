package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * A view binding class for the layout file {@code /res/layout/setting_update_activity.xml}.
 * @see SettingUpdateActivityBinding#inflate
 * @see SettingUpdateActivityBinding#inflate
 * @see SettingUpdateActivityBinding#bind
 */
public final class SettingUpdateActivityBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. The cast in bind runs only after all thirteen parts are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a button, so callers get only LinearLayout methods on it.
   */
  @NonNull
  public final LinearLayout btnCheckUpdate;

  @NonNull
  public final MaterialButton btnDownloadOrInstall;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutNewVersion;

  @NonNull
  public final ProgressBar progressCheckUpdate;

  @NonNull
  public final LinearProgressIndicator progressDownload;

  @NonNull
  public final ImageView tagCheckUpdate;

  /**
   * This is a binding for the included toolbar layout, not a view. Its views are reached through
   * that binding.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every required part is found. The argument
   * order must match the field order in bind's call.
   */
  private SettingUpdateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckUpdate, @NonNull MaterialButton btnDownloadOrInstall,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutNewVersion, @NonNull ProgressBar progressCheckUpdate,
      @NonNull LinearProgressIndicator progressDownload, @NonNull ImageView tagCheckUpdate,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvDownloadText,
      @NonNull TextView tvNewVersionName, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnDownloadOrInstall = btnDownloadOrInstall;
    this.imgLogo = imgLogo;
    this.layoutBtn = layoutBtn;
    this.layoutNewVersion = layoutNewVersion;
    this.progressCheckUpdate = progressCheckUpdate;
    this.progressDownload = progressDownload;
    this.tagCheckUpdate = tagCheckUpdate;
    this.topBar = topBar;
    this.tvDownloadText = tvDownloadText;
    this.tvNewVersionName = tvNewVersionName;
    this.tvUpdateContent = tvUpdateContent;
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
  public static SettingUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SettingUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with it set the inflater returns the parent, not the inflated
    // root. The parent still gives the root layout params.
    View root = inflater.inflate(R.layout.setting_update_activity, parent, false);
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
  public static SettingUpdateActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order and stop at the first miss. With several views absent, only the
    // first is named. For example, a missing img_logo is reported even if tv_version is also
    // missing.
    missingId: {
      id = R.id.btn_check_update;
      LinearLayout btnCheckUpdate = rootView.findViewById(id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_download_or_install;
      MaterialButton btnDownloadOrInstall = rootView.findViewById(id);
      if (btnDownloadOrInstall == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_new_version;
      LinearLayout layoutNewVersion = rootView.findViewById(id);
      if (layoutNewVersion == null) {
        break missingId;
      }

      id = R.id.progress_check_update;
      ProgressBar progressCheckUpdate = rootView.findViewById(id);
      if (progressCheckUpdate == null) {
        break missingId;
      }

      id = R.id.progress_download;
      LinearProgressIndicator progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tag_check_update;
      ImageView tagCheckUpdate = rootView.findViewById(id);
      if (tagCheckUpdate == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is found by its own id. Its inner views are looked up by
      // LayoutToolbarBinding.bind, not by this block.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_download_text;
      TextView tvDownloadText = rootView.findViewById(id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name;
      TextView tvNewVersionName = rootView.findViewById(id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, only after all lookups succeed.
      return new SettingUpdateActivityBinding((LinearLayout) rootView, btnCheckUpdate,
          btnDownloadOrInstall, imgLogo, layoutBtn, layoutNewVersion, progressCheckUpdate,
          progressDownload, tagCheckUpdate, binding_topBar, tvDownloadText, tvNewVersionName,
          tvUpdateContent, tvVersion);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
