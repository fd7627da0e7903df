/*
 * Wraps main_content_page_item_video, a LinearLayout root with two parallel groups, A and B, each
 * a ConstraintLayout with an image and a text view. bind resolves six ids in a fixed order: both
 * containers first, then both images, then both texts. It throws naming the first one missing, and
 * creates the binding only when all six are found. inflate creates the views and delegates to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainContentPageItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnVideoA;

  @NonNull
  public final ConstraintLayout btnVideoB;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final TextView tvTextA;

  @NonNull
  public final TextView tvTextB;

  private MainContentPageItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnVideoA, @NonNull ConstraintLayout btnVideoB,
      @NonNull ImageView imgA, @NonNull ImageView imgB, @NonNull TextView tvTextA,
      @NonNull TextView tvTextB) {
    this.rootView = rootView;
    this.btnVideoA = btnVideoA;
    this.btnVideoB = btnVideoB;
    this.imgA = imgA;
    this.imgB = imgB;
    this.tvTextA = tvTextA;
    this.tvTextB = tvTextB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root for bind. A non-null parent still
    // yields fitting layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.main_content_page_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the six lookups, so after a break it names the failed one.
    // For example, with both containers and img_a present but img_b absent, id is R.id.img_b and
    // the texts are never searched.
    missingId: {
      id = R.id.btn_video_a;
      ConstraintLayout btnVideoA = rootView.findViewById(id);
      if (btnVideoA == null) {
        break missingId;
      }

      id = R.id.btn_video_b;
      ConstraintLayout btnVideoB = rootView.findViewById(id);
      if (btnVideoB == null) {
        break missingId;
      }

      id = R.id.img_a;
      ImageView imgA = rootView.findViewById(id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.img_b;
      ImageView imgB = rootView.findViewById(id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.tv_text_a;
      TextView tvTextA = rootView.findViewById(id);
      if (tvTextA == null) {
        break missingId;
      }

      id = R.id.tv_text_b;
      TextView tvTextB = rootView.findViewById(id);
      if (tvTextB == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a root that is not a LinearLayout,
      // with every id present, still fails here with ClassCastException.
      return new MainContentPageItemVideoBinding((LinearLayout) rootView, btnVideoA, btnVideoB,
          imgA, imgB, tvTextA, tvTextB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
