/*
 * Binds the views of the lx_szmn_activity layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload parses the layout and hands the new root to
 * bind. bind can also take a view already inflated from this layout. It resolves each required
 * child by ID, wraps the toolbar subtree in its own LayoutToolbarBinding, and builds the holder.
 * If a child is missing, bind stops with a NullPointerException naming it, so a returned binding
 * always has every field set.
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
 * Instances are built only through bind, and each field is assigned once in the private
 * constructor.
 */
public final class LxSzmnActivityBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which the ViewBinding interface
   * declares.
   */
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
   * Holds a nested binding rather than a raw View, so toolbar children are reached as topBar's own
   * fields.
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
   * Private so that bind, which checks every view first, is the only way to create an instance.
   */
  private LxSzmnActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnA,
      @NonNull TextView btnB, @NonNull LinearLayout btnBuyVip, @NonNull TextView btnC,
      @NonNull TextView btnD, @NonNull ImageView imgContent, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutContent, @NonNull Space spaceA, @NonNull Space spaceB,
      @NonNull LayoutToolbarBinding topBar, @NonNull ShapeTextView tv290, @NonNull TextView tvK3,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnBuyVip = btnBuyVip;
    this.btnC = btnC;
    this.btnD = btnD;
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

  /**
   * Returns the root with its concrete LinearLayout type, which the cast in bind has already
   * ensured.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element get no parent
   * LayoutParams and the view stays detached.
   */
  @NonNull
  public static LxSzmnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxSzmnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams for the root,
    // and inflate then returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.lx_szmn_activity, parent, false);
    // Attaching is done by hand after inflation so the layout root, not the parent, reaches bind;
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxSzmnActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // Each lookup breaks out of this block on the first null, so the views are checked in the
    // listed order and only the first missing one is reported; reaching the end means all fourteen
    // were found in rootView or its descendants.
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
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by LayoutToolbarBinding.bind, given the view found
      // under R.id.topBar.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LxSzmnActivityBinding((LinearLayout) rootView, btnA, btnB, btnBuyVip, btnC, btnD,
          imgContent, imgTitle, layoutContent, spaceA, spaceB, binding_topBar, tv290, tvK3,
          tvMoney);
    }
    // Turns the last assigned id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with btn_b absent, id stops at R.id.btn_b and the message names btn_b, even if
    // later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
