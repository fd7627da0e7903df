/*
 * Binds the view_custom_video_player_b layout, a FrameLayout root, to twenty-four public final
 * fields: image views, text views, two progress bars, a seek bar, nested layouts and ShapeTextView
 * buttons. Callers get an instance from inflate, which creates the view tree and passes it on, or
 * from bind applied to an existing tree; bind is the sole caller of the private constructor. bind
 * resolves every child by ID in alphabetical field order and stops at the first absence, so a
 * layout missing several of them reports just one per attempt.
 */
package ai.fruit.driving.databinding;

import ai.fruit.driving.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public final class ViewCustomVideoPlayerBBinding implements ViewBinding {
  /**
   * Declared as FrameLayout because bind casts the given root to that type; getRoot returns it
   * without widening it to View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ShapeTextView btnBuyVip;

  @NonNull
  public final ShapeTextView btnReplay;

  /**
   * btnReplay and btnReplayB share the ShapeTextView type, so swapping them in the constructor
   * call would still compile; only their IDs, btn_replay and btn_replay_b, tell them apart.
   */
  @NonNull
  public final ShapeTextView btnReplayB;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ShapeLinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBuyVip;

  /**
   * layoutNoVipHint is a FrameLayout while the other layout fields are LinearLayout or
   * ShapeLinearLayout, so bind needs a FrameLayout-compatible view under layout_no_vip_hint.
   */
  @NonNull
  public final FrameLayout layoutNoVipHint;

  @NonNull
  public final LinearLayout layoutPlayEnd;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ShapeTextView tvNoVipHint;

  /**
   * Takes the root plus twenty-four views in the same order as the field declarations and assigns
   * each once. With seven ImageView and four ShapeTextView parameters, the position of each
   * argument is what matches a view to its field.
   */
  private ViewCustomVideoPlayerBBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull ShapeTextView btnBuyVip, @NonNull ShapeTextView btnReplay,
      @NonNull ShapeTextView btnReplayB, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ShapeLinearLayout layoutBottom, @NonNull LinearLayout layoutBuyVip,
      @NonNull FrameLayout layoutNoVipHint, @NonNull LinearLayout layoutPlayEnd,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull ShapeTextView tvNoVipHint) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.btnBuyVip = btnBuyVip;
    this.btnReplay = btnReplay;
    this.btnReplayB = btnReplayB;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutBuyVip = layoutBuyVip;
    this.layoutNoVipHint = layoutNoVipHint;
    this.layoutPlayEnd = layoutPlayEnd;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvNoVipHint = tvNoVipHint;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * the root as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomVideoPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomVideoPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters at this point; a null parent
    // combined with attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.view_custom_video_player_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomVideoPlayerBBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when the labelled block is left by break it holds the
    // ID that was not found.
    int id;
    missingId: {
      // Lookups follow the field order; if both thumb and title were absent, thumb is checked
      // first and is the one reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      ShapeTextView btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      ShapeTextView btnReplay = rootView.findViewById(id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btn_replay_b;
      ShapeTextView btnReplayB = rootView.findViewById(id);
      if (btnReplayB == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // layout_bottom must be a ShapeLinearLayout; a plain LinearLayout under that ID would be
      // found by the lookup but would fail with ClassCastException on this assignment.
      ShapeLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_buy_vip;
      LinearLayout layoutBuyVip = rootView.findViewById(id);
      if (layoutBuyVip == null) {
        break missingId;
      }

      id = R.id.layout_no_vip_hint;
      FrameLayout layoutNoVipHint = rootView.findViewById(id);
      if (layoutNoVipHint == null) {
        break missingId;
      }

      id = R.id.layout_play_end;
      LinearLayout layoutPlayEnd = rootView.findViewById(id);
      if (layoutPlayEnd == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      // progress is a SeekBar while loading and bottomProgressbar are ProgressBar. Even though
      // SeekBar extends ProgressBar, a plain ProgressBar under this ID would fail the cast, so
      // these IDs are not interchangeable in the layout.
      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_hint;
      ShapeTextView tvNoVipHint = rootView.findViewById(id);
      if (tvNoVipHint == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast requires the view passed
      // to bind to be a FrameLayout.
      return new ViewCustomVideoPlayerBBinding((FrameLayout) rootView, back, backTiny,
          bottomProgressbar, btnBuyVip, btnReplay, btnReplayB, current, fullscreen, layoutBottom,
          layoutBuyVip, layoutNoVipHint, layoutPlayEnd, layoutTop, loading, lockScreen, progress,
          smallClose, start, surfaceContainer, thumb, thumbImage, title, total, tvNoVipHint);
    }
    // Turns the numeric ID into its package:type/entry name, so a missing tv_no_vip_hint yields a
    // message ending in id/tv_no_vip_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
