/*
 * Holds typed references to the views of the lx_dialog_setting layout, so callers reach the two
 * button rows, the image views, the spaces, the switch and the hint text through fields instead of
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by id and throws on the first one that is absent. When all are found it
 * stores them in one instance whose fields never change, and getRoot hands back the top
 * LinearLayout for the caller to display.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LxDialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHyms;

  @NonNull
  public final LinearLayout btnRjms;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgD;

  @NonNull
  public final ImageView imgE;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final ImageView imgHyms;

  @NonNull
  public final ImageView imgRjms;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final SwitchMaterial switchAutoMove;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LxDialogSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnHyms,
      @NonNull LinearLayout btnRjms, @NonNull ImageView imgA, @NonNull ImageView imgB,
      @NonNull ImageView imgC, @NonNull ImageView imgD, @NonNull ImageView imgE,
      @NonNull ImageView imgF, @NonNull ImageView imgHyms, @NonNull ImageView imgRjms,
      @NonNull Space spaceEnd, @NonNull Space spaceStart, @NonNull SwitchMaterial switchAutoMove,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnHyms = btnHyms;
    this.btnRjms = btnRjms;
    this.imgA = imgA;
    this.imgB = imgB;
    this.imgC = imgC;
    this.imgD = imgD;
    this.imgE = imgE;
    this.imgF = imgF;
    this.imgHyms = imgHyms;
    this.imgRjms = imgRjms;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.switchAutoMove = switchAutoMove;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching stays false
    // because LayoutInflater would then return the parent rather than this layout's root, which
    // bind needs. The addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.lx_dialog_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxDialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Because
    // the checks run in a fixed order, if both btn_rjms and img_c were absent the message would
    // name btn_rjms, the first one reached.
    missingId: {
      id = R.id.btn_hyms;
      LinearLayout btnHyms = rootView.findViewById(id);
      if (btnHyms == null) {
        break missingId;
      }

      id = R.id.btn_rjms;
      LinearLayout btnRjms = rootView.findViewById(id);
      if (btnRjms == null) {
        break missingId;
      }

      id = R.id.img_a;
      ImageView imgA = rootView.findViewById(id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.img_b;
      ImageView imgB = rootView.findViewById(id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.img_c;
      ImageView imgC = rootView.findViewById(id);
      if (imgC == null) {
        break missingId;
      }

      id = R.id.img_d;
      ImageView imgD = rootView.findViewById(id);
      if (imgD == null) {
        break missingId;
      }

      id = R.id.img_e;
      ImageView imgE = rootView.findViewById(id);
      if (imgE == null) {
        break missingId;
      }

      id = R.id.img_f;
      ImageView imgF = rootView.findViewById(id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_hyms;
      ImageView imgHyms = rootView.findViewById(id);
      if (imgHyms == null) {
        break missingId;
      }

      id = R.id.img_rjms;
      ImageView imgRjms = rootView.findViewById(id);
      if (imgRjms == null) {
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

      id = R.id.switch_auto_move;
      SwitchMaterial switchAutoMove = rootView.findViewById(id);
      if (switchAutoMove == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout. Any other view type throws ClassCastException
      // here, after all the children were found.
      return new LxDialogSettingBinding((LinearLayout) rootView, btnHyms, btnRjms, imgA, imgB, imgC,
          imgD, imgE, imgF, imgHyms, imgRjms, spaceEnd, spaceStart, switchAutoMove, tvHint);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
