package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code /res/layout/other_video_page_list_item.xml}.
 * @see OtherVideoPageListItemBinding#inflate
 * @see OtherVideoPageListItemBinding#inflate
 * @see OtherVideoPageListItemBinding#bind
 */
public final class OtherVideoPageListItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts to it only after every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null once bind returns.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView tagPlaying;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all four child views are found.
   */
  private OtherVideoPageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView tagPlaying, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tagPlaying = tagPlaying;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static OtherVideoPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static OtherVideoPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because with it set the inflater returns the parent instead of the
    // inflated root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.other_video_page_list_item, parent, false);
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
  public static OtherVideoPageListItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order and stop at the first miss. If several views are absent, only the
    // first one is named.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tag_playing;
      ImageView tagPlaying = rootView.findViewById(id);
      if (tagPlaying == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups. A root of another type therefore fails with
      // ClassCastException, not with the missing-view error.
      return new OtherVideoPageListItemBinding((ConstraintLayout) rootView, img, tagPlaying,
          tvTime, tvTitle);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
