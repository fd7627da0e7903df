/*
 * Wraps an inflated setting_wddd_activity layout and exposes its recycler, refresh container,
 * loading view and included toolbar as typed fields. Either inflate overload turns the layout into
 * a view and passes it to bind. bind resolves every required child by ID and builds the instance
 * through the private constructor only when all of them are present; otherwise it throws with the
 * name of the first absent ID.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingWdddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores the toolbar's own binding rather than its raw view, because bind finds the included
   * root by R.id.topBar and passes it to LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private SettingWdddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingWdddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWdddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters without adding
    // the view. Attachment happens below only on request, and asking for it with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.setting_wddd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWdddActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      return new SettingWdddActivityBinding((LinearLayout) rootView, recycler, smartRefresh,
          binding_topBar, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
