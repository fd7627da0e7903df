/*
 * Binds the view_custom_video_player layout, a FrameLayout root with a loading ProgressBar and a
 * surfaceContainer RelativeLayout. inflate creates the tree and defers to bind, which checks
 * loading and then surface_container. It either wraps both with the root or throws naming the
 * first ID that is absent.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private ViewCustomVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the parent is used only for
    // layout parameters unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.view_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Reached only when both views exist; the root itself must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ViewCustomVideoPlayerBinding((FrameLayout) rootView, loading, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
