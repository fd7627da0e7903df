/*
 * Binds the lx_zxlx_item_top header, which holds two ShapeLinearLayout buttons with their labels,
 * two indicator views and a ViewPager2. inflate builds the tree and hands it to bind, which
 * resolves all seven children in declaration order and builds the binding only when every one is
 * found. Fields are final and set once, so a binding always refers to the views of the tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public final class LxZxlxItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnAkdlx;

  @NonNull
  public final ShapeLinearLayout btnAzjlx;

  /**
   * Plain View fields, so any widget class carrying indicator_1 or indicator_2 is accepted.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final TextView tvAkdlx;

  @NonNull
  public final TextView tvAzjlx;

  @NonNull
  public final ViewPager2 viewPager;

  private LxZxlxItemTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnAkdlx, @NonNull ShapeLinearLayout btnAzjlx,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull TextView tvAkdlx,
      @NonNull TextView tvAzjlx, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAkdlx = btnAkdlx;
    this.btnAzjlx = btnAzjlx;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.tvAkdlx = tvAkdlx;
    this.tvAzjlx = tvAzjlx;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxZxlxItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxZxlxItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView call below attaches when asked.
    View root = inflater.inflate(R.layout.lx_zxlx_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxZxlxItemTopBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Seven lookups run in order btn_akdlx, btn_azjlx, indicator_1, indicator_2, tv_akdlx,
    // tv_azjlx, viewPager; if the first four succeed and tv_akdlx is absent, id is R.id.tv_akdlx
    // at the break and the last two are never searched.
    missingId: {
      id = R.id.btn_akdlx;
      ShapeLinearLayout btnAkdlx = rootView.findViewById(id);
      if (btnAkdlx == null) {
        break missingId;
      }

      id = R.id.btn_azjlx;
      ShapeLinearLayout btnAzjlx = rootView.findViewById(id);
      if (btnAzjlx == null) {
        break missingId;
      }

      id = R.id.indicator_1;
      View indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.tv_akdlx;
      TextView tvAkdlx = rootView.findViewById(id);
      if (tvAkdlx == null) {
        break missingId;
      }

      id = R.id.tv_azjlx;
      TextView tvAzjlx = rootView.findViewById(id);
      if (tvAzjlx == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id that is not a ViewPager2 fails with ClassCastException here instead of
      // reaching the null check.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new LxZxlxItemTopBinding((LinearLayout) rootView, btnAkdlx, btnAzjlx, indicator1,
          indicator2, tvAkdlx, tvAzjlx, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
