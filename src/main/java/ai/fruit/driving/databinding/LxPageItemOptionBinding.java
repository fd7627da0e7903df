/*
 * Binds the lx_page_item_option layout, a LinearLayout root holding three ImageViews and two
 * TextViews, to final fields. Both inflate overloads inflate the layout and then delegate to bind,
 * which can also wrap a view inflated elsewhere; it resolves the five ids in order and throws on
 * the first absent one.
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

public final class LxPageItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgOptionBg;

  @NonNull
  public final ImageView imgYes;

  @NonNull
  public final TextView tvOptionIndex;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this constructor, after checking every argument for null, so the NonNull
   * annotations on the fields hold for every instance.
   */
  private LxPageItemOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNo,
      @NonNull ImageView imgOptionBg, @NonNull ImageView imgYes,
      @NonNull TextView tvOptionIndex, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgNo = imgNo;
    this.imgOptionBg = imgOptionBg;
    this.imgYes = imgYes;
    this.tvOptionIndex = tvOptionIndex;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxPageItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxPageItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    View root = inflater.inflate(R.layout.lx_page_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxPageItemOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_no is missing, the break fires before any later id is assigned, so the error names
      // img_no even when other views are missing as well.
      id = R.id.img_no;
      ImageView imgNo = rootView.findViewById(id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.img_option_bg;
      ImageView imgOptionBg = rootView.findViewById(id);
      if (imgOptionBg == null) {
        break missingId;
      }

      id = R.id.img_yes;
      ImageView imgYes = rootView.findViewById(id);
      if (imgYes == null) {
        break missingId;
      }

      id = R.id.tv_option_index;
      TextView tvOptionIndex = rootView.findViewById(id);
      if (tvOptionIndex == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LxPageItemOptionBinding((LinearLayout) rootView, imgNo, imgOptionBg, imgYes,
          tvOptionIndex, tvText);
    }
    // getResourceName converts the int id kept at the break into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
