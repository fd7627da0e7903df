/*
 * Binds a FrameLayout-rooted layout holding a TabLayout, a ViewPager2, a plain View, an ImageView
 * and a TextView, each exposed as a typed final field. inflate loads the layout and delegates to
 * bind. bind resolves the five children in declaration order and builds the instance only if all
 * are found. This class only holds the references; no wiring between tab and viewpager happens
 * here.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainContentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View btnCloseUserInfo;

  @NonNull
  public final ImageView btnGrzl;

  @NonNull
  public final TextView btnSelectCity;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  private MainContentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull View btnCloseUserInfo, @NonNull ImageView btnGrzl, @NonNull TextView btnSelectCity,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnCloseUserInfo = btnCloseUserInfo;
    this.btnGrzl = btnGrzl;
    this.btnSelectCity = btnSelectCity;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the view without attaching it;
    // attaching follows only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order and the first miss wins: if both tab and viewpager were absent,
    // only tab's ID would be reported, since the block exits at the tab check.
    missingId: {
      id = R.id.btn_close_user_info;
      View btnCloseUserInfo = rootView.findViewById(id);
      if (btnCloseUserInfo == null) {
        break missingId;
      }

      id = R.id.btn_grzl;
      ImageView btnGrzl = rootView.findViewById(id);
      if (btnGrzl == null) {
        break missingId;
      }

      id = R.id.btn_select_city;
      TextView btnSelectCity = rootView.findViewById(id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new MainContentFragmentBinding((FrameLayout) rootView, btnCloseUserInfo, btnGrzl,
          btnSelectCity, tab, viewpager);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
