/*
 * Binds the lx_kscj_item layout, a LinearLayout holding two TextViews, into a typed object.
 * inflate builds the tree, optionally attaching it by hand to a non-null parent. It then passes
 * the root to bind, which finds tv_cwl then tv_name and throws naming the first one missing.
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

public final class LxKscjItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCwl;

  @NonNull
  public final TextView tvName;

  private LxKscjItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCwl,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCwl = tvCwl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxKscjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKscjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is left to the next step, so the
    // returned binding always wraps the item's own root.
    View root = inflater.inflate(R.layout.lx_kscj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKscjItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cwl;
      TextView tvCwl = rootView.findViewById(id);
      if (tvCwl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the root is cast to LinearLayout, which fails if the
      // layout's root is another type.
      return new LxKscjItemBinding((LinearLayout) rootView, tvCwl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
