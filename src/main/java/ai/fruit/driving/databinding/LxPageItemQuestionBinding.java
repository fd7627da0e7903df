/*
 * Binds the lx_page_item_question layout, a LinearLayout root with an ImageView, a
 * CustomVideoPlayer, a ShapeTextView and a TextView. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up img, player, tv_lable and tv_title in that order; the first
 * null stops the sequence and throws with that id's resource name.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;
import ai.fruit.driving.view.CustomVideoPlayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LxPageItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CustomVideoPlayer player;

  @NonNull
  public final ShapeTextView tvLable;

  @NonNull
  public final TextView tvTitle;

  private LxPageItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull CustomVideoPlayer player, @NonNull ShapeTextView tvLable,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.player = player;
    this.tvLable = tvLable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxPageItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxPageItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params unless attachToParent is true, in which case it is
    // added explicitly; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_page_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxPageItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.player;
      // The view with id player must be a CustomVideoPlayer or a subclass of it, otherwise this
      // assignment fails with ClassCastException rather than taking the missing-id path.
      CustomVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      ShapeTextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when img, player, tv_lable and tv_title all resolved, so every field of the
      // result is non-null.
      return new LxPageItemQuestionBinding((LinearLayout) rootView, img, player, tvLable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
