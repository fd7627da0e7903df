/*
 * Binds a scrolling page layout rooted at a NestedScrollView that holds twenty-three child views:
 * ten text views, ten image views, a FrameLayout and two LinearLayouts, each exposed as a public
 * final field. Both inflate overloads load the layout resource and pass it to bind. bind looks up
 * every child by ID, one after another in the same order the fields are declared, and constructs
 * the binding only when all are present. The first absent ID aborts with a NullPointerException
 * naming it, so a partial binding is never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class MainContentPageAFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btn500;

  @NonNull
  public final TextView btnBtms;

  @NonNull
  public final TextView btnCtSc;

  /**
   * btnJkzx and btnJkzxB are distinct views with separate IDs (btn_jkzx and btn_jkzx_b); both must
   * exist for bind to succeed.
   */
  @NonNull
  public final ImageView btnJkzx;

  @NonNull
  public final ImageView btnJkzxB;

  @NonNull
  public final ImageView btnKdsj;

  @NonNull
  public final ImageView btnKm;

  @NonNull
  public final ImageView btnKqcc;

  /**
   * btnMnks here and tvMnks further down are separate views, an ImageView and a TextView, found
   * under different IDs.
   */
  @NonNull
  public final ImageView btnMnks;

  /**
   * Like the btnJkzx pair, btnSjkj and btnSjkjB come from two IDs, and each is required.
   */
  @NonNull
  public final ImageView btnSjkj;

  @NonNull
  public final ImageView btnSjkjB;

  @NonNull
  public final TextView btnSjlx;

  /**
   * btnSxlx pairs by name with tvSxlx below, but they are separate views of different types.
   */
  @NonNull
  public final ImageView btnSxlx;

  @NonNull
  public final ImageView btnSzmn;

  @NonNull
  public final TextView btnTblx;

  @NonNull
  public final TextView btnTjlx;

  @NonNull
  public final TextView btnWdcj;

  @NonNull
  public final TextView btnZxlx;

  /**
   * bind requires only that this FrameLayout exists; whether it has children is not checked.
   */
  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * layoutSubject1 and layoutSubject4 are both required, so a layout variant that lacks either one
   * fails bind.
   */
  @NonNull
  public final LinearLayout layoutSubject1;

  @NonNull
  public final LinearLayout layoutSubject4;

  @NonNull
  public final TextView tvMnks;

  @NonNull
  public final TextView tvSxlx;

  /**
   * Private, so instances come only through bind, which guarantees every argument has been found.
   * Argument order must match the call in bind, since many parameters share a type and a swap
   * would still compile.
   */
  private MainContentPageAFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btn500, @NonNull TextView btnBtms, @NonNull TextView btnCtSc,
      @NonNull ImageView btnJkzx, @NonNull ImageView btnJkzxB, @NonNull ImageView btnKdsj,
      @NonNull ImageView btnKm, @NonNull ImageView btnKqcc, @NonNull ImageView btnMnks,
      @NonNull ImageView btnSjkj, @NonNull ImageView btnSjkjB, @NonNull TextView btnSjlx,
      @NonNull ImageView btnSxlx, @NonNull ImageView btnSzmn, @NonNull TextView btnTblx,
      @NonNull TextView btnTjlx, @NonNull TextView btnWdcj, @NonNull TextView btnZxlx,
      @NonNull FrameLayout layoutBanner, @NonNull LinearLayout layoutSubject1,
      @NonNull LinearLayout layoutSubject4, @NonNull TextView tvMnks, @NonNull TextView tvSxlx) {
    this.rootView = rootView;
    this.btn500 = btn500;
    this.btnBtms = btnBtms;
    this.btnCtSc = btnCtSc;
    this.btnJkzx = btnJkzx;
    this.btnJkzxB = btnJkzxB;
    this.btnKdsj = btnKdsj;
    this.btnKm = btnKm;
    this.btnKqcc = btnKqcc;
    this.btnMnks = btnMnks;
    this.btnSjkj = btnSjkj;
    this.btnSjkjB = btnSjkjB;
    this.btnSjlx = btnSjlx;
    this.btnSxlx = btnSxlx;
    this.btnSzmn = btnSzmn;
    this.btnTblx = btnTblx;
    this.btnTjlx = btnTjlx;
    this.btnWdcj = btnWdcj;
    this.btnZxlx = btnZxlx;
    this.layoutBanner = layoutBanner;
    this.layoutSubject1 = layoutSubject1;
    this.layoutSubject4 = layoutSubject4;
    this.tvMnks = tvMnks;
    this.tvSxlx = tvSxlx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageAFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageAFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false and attaching, if asked,
    // follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_content_page_a_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageAFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup overwrites id before searching, so when a break jumps out, id is exactly the
    // failing ID; for example, a layout missing btn_km reports it after the first six lookups
    // succeed.
    missingId: {
      id = R.id.btn_500;
      TextView btn500 = rootView.findViewById(id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btn_btms;
      TextView btnBtms = rootView.findViewById(id);
      if (btnBtms == null) {
        break missingId;
      }

      id = R.id.btn_ct_sc;
      TextView btnCtSc = rootView.findViewById(id);
      if (btnCtSc == null) {
        break missingId;
      }

      id = R.id.btn_jkzx;
      ImageView btnJkzx = rootView.findViewById(id);
      if (btnJkzx == null) {
        break missingId;
      }

      id = R.id.btn_jkzx_b;
      ImageView btnJkzxB = rootView.findViewById(id);
      if (btnJkzxB == null) {
        break missingId;
      }

      id = R.id.btn_kdsj;
      ImageView btnKdsj = rootView.findViewById(id);
      if (btnKdsj == null) {
        break missingId;
      }

      id = R.id.btn_km;
      ImageView btnKm = rootView.findViewById(id);
      if (btnKm == null) {
        break missingId;
      }

      id = R.id.btn_kqcc;
      ImageView btnKqcc = rootView.findViewById(id);
      if (btnKqcc == null) {
        break missingId;
      }

      id = R.id.btn_mnks;
      ImageView btnMnks = rootView.findViewById(id);
      if (btnMnks == null) {
        break missingId;
      }

      id = R.id.btn_sjkj;
      ImageView btnSjkj = rootView.findViewById(id);
      if (btnSjkj == null) {
        break missingId;
      }

      id = R.id.btn_sjkj_b;
      ImageView btnSjkjB = rootView.findViewById(id);
      if (btnSjkjB == null) {
        break missingId;
      }

      id = R.id.btn_sjlx;
      TextView btnSjlx = rootView.findViewById(id);
      if (btnSjlx == null) {
        break missingId;
      }

      id = R.id.btn_sxlx;
      ImageView btnSxlx = rootView.findViewById(id);
      if (btnSxlx == null) {
        break missingId;
      }

      id = R.id.btn_szmn;
      ImageView btnSzmn = rootView.findViewById(id);
      if (btnSzmn == null) {
        break missingId;
      }

      id = R.id.btn_tblx;
      TextView btnTblx = rootView.findViewById(id);
      if (btnTblx == null) {
        break missingId;
      }

      id = R.id.btn_tjlx;
      TextView btnTjlx = rootView.findViewById(id);
      if (btnTjlx == null) {
        break missingId;
      }

      id = R.id.btn_wdcj;
      TextView btnWdcj = rootView.findViewById(id);
      if (btnWdcj == null) {
        break missingId;
      }

      id = R.id.btn_zxlx;
      TextView btnZxlx = rootView.findViewById(id);
      if (btnZxlx == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_subject_1;
      LinearLayout layoutSubject1 = rootView.findViewById(id);
      if (layoutSubject1 == null) {
        break missingId;
      }

      id = R.id.layout_subject_4;
      LinearLayout layoutSubject4 = rootView.findViewById(id);
      if (layoutSubject4 == null) {
        break missingId;
      }

      id = R.id.tv_mnks;
      TextView tvMnks = rootView.findViewById(id);
      if (tvMnks == null) {
        break missingId;
      }

      id = R.id.tv_sxlx;
      TextView tvSxlx = rootView.findViewById(id);
      if (tvSxlx == null) {
        break missingId;
      }

      // All twenty-three views are known to be non-null here. The root cast throws
      // ClassCastException if the tree's root is not a NestedScrollView, and the argument order
      // must follow the constructor's.
      return new MainContentPageAFragmentBinding((NestedScrollView) rootView, btn500, btnBtms,
          btnCtSc, btnJkzx, btnJkzxB, btnKdsj, btnKm, btnKqcc, btnMnks, btnSjkj, btnSjkjB, btnSjlx,
          btnSxlx, btnSzmn, btnTblx, btnTjlx, btnWdcj, btnZxlx, layoutBanner, layoutSubject1,
          layoutSubject4, tvMnks, tvSxlx);
    }
    // id is the ID of the lookup that broke out of the block; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
