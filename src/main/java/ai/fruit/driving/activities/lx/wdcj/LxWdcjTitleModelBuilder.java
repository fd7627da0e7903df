/*
 * Lists the chainable setup calls for LxWdcjTitleModel_: id, layout, the bind, unbind and
 * visibility listeners, and span size. Unlike LxWdcjBModelBuilder, it offers no data setters.
 * Every call returns the builder, so a title row can be configured in one expression before it is
 * added to an Epoxy list.
 */
package ai.fruit.driving.activities.lx.wdcj;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! Edit LxWdcjTitleModel and rebuild to update.
 */
public interface LxWdcjTitleModelBuilder {
  LxWdcjTitleModelBuilder id(long id);

  LxWdcjTitleModelBuilder id(long id1, long id2);

  LxWdcjTitleModelBuilder id(CharSequence key);

  LxWdcjTitleModelBuilder id(CharSequence key, long id);

  LxWdcjTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any mix of Number ids, which Epoxy combines into the model's single id.
   */
  LxWdcjTitleModelBuilder id(Number... ids);

  LxWdcjTitleModelBuilder layout(int layoutRes);

  LxWdcjTitleModelBuilder onBind(
      OnModelBoundListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelBoundListener);

  LxWdcjTitleModelBuilder onUnbind(
      OnModelUnboundListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelUnboundListener);

  LxWdcjTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelVisibilityStateChangedListener);

  LxWdcjTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxWdcjTitleModel_, LxWdcjTitleModel.LxWdcjTitleViewHolder> onModelVisibilityChangedListener);

  /**
   * Lets the caller choose how many grid spans the title row takes, instead of relying on the
   * default span size.
   */
  LxWdcjTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
