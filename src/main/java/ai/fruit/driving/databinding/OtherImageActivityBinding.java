/*
 * Binds the other_image_activity layout: inflate creates it and bind checks for its one required
 * view, img, a ZoomableDraweeView, returning an object that keeps it beside the FrameLayout root.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.zoomable.ZoomableDraweeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OtherImageActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomableDraweeView img;

  private OtherImageActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomableDraweeView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent; attaching,
    // when asked, is done by hand on the next line.
    View root = inflater.inflate(R.layout.other_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherImageActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // If img is not in the tree, control breaks out of this block and the exception below names
    // R.id.img.
    missingId: {
      id = R.id.img;
      ZoomableDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new OtherImageActivityBinding((FrameLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
