/*
 * Binds the lx_dialog_number_item_title layout, whose root view is itself the TextView, so
 * rootView and tvTitle refer to the same object and no child lookup by id takes place.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LxDialogNumberItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LxDialogNumberItemTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    // Both fields receive the same TextView.
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LxDialogNumberItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxDialogNumberItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_dialog_number_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxDialogNumberItemTitleBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups used elsewhere; a null view
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be a TextView; any other class throws ClassCastException here,
    // before construction.
    TextView tvTitle = (TextView) rootView;

    return new LxDialogNumberItemTitleBinding((TextView) rootView, tvTitle);
  }
}
