/*
 * Binds the main screen layout, whose root is a WindowInsetsFrameLayout containing a
 * MainRecyclerView. Both inflate overloads funnel into bind, which looks up the recycler by ID and
 * fails with a named-ID exception if it is absent.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.activities.main.MainRecyclerView;
import ai.fruit.driving.view.WindowInsetsFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  @NonNull
  public final MainRecyclerView recycler;

  private MainActivityBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull MainRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.recycler;
      MainRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast happens only after the lookup, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-ID message.
      return new MainActivityBinding((WindowInsetsFrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
