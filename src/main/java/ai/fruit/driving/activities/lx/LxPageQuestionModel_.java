/*
 * Wraps LxPageQuestionModel as an Epoxy model with a chainable builder. Each property setter runs
 * Epoxy's onMutation check, stores the value through the base class and returns this, so calls can
 * be chained. Up to four lifecycle listeners can be attached, and the bind, unbind and visibility
 * callbacks pass events on to them around the base behaviour. equals and hashCode cover every
 * stored value but count listeners only by whether they are set, and reset puts everything back to
 * defaults.
 */
package ai.fruit.driving.activities.lx;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LxPageQuestionModel_ extends LxPageQuestionModel
    implements GeneratedModel<LxPageQuestionModel.LxPageQuestionViewHolder>, LxPageQuestionModelBuilder {
  /**
   * Each listener field starts null and stays null until its matching setter runs; reset clears
   * all four, and the callbacks skip a null listener.
   */
  private OnModelBoundListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing happens before the bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxPageQuestionModel.LxPageQuestionViewHolder object, final int position) {
  }

  /**
   * Called once the bind for this position has run, so the bound listener gets the model, its
   * holder and the adapter position afterwards; with no listener set this does nothing.
   */
  @Override
  public void handlePostBind(final LxPageQuestionModel.LxPageQuestionViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxPageQuestionModel_ onBind(
      OnModelBoundListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener) {
    // onMutation runs before the assignment so Epoxy's check fires before any state changes;
    // passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxPageQuestionModel.LxPageQuestionViewHolder object) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base model's unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxPageQuestionModel_ onUnbind(
      OnModelUnboundListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LxPageQuestionModel.LxPageQuestionViewHolder object) {
    // Here the listener is told before the base model, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxPageQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LxPageQuestionModel.LxPageQuestionViewHolder object) {
    // Same order as the state callback: the listener gets the visible percentages and pixel sizes
    // first, then the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxPageQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxPageQuestionModel_ rCode(int rCode) {
    onMutation();
    // Stored through the base class setter; the no-argument rCode() below reads it back through
    // the getter without calling onMutation.
    super.setRCode(rCode);
    return this;
  }

  public int rCode() {
    return super.getRCode();
  }

  @Override
  public LxPageQuestionModel_ play(boolean play) {
    onMutation();
    super.setPlay(play);
    return this;
  }

  public boolean play() {
    return super.getPlay();
  }

  @Override
  public LxPageQuestionModel_ textSize(int textSize) {
    onMutation();
    super.setTextSize(textSize);
    return this;
  }

  public int textSize() {
    return super.getTextSize();
  }

  @Override
  public LxPageQuestionModel_ lable(String lable) {
    onMutation();
    super.setLable(lable);
    return this;
  }

  public String lable() {
    return super.getLable();
  }

  @Override
  public LxPageQuestionModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public LxPageQuestionModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public LxPageQuestionModel_ playPosition(int playPosition) {
    onMutation();
    super.setPlayPosition(playPosition);
    return this;
  }

  public int playPosition() {
    return super.getPlayPosition();
  }

  @Override
  public LxPageQuestionModel_ clickImageListener(
      Function2<? super View, ? super String, Unit> clickImageListener) {
    onMutation();
    // Unlike the other values, this listener is written straight to the inherited field rather
    // than through a base setter.
    this.clickImageListener = clickImageListener;
    return this;
  }

  public Function2<? super View, ? super String, Unit> clickImageListener() {
    return clickImageListener;
  }

  /**
   * The id, layout, span, show and hide overloads only pass through to EpoxyModel and narrow the
   * return type to this class, so a chain can keep calling the builder methods.
   */
  @Override
  public LxPageQuestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LxPageQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxPageQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxPageQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxPageQuestionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxPageQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxPageQuestionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxPageQuestionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxPageQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LxPageQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxPageQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxPageQuestionModel.LxPageQuestionViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh holder with no view is returned, and Epoxy gives it its view
    // afterwards.
    return new LxPageQuestionModel.LxPageQuestionViewHolder();
  }

  @Override
  public LxPageQuestionModel_ reset() {
    // Listeners are cleared first, then each property is set back to 0, false or null, and the
    // base reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setRCode(0);
    super.setPlay(false);
    super.setTextSize(0);
    super.setLable(null);
    super.setTitle(null);
    super.setImageUrl(null);
    super.setPlayPosition(0);
    clickImageListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects every other class, the plain LxPageQuestionModel included, before the
    // base comparison runs.
    if (!(o instanceof LxPageQuestionModel_)) {
      return false;
    }
    // super.equals compares what EpoxyModel itself holds, such as the id and layout.
    if (!super.equals(o)) {
      return false;
    }
    LxPageQuestionModel_ that = (LxPageQuestionModel_) o;
    // Listeners are compared only by being set or not, so swapping one lambda for another does not
    // make two models unequal, and Epoxy's diffing does not treat that swap as a change.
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
    if (getRCode() != that.getRCode()) {
      return false;
    }
    if (getPlay() != that.getPlay()) {
      return false;
    }
    if (getTextSize() != that.getTextSize()) {
      return false;
    }
    // Null-aware comparison: a null value matches only null, and otherwise String.equals decides.
    if (getLable() != null ? !getLable().equals(that.getLable()) : that.getLable() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getPlayPosition() != that.getPlayPosition()) {
      return false;
    }
    if ((clickImageListener == null) != (that.clickImageListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next value, in the same order as equals, so equal
    // models hash alike; listeners add 1 when set and 0 when not. Example: two models alike except
    // rCode 1 against 2 differ by 31^7, since seven more steps follow rCode, with int overflow
    // wrapping around.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getRCode();
    result = 31 * result + (getPlay() ? 1 : 0);
    result = 31 * result + getTextSize();
    result = 31 * result + (getLable() != null ? getLable().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + getPlayPosition();
    result = 31 * result + (clickImageListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the plain values, leaving out the four listeners and clickImageListener, and
    // appends the base model's own text after the closing brace.
    return "LxPageQuestionModel_{" +
        "rCode=" + getRCode() +
        ", play=" + getPlay() +
        ", textSize=" + getTextSize() +
        ", lable=" + getLable() +
        ", title=" + getTitle() +
        ", imageUrl=" + getImageUrl() +
        ", playPosition=" + getPlayPosition() +
        "}" + super.toString();
  }
}
