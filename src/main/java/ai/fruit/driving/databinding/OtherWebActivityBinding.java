package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.web.NorWebView;
import ai.fruit.driving.web.WebProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for the layout file {@code /res/layout/other_web_activity.xml}.
 * @see OtherWebActivityBinding#inflate
 * @see OtherWebActivityBinding#inflate
 * @see OtherWebActivityBinding#bind
 */
public final class OtherWebActivityBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. The cast happens only after all three children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null once bind returns.
   */
  @NonNull
  public final WebProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NorWebView webview;

  /**
   * Private, so instances come only from bind, after every required view is found.
   */
  private OtherWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgressBar progress, @NonNull MaterialToolbar toolbar,
      @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Note that to operate correctly,
   * the view binding requires a fully constructed View hierarchy. You should call it after the
   * layout for this View has been inflated.
   * @param inflater The layout inflater used to inflate the views.
   * <p>
   * This method must be called on the main thread.
   */
  @NonNull
  public static OtherWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. The layout params is not be
   * applied to the optionally created root. Note that to operate correctly,
   * the view binding requires a fully constructed View hierarchy. You should call it after the
   * layout for this View has been inflated.
   * @param inflater The layout inflater used to inflate the views.
   * @param parent Optional view to be the parent.
   * @param attachToParent Whether to attach to the parent.
   * <p>
   * This method must be called on the main thread.
   */
  @NonNull
  public static OtherWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with it set the inflater returns the parent, not the inflated
    // root that bind needs. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.other_web_activity, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new view hierarchy from the specified View. To operate correctly,
   * the view binding requires a fully constructed View hierarchy. You should call it after the
   * layout for this View has been inflated. 
   * @param rootView The root view.
   * <p>
   * This method must be called on the main thread.
   */
  @NonNull
  public static OtherWebActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss, so only the first absent view in this order is named.
    missingId: {
      id = R.id.progress;
      WebProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      NorWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, not with the missing-view
      // error.
      return new OtherWebActivityBinding((LinearLayout) rootView, progress, toolbar, webview);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
