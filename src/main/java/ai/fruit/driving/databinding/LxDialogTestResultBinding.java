/*
 * Binds the views of the lx_dialog_test_result layout, whose root is a ShapeLinearLayout. The
 * layout holds two ShapeTextView buttons, an image and five text views. inflate creates the layout
 * and defers to bind, which looks each view up by id and either throws naming the first missing
 * one or builds an instance with all fields set. Callers then write results into the text views
 * and attach listeners through the public fields.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public final class LxDialogTestResultBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnJx;

  @NonNull
  public final ShapeTextView btnXzjj;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCts;

  @NonNull
  public final TextView tvKsdf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWdts;

  /**
   * Only bind calls this, and it does so only after every view was found, so no field is ever
   * null.
   */
  private LxDialogTestResultBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnJx, @NonNull ShapeTextView btnXzjj, @NonNull ImageView img,
      @NonNull TextView tvCts, @NonNull TextView tvKsdf, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWdts) {
    this.rootView = rootView;
    this.btnJx = btnJx;
    this.btnXzjj = btnXzjj;
    this.img = img;
    this.tvCts = tvCts;
    this.tvKsdf = tvKsdf;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWdts = tvWdts;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxDialogTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxDialogTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so inflate returns the layout's
    // own root. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lx_dialog_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxDialogTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order from btn_jx to tv_wdts. For example, if tv_ksdf and tv_title were
    // both absent, id would hold tv_ksdf at the break and only that name would be reported.
    missingId: {
      id = R.id.btn_jx;
      ShapeTextView btnJx = rootView.findViewById(id);
      if (btnJx == null) {
        break missingId;
      }

      id = R.id.btn_xzjj;
      ShapeTextView btnXzjj = rootView.findViewById(id);
      if (btnXzjj == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_cts;
      TextView tvCts = rootView.findViewById(id);
      if (tvCts == null) {
        break missingId;
      }

      id = R.id.tv_ksdf;
      TextView tvKsdf = rootView.findViewById(id);
      if (tvKsdf == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wdts;
      TextView tvWdts = rootView.findViewById(id);
      if (tvWdts == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws ClassCastException.
      return new LxDialogTestResultBinding((ShapeLinearLayout) rootView, btnJx, btnXzjj, img, tvCts,
          tvKsdf, tvTime, tvTitle, tvWdts);
    }
    // Only a break from the block above reaches this point, and it converts the id to a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
