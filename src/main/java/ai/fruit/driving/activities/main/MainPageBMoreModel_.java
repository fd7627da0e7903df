/*
 * Wraps MainPageBMoreModel as a chainable Epoxy model. The setters for text, showMore,
 * clickListener and the four lifecycle listeners each call Epoxy's onMutation check before storing
 * the value, then return this so calls can chain. While views are bound, shown and recycled, Epoxy
 * calls handlePostBind, unbind and the two visibility methods, and each passes the event on to its
 * stored listener if one is set. equals and hashCode compare text and showMore by value but
 * compare listeners only by whether they are null. reset puts all of these values back to their
 * defaults.
 */
package ai.fruit.driving.activities.main;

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

public class MainPageBMoreModel_ extends MainPageBMoreModel
    implements GeneratedModel<MainPageBMoreModel.MainPageBMoreViewHolder>, MainPageBMoreModelBuilder {
  /**
   * Set by onBind and run from handlePostBind after a holder is bound; null means no callback.
   */
  private OnModelBoundListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and run from unbind after the base class has finished unbinding the holder.
   */
  private OnModelUnboundListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and called with the new state before the base
   * handler sees it.
   */
  private OnModelVisibilityStateChangedListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged(listener) and given the visible percentages and pixel sizes before
   * the base handler runs.
   */
  private OnModelVisibilityChangedListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MainPageBMoreModel_() {
  }

  /**
   * Left empty, so nothing extra runs before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainPageBMoreModel.MainPageBMoreViewHolder object, final int position) {
  }

  /**
   * Epoxy calls this after binding, so the listener gets the holder and adapter position once the
   * bind is done.
   */
  @Override
  public void handlePostBind(final MainPageBMoreModel.MainPageBMoreViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
        onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainPageBMoreModel_ onBind(
      OnModelBoundListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener) {
    // onMutation runs before the write, so a change to a model that Epoxy already holds is checked
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainPageBMoreModel.MainPageBMoreViewHolder object) {
    // The base unbind runs first, so the listener sees the holder only after the model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
        onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainPageBMoreModel_ onUnbind(
      OnModelUnboundListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MainPageBMoreModel.MainPageBMoreViewHolder object) {
    // Here the listener runs before the base handler, which is the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageBMoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MainPageBMoreModel.MainPageBMoreViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageBMoreModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainPageBMoreModel_ text(String text) {
    this.onMutation();
    // Null is accepted, and a null text equals only another null text in equals.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public MainPageBMoreModel_ showMore(boolean showMore) {
    onMutation();
    // showMore has no field here; it is written through the base class setter and read back
    // through getShowMore.
    super.setShowMore(showMore);
    return this;
  }

  public boolean showMore() {
    return super.getShowMore();
  }

  /**
   * equals and hashCode see only whether a listener is present, so swapping one non-null lambda
   * for another leaves the model equal.
   */
  @Override
  public MainPageBMoreModel_ clickListener(Function0<Unit> clickListener) {
    this.onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener;
  }

  /**
   * Each id, layout, span and visibility override delegates to EpoxyModel and returns this as
   * MainPageBMoreModel_, so a chain keeps access to this class's setters.
   */
  @Override
  public MainPageBMoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageBMoreModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageBMoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageBMoreModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageBMoreModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainPageBMoreModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageBMoreModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageBMoreModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainPageBMoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageBMoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageBMoreModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainPageBMoreModel.MainPageBMoreViewHolder createNewHolder(ViewParent parent) {
    // The holder starts empty, and the parent view is not used.
    return new MainPageBMoreModel.MainPageBMoreViewHolder();
  }

  @Override
  public MainPageBMoreModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    text = null;
    super.setShowMore(false);
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MainPageBMoreModel_)) {
      return false;
    }
    // EpoxyModel's own equality must hold before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    MainPageBMoreModel_ that = (MainPageBMoreModel_) o;
    // Listeners are compared by presence only, so two models that have different non-null bound
    // listeners still count as equal.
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
    // A null-safe comparison: a null text matches only another null, and otherwise String.equals
    // decides.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getShowMore() != that.getShowMore()) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each step multiplies by 31 and adds the next
    // term, and each listener adds just 1 or 0. The int arithmetic wraps silently on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getShowMore() ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only text and showMore are printed, followed by the base description; the listeners are left
    // out.
    return "MainPageBMoreModel_{" +
        "text=" + text +
        ", showMore=" + getShowMore() +
        "}" + super.toString();
  }
}
