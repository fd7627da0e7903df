/*
 * Binds the vip_kqcc_activity layout: a buy button, a list, and a topBar view that is wrapped in a
 * nested LayoutToolbarBinding. bind finds the three IDs in order, wraps the topBar view, and only
 * then builds this object. A missing ID among the three is reported by name.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * @see ai.fruit.driving.R.layout#vip_kqcc_activity
 */
public final class VipKqccActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnBuyVip;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the nested binding made from the view with ID topBar, rather than that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  private VipKqccActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnBuyVip, @NonNull RecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipKqccActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipKqccActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_kqcc_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipKqccActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_buy_vip;
      ShapeTextView btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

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
      // Reached only once topBar is non-null. This call does not change id, so only this method's
      // own three lookups feed the missing-ID message.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException after all
      // lookups have passed.
      return new VipKqccActivityBinding((LinearLayout) rootView, btnBuyVip, recycler,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
