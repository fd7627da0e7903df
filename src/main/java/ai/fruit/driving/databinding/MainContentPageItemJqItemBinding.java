/*
 * Binds an item layout made of one ShapeTextView, exposed both as the root and as tvText. inflate
 * loads the layout and passes it to bind, which only checks for null and casts.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class MainContentPageItemJqItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvText;

  private MainContentPageItemJqItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageItemJqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageItemJqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; if attachToParent is true, the item is added to parent afterward, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.main_content_page_item_jq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageItemJqItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a ShapeTextView; tvText and the root are
    // then one object.
    ShapeTextView tvText = (ShapeTextView) rootView;

    return new MainContentPageItemJqItemBinding((ShapeTextView) rootView, tvText);
  }
}
