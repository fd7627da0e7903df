/*
 * Binds the lx_tblx_list_item layout's btn_st, img and tv_name views, under a LinearLayout root,
 * to final fields. inflate parses the layout and passes its root to bind. bind checks the three
 * IDs in that order and builds the holder only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing one.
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

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LxTblxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSt;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvName;

  private LxTblxListItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSt,
      @NonNull SimpleDraweeView img, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSt = btnSt;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxTblxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTblxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps this item's root as the result; a given parent supplies
    // LayoutParams, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_tblx_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTblxListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // A null lookup breaks out with id set to that view; with img absent, for example, the message
    // names img and tv_name is never checked.
    missingId: {
      id = R.id.btn_st;
      ShapeTextView btnSt = rootView.findViewById(id);
      if (btnSt == null) {
        break missingId;
      }

      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LxTblxListItemBinding((LinearLayout) rootView, btnSt, img, tvName);
    }
    // Resolves the failing id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
