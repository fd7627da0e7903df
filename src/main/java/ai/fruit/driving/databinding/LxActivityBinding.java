/*
 * Binds the lx_activity layout, a LinearLayout root, to ten required descendants, among them a
 * ViewPager2, a FrameLayout named layoutAd, a toolbar and several ShapeTextView and
 * ShapeFrameLayout widgets from com.allen.library.shape. inflate builds the tree detached,
 * optionally adds it to a parent, and hands it to bind. bind walks the ids in a fixed order and
 * builds the binding only after all ten are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class LxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnJj;

  @NonNull
  public final ShapeTextView btnJs;

  /**
   * btnSc is a ShapeFrameLayout while imgSc is a separate ImageView, and each is looked up
   * independently, so whether imgSc sits inside btnSc is decided by the layout, not by this class.
   */
  @NonNull
  public final ShapeFrameLayout btnSc;

  @NonNull
  public final ImageView btnSz;

  @NonNull
  public final ShapeTextView btnTm;

  @NonNull
  public final ImageView imgSc;

  /**
   * Held as a plain FrameLayout, so callers can add child views to it at runtime through the usual
   * ViewGroup methods.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewpager;

  private LxActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnJj,
      @NonNull ShapeTextView btnJs, @NonNull ShapeFrameLayout btnSc, @NonNull ImageView btnSz,
      @NonNull ShapeTextView btnTm, @NonNull ImageView imgSc, @NonNull FrameLayout layoutAd,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTime, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnJj = btnJj;
    this.btnJs = btnJs;
    this.btnSc = btnSc;
    this.btnSz = btnSz;
    this.btnTm = btnTm;
    this.imgSc = imgSc;
    this.layoutAd = layoutAd;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the ten lookups, and the assignment just before the break is
    // the one reported. For example, a missing img_sc with btn_jj through btn_tm present reports
    // img_sc.
    missingId: {
      id = R.id.btn_jj;
      ShapeTextView btnJj = rootView.findViewById(id);
      if (btnJj == null) {
        break missingId;
      }

      id = R.id.btn_js;
      ShapeTextView btnJs = rootView.findViewById(id);
      if (btnJs == null) {
        break missingId;
      }

      id = R.id.btn_sc;
      ShapeFrameLayout btnSc = rootView.findViewById(id);
      if (btnSc == null) {
        break missingId;
      }

      id = R.id.btn_sz;
      ImageView btnSz = rootView.findViewById(id);
      if (btnSz == null) {
        break missingId;
      }

      id = R.id.btn_tm;
      ShapeTextView btnTm = rootView.findViewById(id);
      if (btnTm == null) {
        break missingId;
      }

      id = R.id.img_sc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only a LinearLayout root can be returned; any other root type passes the lookups and then
      // throws ClassCastException at this cast.
      return new LxActivityBinding((LinearLayout) rootView, btnJj, btnJs, btnSc, btnSz, btnTm,
          imgSc, layoutAd, toolbar, tvTime, viewpager);
    }
    // findViewById searches the root and all its descendants, so a view nested at any depth
    // satisfies its lookup; the message carries the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
