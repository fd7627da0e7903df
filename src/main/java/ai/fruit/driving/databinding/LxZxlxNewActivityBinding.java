/*
 * Binds a screen layout made of a toolbar, an Epoxy recycler and a LoadDataView. Inflation goes
 * through bind, which resolves each child by ID in a fixed order, wraps the toolbar view in its
 * own nested binding, and returns an instance whose final fields never change. The first child not
 * found ends binding with an exception that names its resource ID.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class LxZxlxNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private LxZxlxNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recycler, @NonNull LayoutToolbarBinding topBar,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxZxlxNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxZxlxNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens afterward
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_zxlx_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxZxlxNewActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The found toolbar view is handed to LayoutToolbarBinding.bind, and that nested binding,
      // not the raw view, is what the topBar field stores.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      return new LxZxlxNewActivityBinding((LinearLayout) rootView, recycler, binding_topBar,
          viewLoad);
    }
    // id still holds the last ID tried, so the message names exactly the view that was not found;
    // for example, a layout lacking view_load reports that ID after recycler and topBar have
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
