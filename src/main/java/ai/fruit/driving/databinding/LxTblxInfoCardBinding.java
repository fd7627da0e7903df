/*
 * Binds the four required children of the lx_tblx_info_card layout, whose root is a FrameLayout,
 * to final fields. inflate parses the layout and hands its root to bind. bind looks up btn_st,
 * img, tv_content and tv_name in that order and builds the holder only if all four are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LxTblxInfoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSt;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private LxTblxInfoCardBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnSt,
      @NonNull SimpleDraweeView img, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSt = btnSt;
    this.img = img;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Returned as FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxTblxInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTblxInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card's own root; a given parent only
    // provides LayoutParams, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.lx_tblx_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTblxInfoCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // Any null lookup breaks out with id holding that view's ID and skips the later checks.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a FrameLayout.
      return new LxTblxInfoCardBinding((FrameLayout) rootView, btnSt, img, tvContent, tvName);
    }
    // Resolves the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
