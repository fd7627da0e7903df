/*
 * Extends LxWdcjBModel with four optional listener slots, fluent setters, reset, and equality and
 * hashing, which Epoxy uses to bind, diff and recycle the row. Data setters call onMutation, then
 * write the base model's day field or go through setTime, setValue and setShowBG. Epoxy drives
 * binding on a LxWdcjBModel.LxWdcjBViewHolder, and the listeners fire around its pre-bind,
 * post-bind, unbind and visibility stages. equals and hashCode cover day, time, value, showBG and
 * whether each listener is set, so the diff rebinds a row only when one of these differs.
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
 * Generated file. Do not modify! Edit LxWdcjBModel and rebuild to update.
 */
public class LxWdcjBModel_ extends LxWdcjBModel
    implements GeneratedModel<LxWdcjBModel.LxWdcjBViewHolder>, LxWdcjBModelBuilder {
  /**
   * Each listener field stays null until its setter runs. Null means that callback is skipped, and
   * reset puts all four back to null.
   */
  private OnModelBoundListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so the pre-bind stage adds no work for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxWdcjBModel.LxWdcjBViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final LxWdcjBModel.LxWdcjBViewHolder object, int position) {
    // Runs after Epoxy has bound the holder, so the listener sees a holder already filled from
    // this model, with the adapter position passed through unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxWdcjBModel_ onBind(
      OnModelBoundListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> listener) {
    // onMutation runs before the store so that Epoxy can reject a change to a model already placed
    // in a built list, instead of altering that list silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxWdcjBModel.LxWdcjBViewHolder object) {
    // The base unbind runs first, so the listener is told only after the model has let go of the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxWdcjBModel_ onUnbind(
      OnModelUnboundListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LxWdcjBModel.LxWdcjBViewHolder object) {
    // Unlike unbind, the listener here is called before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxWdcjBModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LxWdcjBModel.LxWdcjBViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxWdcjBModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxWdcjBModel_ day(Date day) {
    // Writes the base model's day field directly; null is allowed and is also what reset restores.
    onMutation();
    this.day = day;
    return this;
  }

  public Date day() {
    return this.day;
  }

  @Override
  public LxWdcjBModel_ time(int time) {
    onMutation();
    // time, value and showBG go through the base setters rather than a field, so any logic in
    // those setters runs here too.
    super.setTime(time);
    return this;
  }

  public int time() {
    return super.getTime();
  }

  @Override
  public LxWdcjBModel_ value(int value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public int value() {
    return super.getValue();
  }

  @Override
  public LxWdcjBModel_ showBG(boolean showBG) {
    onMutation();
    super.setShowBG(showBG);
    return this;
  }

  public boolean showBG() {
    return super.getShowBG();
  }

  @Override
  public LxWdcjBModel_ id(long id) {
    // The id, layout and span overloads only forward to the base model. They narrow the return
    // type to LxWdcjBModel_, so chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public LxWdcjBModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxWdcjBModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxWdcjBModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxWdcjBModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxWdcjBModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxWdcjBModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxWdcjBModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxWdcjBModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxWdcjBModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxWdcjBModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxWdcjBModel.LxWdcjBViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a new, empty holder.
    return new LxWdcjBModel.LxWdcjBViewHolder();
  }

  @Override
  public LxWdcjBModel_ reset() {
    // Clears all four listeners and sets day, time, value and showBG to null, 0, 0 and false
    // before the base reset. A reused instance then carries none of its earlier data or callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.day = null;
    super.setTime(0);
    super.setValue(0);
    super.setShowBG(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LxWdcjBModel_)) {
      return false;
    }
    // Base fields are compared first. The listener checks below look only at whether each listener
    // is set, so swapping one non-null listener for another does not make two models unequal or
    // force a rebind.
    if (!super.equals(o)) {
      return false;
    }
    LxWdcjBModel_ that = (LxWdcjBModel_) o;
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
    // The comparison is null-safe. Two null days match, a null and a non-null day do not, and two
    // dates match only when Date.equals finds the same instant.
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (getTime() != that.getTime()) {
      return false;
    }
    if (getValue() != that.getValue()) {
      return false;
    }
    if (getShowBG() != that.getShowBG()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as 31 * result + term, and int overflow simply wraps. For example,
    // two models that differ only in showBG end with terms 1 and 0, so their hashes differ by
    // exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + getTime();
    result = 31 * result + getValue();
    result = 31 * result + (getShowBG() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out. day prints through Date.toString, and the base description is
    // appended after the closing brace.
    return "LxWdcjBModel_{"
        + "day=" + day
        + ", time=" + getTime()
        + ", value=" + getValue()
        + ", showBG=" + getShowBG()
        + "}"
        + super.toString();
  }
}
