/*
 * Epoxy list model for one hot-city item, holding the city, the click callback and four optional
 * lifecycle listeners on top of HotCityModel. Each setter calls onMutation before writing and
 * returns this, so settings chain. On bind, unbind and visibility changes, the stored listener is
 * called alongside the parent's own handling when one is set. equals and hashCode decide whether
 * Epoxy's diff treats two models as the same content, and reset clears every field so the model
 * can be reused.
 */
package ai.fruit.driving.activities.other.select;

import ai.fruit.driving.data.remote.mode.DictCityBean;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HotCityModel_ extends HotCityModel implements GeneratedModel<HotCityModel.HotCityViewHolder>, HotCityModelBuilder {
  /**
   * Listener fields stay null until set and are null-checked before each call, so a model with
   * none set behaves like plain HotCityModel.
   */
  private OnModelBoundListener<HotCityModel_, HotCityModel.HotCityViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HotCityModel_, HotCityModel.HotCityViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HotCityModel_, HotCityModel.HotCityViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HotCityModel_, HotCityModel.HotCityViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public HotCityModel_ onBind(
      OnModelBoundListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener) {
    // Called before the field write so Epoxy can catch changes to a model it already holds; every
    // setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HotCityModel.HotCityViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final HotCityModel.HotCityViewHolder object, int position) {
    // Runs after binding, so the listener sees a holder already filled for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public HotCityModel_ onUnbind(
      OnModelUnboundListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotCityModel.HotCityViewHolder object) {
    // Parent cleanup runs first, so the listener sees the holder after HotCityModel has unbound
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public HotCityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final HotCityModel.HotCityViewHolder object) {
    // The listener is told before the parent handles the new state, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public HotCityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final HotCityModel.HotCityViewHolder object) {
    // Same order as above: the listener gets the four measures unchanged, then the parent handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HotCityModel_ city(DictCityBean city) {
    onMutation();
    this.city = city;
    return this;
  }

  /**
   * Returns the field as stored: null until city() is set, and null again after reset.
   */
  public DictCityBean city() {
    return city;
  }

  @Override
  public HotCityModel_ clickListener(
      Function1<? super DictCityBean, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super DictCityBean, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public HotCityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotCityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotCityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotCityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotCityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotCityModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotCityModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotCityModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HotCityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotCityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotCityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HotCityViewHolder createNewHolder(ViewParent parent) {
    // Builds an empty holder with no arguments; the parent view is not used here.
    return new HotCityViewHolder();
  }

  @Override
  public HotCityModel_ reset() {
    // Listeners and both data fields are cleared before the parent's own reset, leaving the model
    // as if newly made.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.city = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotCityModel_)) return false;
    // Base-class state is compared first, and a mismatch there ends the check early.
    if (!super.equals(o)) return false;
    HotCityModel_ that = (HotCityModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models whose
    // bound listeners are different lambdas still compare equal. Replacing one set listener with
    // another therefore does not, by itself, make the diff report a change.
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
    // City is the only field compared by value, through DictCityBean.equals; two null cities count
    // as equal.
    if (city != null ? !city.equals(that.city) : that.city != null) {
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
    // Each listener adds 1 when set and 0 when not, matching equals. For example, with only city
    // and clickListener set, the last two steps are r = 31*r + city.hashCode() and then r = 31*r +
    // 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the city is printed; listeners are left out, and base state is appended after the
    // closing brace.
    return "HotCityModel_{"
        + "city=" + city
        + "}"
        + super.toString();
  }
}
