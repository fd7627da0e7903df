/*
 * Declares the chainable setters for the Epoxy model at the top of the ZXLX screen. Each method
 * returns the builder, so one chain can set the id, layout and listeners. The model carries two
 * click callbacks, each paired with a count, and a FragmentStateAdapter for paging content.
 */
package ai.fruit.driving.activities.lx.zxlx;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// @formatter:off
public interface ZXLXTopModelBuilder {
  /**
   * Any of these id forms becomes the model's identity, which Epoxy compares across rebuilds.
   */
  ZXLXTopModelBuilder id(CharSequence p0, CharSequence... p1);

  ZXLXTopModelBuilder id(CharSequence p0);

  ZXLXTopModelBuilder id(long p0);

  ZXLXTopModelBuilder id(long p0, long p1);

  ZXLXTopModelBuilder id(CharSequence p0, long p1);

  ZXLXTopModelBuilder id(Number... p0);

  ZXLXTopModelBuilder layout(int p0);

  ZXLXTopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Each click callback goes with the count set next to it: zjNumber with clickZJLX and kdNumber
   * with clickKDLX.
   */
  ZXLXTopModelBuilder clickZJLX(Function0<Unit> clickZJLX);

  ZXLXTopModelBuilder zjNumber(int zjNumber);

  ZXLXTopModelBuilder clickKDLX(Function0<Unit> clickKDLX);

  ZXLXTopModelBuilder kdNumber(int kdNumber);

  /**
   * The listeners receive the generated ZXLXTopModel_ and its ZXLXTopViewHolder.
   */
  ZXLXTopModelBuilder onBind(
      OnModelBoundListener<ZXLXTopModel_, ZXLXTopModel.ZXLXTopViewHolder> p0);

  ZXLXTopModelBuilder onUnbind(
      OnModelUnboundListener<ZXLXTopModel_, ZXLXTopModel.ZXLXTopViewHolder> p0);

  ZXLXTopModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZXLXTopModel_, ZXLXTopModel.ZXLXTopViewHolder> p0);

  ZXLXTopModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ZXLXTopModel_, ZXLXTopModel.ZXLXTopViewHolder> p0);

  /**
   * FragmentStateAdapter is the AndroidX ViewPager2 adapter that creates and holds a fragment for
   * each page.
   */
  ZXLXTopModelBuilder adapter(FragmentStateAdapter p0);
}
