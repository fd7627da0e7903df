/*
 * Binds the other_select_city_new_activity layout: a city button and label, a relocation button, a
 * search field with its own EpoxyRecyclerView, a list area with another EpoxyRecyclerView and a
 * WaveSideBar, a LoadDataView and an included toolbar. inflate creates the layout and passes its
 * root to bind. bind checks eleven ids in field order, wraps the toolbar view in a
 * LayoutToolbarBinding, and either builds the instance or throws naming the first missing id.
 * Fields never change after construction.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.textfield.TextInputEditText;

public final class OtherSelectCityNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final TextView btnReLocation;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final EpoxyRecyclerView recyclerSearch;

  /**
   * A nested binding built from the view with id topBar; reach the toolbar's inner views through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final WaveSideBar waveSideBar;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private OtherSelectCityNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCity, @NonNull TextView btnReLocation,
      @NonNull TextInputEditText editSearch, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutList, @NonNull EpoxyRecyclerView recycler,
      @NonNull EpoxyRecyclerView recyclerSearch, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvCity, @NonNull LoadDataView viewLoad, @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnReLocation = btnReLocation;
    this.editSearch = editSearch;
    this.layoutContent = layoutContent;
    this.layoutList = layoutList;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.topBar = topBar;
    this.tvCity = tvCity;
    this.viewLoad = viewLoad;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSelectCityNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSelectCityNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; the manual addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.other_select_city_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSelectCityNewActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step records its id before looking it up. Example: if recycler_search is missing, the
    // six earlier lookups succeed, id holds R.id.recycler_search, and the exception below carries
    // that name.
    missingId: {
      id = R.id.btn_city;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_re_location;
      TextView btnReLocation = rootView.findViewById(id);
      if (btnReLocation == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextInputEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      EpoxyRecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View; the toolbar's concrete type matters only to the nested binding.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Built before tv_city, view_load and waveSideBar are checked, so a later missing id still
      // throws after this binding exists.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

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
      return new OtherSelectCityNewActivityBinding((LinearLayout) rootView, btnCity, btnReLocation,
          editSearch, layoutContent, layoutList, recycler, recyclerSearch, binding_topBar, tvCity,
          viewLoad, waveSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
