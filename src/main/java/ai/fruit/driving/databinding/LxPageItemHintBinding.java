/*
 * Binds the lx_page_item_hint layout, a LinearLayout root with a ShapeTextView, a nested
 * LinearLayout, a TTRatingBar and five TextViews, to public final fields. The two inflate methods
 * inflate the layout and hand its root to bind. bind checks the eight children one after another
 * and stops at the first one missing, so a layout lacking several of them still reports only one
 * id.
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
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar;

public final class LxPageItemHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnByVip;

  @NonNull
  public final LinearLayout layoutJqNoVip;

  @NonNull
  public final TTRatingBar ratingBar;

  @NonNull
  public final TextView titleBtjq;

  @NonNull
  public final TextView titleTmjx;

  @NonNull
  public final TextView tvJq;

  @NonNull
  public final TextView tvJqVip;

  @NonNull
  public final TextView tvJx;

  private LxPageItemHintBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnByVip,
      @NonNull LinearLayout layoutJqNoVip, @NonNull TTRatingBar ratingBar,
      @NonNull TextView titleBtjq, @NonNull TextView titleTmjx, @NonNull TextView tvJq,
      @NonNull TextView tvJqVip, @NonNull TextView tvJx) {
    this.rootView = rootView;
    this.btnByVip = btnByVip;
    this.layoutJqNoVip = layoutJqNoVip;
    this.ratingBar = ratingBar;
    this.titleBtjq = titleBtjq;
    this.titleTmjx = titleTmjx;
    this.tvJq = tvJq;
    this.tvJqVip = tvJqVip;
    this.tvJx = tvJx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxPageItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxPageItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind always receives the new LinearLayout; a given
    // parent only supplies layout params unless attachToParent requests the explicit addView.
    View root = inflater.inflate(R.layout.lx_page_item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxPageItemHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these children may be nested
      // at any depth within the layout.
      id = R.id.btn_by_vip;
      ShapeTextView btnByVip = rootView.findViewById(id);
      if (btnByVip == null) {
        break missingId;
      }

      id = R.id.layout_jq_no_vip;
      LinearLayout layoutJqNoVip = rootView.findViewById(id);
      if (layoutJqNoVip == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      TTRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_btjq;
      TextView titleBtjq = rootView.findViewById(id);
      if (titleBtjq == null) {
        break missingId;
      }

      id = R.id.title_tmjx;
      TextView titleTmjx = rootView.findViewById(id);
      if (titleTmjx == null) {
        break missingId;
      }

      id = R.id.tv_jq;
      TextView tvJq = rootView.findViewById(id);
      if (tvJq == null) {
        break missingId;
      }

      id = R.id.tv_jq_vip;
      TextView tvJqVip = rootView.findViewById(id);
      if (tvJqVip == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      TextView tvJx = rootView.findViewById(id);
      if (tvJx == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null, which is what lets every
      // field be marked NonNull; the cast needs a LinearLayout root.
      return new LxPageItemHintBinding((LinearLayout) rootView, btnByVip, layoutJqNoVip, ratingBar,
          titleBtjq, titleTmjx, tvJq, tvJqVip, tvJx);
    }
    // Example: if btn_by_vip is present but layout_jq_no_vip is missing, the break leaves id at
    // R.id.layout_jq_no_vip, and getResourceName turns that into the name shown after "Missing
    // required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
