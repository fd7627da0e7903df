/*
 * Gives typed access to ten views of the vip_info_activity layout, whose root must be a
 * LinearLayout. Both inflate overloads create the layout detached, optionally add it to a parent,
 * and hand the new root to bind. bind looks up each view by ID in a fixed order and builds the
 * binding only when all ten are present. The first absent ID ends the search and is reported in a
 * NullPointerException. The fields are final and set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.LoadDataView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * @see ai.fruit.driving.R.layout#vip_info_activity
 */
public final class VipInfoActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final TextView btnXy;

  @NonNull
  public final ShapeLinearLayout cardVip;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LoadDataView viewLoad;

  private VipInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnPay,
      @NonNull TextView btnXy, @NonNull ShapeLinearLayout cardVip,
      @NonNull SimpleDraweeView imgUser, @NonNull NestedScrollView layoutContent,
      @NonNull RecyclerView recycler, @NonNull Space spaceA, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvUsername, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnXy = btnXy;
    this.cardVip = cardVip;
    this.imgUser = imgUser;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.spaceA = spaceA;
    this.toolbar = toolbar;
    this.tvUsername = tvUsername;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout parameters from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only as a source of layout parameters.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.vip_info_activity, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so on a break it names the view that was null. With
    // layout_content missing, the five views before it are found, the lookups stop, and
    // layout_content is reported.
    missingId: {
      id = R.id.btn_pay;
      ShapeTextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_xy;
      TextView btnXy = rootView.findViewById(id);
      if (btnXy == null) {
        break missingId;
      }

      id = R.id.card_vip;
      ShapeLinearLayout cardVip = rootView.findViewById(id);
      if (cardVip == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than a missing-view error.
      return new VipInfoActivityBinding((LinearLayout) rootView, btnPay, btnXy, cardVip, imgUser,
          layoutContent, recycler, spaceA, toolbar, tvUsername, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
