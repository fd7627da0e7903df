/*
 * Gives typed, final references to the required child views of the lx_ctb_page_fragment layout and
 * to its FrameLayout root. Either inflate overload inflates that layout and passes the new view to
 * bind, and bind can also be called on a view already inflated from it. bind looks up each id in a
 * fixed order and constructs the binding only when all are found; otherwise it throws, so a caller
 * never holds a partly filled instance.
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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The constructor is private, so bind is the only way in. Every public field is non-null, because
 * bind stops before construction on any null lookup.
 */
public final class LxCtbPageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnFl;

  @NonNull
  public final LinearLayout btnJrct;

  @NonNull
  public final AppCompatCheckedTextView btnOne;

  @NonNull
  public final LinearLayout btnQbct;

  @NonNull
  public final AppCompatCheckedTextView btnThree;

  @NonNull
  public final TextView hintCts;

  @NonNull
  public final SimpleDraweeView imgBanner;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutRadio;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchMaterial switchClear;

  @NonNull
  public final TextView tvCts;

  @NonNull
  public final TextView tvJrct;

  @NonNull
  public final TextView tvQbct;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind.
   */
  private LxCtbPageFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnFl, @NonNull LinearLayout btnJrct,
      @NonNull AppCompatCheckedTextView btnOne, @NonNull LinearLayout btnQbct,
      @NonNull AppCompatCheckedTextView btnThree, @NonNull TextView hintCts,
      @NonNull SimpleDraweeView imgBanner, @NonNull ImageView imgTopBg,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout layoutRadio, @NonNull RecyclerView recycler,
      @NonNull SwitchMaterial switchClear, @NonNull TextView tvCts, @NonNull TextView tvJrct,
      @NonNull TextView tvQbct, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFl = btnFl;
    this.btnJrct = btnJrct;
    this.btnOne = btnOne;
    this.btnQbct = btnQbct;
    this.btnThree = btnThree;
    this.hintCts = hintCts;
    this.imgBanner = imgBanner;
    this.imgTopBg = imgTopBg;
    this.layoutContent = layoutContent;
    this.layoutNoData = layoutNoData;
    this.layoutRadio = layoutRadio;
    this.recycler = recycler;
    this.switchClear = switchClear;
    this.tvCts = tvCts;
    this.tvJrct = tvJrct;
    this.tvQbct = tvQbct;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxCtbPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxCtbPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only serves to build the root's LayoutParams.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true; otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.lx_ctb_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxCtbPageFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Each break jumps past the return to the error path, so only the first missing view in this
    // order is reported. For example, with btn_clear present and btn_fl absent, the second check
    // breaks and leaves id as R.id.btn_fl.
    missingId: {
      id = R.id.btn_clear;
      // findViewById searches rootView and its descendants and yields null if none has this id.
      // The result's class is not checked beforehand, so a view of another class under this id
      // throws ClassCastException on assignment.
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_fl;
      TextView btnFl = rootView.findViewById(id);
      if (btnFl == null) {
        break missingId;
      }

      id = R.id.btn_jrct;
      LinearLayout btnJrct = rootView.findViewById(id);
      if (btnJrct == null) {
        break missingId;
      }

      id = R.id.btn_one;
      AppCompatCheckedTextView btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_qbct;
      LinearLayout btnQbct = rootView.findViewById(id);
      if (btnQbct == null) {
        break missingId;
      }

      id = R.id.btn_three;
      AppCompatCheckedTextView btnThree = rootView.findViewById(id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.hint_cts;
      TextView hintCts = rootView.findViewById(id);
      if (hintCts == null) {
        break missingId;
      }

      id = R.id.img_banner;
      SimpleDraweeView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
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

      id = R.id.layout_radio;
      LinearLayout layoutRadio = rootView.findViewById(id);
      if (layoutRadio == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switch_clear;
      SwitchMaterial switchClear = rootView.findViewById(id);
      if (switchClear == null) {
        break missingId;
      }

      id = R.id.tv_cts;
      TextView tvCts = rootView.findViewById(id);
      if (tvCts == null) {
        break missingId;
      }

      id = R.id.tv_jrct;
      TextView tvJrct = rootView.findViewById(id);
      if (tvJrct == null) {
        break missingId;
      }

      id = R.id.tv_qbct;
      TextView tvQbct = rootView.findViewById(id);
      if (tvQbct == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the bound view itself must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new LxCtbPageFragmentBinding((FrameLayout) rootView, btnClear, btnFl, btnJrct, btnOne,
          btnQbct, btnThree, hintCts, imgBanner, imgTopBg, layoutContent, layoutNoData, layoutRadio,
          recycler, switchClear, tvCts, tvJrct, tvQbct, viewLoad);
    }
    // getResourceName gives the package:type/entry form, so the btn_fl case above yields a message
    // ending in id/btn_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
