/*
 * Binds the lx_kdsj_dialog layout to a ShapeTextView buy button and an ImageView close button
 * under a LinearLayout root. inflate builds the tree from that layout and passes its root to bind.
 * bind looks up both ids in order and throws on the first one it cannot find; otherwise it wraps
 * both views with the root.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LxKdsjDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  private LxKdsjDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnBuy,
      @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxKdsjDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKdsjDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_kdsj_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKdsjDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is looked up first, so if both views are missing the exception names btn_buy.
      id = R.id.btn_buy;
      ShapeTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      return new LxKdsjDialogBinding((LinearLayout) rootView, btnBuy, btnClose);
    }
    // id still holds the id that failed, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
