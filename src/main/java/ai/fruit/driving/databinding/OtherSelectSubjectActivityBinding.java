/*
 * Binds the other_select_subject_activity layout: five views with ids btn_a through btn_e, four of
 * them ShapeFrameLayout and the last a ShapeTextView, under a LinearLayout root. inflate creates
 * the layout and hands its root to bind, which looks the five up in order and builds the instance
 * or throws naming the first one not found.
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

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

public final class OtherSelectSubjectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout btnA;

  @NonNull
  public final ShapeFrameLayout btnB;

  @NonNull
  public final ShapeFrameLayout btnC;

  @NonNull
  public final ShapeFrameLayout btnD;

  @NonNull
  public final ShapeTextView btnE;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private OtherSelectSubjectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeFrameLayout btnA, @NonNull ShapeFrameLayout btnB,
      @NonNull ShapeFrameLayout btnC, @NonNull ShapeFrameLayout btnD,
      @NonNull ShapeTextView btnE) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnE = btnE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSelectSubjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSelectSubjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; attaching, when requested, is done by hand
    // below.
    View root = inflater.inflate(R.layout.other_select_subject_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSelectSubjectActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run btn_a to btn_e; if btn_a and btn_b exist but btn_c does not, the break leaves id
    // at R.id.btn_c and the exception names it.
    missingId: {
      id = R.id.btn_a;
      ShapeFrameLayout btnA = rootView.findViewById(id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_b;
      ShapeFrameLayout btnB = rootView.findViewById(id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_c;
      ShapeFrameLayout btnC = rootView.findViewById(id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_d;
      ShapeFrameLayout btnD = rootView.findViewById(id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_e;
      // btn_e is the one lookup typed ShapeTextView; the layout must declare that id with that
      // type for the assignment to hold.
      ShapeTextView btnE = rootView.findViewById(id);
      if (btnE == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new OtherSelectSubjectActivityBinding((LinearLayout) rootView, btnA, btnB, btnC, btnD,
          btnE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
