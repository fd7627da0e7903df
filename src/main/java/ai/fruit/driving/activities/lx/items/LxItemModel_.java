/*
 * Epoxy list model for an item with an index, a name and a click callback, adding listener storage
 * and chainable setters on top of LxItemModel. Each data or listener setter calls onMutation
 * before changing state, so Epoxy's mutation check runs before the change. As views are bound,
 * unbound or change visibility, Epoxy calls the hooks here, and each forwards to its registered
 * listener when one is set. equals and hashCode compare data values but only whether each listener
 * is present, so replacing one listener with another does not count as a model change.
 */
package ai.fruit.driving.activities.lx.items;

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

public class LxItemModel_ extends LxItemModel implements GeneratedModel<LxItemModel.LxItemViewHolder>, LxItemModelBuilder {
  /**
   * The four listener fields stay null until set through the on* methods and go back to null in
   * reset; every callback checks for null first.
   */
  private OnModelBoundListener<LxItemModel_, LxItemModel.LxItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LxItemModel_, LxItemModel.LxItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LxItemModel_, LxItemModel.LxItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LxItemModel_, LxItemModel.LxItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs to happen before binding, so this hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LxItemModel.LxItemViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final LxItemModel.LxItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxItemModel_ onBind(
      OnModelBoundListener<LxItemModel_, LxItemModel.LxItemViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxItemModel.LxItemViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxItemModel_ onUnbind(
      OnModelUnboundListener<LxItemModel_, LxItemModel.LxItemViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LxItemModel.LxItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxItemModel_, LxItemModel.LxItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LxItemModel.LxItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxItemModel_, LxItemModel.LxItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxItemModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  /**
   * Plain getters such as this one skip onMutation because they change nothing.
   */
  public int index() {
    return super.getIndex();
  }

  @Override
  public LxItemModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public LxItemModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to EpoxyModel and
   * narrow the return type to LxItemModel_ so chained calls keep the builder methods.
   */
  @Override
  public LxItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxItemModel.LxItemViewHolder createNewHolder(ViewParent parent) {
    return new LxItemModel.LxItemViewHolder();
  }

  @Override
  public LxItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    this.name = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LxItemModel_)) return false;
    if (!super.equals(o)) return false;
    LxItemModel_ that = (LxItemModel_) o;

    // Listeners are compared only by whether they are set, so two models with different non-null
    // listeners still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getIndex() != that.getIndex()) return false;
    // Null-safe name check: two nulls are equal, and a null against a non-null name is not.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running value by 31 and adds one term; a listener adds 1 if set and
    // 0 if not, so a model with index 2 contributes 31 times the previous value plus 2 at the
    // index step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The text shows only the index and name, followed by the base class text, and leaves out the
    // listeners and the click callback.
    return "LxItemModel_{"
        + "index=" + getIndex()
        + ", name=" + name
        + "}"
        + super.toString();
  }
}
