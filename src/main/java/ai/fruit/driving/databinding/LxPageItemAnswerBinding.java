/*
 * Binds the lx_page_item_answer layout, whose root is a ShapeLinearLayout, to fields for one
 * LinearLayout and four TextViews. Both inflate overloads funnel into bind, which looks the five
 * children up in a fixed order and either builds the holder or throws, naming the first missing
 * id. The result holds view references and keeps no other state.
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

import com.allen.library.shape.ShapeLinearLayout;

public final class LxPageItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TextView titleDa;

  @NonNull
  public final TextView titleNxz;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvSelect;

  private LxPageItemAnswerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout layoutSelect, @NonNull TextView titleDa, @NonNull TextView titleNxz,
      @NonNull TextView tvAnswer, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.layoutSelect = layoutSelect;
    this.titleDa = titleDa;
    this.titleNxz = titleNxz;
    this.tvAnswer = tvAnswer;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxPageItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxPageItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it, and the
    // manual addView keeps the inflated view, not the parent, as the root handed to bind.
    View root = inflater.inflate(R.layout.lx_page_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxPageItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so the break always leaves the
      // failing id there; for example, if tv_answer is absent, id holds R.id.tv_answer and the
      // message carries that resource name rather than layout_select's.
      id = R.id.layout_select;
      LinearLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.title_da;
      TextView titleDa = rootView.findViewById(id);
      if (titleDa == null) {
        break missingId;
      }

      id = R.id.title_nxz;
      TextView titleNawz = rootView.findViewById(id);
      if (titleNawz == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root view to be a
      // ShapeLinearLayout.
      return new LxPageItemAnswerBinding((ShapeLinearLayout) rootView, layoutSelect, titleDa,
          titleNawz, tvAnswer, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
