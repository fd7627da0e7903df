/*
 * Declares the chainable setters for an LxWdcjAModel row, which LxWdcjAModel_ implements. Each
 * setter returns the builder, so a row can be configured in one chain: identity, layout, optional
 * listeners, span size, and the four data values value, startColor, endColor and day.
 */
package ai.fruit.driving.activities.lx.wdcj;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

/**
 * Generated builder for {@link LxWdcjAModel}.
 */
public interface LxWdcjAModelBuilder {

  /**
   * Each id overload sets the identity Epoxy uses to match this row between model list updates, so
   * it should be stable and unique per row.
   */
  LxWdcjAModelBuilder id(long id);

  LxWdcjAModelBuilder id(long id1, long id2);

  LxWdcjAModelBuilder id(CharSequence key);

  LxWdcjAModelBuilder id(CharSequence key, long id);

  LxWdcjAModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LxWdcjAModelBuilder id(Number... ids);

  /**
   * Chooses the layout resource that is inflated for this row.
   */
  LxWdcjAModelBuilder layout(int layoutRes);

  /**
   * Listeners receive the concrete LxWdcjAModel_ and its LxWdcjAViewHolder.
   */
  LxWdcjAModelBuilder onBind(OnModelBoundListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener);

  /**
   * The unbind listener runs after the model's own unbind.
   */
  LxWdcjAModelBuilder onUnbind(OnModelUnboundListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener);

  LxWdcjAModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener);

  LxWdcjAModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LxWdcjAModel_, LxWdcjAModel.LxWdcjAViewHolder> listener);

  /**
   * The callback overrides how many grid spans this row takes.
   */
  LxWdcjAModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * value and the two colors are plain ints that take part in the model's equality, so changing
   * one makes Epoxy rebind the row.
   */
  LxWdcjAModelBuilder value(int value);

  LxWdcjAModelBuilder startColor(int startColor);

  LxWdcjAModelBuilder endColor(int endColor);

  /**
   * day may be null; two rows with null days count as equal on that field.
   */
  LxWdcjAModelBuilder day(Date day);
}
