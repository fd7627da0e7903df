/*
 * Binds the lx_km12_activity layout, whose root is a FrameLayout, to typed fields for a toolbar, a
 * buy button, three item containers with their content texts, VIP and non-VIP layouts, three
 * ShapeTextViews, images and spaces. inflate builds the tree and passes its root to bind. bind
 * looks up all twenty-one ids in field order and stops at the first one missing. The private
 * constructor then stores each view once, so the fields never change after binding.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The root type here is FrameLayout, and bind's final cast requires the inflated root to be one.
 */
public final class LxKm12ActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final ShapeLinearLayout btnItemA;

  @NonNull
  public final ShapeLinearLayout btnItemB;

  @NonNull
  public final ShapeLinearLayout btnItemC;

  @NonNull
  public final ShapeLinearLayout dialogBottom;

  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final FrameLayout layoutCenter;

  /**
   * Declared as a ConstraintLayout, so the view with id layout_content in this layout must be that
   * class. findViewById's generic result is cast on assignment, and any other class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNoVip;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  /**
   * Bound directly as a MaterialToolbar, not through an included toolbar binding like the topBar
   * fields of the other activity bindings here.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvItemAContent;

  @NonNull
  public final TextView tvItemBContent;

  @NonNull
  public final TextView tvItemCContent;

  @NonNull
  public final ShapeTextView tvNoVipA;

  @NonNull
  public final ShapeTextView tvNoVipB;

  @NonNull
  public final ShapeTextView tvNoVipC;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, after all twenty-one views have passed the
   * null checks.
   */
  private LxKm12ActivityBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnBuy,
      @NonNull ShapeLinearLayout btnItemA, @NonNull ShapeLinearLayout btnItemB,
      @NonNull ShapeLinearLayout btnItemC, @NonNull ShapeLinearLayout dialogBottom,
      @NonNull ImageView dialogTop, @NonNull ImageView imageD, @NonNull FrameLayout layoutCenter,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutNoVip,
      @NonNull LinearLayout layoutVip, @NonNull Space spaceA, @NonNull Space spaceB,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvItemAContent,
      @NonNull TextView tvItemBContent, @NonNull TextView tvItemCContent,
      @NonNull ShapeTextView tvNoVipA, @NonNull ShapeTextView tvNoVipB,
      @NonNull ShapeTextView tvNoVipC, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnItemA = btnItemA;
    this.btnItemB = btnItemB;
    this.btnItemC = btnItemC;
    this.dialogBottom = dialogBottom;
    this.dialogTop = dialogTop;
    this.imageD = imageD;
    this.layoutCenter = layoutCenter;
    this.layoutContent = layoutContent;
    this.layoutNoVip = layoutNoVip;
    this.layoutVip = layoutVip;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.toolbar = toolbar;
    this.tvItemAContent = tvItemAContent;
    this.tvItemBContent = tvItemBContent;
    this.tvItemCContent = tvItemCContent;
    this.tvNoVipA = tvNoVipA;
    this.tvNoVipB = tvNoVipB;
    this.tvNoVipC = tvNoVipC;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxKm12ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then lacks container LayoutParams until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKm12ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root stays the inflated view. When attachToParent
    // is true, it is added to parent on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_km12_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKm12ActivityBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the catch-all code after the block knows which view
    // was missing.
    int id;
    // Lookups run in field order and break out at the first null. For example, if btn_buy,
    // btn_item_a and btn_item_b are found but btn_item_c is not, the block exits at the fourth
    // lookup and the message names btn_item_c.
    missingId: {
      id = R.id.btn_buy;
      ShapeTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_item_a;
      ShapeLinearLayout btnItemA = rootView.findViewById(id);
      if (btnItemA == null) {
        break missingId;
      }

      id = R.id.btn_item_b;
      ShapeLinearLayout btnItemB = rootView.findViewById(id);
      if (btnItemB == null) {
        break missingId;
      }

      id = R.id.btn_item_c;
      ShapeLinearLayout btnItemC = rootView.findViewById(id);
      if (btnItemC == null) {
        break missingId;
      }

      id = R.id.dialog_bottom;
      ShapeLinearLayout dialogBottom = rootView.findViewById(id);
      if (dialogBottom == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      ImageView dialogTop = rootView.findViewById(id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.image_d;
      ImageView imageD = rootView.findViewById(id);
      if (imageD == null) {
        break missingId;
      }

      id = R.id.layout_center;
      FrameLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_no_vip;
      LinearLayout layoutNoVip = rootView.findViewById(id);
      if (layoutNoVip == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      LinearLayout layoutVip = rootView.findViewById(id);
      if (layoutVip == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item_a_content;
      TextView tvItemAContent = rootView.findViewById(id);
      if (tvItemAContent == null) {
        break missingId;
      }

      id = R.id.tv_item_b_content;
      TextView tvItemBContent = rootView.findViewById(id);
      if (tvItemBContent == null) {
        break missingId;
      }

      id = R.id.tv_item_c_content;
      TextView tvItemCContent = rootView.findViewById(id);
      if (tvItemCContent == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_a;
      ShapeTextView tvNoVipA = rootView.findViewById(id);
      if (tvNoVipA == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_b;
      ShapeTextView tvNoVipB = rootView.findViewById(id);
      if (tvNoVipB == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_c;
      ShapeTextView tvNoVipC = rootView.findViewById(id);
      if (tvNoVipC == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The FrameLayout cast fails if the layout's root is
      // of another type.
      return new LxKm12ActivityBinding((FrameLayout) rootView, btnBuy, btnItemA, btnItemB, btnItemC,
          dialogBottom, dialogTop, imageD, layoutCenter, layoutContent, layoutNoVip, layoutVip,
          spaceA, spaceB, toolbar, tvItemAContent, tvItemBContent, tvItemCContent, tvNoVipA,
          tvNoVipB, tvNoVipC, tvTitle);
    }
    // The NullPointerException carries the missing view's full resource name rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
