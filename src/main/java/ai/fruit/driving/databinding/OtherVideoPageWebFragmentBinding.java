package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.web.NorWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code /res/layout/other_video_page_web_fragment.xml}.
 * @see OtherVideoPageWebFragmentBinding#inflate
 * @see OtherVideoPageWebFragmentBinding#inflate
 * @see OtherVideoPageWebFragmentBinding#bind
 */
public final class OtherVideoPageWebFragmentBinding implements ViewBinding {
  /**
   * The layout's root is the web view itself, so this field and webview always hold the same
   * object.
   */
  @NonNull
  private final NorWebView rootView;

  @NonNull
  public final NorWebView webview;

  /**
   * Private, so instances come only from bind, which rejects a null root.
   */
  private OtherVideoPageWebFragmentBinding(@NonNull NorWebView rootView,
      @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NorWebView getRoot() {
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
  public static OtherVideoPageWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static OtherVideoPageWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with it set the inflater returns the parent, not the inflated
    // root. The parent still gives the root suitable layout params.
    View root = inflater.inflate(R.layout.other_video_page_web_fragment, parent, false);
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
  public static OtherVideoPageWebFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check null
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Throws ClassCastException if the view is not a NorWebView.
    NorWebView webview = (NorWebView) rootView;
    return new OtherVideoPageWebFragmentBinding((NorWebView) rootView, webview);
  }
}
