/*
 * Binds the lx_kdlx_item_title layout: a LinearLayout root, a ShapeFrameLayout named tagChecked
 * and a title text view. inflate creates the layout and calls bind. bind casts the root first,
 * then looks up the two children in order, throwing on the first one missing. In the returned
 * instance, root and getRoot refer to the same view.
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

import com.allen.library.shape.ShapeFrameLayout;

public final class LxKdlxItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, but it is public and can be read directly instead of
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeFrameLayout tagChecked;

  @NonNull
  public final TextView tvTitle;

  private LxKdlxItemTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ShapeFrameLayout tagChecked, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tagChecked = tagChecked;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxKdlxItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxKdlxItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attach stays false, so the returned view is the
    // layout's root that bind casts.
    View root = inflater.inflate(R.layout.lx_kdlx_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxKdlxItemTitleBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the "root" field.
    LinearLayout root = (LinearLayout) rootView;

    // Because the cast runs before this block, a root that is not a LinearLayout throws
    // ClassCastException before any child is looked up.
    int id;
    missingId: {
      id = R.id.tag_checked;
      ShapeFrameLayout tagChecked = rootView.findViewById(id);
      if (tagChecked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the same LinearLayout fills both
      // rootView and root.
      return new LxKdlxItemTitleBinding((LinearLayout) rootView, root, tagChecked, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
