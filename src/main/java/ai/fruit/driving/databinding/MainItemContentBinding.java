/*
 * Wraps main_item_content, whose root is a WindowInsetsFrameLayout with no children exposed, so
 * the binding only gives typed access to that root. inflate creates the view and passes it to
 * bind, which checks for null and casts.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.WindowInsetsFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainItemContentBinding implements ViewBinding {
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  private MainItemContentBinding(@NonNull WindowInsetsFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this root rather than the parent. addView attaches
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainItemContentBinding((WindowInsetsFrameLayout) rootView);
  }
}
