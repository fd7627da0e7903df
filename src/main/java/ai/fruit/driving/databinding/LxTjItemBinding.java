/*
 * Holds typed references to the five child views of the lx_tj_item layout, resolved once so
 * callers skip repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * where all lookups happen; bind also works alone on a tree inflated elsewhere. Fields are set
 * only in the private constructor and never change afterwards.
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

public final class LxTjItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shapeGreen;

  @NonNull
  public final View shapeRed;

  @NonNull
  public final TextView tvCw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZq;

  private LxTjItemBinding(@NonNull LinearLayout rootView, @NonNull View shapeGreen,
      @NonNull View shapeRed, @NonNull TextView tvCw, @NonNull TextView tvName,
      @NonNull TextView tvZq) {
    this.rootView = rootView;
    this.shapeGreen = shapeGreen;
    this.shapeRed = shapeRed;
    this.tvCw = tvCw;
    this.tvName = tvName;
    this.tvZq = tvZq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxTjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: a non-null parent only supplies layout params for the root, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.lx_tj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTjItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id is reassigned before each, so the error names the first
    // missing view; with both shapes found but tv_cw absent, the message ends in a name of the
    // form package:id/tv_cw.
    missingId: {
      id = R.id.shape_green;
      View shapeGreen = rootView.findViewById(id);
      if (shapeGreen == null) {
        break missingId;
      }

      id = R.id.shape_red;
      View shapeRed = rootView.findViewById(id);
      if (shapeRed == null) {
        break missingId;
      }

      id = R.id.tv_cw;
      TextView tvCw = rootView.findViewById(id);
      if (tvCw == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zq;
      TextView tvZq = rootView.findViewById(id);
      if (tvZq == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, and runs only
      // after all five children are found.
      return new LxTjItemBinding((LinearLayout) rootView, shapeGreen, shapeRed, tvCw, tvName,
          tvZq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
