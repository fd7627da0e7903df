/*
 * Binds the seven required children of the lx_tblx_item layout, under a ConstraintLayout root, to
 * final fields, among them a RecyclerView and a LinearProgressIndicator. inflate parses the layout
 * and delegates to bind. bind checks each ID in a fixed order and builds the holder only when
 * every lookup succeeds. A missing child ends in a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LxTblxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setting click listeners are available
   * without a cast.
   */
  @NonNull
  public final View btnItem;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private LxTblxItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btnItem,
      @NonNull LinearLayout layoutItem, @NonNull LinearProgressIndicator progress,
      @NonNull RecyclerView recycler, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.layoutItem = layoutItem;
    this.progress = progress;
    this.recycler = recycler;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LxTblxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxTblxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives the root LayoutParams derived from that
    // parent, and leaves adding it to the caller or to the branch below.
    View root = inflater.inflate(R.layout.lx_tblx_item, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LxTblxItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so it names the missing one on failure.
    int id;
    // The checks run btn_item, layout_item, progress, recycler, tv_look, tv_name, tv_number; the
    // first null ends the block with id on that view.
    missingId: {
      id = R.id.btn_item;
      View btnItem = rootView.findViewById(id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      // findViewById searches only this rootView and its descendants, so the progress view is
      // looked for inside this item's layout.
      id = R.id.progress;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LxTblxItemBinding((ConstraintLayout) rootView, btnItem, layoutItem, progress,
          recycler, tvLook, tvName, tvNumber);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
