/*
 * Wraps main_content_page_item_top_b, a LinearLayout root with four LinearLayout children exposed
 * as btnKsbz, btnKsgz, btnKslc and btnKsyd. bind resolves the four ids in that order and throws
 * naming the first one not found, so a returned binding always has all four fields set. inflate
 * creates the views and passes the root to bind.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainContentPageItemTopBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnKsbz;

  @NonNull
  public final LinearLayout btnKsgz;

  @NonNull
  public final LinearLayout btnKslc;

  @NonNull
  public final LinearLayout btnKsyd;

  private MainContentPageItemTopBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnKsbz, @NonNull LinearLayout btnKsgz, @NonNull LinearLayout btnKslc,
      @NonNull LinearLayout btnKsyd) {
    this.rootView = rootView;
    this.btnKsbz = btnKsbz;
    this.btnKsgz = btnKsgz;
    this.btnKslc = btnKslc;
    this.btnKsyd = btnKsyd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageItemTopBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageItemTopBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root, which bind requires. A non-null
    // parent still shapes its layout params before addView attaches it.
    View root = inflater.inflate(R.layout.main_content_page_item_top_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageItemTopBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. For example, if btn_ksbz and btn_ksgz resolve but
    // btn_kslc does not, the break leaves id at R.id.btn_kslc and the exception names it.
    missingId: {
      id = R.id.btn_ksbz;
      LinearLayout btnKsbz = rootView.findViewById(id);
      if (btnKsbz == null) {
        break missingId;
      }

      id = R.id.btn_ksgz;
      LinearLayout btnKsgz = rootView.findViewById(id);
      if (btnKsgz == null) {
        break missingId;
      }

      id = R.id.btn_kslc;
      LinearLayout btnKslc = rootView.findViewById(id);
      if (btnKslc == null) {
        break missingId;
      }

      id = R.id.btn_ksyd;
      LinearLayout btnKsyd = rootView.findViewById(id);
      if (btnKsyd == null) {
        break missingId;
      }

      return new MainContentPageItemTopBBinding((LinearLayout) rootView, btnKsbz, btnKsgz, btnKslc,
          btnKsyd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
