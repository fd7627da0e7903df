/*
 * Extends the letter model with listener slots and chained setters that a recycler list uses to
 * bind, unbind and track the visibility of one letter row. Each setter calls onMutation before
 * writing a field and returns this, so calls chain. The bind, unbind and visibility callbacks
 * forward to the matching listener when one is set. equals and hashCode combine the base model's
 * identity, whether each listener is set, and the text; reset clears all of these back to null.
 */
package ai.fruit.driving.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! Hand write customizations in the corresponding base class.
 */
public class LetterModel_ extends LetterModel implements GeneratedModel<LetterModel.LetterViewHolder>, LetterModelBuilder {
  /**
   * Called after each bind by handlePostBind with the model, the holder and the adapter position;
   * null means no callback.
   */
  private OnModelBoundListener<LetterModel_, LetterModel.LetterViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LetterModel_, LetterModel.LetterViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LetterModel_, LetterModel.LetterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LetterModel_, LetterModel.LetterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: this model does no work before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LetterModel.LetterViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final LetterModel.LetterViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LetterModel_ onBind(
      OnModelBoundListener<LetterModel_, LetterModel.LetterViewHolder> listener) {
    // Runs the base model's mutation check before the field is written; the other setters here
    // follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LetterModel.LetterViewHolder object) {
    // The base unbind runs first, then the listener is told, with this model and the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LetterModel_ onUnbind(
      OnModelUnboundListener<LetterModel_, LetterModel.LetterViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LetterModel.LetterViewHolder object) {
    // The listener runs before the base method here, which is the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LetterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LetterModel_, LetterModel.LetterViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LetterModel.LetterViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LetterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LetterModel_, LetterModel.LetterViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LetterModel_ text(String text) {
    onMutation();
    // Text feeds equals, hashCode and toString, so changing it makes this model compare unequal to
    // its earlier copy.
    this.text = text;
    return this;
  }

  /**
   * Plain getter: unlike the setter, it neither checks for mutation nor chains.
   */
  public String text() {
    return text;
  }

  @Override
  public LetterModel_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type to
    // LetterModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LetterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LetterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LetterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LetterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LetterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LetterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LetterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LetterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LetterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LetterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LetterModel.LetterViewHolder createNewHolder(ViewParent parent) {
    // Creates a fresh holder for each new view; the parent argument is not used.
    return new LetterViewHolder();
  }

  @Override
  public LetterModel_ reset() {
    // All four listeners and the text go back to null before the base reset runs; onMutation is
    // not called here.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LetterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LetterModel_ that = (LetterModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves two models equal.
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
    // Null-safe text comparison: two null texts count as equal, but null and non-null do not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. With base hash h, only onBind set and null text,
    // the result is 31h+1 multiplied by 31 four more times, giving 923521·(31h+1), which wraps on
    // int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the text before the base model's own description; listeners are left out.
    return "LetterModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
