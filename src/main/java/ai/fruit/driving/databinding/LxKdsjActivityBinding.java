/*
 * Binds the views of the lx_kdsj_activity layout into typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up each required id under that root, wraps the included toolbar in its
 * own LayoutToolbarBinding, and throws if any id is absent. The constructor is private, so
 * instances come only from these static factories, and every field is set once.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Requires a LinearLayout root, because bind casts the view it is given to that type before
 * storing it here.
 */
public final class LxKdsjActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnA;

  @NonNull
  public final TextView btnB;

  @NonNull
  public final LinearLayout btnBuyVip;

  @NonNull
  public final TextView btnC;

  @NonNull
  public final TextView btnD;

  @NonNull
  public final TextView btnE;

  @NonNull
  public final TextView btnF;

  @NonNull
  public final TextView btnG;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final ShapeTextView tv290;

  @NonNull
  public final TextView tvK3;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private so that each instance comes from bind, which has already checked every argument for
   * null.
   */
  private LxKdsjActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnA,
      @NonNull TextView btnB, @NonNull LinearLayout btnBuyVip, @NonNull TextView btnC,
      @NonNull TextView btnD, @NonNull TextView btnE, @NonNull TextView btnF,
      @NonNull TextView btnG, @NonNull ImageView imgContent, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutContent, @NonNull Space spaceA, @NonNull Space spaceB,
      @NonNull LayoutToolbarBinding topBar, @NonNull ShapeTextView tv290,
      @NonNull TextView tvK3, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnBuyVip = btnBuyVip;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnE = btnE;
    this.btnF = btnF;
    this.btnG = btnG;
    this.imgContent = imgContent;
    this.imgTitle = imgTitle;
    this.layoutContent = layoutContent;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.topBar = topBar;
    this.tv290 = tv290;
    this.tvK3 = tvK3;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LxKdsjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKdsjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root. Attaching
    // happens below, so the inflated root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.lx_kdsj_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKdsjActivityBinding bind(@NonNull View rootView) {
    // Keeps the id most recently looked up, so after a failed lookup it names the missing view.
    int id;
    // The first null breaks out of this labeled block and skips the constructor, and later ids are
    // never checked. For example, if btn_a is found but btn_b is absent, the error names btn_b
    // even when further views are missing too.
    missingId: {
      id = R.id.btn_a;
      TextView btnA = rootView.findViewById(id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_b;
      TextView btnB = rootView.findViewById(id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      LinearLayout btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_c;
      TextView btnC = rootView.findViewById(id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_d;
      TextView btnD = rootView.findViewById(id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_e;
      TextView btnE = rootView.findViewById(id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btn_f;
      TextView btnF = rootView.findViewById(id);
      if (btnF == null) {
        break missingId;
      }

      id = R.id.btn_g;
      TextView btnG = rootView.findViewById(id);
      if (btnG == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.space_b;
      Space spaceB = rootView.findViewById(id);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is fetched as a plain View and bound only after the null check, so
      // LayoutToolbarBinding.bind never receives null.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_290;
      ShapeTextView tv290 = rootView.findViewById(id);
      if (tv290 == null) {
        break missingId;
      }

      id = R.id.tv_k3;
      TextView tvK3 = rootView.findViewById(id);
      if (tvK3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LxKdsjActivityBinding((LinearLayout) rootView, btnA, btnB, btnBuyVip, btnC, btnD,
          btnE, btnF, btnG, imgContent, imgTitle, layoutContent, spaceA, spaceB, binding_topBar,
          tv290, tvK3, tvMoney);
    }
    // Turns the numeric id into its full resource name, so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
