/*
 * Binds the lx_tj_activity layout's RecyclerView, toolbar and three TextViews to final fields,
 * with the toolbar held as a nested LayoutToolbarBinding. Either inflate overload parses the
 * layout and passes the root to bind. bind looks up recycler, topBar, tv_wzt, tv_yzt and tv_zql in
 * that order. It builds the holder only when all five are found, and otherwise names the first
 * missing one in a NullPointerException.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LxTjActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvWzt;

  @NonNull
  public final TextView tvYzt;

  @NonNull
  public final TextView tvZql;

  private LxTjActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvWzt, @NonNull TextView tvYzt,
      @NonNull TextView tvZql) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.topBar = topBar;
    this.tvWzt = tvWzt;
    this.tvYzt = tvYzt;
    this.tvZql = tvZql;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxTjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_* attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.lx_tj_activity, parent, false);
    // Attaching happens only on request, and then parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTjActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // The first null among the five lookups ends this block with id still on that view.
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
      // The nested toolbar binding is built from the topBar view, so toolbar children are reached
      // through it.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_wzt;
      TextView tvWzt = rootView.findViewById(id);
      if (tvWzt == null) {
        break missingId;
      }

      id = R.id.tv_yzt;
      TextView tvYzt = rootView.findViewById(id);
      if (tvYzt == null) {
        break missingId;
      }

      id = R.id.tv_zql;
      TextView tvZql = rootView.findViewById(id);
      if (tvZql == null) {
        break missingId;
      }

      // Reached only with every view found; the cast needs a LinearLayout root.
      return new LxTjActivityBinding((LinearLayout) rootView, recycler, binding_topBar, tvWzt,
          tvYzt, tvZql);
    }
    // Converts id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
