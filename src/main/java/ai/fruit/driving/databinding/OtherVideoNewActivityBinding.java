/*
 * Binds the other_video_new_activity layout: a ConstraintLayout root holding a CustomVideoPlayerB,
 * a TabLayout and a ViewPager2. inflate creates the layout and passes its root to bind, which
 * looks up player, tab and viewpager in that order and builds the instance or throws naming the
 * first one not found. Which pages the pager shows and how the tabs follow it are left to the
 * caller.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.CustomVideoPlayerB;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class OtherVideoNewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomVideoPlayerB player;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private OtherVideoNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVideoPlayerB player, @NonNull TabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.player = player;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; the addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.other_video_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherVideoNewActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup. Example: with player and tab present but
    // viewpager absent, id ends at R.id.viewpager and the exception below names it.
    missingId: {
      id = R.id.player;
      CustomVideoPlayerB player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new OtherVideoNewActivityBinding((ConstraintLayout) rootView, player, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
