/*
 * Extends the option model with chainable setters, optional lifecycle listeners and value-based
 * equality for use in an Epoxy list. Each property setter calls onMutation, writes through the
 * parent's setter (or straight into the selectListener field) and returns this, so calls can be
 * chained. Bind, unbind and visibility callbacks from the library are passed on to whichever
 * listener was registered for them. equals and hashCode compare the option's values but treat
 * listeners only as present or absent, and that decides when the library sees a model as changed.
 * reset returns every field to its default before handing off to the base class.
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

public class LxPageOptionModel_ extends LxPageOptionModel
    implements GeneratedModel<LxPageOptionModel.LxPageOptionViewHolder>, LxPageOptionModelBuilder {
  /**
   * Set by onBind and called from handlePostBind after each bind. Null means no callback.
   */
  private OnModelBoundListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing runs before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LxPageOptionModel.LxPageOptionViewHolder object, final int position) {
  }

  /**
   * Runs after the holder is bound and passes the adapter position to the bound listener, if one
   * is set.
   */
  @Override
  public void handlePostBind(final LxPageOptionModel.LxPageOptionViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Calls onMutation before storing the listener, as every property setter here does, so the base
   * class is told of the change. Passing null removes the listener.
   */
  @Override
  public LxPageOptionModel_ onBind(
      OnModelBoundListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxPageOptionModel.LxPageOptionViewHolder object) {
    // The base class's unbind work runs first, so the listener is called only after it has
    // finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxPageOptionModel_ onUnbind(
      OnModelUnboundListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LxPageOptionModel.LxPageOptionViewHolder object) {
    // The listener is told before the base class handles the new state, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxPageOptionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LxPageOptionModel.LxPageOptionViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes are passed on unchanged, then the base class gets the same
      // values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxPageOptionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxPageOptionModel_ index(String index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  /**
   * This no-argument overload reads the parent's property, so the same name works as both setter
   * and getter. The same pattern repeats for each property below.
   */
  public String index() {
    return super.getIndex();
  }

  @Override
  public LxPageOptionModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public LxPageOptionModel_ selectListener(
      Function1<? super Boolean, Unit> selectListener) {
    onMutation();
    // Assigned directly to the inherited field rather than through a parent setter.
    this.selectListener = selectListener;
    return this;
  }

  public Function1<? super Boolean, Unit> selectListener() {
    return selectListener;
  }

  @Override
  public LxPageOptionModel_ single(boolean single) {
    onMutation();
    super.setSingle(single);
    return this;
  }

  public boolean single() {
    return super.getSingle();
  }

  @Override
  public LxPageOptionModel_ textSize(int textSize) {
    onMutation();
    // Stored as given, with no range check. 0 is the value after reset.
    super.setTextSize(textSize);
    return this;
  }

  public int textSize() {
    return super.getTextSize();
  }

  @Override
  public LxPageOptionModel_ showAnswer(boolean showAnswer) {
    onMutation();
    super.setShowAnswer(showAnswer);
    return this;
  }

  public boolean showAnswer() {
    return super.getShowAnswer();
  }

  @Override
  public LxPageOptionModel_ optionTrue(boolean optionTrue) {
    onMutation();
    super.setOptionTrue(optionTrue);
    return this;
  }

  public boolean optionTrue() {
    return super.getOptionTrue();
  }

  @Override
  public LxPageOptionModel_ select(boolean select) {
    onMutation();
    super.setSelect(select);
    return this;
  }

  public boolean select() {
    return super.getSelect();
  }

  @Override
  public LxPageOptionModel_ id(long id) {
    // The id, layout, spanSizeOverride and show/hide overloads only call the base method and
    // return this, so chaining keeps this class's type.
    super.id(id);
    return this;
  }

  @Override
  public LxPageOptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxPageOptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxPageOptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxPageOptionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxPageOptionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxPageOptionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxPageOptionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxPageOptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxPageOptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxPageOptionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxPageOptionModel.LxPageOptionViewHolder createNewHolder(ViewParent parent) {
    // Ignores parent and returns a new, empty holder each time.
    return new LxPageOptionModel.LxPageOptionViewHolder();
  }

  /**
   * Clears all four listener slots, nulls index, text and selectListener, sets every boolean to
   * false and textSize to 0, then lets super.reset clear the base state. It returns this so the
   * model can be reused.
   */
  @Override
  public LxPageOptionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(null);
    super.setText(null);
    selectListener = null;
    super.setSingle(false);
    super.setTextSize(0);
    super.setShowAnswer(false);
    super.setOptionTrue(false);
    super.setSelect(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Requires the same class and base equality before any per-field check.
    if (!(o instanceof LxPageOptionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LxPageOptionModel_ that = (LxPageOptionModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null lambdas are
    // equal, so swapping one lambda for another does not count as a change.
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
    // Null-safe: two null indexes match, but null and "1" do not.
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      return false;
    }
    if (getSingle() != that.getSingle()) {
      return false;
    }
    if (getTextSize() != that.getTextSize()) {
      return false;
    }
    if (getShowAnswer() != that.getShowAnswer()) {
      return false;
    }
    if (getOptionTrue() != that.getOptionTrue()) {
      return false;
    }
    if (getSelect() != that.getSelect()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models hash alike. Flipping select from false to
    // true changes only the last term, from 0 to 1, so the result rises by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (selectListener == null ? 0 : 1);
    result = 31 * result + (getSingle() ? 1 : 0);
    // textSize is added as it is. For 14 versus 16 the gap of 2 is multiplied by 31 three more
    // times, so the results differ by 59582 (with int wraparound).
    result = 31 * result + getTextSize();
    result = 31 * result + (getShowAnswer() ? 1 : 0);
    result = 31 * result + (getOptionTrue() ? 1 : 0);
    result = 31 * result + (getSelect() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class's string is appended after the closing brace.
    return "LxPageOptionModel_{"
        + "index=" + getIndex()
        + ", text=" + getText()
        + ", single=" + getSingle()
        + ", textSize=" + getTextSize()
        + ", showAnswer=" + getShowAnswer()
        + ", optionTrue=" + getOptionTrue()
        + ", select=" + getSelect()
        + "}"
        + super.toString();
  }
}
