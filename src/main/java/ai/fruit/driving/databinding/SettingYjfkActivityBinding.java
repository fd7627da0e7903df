/*
 * Binds the setting_yjfk_activity layout, giving typed access to two edit fields, a ShapeTextView
 * button, the tvLenght text view and the included toolbar's own binding. inflate produces the view
 * tree and defers to bind. bind looks up each required child in field order and either returns an
 * instance built by the private constructor or throws naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class SettingYjfkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnTj;

  /**
   * editContent and editLxfs are different widget types, TextInputEditText and AppCompatEditText,
   * and each lookup below is assigned to the exact type. A layout element of an incompatible type
   * therefore makes bind fail with ClassCastException at that assignment.
   */
  @NonNull
  public final TextInputEditText editContent;

  @NonNull
  public final AppCompatEditText editLxfs;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvLenght;

  private SettingYjfkActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnTj,
      @NonNull TextInputEditText editContent, @NonNull AppCompatEditText editLxfs,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvLenght) {
    this.rootView = rootView;
    this.btnTj = btnTj;
    this.editContent = editContent;
    this.editLxfs = editLxfs;
    this.topBar = topBar;
    this.tvLenght = tvLenght;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingYjfkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingYjfkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the view is added to it in the next step only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_yjfk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingYjfkActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tj;
      ShapeTextView btnTj = rootView.findViewById(id);
      if (btnTj == null) {
        break missingId;
      }

      id = R.id.edit_content;
      TextInputEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_lxfs;
      AppCompatEditText editLxfs = rootView.findViewById(id);
      if (editLxfs == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its root is found, before tv_lenght is checked, so an
      // error raised inside LayoutToolbarBinding.bind surfaces ahead of a missing tv_lenght.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_lenght;
      TextView tvLenght = rootView.findViewById(id);
      if (tvLenght == null) {
        break missingId;
      }

      return new SettingYjfkActivityBinding((LinearLayout) rootView, btnTj, editContent, editLxfs,
          binding_topBar, tvLenght);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
