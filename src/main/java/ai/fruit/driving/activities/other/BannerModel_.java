/*
 * Implements the banner builder on top of BannerModel for an Epoxy list. Each setter calls
 * onMutation(), stores its value and returns this, so a model is configured in one chain. Four
 * optional listeners are fired from Epoxy's bind, unbind and visibility callbacks around
 * BannerModel's own handling. equals and hashCode take the list by value but listeners only by
 * presence, and reset() nulls every field declared or set here.
 */
package ai.fruit.driving.activities.other;

import ai.fruit.driving.data.remote.mode.BannerBean;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unused")
public class BannerModel_ extends BannerModel implements GeneratedModel<BannerModel.BannerViewHolder>, BannerModelBuilder {
    /**
     * Optional callbacks, each null until its setter is called; while null, nothing extra runs for
     * that event.
     */
    private OnModelBoundListener<BannerModel_, BannerModel.BannerViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BannerModel_, BannerModel.BannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BannerModel_, BannerModel.BannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BannerModel_, BannerModel.BannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @SuppressWarnings("WeakerAccess")
    public BannerModel_() {
        super();
    }

    /**
     * No work is done before BannerModel binds the holder.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BannerModel.BannerViewHolder object, final int position) {
    }

    /**
     * Epoxy calls this after binding, so the bound listener sees the holder already filled by
     * BannerModel.
     */
    @Override
    public void handlePostBind(final BannerModel.BannerViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * onMutation() comes before the assignment so Epoxy can reject a change to a model already
     * added to a controller; every setter below follows the same order.
     */
    @Override
    public BannerModel_ onBind(OnModelBoundListener<BannerModel_, BannerModel.BannerViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * BannerModel unbinds first and the listener runs after, so the listener sees the holder after
     * the base cleanup.
     */
    @Override
    public void unbind(BannerModel.BannerViewHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BannerModel_ onUnbind(OnModelUnboundListener<BannerModel_, BannerModel.BannerViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The order is the reverse of unbind: the listener gets the new state before BannerModel
     * handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final BannerModel.BannerViewHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerModel_, BannerModel.BannerViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visible fractions and pixel sizes unchanged to the listener, then to BannerModel.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final BannerModel.BannerViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BannerModel_, BannerModel.BannerViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to this list are also seen
     * by the model.
     */
    @Override
    public BannerModel_ list(List<BannerBean> list) {
        onMutation();
        this.list = list;
        return this;
    }

    /**
     * Reading does not change the model, so no onMutation() call is needed.
     */
    public List<BannerBean> list() {
        return list;
    }

    /**
     * Swapping one non-null listener for another leaves equals and hashCode unchanged.
     */
    @Override
    public BannerModel_ clickBannerListener(Function1<? super BannerBean, Unit> clickBannerListener) {
        onMutation();
        this.clickBannerListener = clickBannerListener;
        return this;
    }

    public Function1<? super BannerBean, Unit> clickBannerListener() {
        return clickBannerListener;
    }

    /**
     * These overrides only narrow the return type to BannerModel_ so chains keep the concrete
     * type; the id is computed by EpoxyModel.
     */
    @Override
    public BannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BannerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Narrows the return type in the same way, as do the span-size and show/hide overrides below.
     */
    @Override
    public BannerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BannerModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent is not used; each call yields a fresh holder.
     */
    @Override
    protected BannerModel.BannerViewHolder createNewHolder(ViewParent parent) {
        return new BannerModel.BannerViewHolder();
    }

    /**
     * Clears the listeners and both banner fields before super.reset() restores the EpoxyModel
     * state.
     */
    @Override
    public BannerModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.list = null;
        this.clickBannerListener = null;
        super.reset();
        return this;
    }

    /**
     * Listeners count only by presence: two models with equal lists and different non-null click
     * lambdas are equal, so a new lambda created on each rebuild does not make the item look
     * changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerModel_)) return false;
        if (!super.equals(o)) return false;
        BannerModel_ that = (BannerModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Compares through List.equals, element by element; both null counts as equal, and only
        // one null as different.
        if (list != null ? !list.equals(that.list) : that.list != null)
            return false;
        return (clickBannerListener == null) == (that.clickBannerListener == null);
    }

    /**
     * Mirrors equals so that equal models hash alike: each listener adds 1 when set and 0 when
     * null. With base h and only the bound listener set, this step gives 31*h + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (list != null ? list.hashCode() : 0);
        result = 31 * result + (clickBannerListener != null ? 1 : 0);
        return result;
    }

    /**
     * Of the fields declared here only the list is printed; the EpoxyModel description follows it.
     */
    @Override
    public String toString() {
        return "BannerModel_{" +
                "list=" + list +
                "}" +
                super.toString();
    }
}
