/*
 * Inflates or wraps the ad banner layout and finds its one required child, a FrameLayout. The
 * binding keeps that child beside the ConstraintLayout root so callers reach both without further
 * lookups. Both inflate overloads end in bind, so a missing child fails the same way on every
 * path.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the ad banner fragment layout.
 */
public final class AdBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAdBanner;

  private AdBannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAdBanner) {
    this.rootView = rootView;
    this.layoutAdBanner = layoutAdBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. The root is added by hand afterwards, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out of this labelled block. id still holds the id that
    // was searched for, and the code after the block uses it to name the missing view.
    missingId: {
      id = R.id.layout_ad_banner;
      FrameLayout layoutAdBanner = rootView.findViewById(id);
      if (layoutAdBanner == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdBannerFragmentBinding((ConstraintLayout) rootView, layoutAdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
