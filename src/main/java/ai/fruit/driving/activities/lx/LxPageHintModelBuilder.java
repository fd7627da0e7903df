/*
 * Declares the fluent setters for a hint model: the strings jq and jx, the int values nd and
 * textSize, the vip flag, the buyVip callback, four listener hooks, and Epoxy's id, layout and
 * span options. Each method returns the builder so that calls chain, and LxPageHintModel_
 * implements every one of them with its own type as the return type.
 */
package ai.fruit.driving.activities.lx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to be implemented by the generated model.
 */
public interface LxPageHintModelBuilder {
  /**
   * @param layoutRes Set a layoutRes to use a single layout resource for this model.
   */
  LxPageHintModelBuilder layout(int layoutRes);

  /**
   * The listener is typed to LxPageHintModel_ and its view holder, so callbacks receive the
   * concrete model rather than this interface.
   */
  LxPageHintModelBuilder onBind(OnModelBoundListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener);

  LxPageHintModelBuilder onUnbind(OnModelUnboundListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener);

  LxPageHintModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener);

  LxPageHintModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LxPageHintModel_, LxPageHintModel.LxPageHintViewHolder> listener);

  /**
   * jq and jx take Strings; the implementation accepts null and treats it as a value in equals.
   */
  LxPageHintModelBuilder jq(String jq);

  LxPageHintModelBuilder jx(String jx);

  LxPageHintModelBuilder nd(int nd);

  LxPageHintModelBuilder textSize(int textSize);

  LxPageHintModelBuilder vip(boolean vip);

  /**
   * A Kotlin no-argument callback. In the implementation, equality and hashing consider only
   * whether it is set.
   */
  LxPageHintModelBuilder buyVip(Function0<Unit> buyVip);

  /**
   * The id overloads accept a single number, a pair, a key, a key with a number, or several keys
   * or numbers, and leave the combining to EpoxyModel.
   */
  LxPageHintModelBuilder id(long id);

  LxPageHintModelBuilder id(long id1, long id2);

  LxPageHintModelBuilder id(CharSequence key);

  LxPageHintModelBuilder id(Number... ids);

  LxPageHintModelBuilder id(CharSequence key, long id);

  LxPageHintModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Lets a caller override the span size this model takes in a grid layout.
   */
  LxPageHintModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
