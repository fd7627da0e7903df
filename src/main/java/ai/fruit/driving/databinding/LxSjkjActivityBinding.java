/*
 * Binds the lx_sjkj_activity layout, a LinearLayout root holding a ShapeTextView and an included
 * toolbar. bind resolves btn_go, then finds the topBar view and hands it to
 * LayoutToolbarBinding.bind, so the result exposes the toolbar as a nested binding rather than as
 * a bare View.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LxSjkjActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnGo;

  /**
   * Holds the nested binding built from the topBar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  private LxSjkjActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnGo,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxSjkjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxSjkjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_sjkj_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxSjkjActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go;
      ShapeTextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.topBar;
      // This is looked up as a plain View because only its presence is checked here; converting it
      // is left to LayoutToolbarBinding.bind on the next line.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // An exception thrown inside this call propagates straight out, so it never reaches the
      // missingId handler below.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      return new LxSjkjActivityBinding((LinearLayout) rootView, btnGo, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
