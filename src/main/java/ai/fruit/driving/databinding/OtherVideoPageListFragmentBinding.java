package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code /res/layout/other_video_page_list_fragment.xml}.
 * @see OtherVideoPageListFragmentBinding#inflate
 * @see OtherVideoPageListFragmentBinding#inflate
 * @see OtherVideoPageListFragmentBinding#bind
 */
public final class OtherVideoPageListFragmentBinding implements ViewBinding {
  /**
   * The layout's root is the list itself, so this field and recycler always hold the same object.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, which rejects a null root.
   */
  private OtherVideoPageListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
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
  public static OtherVideoPageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are not turned into layout params.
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
  public static OtherVideoPageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with it set the inflater returns the parent, not the
    // inflated root, and bind would get the wrong view. Passing the parent still gives the root
    // layout params that suit it.
    View root = inflater.inflate(R.layout.other_video_page_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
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
  public static OtherVideoPageListFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds. Without this check a null
    // root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Throws ClassCastException if the view is not a RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;
    return new OtherVideoPageListFragmentBinding((RecyclerView) rootView, recycler);
  }
}
