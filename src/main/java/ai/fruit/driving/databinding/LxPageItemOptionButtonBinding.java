/*
 * Wraps the lx_page_item_option_button layout, a FrameLayout root holding a single ShapeTextView,
 * so callers reach that view through the btn field instead of doing their own lookup. Every path
 * runs the same way: inflate, optionally add the view to the parent, then bind, which throws if
 * btn is absent.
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

import com.allen.library.shape.ShapeTextView;

public final class LxPageItemOptionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btn;

  private LxPageItemOptionButtonBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxPageItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxPageItemOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the root handed to bind as the inflated
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.lx_page_item_option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxPageItemOptionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      ShapeTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; calling bind on any other view type throws
      // ClassCastException.
      return new LxPageItemOptionButtonBinding((FrameLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
