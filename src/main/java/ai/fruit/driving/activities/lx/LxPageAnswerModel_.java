/*
 * Wraps LxPageAnswerModel as an Epoxy model whose chained setters store textSize, answer and
 * select on the superclass, and whose four optional listener fields are fired from the bind,
 * unbind and visibility callbacks that Epoxy invokes. Every property setter and listener
 * registration calls onMutation() before writing and returns this, so a model is configured
 * through one chain of calls. equals and hashCode cover the three values but record only whether
 * each listener is set. As a result, a model rebuilt with a different but equally present listener
 * still compares equal. reset() puts all of this state back to its defaults before the base reset
 * runs.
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

public class LxPageAnswerModel_ extends LxPageAnswerModel implements GeneratedModel<LxPageAnswerModel.LxPageAnswerViewHolder>, LxPageAnswerModelBuilder {
  /**
   * Set through onBind and cleared by reset(). handlePostBind invokes it only when it is non-null,
   * and equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing runs before binding. The only binding hook with work in this class is
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxPageAnswerModel.LxPageAnswerViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final LxPageAnswerModel.LxPageAnswerViewHolder object, int position) {
    // Runs after binding, so the listener receives a holder that is already bound, along with its
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxPageAnswerModel_ onBind(
      OnModelBoundListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> listener) {
    // onMutation() runs before the field changes so that Epoxy's mutation check sees the model in
    // its old state. Every listener registration and property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxPageAnswerModel.LxPageAnswerViewHolder object) {
    // The base unbind runs first, so the listener is notified only after the holder has been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxPageAnswerModel_ onUnbind(
      OnModelUnboundListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LxPageAnswerModel.LxPageAnswerViewHolder object) {
    // Unlike unbind, the listener here is called before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxPageAnswerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LxPageAnswerModel.LxPageAnswerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener again runs before the superclass, receiving the same four visibility
    // measurements unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxPageAnswerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxPageAnswerModel_ textSize(int textSize) {
    onMutation();
    // The value lives in the superclass. It is read back through the no-argument textSize()
    // overload, which Java tells apart from this setter by its parameter count.
    super.setTextSize(textSize);
    return this;
  }

  public int textSize() {
    return super.getTextSize();
  }

  @Override
  public LxPageAnswerModel_ answer(String answer) {
    onMutation();
    // Null is accepted. reset() stores null here, and equals and hashCode treat null as a value of
    // its own.
    super.setAnswer(answer);
    return this;
  }

  public String answer() {
    return super.getAnswer();
  }

  @Override
  public LxPageAnswerModel_ select(String select) {
    onMutation();
    super.setSelect(select);
    return this;
  }

  public String select() {
    return super.getSelect();
  }

  @Override
  public LxPageAnswerModel_ id(long id) {
    // Each id overload only delegates to EpoxyModel and narrows the return type to
    // LxPageAnswerModel_, so a chain can continue into this class's setters. None of them calls
    // onMutation() at this level.
    super.id(id);
    return this;
  }

  @Override
  public LxPageAnswerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxPageAnswerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxPageAnswerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxPageAnswerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxPageAnswerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxPageAnswerModel_ layout(int layoutRes) {
    // Narrows the return type in the same way as the id overloads, so layout can sit anywhere in
    // the call chain.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxPageAnswerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxPageAnswerModel_ show() {
    // show, show(boolean) and hide change only base-model visibility, which this class leaves to
    // EpoxyModel.
    super.show();
    return this;
  }

  @Override
  public LxPageAnswerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxPageAnswerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxPageAnswerModel.LxPageAnswerViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used. Every call returns a fresh holder built with the no-argument
    // constructor.
    return new LxPageAnswerModel.LxPageAnswerViewHolder();
  }

  @Override
  public LxPageAnswerModel_ reset() {
    // Clears the listeners and the three properties to null or 0 before the base reset, so a
    // reused model carries no state from earlier configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTextSize(0);
    super.setAnswer(null);
    super.setSelect(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LxPageAnswerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LxPageAnswerModel_ that = (LxPageAnswerModel_) o;
    // Listeners are compared only by presence, because listener objects usually differ between
    // rebuilds even when their behaviour does not.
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
    if (getTextSize() != that.getTextSize()) {
      return false;
    }
    // A null-safe comparison: two null answers are equal, while a null and a non-null answer are
    // not.
    if ((getAnswer() != null) ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) {
      return false;
    }
    if ((getSelect() != null) ? !getSelect().equals(that.getSelect()) : that.getSelect() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running value by 31 and adds one field's term. For example, two
    // models that differ only in textSize, 14 versus 16, end up 2·31² = 1922 apart, because two
    // more multiplications follow before the result is returned.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextSize();
    result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
    result = 31 * result + (getSelect() != null ? getSelect().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three properties. The listeners are left out, and the base model's text is
    // appended after the closing brace.
    return "LxPageAnswerModel_{" +
        "textSize=" + getTextSize() +
        ", answer=" + getAnswer() +
        ", select=" + getSelect() +
        "}" + super.toString();
  }
}
