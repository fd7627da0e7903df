/*
 * Holds typed references to the twelve required views of the app update dialog layout, together
 * with its ConstraintLayout root. inflate builds the layout and hands it to bind. bind looks up
 * each view by id in a fixed order and constructs the binding only when all twelve are found. The
 * first missing view stops the lookup with a NullPointerException naming that id.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.button.MaterialButton;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceC;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvVersion;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnUpdate, @NonNull ImageView img, @NonNull Space spaceA,
      @NonNull Space spaceB, @NonNull Space spaceBottom, @NonNull Space spaceC,
      @NonNull Space spaceEnd, @NonNull Space spaceStart, @NonNull Space spaceTop,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.img = img;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.spaceBottom = spaceBottom;
    this.spaceC = spaceC;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.spaceTop = spaceTop;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no layout parameters from a
    // container, and the caller must add it to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent can supply layout parameters here, but the inflater is told not to attach.
    // Attaching happens manually below, so a null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in the shared variable and breaks out of this block on
    // null. The exception after the block therefore always names the view that failed. For
    // example, if btn_close and btn_update are found but img is not, id equals R.id.img when the
    // block exits, and the message names that resource.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.space_b;
      Space spaceB = rootView.findViewById(id);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_c;
      Space spaceC = rootView.findViewById(id);
      if (spaceC == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = rootView.findViewById(id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space spaceStart = rootView.findViewById(id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      ShapeTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups return non-null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, btnClose, btnUpdate, img,
          spaceA, spaceB, spaceBottom, spaceC, spaceEnd, spaceStart, spaceTop, tvContent, tvVersion);
    }
    // getResourceName turns the integer id back into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
