/*
 * Holds direct references to the eight views of the view_loaddata layout, so callers can reach
 * them without repeated lookups. inflate puts the layout's views inside a parent that the caller
 * supplies and then binds against that parent. The binding's root is therefore the parent itself,
 * not a new view. bind walks the required IDs in a fixed order and builds the object only after
 * every lookup returns non-null. Otherwise it throws, naming the first ID that was missing.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * @see ai.fruit.driving.R.layout#view_loaddata
 */
public final class ViewLoaddataBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout loadDataViewBtnReload;

  @NonNull
  public final LinearLayout loadDataViewNodata;

  @NonNull
  public final ProgressBar loadDataViewProgress;

  @NonNull
  public final FrameLayout loadDataViewReload;

  @NonNull
  public final TextView loadDataViewTvHint;

  @NonNull
  public final TextView loadDataViewTvNodata;

  private ViewLoaddataBinding(@NonNull View rootView, @NonNull ImageView imgErrorIcon,
      @NonNull ImageView imgNodata, @NonNull LinearLayout loadDataViewBtnReload,
      @NonNull LinearLayout loadDataViewNodata, @NonNull ProgressBar loadDataViewProgress,
      @NonNull FrameLayout loadDataViewReload, @NonNull TextView loadDataViewTvHint,
      @NonNull TextView loadDataViewTvNodata) {
    this.rootView = rootView;
    this.imgErrorIcon = imgErrorIcon;
    this.imgNodata = imgNodata;
    this.loadDataViewBtnReload = loadDataViewBtnReload;
    this.loadDataViewNodata = loadDataViewNodata;
    this.loadDataViewProgress = loadDataViewProgress;
    this.loadDataViewReload = loadDataViewReload;
    this.loadDataViewTvHint = loadDataViewTvHint;
    this.loadDataViewTvNodata = loadDataViewTvNodata;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaddataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated. The two-argument inflate call attaches its result to the root it is given, so a
    // parent is required.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_loaddata, parent);
    // The search covers the parent and everything under it, so a view the parent already held
    // under one of these IDs could be found in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewLoaddataBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed. For example, if img_error_icon is found but img_nodata is not, the exception
    // names img_nodata and the remaining six are never looked up.
    missingId: {
      id = R.id.img_error_icon;
      ImageView imgErrorIcon = rootView.findViewById(id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.loadDataView_btn_reload;
      LinearLayout loadDataViewBtnReload = rootView.findViewById(id);
      if (loadDataViewBtnReload == null) {
        break missingId;
      }

      id = R.id.loadDataView_nodata;
      LinearLayout loadDataViewNodata = rootView.findViewById(id);
      if (loadDataViewNodata == null) {
        break missingId;
      }

      id = R.id.loadDataView_progress;
      ProgressBar loadDataViewProgress = rootView.findViewById(id);
      if (loadDataViewProgress == null) {
        break missingId;
      }

      id = R.id.loadDataView_reload;
      FrameLayout loadDataViewReload = rootView.findViewById(id);
      if (loadDataViewReload == null) {
        break missingId;
      }

      id = R.id.loadDataView_tv_hint;
      TextView loadDataViewTvHint = rootView.findViewById(id);
      if (loadDataViewTvHint == null) {
        break missingId;
      }

      id = R.id.loadDataView_tv_nodata;
      TextView loadDataViewTvNodata = rootView.findViewById(id);
      if (loadDataViewTvNodata == null) {
        break missingId;
      }

      return new ViewLoaddataBinding(rootView, imgErrorIcon, imgNodata, loadDataViewBtnReload,
          loadDataViewNodata, loadDataViewProgress, loadDataViewReload, loadDataViewTvHint,
          loadDataViewTvNodata);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
