/*
 * Binds the lx_dialog_hint layout, whose root is a LinearLayoutCompat, to final fields for each
 * required child. inflate builds the tree and defers to bind, which checks every id and throws on
 * the first missing one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Instances exist only with all five child references non-null.
 */
public final class LxDialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView btnBuyVip;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvJq;

  @NonNull
  public final ShapeTextView tvJx;

  @NonNull
  public final TextView tvNumber;

  private LxDialogHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView btnBuyVip, @NonNull ImageView btnClose, @NonNull TextView tvJq,
      @NonNull ShapeTextView tvJx, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnClose = btnClose;
    this.tvJq = tvJq;
    this.tvJx = tvJx;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LxDialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.lx_dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxDialogHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_buy_vip, btn_close, tv_jq, tv_jx, tv_number, and a break at any
    // of them leaves id set to that one for the error message.
    missingId: {
      id = R.id.btn_buy_vip;
      ShapeTextView btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_jq;
      TextView tvJq = rootView.findViewById(id);
      if (tvJq == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      // tv_jx is read as a ShapeTextView, not a plain TextView, so the view with that id must be
      // of that class or the assignment throws ClassCastException.
      ShapeTextView tvJx = rootView.findViewById(id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new LxDialogHintBinding((LinearLayoutCompat) rootView, btnBuyVip, btnClose, tvJq, tvJx,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
