/*
 * Binds the lx_kscj_activity layout to a toolbar, a RecyclerView, two ShapeTextViews, three
 * TextViews and a project-defined KSCJCircleView under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up the eight ids in field order and throws on the
 * first one missing. When all are found, it stores them in the private constructor's final fields.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.KSCJCircleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class LxKscjActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCwhg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShapeTextView titleKsfx;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCh;

  @NonNull
  public final TextView tvHg;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as the project's KSCJCircleView, so the layout element with id view_circle must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final KSCJCircleView viewCircle;

  private LxKscjActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCwhg,
      @NonNull RecyclerView recycler, @NonNull ShapeTextView titleKsfx,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCh, @NonNull TextView tvHg,
      @NonNull TextView tvValue, @NonNull KSCJCircleView viewCircle) {
    this.rootView = rootView;
    this.btnCwhg = btnCwhg;
    this.recycler = recycler;
    this.titleKsfx = titleKsfx;
    this.toolbar = toolbar;
    this.tvCh = tvCh;
    this.tvHg = tvHg;
    this.tvValue = tvValue;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxKscjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKscjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only LayoutParams. A true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lx_kscj_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKscjActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id on the failing view. If tv_ch is
    // absent, btn_cwhg, recycler, title_ksfx and toolbar were already found, and the error names
    // tv_ch.
    missingId: {
      id = R.id.btn_cwhg;
      ShapeTextView btnCwhg = rootView.findViewById(id);
      if (btnCwhg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_ksfx;
      ShapeTextView titleKsfx = rootView.findViewById(id);
      if (titleKsfx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ch;
      TextView tvCh = rootView.findViewById(id);
      if (tvCh == null) {
        break missingId;
      }

      id = R.id.tv_hg;
      TextView tvHg = rootView.findViewById(id);
      if (tvHg == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_circle;
      KSCJCircleView viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The cast requires the layout root to be a
      // LinearLayout.
      return new LxKscjActivityBinding((LinearLayout) rootView, btnCwhg, recycler, titleKsfx,
          toolbar, tvCh, tvHg, tvValue, viewCircle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
