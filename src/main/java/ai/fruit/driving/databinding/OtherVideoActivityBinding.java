/*
 * Binds the other_video_activity layout: a LinearLayoutCompat root holding one required
 * CustomVideoPlayerB with id player. inflate creates the layout and passes it to bind, which
 * returns the pair or throws if player is absent.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.CustomVideoPlayerB;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class OtherVideoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomVideoPlayerB player;

  private OtherVideoActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomVideoPlayerB player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root so bind searches it; a supplied parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.other_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherVideoActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // With a single lookup, a break here always reports R.id.player.
    missingId: {
      id = R.id.player;
      CustomVideoPlayerB player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new OtherVideoActivityBinding((LinearLayoutCompat) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
