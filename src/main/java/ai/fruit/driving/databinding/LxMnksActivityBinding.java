/*
 * Binds the lx_mnks_activity layout to a start button, a SimpleDraweeView user image, an included
 * toolbar and a content TextView under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds each id in order, turns the toolbar include into a
 * LayoutToolbarBinding, and throws naming the first id missing.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LxMnksActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final SimpleDraweeView imgUser;

  /**
   * The include is held as its own binding, so toolbar children are reached through topBar rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvContent;

  private LxMnksActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnStart,
      @NonNull SimpleDraweeView imgUser, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgUser = imgUser;
    this.topBar = topBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxMnksActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxMnksActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is bound. A true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.lx_mnks_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxMnksActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      ShapeTextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      // The include is located as a plain View first. Only after the null check is it handed to
      // LayoutToolbarBinding.bind, which checks the include's own required views.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only once all four lookups succeeded, with the root cast to LinearLayout.
      return new LxMnksActivityBinding((LinearLayout) rootView, btnStart, imgUser, binding_topBar,
          tvContent);
    }
    // id holds the failing lookup, for example tv_content when the first three were found, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
