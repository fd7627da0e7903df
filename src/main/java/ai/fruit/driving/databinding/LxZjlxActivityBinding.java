/*
 * Binds the lx_zjlx_activity screen: an Epoxy recycler, a LoadDataView and a toolbar area exposed
 * through its own nested binding. inflate creates the tree and calls bind, which resolves
 * recycler, then topBar, then view_load, wrapping topBar with LayoutToolbarBinding.bind before
 * going on. All fields are final and set once in the private constructor.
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

public final class LxZjlxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Exposes the toolbar as a nested binding rather than a raw view.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private LxZjlxActivityBinding(@NonNull LinearLayout rootView,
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
  public static LxZjlxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxZjlxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only affects the root's layout params; attachToParent true with a
    // null parent would reach addView on null.
    View root = inflater.inflate(R.layout.lx_zjlx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxZjlxActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as View since it is passed straight to the nested bind below.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind sees only a non-null view; any exception it throws leaves this method
      // before view_load is searched.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      return new LxZjlxActivityBinding((LinearLayout) rootView, recycler, binding_topBar, viewLoad);
    }
    // If topBar is missing, id holds R.id.topBar here and view_load is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
