/*
 * Wraps the inflated main_userinfo_fragment layout in an object holding a typed, final reference
 * to each of its views, so callers reach a view through a field instead of searching the tree
 * again. Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * required id in a fixed order and builds the instance through the private constructor, or throws
 * naming the first id it could not find. getRoot returns the LinearLayout at the top of the tree,
 * which is the view a caller attaches or uses as its content.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class MainUserinfoFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it with the view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBbjs;

  @NonNull
  public final TextView btnGywm;

  @NonNull
  public final TextView btnJcgx;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final ShapeTextView btnLogout;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final TextView btnWddd;

  @NonNull
  public final TextView btnYjfk;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final LinearLayout layoutUserInfo;

  /**
   * Holds the same object as rootView: bind casts the given root once for each parameter, so this
   * public field is another handle on what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tagVip;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ShapeTextView tvVip;

  /**
   * Private, so every instance comes from bind, which has already checked that no view argument is
   * null.
   */
  private MainUserinfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBbjs,
      @NonNull TextView btnGywm, @NonNull TextView btnJcgx, @NonNull LinearLayout btnLogin,
      @NonNull ShapeTextView btnLogout, @NonNull LinearLayout btnVip, @NonNull TextView btnWddd,
      @NonNull TextView btnYjfk, @NonNull SimpleDraweeView imgUser,
      @NonNull LinearLayout layoutUserInfo, @NonNull LinearLayout root, @NonNull ImageView tagVip,
      @NonNull TextView tvUser, @NonNull ShapeTextView tvVip) {
    this.rootView = rootView;
    this.btnBbjs = btnBbjs;
    this.btnGywm = btnGywm;
    this.btnJcgx = btnJcgx;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnVip = btnVip;
    this.btnWddd = btnWddd;
    this.btnYjfk = btnYjfk;
    this.imgUser = imgUser;
    this.layoutUserInfo = layoutUserInfo;
    this.root = root;
    this.tagVip = tagVip;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the optional attach happens on the next line, and bind then receives the root it has to
    // search.
    View root = inflater.inflate(R.layout.main_userinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUserinfoFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Labeled block: each step stores its id before the lookup, so a break leaves id naming the
    // view that was missing. Example: if btn_jcgx is absent, the first two lookups succeed, id
    // holds R.id.btn_jcgx, and the exception below names that resource.
    missingId: {
      id = R.id.btn_bbjs;
      TextView btnBbjs = rootView.findViewById(id);
      if (btnBbjs == null) {
        break missingId;
      }

      id = R.id.btn_gywm;
      TextView btnGywm = rootView.findViewById(id);
      if (btnGywm == null) {
        break missingId;
      }

      id = R.id.btn_jcgx;
      TextView btnJcgx = rootView.findViewById(id);
      if (btnJcgx == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ShapeTextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_wddd;
      TextView btnWddd = rootView.findViewById(id);
      if (btnWddd == null) {
        break missingId;
      }

      id = R.id.btn_yjfk;
      TextView btnYjfk = rootView.findViewById(id);
      if (btnYjfk == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // Not looked up, because the root itself fills this field; the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tag_vip;
      ImageView tagVip = rootView.findViewById(id);
      if (tagVip == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ShapeTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new MainUserinfoFragmentBinding((LinearLayout) rootView, btnBbjs, btnGywm, btnJcgx,
          btnLogin, btnLogout, btnVip, btnWddd, btnYjfk, imgUser, layoutUserInfo, root, tagVip,
          tvUser, tvVip);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
