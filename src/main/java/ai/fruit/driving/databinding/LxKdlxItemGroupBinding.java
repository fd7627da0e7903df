/*
 * Binds the lx_kdlx_item_group layout, which exposes no child views, only its FrameLayout root
 * through getRoot. Both inflate overloads end in bind, which only checks the view for null and
 * casts it.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LxKdlxItemGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LxKdlxItemGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxKdlxItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKdlxItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the returned view is this layout's root.
    View root = inflater.inflate(R.layout.lx_kdlx_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKdlxItemGroupBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is the only failure this method reports by
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new LxKdlxItemGroupBinding((FrameLayout) rootView);
  }
}
