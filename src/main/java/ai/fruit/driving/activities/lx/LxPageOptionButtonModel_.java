/*
 * Epoxy model subclass that adds the builder setters and lifecycle hooks on top of
 * LxPageOptionButtonModel. Each setter that changes state calls onMutation() first, then stores
 * the value and returns this so calls chain. The four listener fields hold callbacks that the
 * bind, unbind and visibility overrides forward to, each only when non-null. Beyond super.equals,
 * equals and hashCode look only at whether each listener is set, so Epoxy's diffing sees two
 * models with different lambdas as equal. reset clears every listener and the click callback
 * before the superclass resets its own state.
 */
package ai.fruit.driving.activities.lx;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class LxPageOptionButtonModel_ extends LxPageOptionButtonModel
        implements GeneratedModel<LxPageOptionButtonModel.LxPageOptionButtonViewHolder>,
        LxPageOptionButtonModelBuilder {
  /**
   * Set through onBind; while null, handlePostBind does nothing.
   */
  private OnModelBoundListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent is not used; every call returns a new, empty holder.
   */
  @Override
  protected LxPageOptionButtonViewHolder createNewHolder(ViewParent parent) {
    return new LxPageOptionButtonViewHolder();
  }

  /**
   * Left empty because this model has no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxPageOptionButtonModel.LxPageOptionButtonViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final LxPageOptionButtonModel.LxPageOptionButtonViewHolder object,
      int position) {
    // Epoxy calls this after bind, so the listener sees a holder that is already bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxPageOptionButtonModel_ onBind(
      OnModelBoundListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener) {
    // onMutation must run before the field is written, so Epoxy can check that the model may still
    // be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxPageOptionButtonModel.LxPageOptionButtonViewHolder object) {
    // The superclass unbinds first and the listener runs last, the reverse of the order used in
    // the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxPageOptionButtonModel_ onUnbind(
      OnModelUnboundListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LxPageOptionButtonModel.LxPageOptionButtonViewHolder object) {
    // The listener is told before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxPageOptionButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LxPageOptionButtonModel.LxPageOptionButtonViewHolder object) {
    // As with the state hook, the listener runs before the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxPageOptionButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * A plain read, so no onMutation call is needed.
   */
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * These overrides only delegate and narrow the return type, so a chain started with id can still
   * reach clickListener and the other setters.
   */
  @Override
  public LxPageOptionButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide likewise delegate and return this for chaining.
   */
  @Override
  public LxPageOptionButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LxPageOptionButtonModel_ reset() {
    // Every value held in this class is cleared first, then the superclass resets its own fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check also rejects null.
    if (!(o instanceof LxPageOptionButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LxPageOptionButtonModel_ that = (LxPageOptionButtonModel_) o;
    // Only nullness is compared: two models that each hold a different non-null lambda are equal,
    // while one with a listener and one without are not.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step, matching equals; for example, with a super hash of 7
    // and only clickListener set, the four zero steps give 7*31^4 = 6464647, and the last gives
    // 31*6464647+1 = 200404058.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class name with empty braces is placed before the superclass's own text.
    return "LxPageOptionButtonModel_{}" + super.toString();
  }
}
