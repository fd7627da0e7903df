/*
 * Chainable setter interface for the title row model LxItemTitleModel_, where each call returns
 * the builder so settings can be chained. The id overloads, layout and spanSizeOverride mirror
 * EpoxyModel's setters, and the on* methods register bind, unbind and visibility listeners typed
 * to LxItemTitleModel_ and LxTitleViewHolder. Title is the only row data the interface sets.
 */
package ai.fruit.driving.activities.lx.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LxItemTitleModelBuilder {

  LxItemTitleModelBuilder id(long p0);

  LxItemTitleModelBuilder id(long p0, long p1);

  LxItemTitleModelBuilder id(CharSequence p0);

  LxItemTitleModelBuilder id(CharSequence p0, long p1);

  LxItemTitleModelBuilder id(CharSequence p0, CharSequence... p1);

  LxItemTitleModelBuilder id(Number... p0);

  LxItemTitleModelBuilder layout(int p0);

  /**
   * The generics bind each callback to LxItemTitleModel_ and its LxTitleViewHolder, so listeners
   * receive the typed model and holder without casts.
   */
  LxItemTitleModelBuilder onBind(
      OnModelBoundListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> p0);

  LxItemTitleModelBuilder onUnbind(
      OnModelUnboundListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> p0);

  LxItemTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> p0);

  LxItemTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxItemTitleModel_, LxItemTitleModel.LxTitleViewHolder> p0);

  LxItemTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The only data setter here, unlike LxItemModelBuilder, which also sets an index and a click
   * callback.
   */
  LxItemTitleModelBuilder title(String title);
}
