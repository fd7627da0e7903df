/*
 * Binds the lx_ctb_page_sc_fragment layout by holding final references to its FrameLayout root and
 * to each required child view. The inflate overloads create the view tree from that layout and
 * delegate to bind. bind alone resolves ids, checking each for null in a fixed order, and either
 * builds the binding or throws, naming the first absent id. Once built, the references never
 * change.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Construction is private to bind, so any instance has all twelve child fields set.
 */
public final class LxCtbPageScFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnJrsc;

  @NonNull
  public final LinearLayout btnQbsc;

  @NonNull
  public final ShapeTextView btnQlx;

  @NonNull
  public final TextView hintLjsc;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvJrsc;

  @NonNull
  public final TextView tvLjsc;

  @NonNull
  public final TextView tvQbsc;

  @NonNull
  public final LoadDataView viewLoad;

  private LxCtbPageScFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnJrsc,
      @NonNull LinearLayout btnQbsc, @NonNull ShapeTextView btnQlx, @NonNull TextView hintLjsc,
      @NonNull ImageView imgTopBg, @NonNull NestedScrollView layoutContent,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView recycler, @NonNull TextView tvJrsc,
      @NonNull TextView tvLjsc, @NonNull TextView tvQbsc, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnJrsc = btnJrsc;
    this.btnQbsc = btnQbsc;
    this.btnQlx = btnQlx;
    this.hintLjsc = hintLjsc;
    this.imgTopBg = imgTopBg;
    this.layoutContent = layoutContent;
    this.layoutNoData = layoutNoData;
    this.recycler = recycler;
    this.tvJrsc = tvJrsc;
    this.tvLjsc = tvLjsc;
    this.tvQbsc = tvQbsc;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxCtbPageScFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, which leaves the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxCtbPageScFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.lx_ctb_page_sc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxCtbPageScFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block knows which one failed.
    int id;
    // Breaking out of this block skips the constructor call. For example, if btn_qbsc cannot be
    // found, the break leaves id at R.id.btn_qbsc and no later lookups run.
    missingId: {
      id = R.id.btn_jrsc;
      LinearLayout btnJrsc = rootView.findViewById(id);
      if (btnJrsc == null) {
        break missingId;
      }

      id = R.id.btn_qbsc;
      LinearLayout btnQbsc = rootView.findViewById(id);
      if (btnQbsc == null) {
        break missingId;
      }

      id = R.id.btn_qlx;
      // Typed as ShapeTextView here; a view of a different class carrying btn_qlx raises
      // ClassCastException on this assignment rather than returning null.
      ShapeTextView btnQlx = rootView.findViewById(id);
      if (btnQlx == null) {
        break missingId;
      }

      id = R.id.hint_ljsc;
      TextView hintLjsc = rootView.findViewById(id);
      if (hintLjsc == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_jrsc;
      TextView tvJrsc = rootView.findViewById(id);
      if (tvJrsc == null) {
        break missingId;
      }

      id = R.id.tv_ljsc;
      TextView tvLjsc = rootView.findViewById(id);
      if (tvLjsc == null) {
        break missingId;
      }

      id = R.id.tv_qbsc;
      TextView tvQbsc = rootView.findViewById(id);
      if (tvQbsc == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the root view must itself be a FrameLayout for the
      // cast to succeed.
      return new LxCtbPageScFragmentBinding((FrameLayout) rootView, btnJrsc, btnQbsc, btnQlx,
          hintLjsc, imgTopBg, layoutContent, layoutNoData, recycler, tvJrsc, tvLjsc, tvQbsc,
          viewLoad);
    }
    // The failing id is turned into its resource name, so the exception message identifies the
    // missing view, for example with a name ending in id/btn_qbsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
