/*
 * Wraps MainPageBTitleBModel as a chainable Epoxy model. Setting title, clickMoreListener or any
 * of the four lifecycle listeners first calls onMutation, then stores the value and returns this.
 * While the view is bound, shown and recycled, Epoxy calls handlePostBind, unbind and the
 * visibility methods, and each one passes the event on to its stored listener if one is set.
 * equals and hashCode compare title by value but compare listeners only by whether they are null,
 * and reset returns all of them to null.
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

public class MainPageBTitleBModel_ extends MainPageBTitleBModel
    implements GeneratedModel<MainPageBTitleBModel.MainPageBTitleBViewHolder>, MainPageBTitleBModelBuilder {
  /**
   * Set by onBind and run from handlePostBind after binding; null means no callback.
   */
  private OnModelBoundListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and run from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and called with the new state before the base
   * handler.
   */
  private OnModelVisibilityStateChangedListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged(listener) and given the visible percentages and pixel sizes before
   * the base handler.
   */
  private OnModelVisibilityChangedListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MainPageBTitleBModel_() {
  }

  /**
   * Left empty, so no work happens before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainPageBTitleBModel.MainPageBTitleBViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final MainPageBTitleBModel.MainPageBTitleBViewHolder object,
      int position) {
    // Runs after binding, so the listener gets the holder and adapter position once the bind has
    // finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
        onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public MainPageBTitleBModel_ onBind(
      OnModelBoundListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> listener) {
    // The onMutation check runs before the field is written, just as it does in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainPageBTitleBModel.MainPageBTitleBViewHolder object) {
    // The base class unbinds first, and the listener then sees the released holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
        onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainPageBTitleBModel_ onUnbind(
      OnModelUnboundListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MainPageBTitleBModel.MainPageBTitleBViewHolder object) {
    // Unlike unbind, the listener runs before the base visibility handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainPageBTitleBModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final MainPageBTitleBModel.MainPageBTitleBViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainPageBTitleBModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainPageBTitleBModel_ title(String title) {
    this.onMutation();
    // Null is allowed, and a null title matches only another null title in equals.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public MainPageBTitleBModel_ clickMoreListener(Function0<Unit> clickMoreListener) {
    this.onMutation();
    // Only the presence of this callback matters to equals and hashCode, so replacing one lambda
    // with another keeps the model equal.
    this.clickMoreListener = clickMoreListener;
    return this;
  }

  public Function0<Unit> clickMoreListener() {
    return clickMoreListener;
  }

  /**
   * Each id, layout, span and visibility override delegates to EpoxyModel and returns this as
   * MainPageBTitleBModel_, so chained calls keep this class's setters.
   */
  @Override
  public MainPageBTitleBModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageBTitleBModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageBTitleBModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MainPageBTitleBModel.MainPageBTitleBViewHolder createNewHolder(ViewParent parent) {
    // Creates an empty holder, and the parent view is unused.
    return new MainPageBTitleBModel.MainPageBTitleBViewHolder();
  }

  @Override
  public MainPageBTitleBModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    clickMoreListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MainPageBTitleBModel_)) {
      return false;
    }
    // EpoxyModel's own equality must hold before the fields declared here are checked.
    if (!super.equals(o)) {
      return false;
    }
    MainPageBTitleBModel_ that = (MainPageBTitleBModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners can still
    // be equal.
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
    // A null-safe title check: null equals only null, and otherwise String.equals decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickMoreListener == null) != (that.clickMoreListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, where each step multiplies by 31 and adds a term. A listener adds 1 or 0, so
    // models that differ only in their lambdas hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickMoreListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title and the base description, but not the listeners.
    return "MainPageBTitleBModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
