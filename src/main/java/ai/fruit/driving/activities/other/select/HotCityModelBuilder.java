/*
 * Fluent setter contract for one hot-city list item. Each method returns the builder so calls can
 * be chained, setting the city shown, the callback run on a tap, the item's id, layout and span
 * size, and the bind, unbind and visibility listeners. HotCityModel_ implements it and narrows
 * every return type to itself.
 */
package ai.fruit.driving.activities.other.select;

import ai.fruit.driving.data.remote.mode.DictCityBean;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface HotCityModelBuilder {
    HotCityModelBuilder city(DictCityBean city);

    /**
     * The callback receives the DictCityBean of the tapped item; its Unit result carries no value.
     */
    HotCityModelBuilder clickListener(Function1<? super DictCityBean, Unit> clickListener);

    HotCityModelBuilder id(long id);

    HotCityModelBuilder id(long id1, long id2);

    HotCityModelBuilder id(CharSequence key);

    HotCityModelBuilder id(CharSequence key, long id);

    HotCityModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HotCityModelBuilder id(Number... ids);

    HotCityModelBuilder layout(int layoutRes);

    HotCityModelBuilder onBind(OnModelBoundListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener);

    HotCityModelBuilder onUnbind(OnModelUnboundListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener);

    HotCityModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener);

    HotCityModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotCityModel_, HotCityModel.HotCityViewHolder> listener);

    /**
     * Lets the item span a custom number of grid columns instead of the default.
     */
    HotCityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
