/*
 * Binds the login_activity layout, a LinearLayout root, to eight required child views of mixed
 * types: text views, an image view, a Material button, two edit fields, a radio button and a
 * toolbar. Either inflate overload builds the tree and passes it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves the ids one after another and constructs the binding only
 * once every lookup has succeeded. Otherwise it throws a NullPointerException naming the absent
 * id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIgnore;

  /**
   * Typed as ImageView even though the name reads like a button, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final MaterialButton btnYzm;

  /**
   * editCode and editTel have the same type, so swapping their ids in the layout would still bind
   * and would route each field's text to the other reference.
   */
  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editTel;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvXy;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIgnore,
      @NonNull ImageView btnLogin, @NonNull MaterialButton btnYzm,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editTel,
      @NonNull MaterialRadioButton radio, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnLogin = btnLogin;
    this.btnYzm = btnYzm;
    this.editCode = editCode;
    this.editTel = editTel;
    this.radio = radio;
    this.toolbar = toolbar;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss, so when several ids are absent the exception names only the
    // earliest in this order; for example, missing both btn_yzm and tv_xy reports btn_yzm.
    missingId: {
      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_yzm;
      MaterialButton btnYzm = rootView.findViewById(id);
      if (btnYzm == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      AppCompatEditText editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The root cast comes last: a layout whose root is not a LinearLayout passes all eight
      // lookups and then fails here with ClassCastException.
      return new LoginActivityBinding((LinearLayout) rootView, btnIgnore, btnLogin, btnYzm,
          editCode, editTel, radio, toolbar, tvXy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
