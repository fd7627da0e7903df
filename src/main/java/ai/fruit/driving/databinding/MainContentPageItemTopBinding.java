/*
 * Wraps main_content_page_item_top, whose root is itself a RecyclerView, giving callers a typed
 * recycler field. inflate creates the view and hands it to bind, which needs no child lookup.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainContentPageItemTopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private MainContentPageItemTopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the RecyclerView itself rather than the parent.
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_content_page_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageItemTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycler and the root are one object. A root of another type fails here with
    // ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new MainContentPageItemTopBinding((RecyclerView) rootView, recycler);
  }
}
