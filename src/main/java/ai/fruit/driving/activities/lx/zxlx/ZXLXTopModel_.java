/*
 * Extends ZXLXTopModel into the concrete Epoxy model that a controller builds, binds and compares.
 * Each fluent setter calls onMutation, stores the value and returns this so calls can be chained.
 * The two counts go through the parent's setters, while the two click callbacks and the
 * FragmentStateAdapter are set directly on inherited fields. Bound, unbound and visibility
 * listeners are kept here and run around the parent's own hooks. equals and hashCode decide when
 * Epoxy treats the model as changed: counts by value, callbacks and adapter only by whether they
 * are null.
 */
package ai.fruit.driving.activities.lx.zxlx;

import android.view.ViewParent;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ZXLXTopModel_ extends ZXLXTopModel implements GeneratedModel<ZXLXTopModel.ZXLXTopViewHolder>, ZXLXTopModelBuilder {
  /**
   * Fired from handlePostBind after each bind. equals compares it only by null-ness, so replacing
   * one non-null listener with another does not mark the model as changed.
   */
  private OnModelBoundListener<ZXLXTopModel_, ZXLXTopViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ZXLXTopModel_, ZXLXTopViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ZXLXTopModel_, ZXLXTopViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ZXLXTopModel_, ZXLXTopViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing runs before binding; the bound listener is fired from handlePostBind instead.
   */
  public void handlePreBind(final EpoxyViewHolder holder, final ZXLXTopViewHolder dataBindingHolder,
      final int position) {
    // do nothing
  }

  /**
   * Epoxy calls this after the holder has been bound, and the position is passed to the listener
   * unchanged.
   */
  public void handlePostBind(final ZXLXTopViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ZXLXTopModel_ onBind(
      OnModelBoundListener<ZXLXTopModel_, ZXLXTopViewHolder> listener) {
    // onMutation comes before the assignment so Epoxy can check that a model already added to a
    // controller is not being changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ZXLXTopViewHolder object) {
    // The parent's unbind runs before the listener here, the reverse of the visibility hooks
    // below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ZXLXTopModel_ onUnbind(
      OnModelUnboundListener<ZXLXTopModel_, ZXLXTopViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ZXLXTopViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ZXLXTopModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZXLXTopModel_, ZXLXTopViewHolder>
          listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ZXLXTopViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ZXLXTopModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ZXLXTopModel_, ZXLXTopViewHolder>
          listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ZXLXTopModel_ zjNumber(int zjNumber) {
    // The count is stored through the parent's setter rather than in a field here, so the getter
    // zjNumber() reads it back from the parent.
    onMutation();
    super.setZjNumber(zjNumber);
    return this;
  }

  public int zjNumber() {
    return super.getZjNumber();
  }

  @Override
  public ZXLXTopModel_ kdNumber(int kdNumber) {
    onMutation();
    super.setKdNumber(kdNumber);
    return this;
  }

  public int kdNumber() {
    return super.getKdNumber();
  }

  @Override
  public ZXLXTopModel_ clickZJLX(Function0<Unit> clickZJLX) {
    onMutation();
    // Stored as given with no null check; null is allowed and is what reset restores.
    this.clickZJLX = clickZJLX;
    return this;
  }

  public Function0<Unit> clickZJLX() {
    return clickZJLX;
  }

  @Override
  public ZXLXTopModel_ clickKDLX(Function0<Unit> clickKDLX) {
    onMutation();
    this.clickKDLX = clickKDLX;
    return this;
  }

  public Function0<Unit> clickKDLX() {
    return clickKDLX;
  }

  @Override
  public ZXLXTopModel_ adapter(FragmentStateAdapter adapter) {
    onMutation();
    // The adapter is held by reference. equals only tracks whether it is set, so swapping one
    // adapter for another is not seen as a change.
    this.adapter = adapter;
    return this;
  }

  public FragmentStateAdapter adapter() {
    return adapter;
  }

  @Override
  public ZXLXTopModel_ id(long id) {
    // The id overloads and the display setters below delegate to EpoxyModel and only narrow the
    // return type, so a chain keeps access to ZXLXTopModel_ methods.
    super.id(id);
    return this;
  }

  @Override
  public ZXLXTopModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ZXLXTopModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ZXLXTopModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZXLXTopModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ZXLXTopModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ZXLXTopModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ZXLXTopModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ZXLXTopModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ZXLXTopModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZXLXTopModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Builds a fresh holder on every call; parent is not used.
   */
  protected ZXLXTopViewHolder createNewHolder(ViewParent parent) {
    return new ZXLXTopViewHolder();
  }

  @Override
  public ZXLXTopModel_ reset() {
    // Clears every listener, sets both counts to 0 and drops the callbacks and adapter before
    // super.reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setZjNumber(0);
    super.setKdNumber(0);
    this.clickZJLX = null;
    this.clickKDLX = null;
    this.adapter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ZXLXTopModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ZXLXTopModel_ that = (ZXLXTopModel_) o;
    // Listeners, click callbacks and the adapter are compared only by whether each side is null.
    // For example, two models with zjNumber 3, kdNumber 5 and a non-null clickZJLX are equal even
    // if the lambdas differ, while zjNumber 3 against 4 is not equal.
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
    if (getZjNumber() != that.getZjNumber()) {
      return false;
    }
    if (getKdNumber() != that.getKdNumber()) {
      return false;
    }
    if ((clickZJLX == null) != (that.clickZJLX == null)) {
      return false;
    }
    if ((clickKDLX == null) != (that.clickKDLX == null)) {
      return false;
    }
    if ((adapter == null) != (that.adapter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each step multiplies the running result by 31
    // and adds 1 or 0 for presence, or the raw count. With super.hashCode() as h and every other
    // field null or 0, the result is h times 31 to the ninth power in int arithmetic, which may
    // wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getZjNumber();
    result = 31 * result + getKdNumber();
    result = 31 * result + (clickZJLX != null ? 1 : 0);
    result = 31 * result + (clickKDLX != null ? 1 : 0);
    result = 31 * result + (adapter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two counts and the adapter are printed; listeners and click callbacks are left out,
    // and the parent's string follows the closing brace.
    return "ZXLXTopModel_{"
        + "zjNumber=" + getZjNumber()
        + ", kdNumber=" + getKdNumber()
        + ", adapter=" + adapter
        + "}"
        + super.toString();
  }
}
