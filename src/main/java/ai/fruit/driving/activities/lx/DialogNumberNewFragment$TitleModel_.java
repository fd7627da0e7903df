/*
 * Adapts the base chapter heading to Epoxy. Bind, unbind and visibility callbacks pass through
 * optional listener slots around the base class behaviour, and one chainable title setter fills
 * the only data field. The id, layout and span methods add nothing but a narrower return type.
 * Together, equals and hashCode decide whether a rebuilt heading counts as changed, so title is
 * the one piece of content that can make it differ.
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

/**
 * Chapter title row model for DialogNumberNewFragment's answer card. Setters call onMutation()
 * first and return this; title takes part in equals and hashCode.
 */
public class DialogNumberNewFragment$TitleModel_ extends DialogNumberNewFragment.TitleModel
    implements GeneratedModel<DialogNumberNewFragment.TitleModel.TitleViewHolder>, DialogNumberNewFragment_TitleModelBuilder {
  /**
   * The listener slots are null by default and filled only by their matching chainable setter. In
   * equals they count by presence, not identity.
   */
  private OnModelBoundListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing runs before Epoxy binds a heading.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DialogNumberNewFragment.TitleModel.TitleViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DialogNumberNewFragment.TitleModel.TitleViewHolder object,
      int position) {
    // Runs after the bind, with the adapter position that Epoxy supplied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ onBind(
      OnModelBoundListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> listener) {
    // onMutation is called before the assignment, so if it throws, the slot keeps its previous
    // listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DialogNumberNewFragment.TitleModel.TitleViewHolder object) {
    // The base class unbinds first, and the listener is told afterwards.
    super.unbind(object);
    // With no listener set, unbind ends with the base class.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ onUnbind(
      OnModelUnboundListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DialogNumberNewFragment.TitleModel.TitleViewHolder object) {
    // The order here is the reverse of unbind: the listener is told before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DialogNumberNewFragment.TitleModel.TitleViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visible percentages and pixel sizes are forwarded unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The base handler then gets the same arguments.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ title(String title) {
    onMutation();
    // A null title is accepted and compares equal only to another null title.
    this.title = title;
    return this;
  }

  /**
   * Every id overload returns this subclass, so chaining can continue into title().
   */
  @Override
  public DialogNumberNewFragment$TitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout and spanSizeOverride follow the same pattern: base behaviour, narrower return type.
   */
  @Override
  public DialogNumberNewFragment$TitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DialogNumberNewFragment$TitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns a fresh holder for each created view. The parent view is not used.
   */
  @Override
  protected DialogNumberNewFragment.TitleModel.TitleViewHolder createNewHolder(ViewParent parent) {
    return new DialogNumberNewFragment.TitleModel.TitleViewHolder();
  }

  /**
   * Rejects other model types, then defers to the base comparison before checking listener
   * presence and title.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DialogNumberNewFragment$TitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DialogNumberNewFragment$TitleModel_ that = (DialogNumberNewFragment$TitleModel_) o;
    // Only presence is checked, so two models with different non-null bound listeners still
    // compare equal.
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
    // The check is null-safe: two null titles match, but a null title and a non-null one do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. With a base hash of 0, only the bound listener set and title
    // "A" (hash 65), the result goes 1, 31, 961, 29791, then 923586.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The title's String hash is used directly. A null title contributes 0, the same as an unset
    // listener.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
