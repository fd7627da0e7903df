/*
 * Concrete Epoxy model for LxWdcjAModel, adding chainable setters, optional bind, unbind and
 * visibility listeners, holder creation, reset, and value-based equality. Each setter calls
 * onMutation before it writes. value, startColor and endColor are stored through the superclass
 * setters; day is written straight into the inherited field. Epoxy calls handlePostBind, unbind
 * and the two visibility callbacks, and each forwards to its listener when one is set. equals and
 * hashCode cover the data values and only whether each listener is present, and Epoxy's diffing
 * relies on them to decide whether a row needs rebinding.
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

import java.util.Date;

/**
 * Generated file. Do not modify!
 */
public class LxWdcjAModel_ extends LxWdcjAModel implements GeneratedModel<LxWdcjAModel.LxWdcjAViewHolder>, LxWdcjAModelBuilder {
  /**
   * Each listener field is optional: null means that callback is skipped. Only its null-ness
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LxWdcjAModel.LxWdcjAViewHolder object, final int position) {
  }

  /**
   * Called after binding; the listener receives this model, the holder and the adapter position.
   */
  @Override
  public void handlePostBind(final LxWdcjAModel.LxWdcjAViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation runs before the write so Epoxy can refuse changes to a model already added to a
   * controller; passing null removes the listener.
   */
  public LxWdcjAModel_ onBind(
          OnModelBoundListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base model's unbind runs first, so the listener fires after it.
   */
  @Override public void unbind(LxWdcjAModel.LxWdcjAViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LxWdcjAModel_ onUnbind(
          OnModelUnboundListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener runs before the superclass handler here.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final LxWdcjAModel.LxWdcjAViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LxWdcjAModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LxWdcjAModel.LxWdcjAViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LxWdcjAModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The value goes through the superclass setter, so getValue, equals and hashCode all read the
   * same stored value.
   */
  public LxWdcjAModel_ value(int value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  /**
   * The getter has no prefix so it pairs with the chain-style setter.
   */
  public int value() {
    return super.getValue();
  }

  public LxWdcjAModel_ startColor(int startColor) {
    onMutation();
    super.setStartColor(startColor);
    return this;
  }

  public int startColor() {
    return super.getStartColor();
  }

  public LxWdcjAModel_ endColor(int endColor) {
    onMutation();
    super.setEndColor(endColor);
    return this;
  }

  public int endColor() {
    return super.getEndColor();
  }

  /**
   * Written straight to the inherited field instead of through a setter; null is allowed and
   * handled in equals and hashCode.
   */
  public LxWdcjAModel_ day(Date day) {
    onMutation();
    this.day = day;
    return this;
  }

  public Date day() {
    return this.day;
  }

  /**
   * The id overloads only narrow the return type, so chains stay typed as LxWdcjAModel_.
   */
  @Override
  public LxWdcjAModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxWdcjAModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxWdcjAModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxWdcjAModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxWdcjAModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxWdcjAModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxWdcjAModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxWdcjAModel_ spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide change only the base visibility flag and return this, for chaining.
   */
  @Override
  public LxWdcjAModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxWdcjAModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxWdcjAModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh, empty holder for each new row view; no view lookups happen here.
   */
  @Override
  protected LxWdcjAModel.LxWdcjAViewHolder createNewHolder(ViewParent parent) {
    return new LxWdcjAModel.LxWdcjAViewHolder();
  }

  /**
   * Returns every field to its default: all four listeners null, the three ints 0, and day null.
   * super.reset then clears the base model's own state.
   */
  public LxWdcjAModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setValue(0);
    super.setStartColor(0);
    super.setEndColor(0);
    this.day = null;
    super.reset();
    return this;
  }

  /**
   * Example: two models with value 5, equal colors, null days and a bound listener each are equal
   * even when the listeners differ, because listeners are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LxWdcjAModel_)) return false;
    if (!super.equals(o)) return false;
    LxWdcjAModel_ that = (LxWdcjAModel_) o;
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
    if (getValue() != that.getValue()) {
      return false;
    }
    if (getStartColor() != that.getStartColor()) {
      return false;
    }
    if (getEndColor() != that.getEndColor()) {
      return false;
    }
    // A null day equals only another null day; otherwise Date.equals decides.
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, in the same order, so equal models hash alike. Example: with
   * super hash h, only a bound listener set and all data zero or null, the result starts at 31*h+1
   * and is multiplied by 31 for each later field; int overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getValue();
    result = 31 * result + getStartColor();
    result = 31 * result + getEndColor();
    result = 31 * result + (day != null ? day.hashCode() : 0);
    return result;
  }

  /**
   * The listeners are left out, and the base model's string follows the closing brace.
   */
  @Override
  public String toString() {
    return "LxWdcjAModel_{" +
        "value=" + getValue() +
        ", startColor=" + getStartColor() +
        ", endColor=" + getEndColor() +
        ", day=" + day +
        "}" + super.toString();
  }
}
