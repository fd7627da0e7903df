/*
 * Binds layout_item_rating_bar_star, whose root is a lone ImageView, so imgStar and the view
 * returned by getRoot are one object. The single-argument inflate passes a null parent and no
 * attach. The three-argument form inflates detached, optionally adds the view to the parent, then
 * hands it to bind.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemRatingBarStarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgStar;

  private LayoutItemRatingBarStarBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgStar) {
    this.rootView = rootView;
    this.imgStar = imgStar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRatingBarStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRatingBarStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_rating_bar_star, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the inflate call above never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRatingBarStarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgStar = (ImageView) rootView;

    return new LayoutItemRatingBarStarBinding((ImageView) rootView, imgStar);
  }
}
