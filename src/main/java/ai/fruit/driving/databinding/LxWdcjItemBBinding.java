/*
 * Binds one lx_wdcj_item_b row, exposing its date, time and value text views plus the root itself
 * under a second name. bind resolves the three text views and throws on the first one missing;
 * inflate reaches bind only after building the tree. No field changes after construction.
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

public final class LxWdcjItemBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast once in bind; offered as a public field while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private LxWdcjItemBBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.root = root;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxWdcjItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxWdcjItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout params of a given parent but leaves attaching to the
    // check below.
    View root = inflater.inflate(R.layout.lx_wdcj_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxWdcjItemBBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the "root" view.
    LinearLayout root = (LinearLayout) rootView;

    // On a missing view, breaks out with its id for the error message.
    int id;
    // tv_date, tv_time and tv_value are checked in that order; if only tv_time is absent, id
    // equals R.id.tv_time at the break. Because root was cast before this block, a
    // non-LinearLayout root fails before any id is checked.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new LxWdcjItemBBinding((LinearLayout) rootView, root, tvDate, tvTime, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
