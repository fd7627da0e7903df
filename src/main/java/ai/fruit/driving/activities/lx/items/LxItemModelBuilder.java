/*
 * Chainable setter interface for the list item model LxItemModel_, where every method returns the
 * builder so calls can be strung together. The id overloads, layout and spanSizeOverride mirror
 * EpoxyModel's own setters. The on* methods register bind, unbind and visibility listeners typed
 * to LxItemModel_ and its LxItemViewHolder, while index, name and clickListener set the item's own
 * data.
 */
package ai.fruit.driving.activities.lx.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LxItemModelBuilder {

  LxItemModelBuilder id(long p0);

  LxItemModelBuilder id(long p0, long p1);

  LxItemModelBuilder id(CharSequence p0);

  LxItemModelBuilder id(CharSequence p0, long p1);

  LxItemModelBuilder id(CharSequence p0, CharSequence... p1);

  LxItemModelBuilder id(Number... p0);

  LxItemModelBuilder layout(int p0);

  /**
   * Listener generics fix the callback arguments to LxItemModel_ and LxItemModel.LxItemViewHolder,
   * so callers get typed access without casts.
   */
  LxItemModelBuilder onBind(
      OnModelBoundListener<LxItemModel_, LxItemModel.LxItemViewHolder> p0);

  LxItemModelBuilder onUnbind(
      OnModelUnboundListener<LxItemModel_, LxItemModel.LxItemViewHolder> p0);

  LxItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxItemModel_, LxItemModel.LxItemViewHolder> p0);

  LxItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxItemModel_, LxItemModel.LxItemViewHolder> p0);

  LxItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  LxItemModelBuilder index(int index);

  LxItemModelBuilder name(String name);

  /**
   * Takes a Kotlin no-argument function returning Unit, so a Kotlin lambda can be passed directly.
   */
  LxItemModelBuilder clickListener(Function0<Unit> clickListener);
}
