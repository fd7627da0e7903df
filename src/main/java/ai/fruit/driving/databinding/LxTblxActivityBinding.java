/*
 * Binds the lx_tblx_activity layout's three required children to final fields: a RecyclerView, the
 * toolbar as a nested LayoutToolbarBinding, and a LoadDataView. inflate parses the layout and
 * passes its root to bind. bind looks each child up in turn and either builds the holder or throws
 * a NullPointerException naming the first missing ID.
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

public final class LxTblxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private LxTblxActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad) {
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
  public static LxTblxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTblxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent only supplies
    // LayoutParams, and attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lx_tblx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTblxActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // The lookups run recycler, topBar, view_load; the first null breaks out with id still set to
    // that view.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar subtree is bound by LayoutToolbarBinding, so its children come through that
      // class's fields.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a LinearLayout root.
      return new LxTblxActivityBinding((LinearLayout) rootView, recycler, binding_topBar, viewLoad);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
