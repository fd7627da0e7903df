/*
 * Binds the six required children of the lx_tblx_info_activity layout to final fields, among them
 * a ViewPager2, a LinearProgressIndicator and the toolbar. Either inflate overload parses the
 * layout and passes the root to bind. bind resolves each ID in a fixed order and wraps topBar in a
 * LayoutToolbarBinding. It returns the holder only when every view is found, and otherwise throws
 * a NullPointerException naming the first missing resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Built only by bind, so each field refers to a view that existed under the root when it was
 * bound.
 */
public final class LxTblxInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager2 viewpager;

  private LxTblxInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFirst,
      @NonNull LinearProgressIndicator progress, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvEnd, @NonNull TextView tvNumber, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.progress = progress;
    this.topBar = topBar;
    this.tvEnd = tvEnd;
    this.tvNumber = tvNumber;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that leaves the root detached, with no parent LayoutParams applied to its layout_*
   * attributes.
   */
  @NonNull
  public static LxTblxInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTblxInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, if given, only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.lx_tblx_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTblxInfoActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // The checks run btn_first, progress, topBar, tv_end, tv_number, viewpager. If both progress
    // and viewpager are absent, the break at progress leaves id on R.id.progress, and only that
    // name is reported.
    missingId: {
      id = R.id.btn_first;
      TextView btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // topBar is stored as a nested binding built from the view found above.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new LxTblxInfoActivityBinding((LinearLayout) rootView, btnFirst, progress,
          binding_topBar, tvEnd, tvNumber, viewpager);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
