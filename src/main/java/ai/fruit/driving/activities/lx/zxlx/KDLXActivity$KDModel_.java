/*
 * Lets Epoxy drive the base KDModel row. Bind, unbind and visibility callbacks go to four optional
 * listener slots around the base class behaviour, and chainable setters fill name and the click
 * handler. The id, layout and span methods only narrow the return type. reset() returns the
 * instance to its empty state so it can be filled again. equals and hashCode decide whether a
 * rebuilt row counts as changed.
 */
package ai.fruit.driving.activities.lx.zxlx;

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
 * Epoxy model generated from KDLXActivity.KDModel: listeners and chainable setters.
 */
public class KDLXActivity$KDModel_ extends KDLXActivity.KDModel implements GeneratedModel<KDLXActivity.KDModel.KDViewHolder>, KDLXActivity_KDModelBuilder {
  /**
   * Optional callbacks that stay null until set through their chainable methods. reset() clears
   * them again.
   */
  private OnModelBoundListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing has to happen before binding; any bound listener runs after the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KDLXActivity.KDModel.KDViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final KDLXActivity.KDModel.KDViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Called after Epoxy has bound the holder, with the position it supplied.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public KDLXActivity$KDModel_ onBind(
      OnModelBoundListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> listener) {
    // onMutation lets Epoxy refuse changes to a model that has already been added to a controller,
    // so it runs before the field is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KDLXActivity.KDModel.KDViewHolder object) {
    // The base unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KDLXActivity$KDModel_ onUnbind(
      OnModelUnboundListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> listener) {
    // Same guard as onBind: onMutation runs before the slot changes.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KDLXActivity.KDModel.KDViewHolder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The base class handles the state change whether or not a listener is set.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KDLXActivity$KDModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final KDLXActivity.KDModel.KDViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes reach the listener as received, before the base class sees
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KDLXActivity$KDModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ name(String name) {
    onMutation();
    // A null name is accepted and compares equal only to another null name.
    this.name = name;
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    // The click handler is stored but left out of equals and hashCode, so replacing only the
    // handler does not make the model differ. As with every data setter here, onMutation runs
    // before the field changes.
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The id overloads keep the chain typed as this model, so name() and clickListener() can follow.
   */
  @Override
  public KDLXActivity$KDModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout and spanSizeOverride delegate the same way.
   */
  @Override
  public KDLXActivity$KDModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KDLXActivity$KDModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected KDLXActivity.KDModel.KDViewHolder createNewHolder(ViewParent parent) {
    // Returns a new holder for each created view. The parent is not used.
    return new KDLXActivity.KDModel.KDViewHolder();
  }

  @Override
  public KDLXActivity$KDModel_ reset() {
    // Every slot and field is cleared before the base reset, so a reused instance carries no
    // listener, name or handler from its previous use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.clickListener = null;
    // super.reset() then resets the base model's own state, and the instance is returned for
    // chaining.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Type and base checks come first, then listener presence and name. clickListener is not
    // compared.
    if (o == this) return true;
    if (!(o instanceof KDLXActivity$KDModel_)) return false;
    if (!super.equals(o)) return false;
    KDLXActivity$KDModel_ that = (KDLXActivity$KDModel_) o;

    // Only presence is checked, so two different non-null bound listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The check is null-safe: two null names match.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when not. With result r and only a bound
    // listener set, the next two steps give 31*r + 1, then 31*(31*r + 1).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With a name of "ab", its hash of 3105 is added last, as 31 * result + 3105. A null name adds
    // 0.
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}
