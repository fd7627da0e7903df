/*
 * Binds the lx_dialog_number layout, a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and two TextViews, so callers reach them through fields. Inflation hands off to
 * bind, which checks the four ids in order and throws, naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The private constructor is reached only from bind, after all four lookups return non-null.
 */
public final class LxDialogNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutYesNo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private LxDialogNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutYesNo, @NonNull RecyclerView recycler, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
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
  public static LxDialogNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxDialogNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; attachment happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lx_dialog_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxDialogNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and leaves id at the failing lookup; if tv_no is missing, tv_yes
    // is never searched for.
    missingId: {
      id = R.id.layout_yes_no;
      LinearLayout layoutYesNo = rootView.findViewById(id);
      if (layoutYesNo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // R.id.recycler is one app-wide id that other bindings also look up. The search stays within
      // rootView's subtree, so each binding finds the RecyclerView in its own layout.
      RecyclerView recycler = rootView.findViewById(id);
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

      return new LxDialogNumberBinding((LinearLayout) rootView, layoutYesNo, recycler, tvNo, tvYes);
    }
    // The resource name of the unresolved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
