/*
 * Lets Epoxy drive the base answer-card cell. Bind, unbind and visibility callbacks pass through
 * four optional listener slots around the base class behaviour, and chainable setters fill
 * position, selected, yes and the click handler. The id, layout and span methods only delegate and
 * narrow the return type. Epoxy uses equals to decide whether a rebuilt cell has changed, so any
 * field added to the cell must be kept in step in both equals and hashCode.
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
import kotlin.jvm.functions.Function1;

/**
 * Answer-card cell model for DialogNumberNewFragment. Setters call onMutation() first and return
 * this; clickListener is DoNotHash, so only whether it is set takes part in equals and hashCode.
 */
public class DialogNumberNewFragment$NumberModel_ extends DialogNumberNewFragment.NumberModel
    implements GeneratedModel<DialogNumberNewFragment.NumberModel.NumberViewHolder>, DialogNumberNewFragment_NumberModelBuilder {
  /**
   * Each slot stays null until its chainable method sets it. While a slot is null, its callback
   * does nothing beyond the base behaviour.
   */
  private OnModelBoundListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The pre-bind hook has nothing to do for this cell, so binding is left to the base model and
   * the bound listener fires only afterwards.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DialogNumberNewFragment.NumberModel.NumberViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DialogNumberNewFragment.NumberModel.NumberViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener receives the position that Epoxy passed to the post-bind step.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ onBind(
      OnModelBoundListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> listener) {
    // The field is assigned after onMutation, so if onMutation throws, the previous listener stays
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DialogNumberNewFragment.NumberModel.NumberViewHolder object) {
    // Base unbind comes first, so the listener runs after the base class has finished with the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ onUnbind(
      OnModelUnboundListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DialogNumberNewFragment.NumberModel.NumberViewHolder object) {
    // The listener runs first and the base handler second, so the listener sees each state before
    // the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DialogNumberNewFragment.NumberModel.NumberViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements are passed on unchanged, heights before widths.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ position(int position) {
    onMutation();
    // The value goes through the base setter, and getPosition() later returns it to equals and
    // hashCode.
    super.setPosition(position);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ selected(int selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ yes(Boolean yes) {
    onMutation();
    // yes is a nullable Boolean, so null, true and false are three distinct states for equality.
    super.setYes(yes);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ clickListener(
      Function1<? super Integer, Unit> clickListener) {
    onMutation();
    // The handler is written to the field directly. It is never compared itself, so swapping one
    // non-null handler for another leaves the model equal.
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Each id overload delegates and returns this subclass type, so a chain can go on to position or
   * selected.
   */
  @Override
  public DialogNumberNewFragment$NumberModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout and spanSizeOverride use the same narrowing delegation.
   */
  @Override
  public DialogNumberNewFragment$NumberModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DialogNumberNewFragment$NumberModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Epoxy calls this for each new view, and the parent is not passed to the holder.
   */
  @Override
  protected DialogNumberNewFragment.NumberModel.NumberViewHolder createNewHolder(ViewParent parent) {
    return new DialogNumberNewFragment.NumberModel.NumberViewHolder();
  }

  /**
   * The checks run in this order: identity, type, base fields, listener presence, then position,
   * selected, yes and whether a click handler exists.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DialogNumberNewFragment$NumberModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DialogNumberNewFragment$NumberModel_ that = (DialogNumberNewFragment$NumberModel_) o;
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
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // The comparison is null-safe: null equals only null, so a cell with yes null differs from one
    // with yes false.
    if (getYes() != null ? !getYes().equals(that.getYes()) : that.getYes() != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals in the same order, each listener as 1 or 0. With a base
    // hash of 0, no listeners, position 2, selected 0, yes null and a click handler set, the
    // result goes 0, 0, 0, 0, 2, 62, 1922, then 59583. Larger values wrap in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getPosition();
    result = 31 * result + getSelected();
    result = 31 * result + (getYes() != null ? getYes().hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }
}
