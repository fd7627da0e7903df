package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for the layout file {@code /res/layout/setting_ddxq_activity.xml}.
 * @see SettingDdxqActivityBinding#inflate
 * @see SettingDdxqActivityBinding#inflate
 * @see SettingDdxqActivityBinding#bind
 */
public final class SettingDdxqActivityBinding implements ViewBinding {
  /**
   * The root must be a ShapeLinearLayout, not a plain LinearLayout. The cast in bind enforces this
   * only after all ten children are found.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Set once in the constructor and never null once bind returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Looked up directly by id, unlike the toolbar include used in other setting screens.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDdzt;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvGmrq;

  @NonNull
  public final TextView tvJjlx;

  @NonNull
  public final TextView tvYxqz;

  @NonNull
  public final TextView tvZffs;

  @NonNull
  public final TextView tvZfje;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Private, so instances come only from bind, after all ten child views are found.
   */
  private SettingDdxqActivityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDdzt, @NonNull TextView tvFw, @NonNull TextView tvGmrq,
      @NonNull TextView tvJjlx, @NonNull TextView tvYxqz, @NonNull TextView tvZffs,
      @NonNull TextView tvZfje, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
    this.tvDdzt = tvDdzt;
    this.tvFw = tvFw;
    this.tvGmrq = tvGmrq;
    this.tvJjlx = tvJjlx;
    this.tvYxqz = tvYxqz;
    this.tvZffs = tvZffs;
    this.tvZfje = tvZfje;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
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
  public static SettingDdxqActivityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SettingDdxqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with it set the inflater returns the parent instead of the
    // inflated root that bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.setting_ddxq_activity, parent, false);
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
  public static SettingDdxqActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Ten lookups run in this order and stop at the first miss. If several views are absent, only
    // the first is named.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ddzt;
      TextView tvDdzt = rootView.findViewById(id);
      if (tvDdzt == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = rootView.findViewById(id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_gmrq;
      TextView tvGmrq = rootView.findViewById(id);
      if (tvGmrq == null) {
        break missingId;
      }

      id = R.id.tv_jjlx;
      TextView tvJjlx = rootView.findViewById(id);
      if (tvJjlx == null) {
        break missingId;
      }

      id = R.id.tv_yxqz;
      TextView tvYxqz = rootView.findViewById(id);
      if (tvYxqz == null) {
        break missingId;
      }

      id = R.id.tv_zffs;
      TextView tvZffs = rootView.findViewById(id);
      if (tvZffs == null) {
        break missingId;
      }

      id = R.id.tv_zfje;
      TextView tvZfje = rootView.findViewById(id);
      if (tvZfje == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // A root that is a plain LinearLayout or another type fails here with ClassCastException,
      // not with the missing-view error.
      return new SettingDdxqActivityBinding((ShapeLinearLayout) rootView, layoutContent, toolbar,
          tvDdzt, tvFw, tvGmrq, tvJjlx, tvYxqz, tvZffs, tvZfje, viewLoad);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
