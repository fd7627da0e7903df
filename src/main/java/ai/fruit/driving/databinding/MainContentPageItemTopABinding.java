/*
 * Wraps main_content_page_item_top_a, a LinearLayout root holding three LinearLayout children
 * exposed as btnKejs, btnKsjq and btnKslc. bind resolves them by id in that order and throws a
 * NullPointerException naming the first one absent. inflate creates the view tree and delegates to
 * bind, attaching to the parent only on request.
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

public final class MainContentPageItemTopABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnKejs;

  @NonNull
  public final LinearLayout btnKsjq;

  @NonNull
  public final LinearLayout btnKslc;

  private MainContentPageItemTopABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnKejs, @NonNull LinearLayout btnKsjq,
      @NonNull LinearLayout btnKslc) {
    this.rootView = rootView;
    this.btnKejs = btnKejs;
    this.btnKsjq = btnKsjq;
    this.btnKslc = btnKslc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentPageItemTopABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentPageItemTopABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_page_item_top_a, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentPageItemTopABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first failure. When several children are absent,
    // only the earliest is reported, taking btn_kejs before btn_ksjq and btn_ksjq before btn_kslc.
    missingId: {
      id = R.id.btn_kejs;
      LinearLayout btnKejs = rootView.findViewById(id);
      if (btnKejs == null) {
        break missingId;
      }

      id = R.id.btn_ksjq;
      LinearLayout btnKsjq = rootView.findViewById(id);
      if (btnKsjq == null) {
        break missingId;
      }

      id = R.id.btn_kslc;
      LinearLayout btnKslc = rootView.findViewById(id);
      if (btnKslc == null) {
        break missingId;
      }

      return new MainContentPageItemTopABinding((LinearLayout) rootView, btnKejs, btnKsjq, btnKslc);
    }
    // Runs only after a break. getResourceName turns the integer id left from the failed lookup
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
