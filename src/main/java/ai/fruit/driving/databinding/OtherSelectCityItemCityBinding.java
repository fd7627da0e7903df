/*
 * Binds the other_select_city_item_city layout: a FrameLayout root around a single ShapeTextView
 * with id tv_city. inflate creates the layout and passes it to bind, which returns the pair or
 * throws if tv_city is absent.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class OtherSelectCityItemCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvCity;

  private OtherSelectCityItemCityBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSelectCityItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSelectCityItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while passing false lets the inflater build the root's layout params from
    // that parent without adding it; adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.other_select_city_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSelectCityItemCityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // With only one lookup, a break here always reports R.id.tv_city.
    missingId: {
      id = R.id.tv_city;
      ShapeTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the item layout's top element to be a FrameLayout.
      return new OtherSelectCityItemCityBinding((FrameLayout) rootView, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
