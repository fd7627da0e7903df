/*
 * Declares the chainable setup calls that LxWdcjBModel_ implements for a row. A caller can set the
 * row's id, layout, bind, unbind and visibility listeners, day, time, value, showBG flag and span
 * size in one expression before the model goes to Epoxy. Each call returns the builder, so
 * settings chain. On the implementing class the listener and data setters call onMutation before
 * storing a value. The id, layout and span calls only forward to the base model.
 */
package ai.fruit.driving.activities.lx.wdcj;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

/**
 * Generated file. Do not modify! Edit LxWdcjBModel and rebuild to update.
 */
public interface LxWdcjBModelBuilder {
  LxWdcjBModelBuilder id(long id);

  LxWdcjBModelBuilder id(long id1, long id2);

  LxWdcjBModelBuilder id(CharSequence key);

  LxWdcjBModelBuilder id(CharSequence key, long id);

  /**
   * Epoxy folds the first key and every further key into one long id, so the same sequence of keys
   * always yields the same id.
   */
  LxWdcjBModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LxWdcjBModelBuilder id(Number... ids);

  LxWdcjBModelBuilder layout(int layoutRes);

  LxWdcjBModelBuilder onBind(
      OnModelBoundListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelBoundListener);

  LxWdcjBModelBuilder onUnbind(
      OnModelUnboundListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelUnboundListener);

  LxWdcjBModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelVisibilityStateChangedListener);

  LxWdcjBModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxWdcjBModel_, LxWdcjBModel.LxWdcjBViewHolder> onModelVisibilityChangedListener);

  /**
   * A null day is accepted; the implementation stores it as given, and reset returns day to null.
   */
  LxWdcjBModelBuilder day(Date day);

  LxWdcjBModelBuilder time(int time);

  LxWdcjBModelBuilder value(int value);

  LxWdcjBModelBuilder showBG(boolean showBG);

  LxWdcjBModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
