/*
 * Binds the other_select_city_activity layout, exposing a content FrameLayout, an
 * EpoxyRecyclerView, a LoadDataView, a WaveSideBar and an included toolbar. inflate creates the
 * layout and hands its root to bind, which checks the ids in field order and stops at the first
 * one that is missing. The toolbar is found as a plain View and passed to
 * LayoutToolbarBinding.bind, so its inner views are reached through the topBar field rather than
 * through this class.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.gjiazhe.wavesidebar.WaveSideBar;

public final class OtherSelectCityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Holds a nested binding built in bind from the view with id topBar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final WaveSideBar waveSideBar;

  private OtherSelectCityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull EpoxyRecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad,
      @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSelectCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSelectCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root so bind searches the right tree; when a
    // parent is given it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.other_select_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSelectCityActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar binding is built even when view_load or
      // waveSideBar later turns out to be missing and an exception is thrown.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.waveSideBar;
      WaveSideBar waveSideBar = rootView.findViewById(id);
      if (waveSideBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new OtherSelectCityActivityBinding((LinearLayout) rootView, layoutContent, recycler,
          binding_topBar, viewLoad, waveSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
