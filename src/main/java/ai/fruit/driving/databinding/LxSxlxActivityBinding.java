/*
 * Binds the lx_sxlx_activity layout to public final fields. Its LinearLayout root holds a
 * ShapeTextView, a ShapeLinearLayout, a FrameLayout, a SimpleDraweeView, a nested LinearLayout, an
 * included toolbar and four TextViews. Both inflate overloads end in bind, which walks ten ids in
 * a fixed order, wraps the topBar view in a LayoutToolbarBinding, and throws on the first id that
 * resolves to null. The returned object holds only view references.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LxSxlxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnLx;

  @NonNull
  public final ShapeLinearLayout btnZnlx;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final LinearLayout layoutNoUser;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvCt;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWzt;

  @NonNull
  public final TextView tvZql;

  private LxSxlxActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnLx,
      @NonNull ShapeLinearLayout btnZnlx, @NonNull FrameLayout fragmentContainer,
      @NonNull SimpleDraweeView imgUser, @NonNull LinearLayout layoutNoUser,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvCt, @NonNull TextView tvUsername,
      @NonNull TextView tvWzt, @NonNull TextView tvZql) {
    this.rootView = rootView;
    this.btnLx = btnLx;
    this.btnZnlx = btnZnlx;
    this.fragmentContainer = fragmentContainer;
    this.imgUser = imgUser;
    this.layoutNoUser = layoutNoUser;
    this.topBar = topBar;
    this.tvCt = tvCt;
    this.tvUsername = tvUsername;
    this.tvWzt = tvWzt;
    this.tvZql = tvZql;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxSxlxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxSxlxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind receives the new LinearLayout
    // even when a parent is given; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_sxlx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxSxlxActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_lx;
      ShapeTextView btnLx = rootView.findViewById(id);
      if (btnLx == null) {
        break missingId;
      }

      id = R.id.btn_znlx;
      ShapeLinearLayout btnZnlx = rootView.findViewById(id);
      if (btnZnlx == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_no_user;
      LinearLayout layoutNoUser = rootView.findViewById(id);
      if (layoutNoUser == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // This runs before tv_ct, tv_username, tv_wzt and tv_zql are looked up, so an exception from
      // this call propagates without those ids being checked and without reaching the missingId
      // handler.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_ct;
      TextView tvCt = rootView.findViewById(id);
      if (tvCt == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wzt;
      TextView tvWzt = rootView.findViewById(id);
      if (tvWzt == null) {
        break missingId;
      }

      id = R.id.tv_zql;
      TextView tvZql = rootView.findViewById(id);
      if (tvZql == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; four of the arguments are
      // TextViews, so swapping two of them still compiles but binds the wrong fields.
      return new LxSxlxActivityBinding((LinearLayout) rootView, btnLx, btnZnlx, fragmentContainer,
          imgUser, layoutNoUser, binding_topBar, tvCt, tvUsername, tvWzt, tvZql);
    }
    // Example: if btn_lx, btn_znlx, fragment_container, img_user, layout_no_user and topBar
    // resolve but tv_wzt does not, id holds R.id.tv_wzt here and the message ends with that id's
    // resource name; tv_zql is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
