/*
 * Binds the lx_dialog_number_new layout: a LinearLayout root with a ShapeTextView, an ImageView, a
 * LinearLayout, an EpoxyRecyclerView and two TextViews, each held as a final field. inflate builds
 * the tree and passes it to bind, which resolves the six ids in order and throws on the first one
 * not found.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.allen.library.shape.ShapeTextView;

/**
 * Differs from LxDialogNumberBinding by adding btnClear and btnClose and by typing recycler as
 * EpoxyRecyclerView.
 */
public final class LxDialogNumberNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutYesNo;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private LxDialogNumberNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnClear, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutYesNo, @NonNull EpoxyRecyclerView recycler,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.layoutYesNo = layoutYesNo;
    this.recycler = recycler;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxDialogNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxDialogNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lx_dialog_number_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxDialogNumberNewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor and sends the last assigned id to the
    // error path.
    missingId: {
      id = R.id.btn_clear;
      // btn_clear is read as a ShapeTextView here, while LxCtbPageFragmentBinding reads its own
      // btn_clear as a TextView. Each bind casts to its own type, so the view in this layout must
      // be a ShapeTextView.
      ShapeTextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_yes_no;
      LinearLayout layoutYesNo = rootView.findViewById(id);
      if (layoutYesNo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The view with id recycler must be an EpoxyRecyclerView in this layout, or the assignment
      // throws ClassCastException.
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new LxDialogNumberNewBinding((LinearLayout) rootView, btnClear, btnClose, layoutYesNo,
          recycler, tvNo, tvYes);
    }
    // If, say, tv_no is missing, id is R.id.tv_no here and the message ends in id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
