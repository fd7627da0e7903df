/*
 * Binds lx_ctb_kthy_activity to typed fields. Its root is the project's WindowInsetsFrameLayout
 * rather than a platform layout, so getRoot returns that type. The four required descendants
 * include a LinearLayout held under a button name, two TextViews and a toolbar. bind resolves them
 * by id and throws a NullPointerException naming the first missing one before it ever casts the
 * root.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.WindowInsetsFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class LxCtbKthyActivityBinding implements ViewBinding {
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  /**
   * btnBuyVip is a LinearLayout, not a Button, so any click handling goes through the View API on
   * the whole container.
   */
  @NonNull
  public final LinearLayout btnBuyVip;

  @NonNull
  public final TextView btnXy;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMoney;

  private LxCtbKthyActivityBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull LinearLayout btnBuyVip, @NonNull TextView btnXy, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnXy = btnXy;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxCtbKthyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxCtbKthyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_ctb_kthy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxCtbKthyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is btn_buy_vip, btn_xy, toolbar, tv_money; the first null jumps out of the
    // block with id still holding the id of that lookup.
    missingId: {
      id = R.id.btn_buy_vip;
      LinearLayout btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_xy;
      TextView btnXy = rootView.findViewById(id);
      if (btnXy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast to WindowInsetsFrameLayout happens only after all four lookups; a root of
      // any other type throws ClassCastException here.
      return new LxCtbKthyActivityBinding((WindowInsetsFrameLayout) rootView, btnBuyVip, btnXy,
          toolbar, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
