/*
 * Wraps LxPageHintModel as an Epoxy model whose chained setters store jq, jx, nd, textSize and vip
 * through superclass setters, and buyVip directly in its field. Four optional listener fields are
 * fired from the bind, unbind and visibility callbacks that Epoxy invokes. Every property setter
 * and listener registration calls onMutation() before writing and returns this. equals and
 * hashCode compare the stored values, but they consider only whether buyVip and each listener is
 * non-null. reset() clears everything before the base reset runs.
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
import kotlin.jvm.functions.Function0;

public class LxPageHintModel_ extends LxPageHintModel implements GeneratedModel<LxPageHintModel.LxPageHintViewHolder>, LxPageHintModelBuilder {
  /**
   * Set by onBind and cleared by reset(). It is fired from handlePostBind only when non-null.
   */
  private OnModelBoundListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing runs before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LxPageHintModel.LxPageHintViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final LxPageHintModel.LxPageHintViewHolder object, int position) {
    // Called after binding, with the bound holder and its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LxPageHintModel_ onBind(
      OnModelBoundListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener) {
    // onMutation() precedes the write here and in every property setter below, so Epoxy's check
    // runs while the model is still unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LxPageHintModel.LxPageHintViewHolder object) {
    // Base unbind first, then the listener, so the listener sees an already unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LxPageHintModel_ onUnbind(
      OnModelUnboundListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final LxPageHintModel.LxPageHintViewHolder object) {
    // The listener is notified before the superclass reacts, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LxPageHintModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LxPageHintModel.LxPageHintViewHolder object) {
    // Same order as the state callback: listener first, then the superclass with identical
    // arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LxPageHintModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LxPageHintModel_ jq(String jq) {
    onMutation();
    // jq, jx and nd are stored through superclass setters. Each is read back by the no-argument
    // overload of the same name.
    super.setJq(jq);
    return this;
  }

  public String jq() {
    return super.getJq();
  }

  @Override
  public LxPageHintModel_ jx(String jx) {
    onMutation();
    super.setJx(jx);
    return this;
  }

  public String jx() {
    return super.getJx();
  }

  @Override
  public LxPageHintModel_ nd(int nd) {
    onMutation();
    super.setNd(nd);
    return this;
  }

  public int nd() {
    return super.getNd();
  }

  @Override
  public LxPageHintModel_ textSize(int textSize) {
    onMutation();
    super.setTextSize(textSize);
    return this;
  }

  public int textSize() {
    return super.getTextSize();
  }

  @Override
  public LxPageHintModel_ vip(boolean vip) {
    onMutation();
    // vip is a primitive, so it can never be null. reset() sets it to false.
    super.setVip(vip);
    return this;
  }

  public boolean vip() {
    return super.getVip();
  }

  @Override
  public LxPageHintModel_ buyVip(Function0<Unit> buyVip) {
    onMutation();
    // Unlike the other properties, buyVip is written straight to the field rather than through a
    // setter.
    this.buyVip = buyVip;
    return this;
  }

  /**
   * Returns the stored callback. The result may be null after reset() or if it was never set.
   */
  public Function0<Unit> buyVip() {
    return buyVip;
  }

  @Override
  public LxPageHintModel_ id(long id) {
    // The id overloads forward to EpoxyModel and return LxPageHintModel_ so that chains keep this
    // class's setters. They do not call onMutation() at this level.
    super.id(id);
    return this;
  }

  @Override
  public LxPageHintModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LxPageHintModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LxPageHintModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LxPageHintModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LxPageHintModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LxPageHintModel_ layout(int layoutRes) {
    // Chosen layout resource is recorded by EpoxyModel; only the return type changes here.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LxPageHintModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates span sizing to EpoxyModel and returns this for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LxPageHintModel_ show() {
    // Visibility toggles are handled entirely by EpoxyModel.
    super.show();
    return this;
  }

  @Override
  public LxPageHintModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LxPageHintModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LxPageHintModel.LxPageHintViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used. Each call creates a new holder with the no-argument constructor.
    return new LxPageHintModel.LxPageHintViewHolder();
  }

  @Override
  public LxPageHintModel_ reset() {
    // All listeners and properties go back to null, 0 or false before super.reset(), so a reused
    // model starts without earlier settings.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setJq(null);
    super.setJx(null);
    super.setNd(0);
    super.setTextSize(0);
    super.setVip(false);
    this.buyVip = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LxPageHintModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LxPageHintModel_ that = (LxPageHintModel_) o;
    // Listeners count only by presence. Replacing one non-null listener with another does not make
    // the models unequal.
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
    // Null-safe: two nulls match, while null against a non-null value does not. jx is checked the
    // same way.
    if ((getJq() != null) ? !getJq().equals(that.getJq()) : that.getJq() != null) {
      return false;
    }
    if ((getJx() != null) ? !getJx().equals(that.getJx()) : that.getJx() != null) {
      return false;
    }
    if (getNd() != that.getNd()) {
      return false;
    }
    if (getTextSize() != that.getTextSize()) {
      return false;
    }
    if (getVip() != that.getVip()) {
      return false;
    }
    // buyVip is compared like the listeners, by presence only, so two different callbacks still
    // compare equal.
    if ((buyVip == null) != (that.buyVip == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next term. An nd that differs by 1
    // moves the result by 31³ = 29791, because textSize, vip and buyVip follow it; the arithmetic
    // wraps on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getJq() != null ? getJq().hashCode() : 0);
    _result = 31 * _result + (getJx() != null ? getJx().hashCode() : 0);
    _result = 31 * _result + getNd();
    _result = 31 * _result + getTextSize();
    // vip contributes 1 or 0, and buyVip, like the listeners, contributes only its presence.
    _result = 31 * _result + (getVip() ? 1 : 0);
    _result = 31 * _result + (buyVip != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the five stored values. The listeners and buyVip are left out, and the base model's
    // text is appended at the end.
    return "LxPageHintModel_{" +
        "jq=" + getJq() +
        ", jx=" + getJx() +
        ", nd=" + getNd() +
        ", textSize=" + getTextSize() +
        ", vip=" + getVip() +
        "}" + super.toString();
  }
}
