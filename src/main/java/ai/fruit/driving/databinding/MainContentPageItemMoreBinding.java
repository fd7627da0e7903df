/*
 * Wraps main_content_page_item_more, a LinearLayout root that itself serves as btnMore and
 * contains an image tag and a text label. bind reads the two children by id, img_tag then tv_more,
 * and throws naming the first one not found. inflate only creates the views and delegates to bind.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainContentPageItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvMore;

  private MainContentPageItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMore, @NonNull ImageView imgTag, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgTag = imgTag;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_page_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as btnMore, so it needs no lookup and can never be the missing id. Only a
      // root that is not a LinearLayout fails, with ClassCastException.
      LinearLayout btnMore = (LinearLayout) rootView;

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new MainContentPageItemMoreBinding((LinearLayout) rootView, btnMore, imgTag, tvMore);
    }
    // Reached only through a break, with id still holding the id that just failed, so
    // getResourceName reports that id's full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
