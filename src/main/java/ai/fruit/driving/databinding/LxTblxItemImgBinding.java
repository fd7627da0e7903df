/*
 * Binds the lx_tblx_item_img layout, whose root is itself a SimpleDraweeView, so there is no child
 * lookup. inflate parses the layout and passes the root to bind. bind exposes that same view as
 * both the root and img.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LxTblxItemImgBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView img;

  private LxTblxItemImgBinding(@NonNull SimpleDraweeView rootView, @NonNull SimpleDraweeView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LxTblxItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTblxItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_tblx_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTblxItemImgBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the ID lookups in other bindings, and the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img and rootView are the same object; the cast throws ClassCastException if the root is some
    // other view type.
    SimpleDraweeView img = (SimpleDraweeView) rootView;

    return new LxTblxItemImgBinding((SimpleDraweeView) rootView, img);
  }
}
