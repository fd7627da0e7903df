/*
 * Binds the vip_pay_success_activity layout: two buttons, a nested toolbar binding and two text
 * views under a LinearLayout root. inflate creates the root detached, optionally adds it to a
 * parent, and passes it to bind. bind resolves the IDs in a fixed order and builds the nested
 * topBar binding as soon as that view is found. It constructs this object only after all five IDs
 * resolve.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * @see ai.fruit.driving.R.layout#vip_pay_success_activity
 */
public final class VipPaySuccessActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCkdd;

  @NonNull
  public final MaterialButton btnFhsy;

  /**
   * Holds the binding built from the topBar view, rather than the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private VipPaySuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCkdd, @NonNull MaterialButton btnFhsy,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCkdd = btnCkdd;
    this.btnFhsy = btnFhsy;
    this.topBar = topBar;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_pay_success_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPaySuccessActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ckdd;
      MaterialButton btnCkdd = rootView.findViewById(id);
      if (btnCkdd == null) {
        break missingId;
      }

      id = R.id.btn_fhsy;
      MaterialButton btnFhsy = rootView.findViewById(id);
      if (btnFhsy == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built here, before tv_money and tv_name are checked. If either of
      // them is missing, this nested binding is made and then dropped when the exception is
      // thrown.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // id moves on to tv_money only after the nested bind, so a null here is reported as
      // tv_money, not topBar.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another type throws a
      // ClassCastException here.
      return new VipPaySuccessActivityBinding((LinearLayout) rootView, btnCkdd, btnFhsy,
          binding_topBar, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
