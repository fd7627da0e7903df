/*
 * Binds the vip_kqcc_dialog layout: a LinearLayout root with a buy button, a close image, a text
 * view btnXy and a money text view. The inflate overloads create the root detached and optionally
 * add it to a parent. bind then checks all four IDs in a fixed order and constructs the binding
 * only if every one is found.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * @see ai.fruit.driving.R.layout#vip_kqcc_dialog
 */
public final class VipKqccDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnBuyVip;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnXy;

  @NonNull
  public final TextView tvMoney;

  private VipKqccDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnBuyVip,
      @NonNull ImageView btnClose, @NonNull TextView btnXy, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnClose = btnClose;
    this.btnXy = btnXy;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipKqccDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipKqccDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; the actual attaching
    // happens in the addView step.
    View root = inflater.inflate(R.layout.vip_kqcc_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipKqccDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id tracks the current lookup. For example, with btn_buy_vip and btn_close found but btn_xy
    // absent, the break leaves id at btn_xy. tv_money is then never checked, and the message names
    // btn_xy.
    missingId: {
      id = R.id.btn_buy_vip;
      ShapeTextView btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_xy;
      TextView btnXy = rootView.findViewById(id);
      if (btnXy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout passes every lookup and
      // then fails with a ClassCastException.
      return new VipKqccDialogBinding((LinearLayout) rootView, btnBuyVip, btnClose, btnXy,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
