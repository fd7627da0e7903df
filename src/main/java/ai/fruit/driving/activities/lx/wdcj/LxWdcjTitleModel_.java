/*
 * Adds to LxWdcjTitleModel four optional listener slots, fluent id and layout setters, reset, and
 * equality and hashing, which Epoxy uses to bind, diff and recycle a title row. No data setters
 * are added, so this class adds only listener presence to equality, on top of the base model's own
 * check. createNewHolder supplies a LxWdcjTitleModel.LxWdcjTitleViewHolder. handlePostBind and
 * unbind fire the bound and unbound listeners, and the visibility overrides fire their listeners
 * before the base handling.
 */
package ai.fruit.driving.activities.lx.wdcj;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! Edit LxWdcjTitleModel and rebuild to update.
 */
public class LxWdcjTitleModel_ extends LxWdcjTitleModel
    implements GeneratedModel<LxWdcjTitleModel.LxWdcjTitleViewHolder>, LxWdcjTitleModelBuilder {
  /**
   * Null means the matching callback is skipped. Each setter stores one listener, and reset clears
   * all four.
   */
  private OnModelBoundListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so binding adds no step before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxWdcjTitleModel.LxWdcjTitleViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final LxWdcjTitleModel.LxWdcjTitleViewHolder object, int position) {
    // Called once binding is done, with the adapter position passed through unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxWdcjTitleModel_ onBind(
      OnModelBoundListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> listener) {
    // onMutation must run before the field is written, so that Epoxy can refuse the change if this
    // model is already in a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxWdcjTitleModel.LxWdcjTitleViewHolder object) {
    // The listener is called only after the base unbind has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxWdcjTitleModel_ onUnbind(
      OnModelUnboundListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LxWdcjTitleModel.LxWdcjTitleViewHolder object) {
    // The listener sees the new state before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxWdcjTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LxWdcjTitleModel.LxWdcjTitleViewHolder object) {
    // Same order as the state callback: the listener first, then the base handling with the same
    // four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxWdcjTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxWdcjTitleModel_ id(long id) {
    // Forwards to the base model and returns this class, so chaining can continue with the
    // listener setters.
    super.id(id);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ show() {
    // show, show(boolean) and hide only forward to the base visibility handling and narrow the
    // return type; they do not call onMutation here themselves.
    super.show();
    return this;
  }

  @Override
  public LxWdcjTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxWdcjTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxWdcjTitleModel.LxWdcjTitleViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a new, empty holder.
    return new LxWdcjTitleModel.LxWdcjTitleViewHolder();
  }

  @Override
  public LxWdcjTitleModel_ reset() {
    // Only the listeners belong to this class, so they are cleared here and the base reset handles
    // the rest.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LxWdcjTitleModel_)) {
      return false;
    }
    // After the base check, equality depends only on whether each listener is present, not on
    // which listener it is. Two title models with different non-null bound listeners still compare
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    LxWdcjTitleModel_ that = (LxWdcjTitleModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with only onBind set, the terms are 1, 0, 0 and 0, giving 923521 * base + 29791,
    // where 923521 is 31^4 and 29791 is 31^3. Int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces, because this class adds no fields of its own, followed by the base
    // description.
    return "LxWdcjTitleModel_{"
        + "}"
        + super.toString();
  }
}
