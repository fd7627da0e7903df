/*
 * Binds a FrameLayout-rooted page holding a SmartRefreshLayout, an Epoxy recycler and a
 * LoadDataView. The inflate overloads load the layout and delegate to bind. bind resolves the
 * three children by ID in order and, if any is absent, throws an exception naming the first
 * missing ID.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainContentPageBFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * recycler and smartRefresh are stored as separate fields; any nesting between them lies in the
   * layout, and bind finds each by ID anywhere under the root.
   */
  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LoadDataView viewLoad;

  private MainContentPageBFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageBFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageBFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if given, only shapes the layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_content_page_b_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageBFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new MainContentPageBFragmentBinding((FrameLayout) rootView, recycler, smartRefresh,
          viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
