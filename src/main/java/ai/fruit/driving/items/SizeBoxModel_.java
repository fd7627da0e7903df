/*
 * Extends the size-box model with listener slots and chained setters that a recycler list uses to
 * bind, unbind and track the visibility of one fixed-size box. Setters call onMutation before
 * writing and return this. Height and width are stored through the base class's setHeight and
 * setWidth rather than in fields here. The bind, unbind and visibility callbacks forward to any
 * listener that is set. equals, hashCode and reset cover the base model's state, whether each
 * listener is set, and the two sizes.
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
public class SizeBoxModel_ extends SizeBoxModel implements GeneratedModel<SizeBoxModel.SizeBoxViewHolder>, SizeBoxModelBuilder {
  /**
   * Invoked by handlePostBind after each bind with this model, the holder and the position; null
   * skips the call.
   */
  private OnModelBoundListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: no work is done here before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SizeBoxModel.SizeBoxViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SizeBoxModel.SizeBoxViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SizeBoxModel_ onBind(
      OnModelBoundListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SizeBoxModel.SizeBoxViewHolder object) {
    // The base unbind runs first, then the unbind listener gets this model and the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SizeBoxModel_ onUnbind(
      OnModelUnboundListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SizeBoxModel.SizeBoxViewHolder object) {
    // The listener is told before the base class handles the state change, which is the reverse of
    // the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SizeBoxModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SizeBoxModel.SizeBoxViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SizeBoxModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SizeBoxModel_ height(int height) {
    // The mutation check runs before setHeight writes the value, as in every setter here.
    onMutation();
    super.setHeight(height);
    return this;
  }

  /**
   * Reads through getHeight, so it returns whatever the base class stores rather than a value kept
   * here.
   */
  public int height() {
    return super.getHeight();
  }

  @Override
  public SizeBoxModel_ width(int width) {
    onMutation();
    // Same order as height: the mutation check, then the base setWidth.
    super.setWidth(width);
    return this;
  }

  public int width() {
    return super.getWidth();
  }

  @Override
  public SizeBoxModel_ id(long id) {
    // The id, layout, span size and show/hide overloads only delegate to the base model and narrow
    // the return type for chaining; they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public SizeBoxModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SizeBoxModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SizeBoxModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SizeBoxModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SizeBoxModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SizeBoxModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SizeBoxModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SizeBoxModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SizeBoxModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SizeBoxModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SizeBoxModel.SizeBoxViewHolder createNewHolder(ViewParent parent) {
    // Creates a new holder for each created view; the parent is not passed on.
    return new SizeBoxViewHolder();
  }

  @Override
  public SizeBoxModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Sizes go back to 0 through the base setters, and all four listeners go back to null, before
    // the base reset runs.
    super.setHeight(0);
    super.setWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SizeBoxModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SizeBoxModel_ that = (SizeBoxModel_) o;
    // Only whether each listener is set is compared, so replacing one listener with another keeps
    // the models equal.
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
    // Sizes compare as ints read through the getters, so equal width and height count as equal
    // whatever set them.
    if (getHeight() != that.getHeight()) {
      return false;
    }
    if (getWidth() != that.getWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: base hash h, no listeners, height 10, width 20. After the four listener
    // steps the result is 923521h. Then 31·923521h+10 = 28629151h+10, and 31·that+20 =
    // 887503681h+330, which wraps on int overflow.
    result = 31 * result + getHeight();
    result = 31 * result + getWidth();
    return result;
  }

  @Override
  public String toString() {
    // Prints height and width ahead of the base description; listeners are left out.
    return "SizeBoxModel_{"
        + "height=" + getHeight()
        + ", width=" + getWidth()
        + "}"
        + super.toString();
  }
}
