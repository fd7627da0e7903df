/*
 * Declares the chainable setters of the Epoxy model for a banner list, with every method returning
 * the builder so calls can be strung together. BannerModel_ implements each one by returning
 * itself. Listener types are fixed to BannerModel_ and BannerModel.BannerViewHolder, so callbacks
 * receive the concrete model and holder.
 */
package ai.fruit.driving.activities.other;

import ai.fruit.driving.data.remote.mode.BannerBean;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unused")
public interface BannerModelBuilder {
    /**
     * Each id overload gives the model its Epoxy id; BannerModel_ passes the arguments unchanged
     * to the EpoxyModel overload of the same shape.
     */
    BannerModelBuilder id(Number... ids);

    BannerModelBuilder id(long id);

    BannerModelBuilder id(long id1, long id2);

    BannerModelBuilder id(CharSequence key);

    BannerModelBuilder id(CharSequence key, long id);

    BannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BannerModelBuilder layout(int layoutRes);

    BannerModelBuilder onBind(OnModelBoundListener<BannerModel_,
            BannerModel.BannerViewHolder> listener);

    BannerModelBuilder onUnbind(OnModelUnboundListener<BannerModel_,
            BannerModel.BannerViewHolder> listener);

    BannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerModel_,
            BannerModel.BannerViewHolder> listener);

    BannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<
            BannerModel_, BannerModel.BannerViewHolder> listener);

    BannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
                                                spanSizeOverrideCallback);

    /**
     * The banners to show; BannerModel_ compares this list by value in equals and hashCode.
     */
    BannerModelBuilder list(List<BannerBean> list);

    /**
     * Takes a BannerBean and returns Unit; in BannerModel_ only whether it is set affects
     * equality, not which function it is.
     */
    BannerModelBuilder clickBannerListener(Function1<? super BannerBean, Unit>
                                                   clickBannerListener);
}
