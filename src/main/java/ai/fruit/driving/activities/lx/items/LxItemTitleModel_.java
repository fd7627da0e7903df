/*
 * Extends LxItemTitleModel into an Epoxy list model that holds a title string and up to four
 * optional lifecycle listeners. Each setter calls onMutation() before it writes a field, then
 * returns this so calls can be chained. Epoxy's bind, unbind and visibility callbacks are passed
 * on to whichever listener is stored, and reset() clears all of them. equals and hashCode compare
 * the title and only whether each listener is present, which is what Epoxy's diffing sees.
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

public class LxItemTitleModel_ extends LxItemTitleModel implements GeneratedModel<LxItemTitleModel.LxTitleViewHolder>, LxItemTitleModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and every callback checks for null
   * before using it.
   */
  private OnModelBoundListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LxItemTitleModel_() {
    super();
  }

  /**
   * Epoxy calls this once the holder is bound, so the bound listener sees the final state of the
   * view, along with its adapter position.
   */
  @Override
  public void handlePostBind(final LxItemTitleModel.LxTitleViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxItemTitleModel_ onBind(
      OnModelBoundListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> listener) {
    // onMutation lets Epoxy reject a change to a model that has already been handed to a
    // controller, so it runs before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxItemTitleModel.LxTitleViewHolder object) {
    // The parent unbinds first, and only then is the listener told, so the listener sees a holder
    // that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxItemTitleModel_ onUnbind(
      OnModelUnboundListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LxItemTitleModel.LxTitleViewHolder object) {
    // Here the order is the reverse of unbind: the listener hears of the new state before the
    // parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxItemTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LxItemTitleModel.LxTitleViewHolder object) {
    // Percentages and pixel sizes go to the listener unchanged, in the same order the parent
    // receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxItemTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxItemTitleModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type so chains stay typed
   * as this model; the parent class does the work.
   */
  @Override
  public LxItemTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxItemTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxItemTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxItemTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxItemTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxItemTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxItemTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxItemTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxItemTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxItemTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxItemTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxItemTitleModel.LxTitleViewHolder createNewHolder(ViewParent parent) {
    return new LxItemTitleModel.LxTitleViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxItemTitleModel.LxTitleViewHolder object, final int position) {
  }

  @Override
  public LxItemTitleModel_ reset() {
    // Listeners and title are cleared before super.reset(), so the model returns to the state of a
    // newly built one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LxItemTitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LxItemTitleModel_ that = (LxItemTitleModel_) o;
    // Listeners are compared only by whether they are null: two models with different non-null
    // listeners and the same title count as equal, so swapping one listener for another does not
    // by itself make Epoxy rebind the item.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if present and 0 if absent, matching the null-only check in equals; for
    // example, with only the bound listener set and a null title, the result is
    // super.hashCode()*31^5 + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed, followed by the parent's own string; listeners are left out.
    return "LxItemTitleModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
