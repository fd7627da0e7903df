/*
 * Binds lx_ctb_kthy_dialog, a LinearLayout root, to four required descendants: an ImageView
 * btnClose, two ShapeTextView widgets and a TextView tvXy. inflate builds the tree unattached and
 * passes it to bind. bind looks the ids up in field order and creates the binding only when all
 * four are present; otherwise it throws a NullPointerException naming the missing id. Nothing here
 * shows or dismisses anything; it only resolves views.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LxCtbKthyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnFq and btnKt share the ShapeTextView type, so exchanging their ids in the layout would
   * still bind without error.
   */
  @NonNull
  public final ShapeTextView btnFq;

  @NonNull
  public final ShapeTextView btnKt;

  @NonNull
  public final TextView tvXy;

  private LxCtbKthyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ShapeTextView btnFq, @NonNull ShapeTextView btnKt, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFq = btnFq;
    this.btnKt = btnKt;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxCtbKthyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxCtbKthyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added afterwards,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.lx_ctb_kthy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxCtbKthyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fq;
      ShapeTextView btnFq = rootView.findViewById(id);
      if (btnFq == null) {
        break missingId;
      }

      id = R.id.btn_kt;
      ShapeTextView btnKt = rootView.findViewById(id);
      if (btnKt == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      return new LxCtbKthyDialogBinding((LinearLayout) rootView, btnClose, btnFq, btnKt, tvXy);
    }
    // getResourceName converts the missing numeric id into its resource name for the message, so a
    // missing btn_fq is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
