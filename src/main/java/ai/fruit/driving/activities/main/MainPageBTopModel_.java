/*
 * Model for the top row of the main page, holding a list of MainPageHtmlItemBean entries and a
 * Kotlin function that receives one clicked item. Each setter returns this model for chaining, and
 * the state setters call onMutation() before they write. Four optional lifecycle listeners are
 * kept in fields and called from the bind, unbind and visibility hooks that the Epoxy adapter
 * drives. reset() nulls the listeners, the list and the click function before the base reset.
 * Equality and hashing compare the list by value but the click function and the listeners only by
 * whether they are set.
 */
package ai.fruit.driving.activities.main;

import ai.fruit.driving.data.remote.mode.MainPageHtmlItemBean;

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

public class MainPageBTopModel_ extends MainPageBTopModel implements GeneratedModel<MainPageBTopModel.MainPageBTopViewHolder>, MainPageBTopModelBuilder {
    /**
     * Null unless onBind(...) was called; reset() returns it to null.
     */
    private OnModelBoundListener<MainPageBTopModel_, MainPageBTopViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MainPageBTopModel_, MainPageBTopViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MainPageBTopModel_, MainPageBTopViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MainPageBTopModel_, MainPageBTopViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(MainPageBTopViewHolder object, int position) {
        // Called once the holder is bound, with this model, the holder and the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public MainPageBTopModel_ onBind(OnModelBoundListener<MainPageBTopModel_, MainPageBTopViewHolder> listener) {
        // Runs before the field changes so the base model can check that the model may still
        // change. Every state setter below keeps this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MainPageBTopViewHolder object, final int position) {

    }

    @Override
    public void unbind(MainPageBTopViewHolder object) {
        // The base unbind runs first, and only afterwards does the listener see the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MainPageBTopModel_ onUnbind(OnModelUnboundListener<MainPageBTopModel_, MainPageBTopViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MainPageBTopViewHolder object) {
        // The listener runs before the base visibility handling, the opposite order to unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MainPageBTopModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageBTopModel_, MainPageBTopViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MainPageBTopViewHolder object) {
        // Same listener-then-base order. The percentages and the pixel sizes are forwarded
        // unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MainPageBTopModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainPageBTopModel_, MainPageBTopViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainPageBTopModel_ list(List<MainPageHtmlItemBean> list) {
        // The list reference is stored as given. Whether later edits to that list show up depends
        // on the caller.
        onMutation();
        this.list = list;
        return this;
    }

    public List<MainPageHtmlItemBean> list() {
        return this.list;
    }

    @Override
    public MainPageBTopModel_ clickItem(Function1<? super MainPageHtmlItemBean, Unit> clickItem) {
        // The click function is stored for the base model to use. A null value is allowed and is
        // the state after reset().
        onMutation();
        this.clickItem = clickItem;
        return this;
    }

    public Function1<? super MainPageHtmlItemBean, Unit> clickItem() {
        return this.clickItem;
    }

    @Override
    public MainPageBTopModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainPageBTopModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MainPageBTopModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MainPageBTopModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MainPageBTopModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MainPageBTopModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MainPageBTopModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MainPageBTopModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MainPageBTopModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MainPageBTopModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MainPageBTopModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MainPageBTopViewHolder createNewHolder(ViewParent parent) {
        return new MainPageBTopViewHolder();
    }

    @Override
    public MainPageBTopModel_ reset() {
        // Clears the listeners, list and click function before the base reset, so a recycled model
        // keeps none of its earlier configuration.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.list = null;
        this.clickItem = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MainPageBTopModel_)) return false;
        // This class's fields are compared only after the base fields already match.
        if (!super.equals(o)) return false;
        MainPageBTopModel_ that = (MainPageBTopModel_) o;
        // Listeners are compared only by being set or not. Two different non-null listeners still
        // count as equal.
        if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        // The list is compared with List.equals, so equal items in the same order match. Item
        // equality depends on MainPageHtmlItemBean.equals.
        if (list != null ? !list.equals(that.list) : that.list != null) {
            return false;
        }
        // Only the presence of the click function matters, so swapping in a new function by itself
        // does not make two models unequal.
        if ((clickItem == null) != (that.clickItem == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: 1 or 0 for each listener and for the click function, and
        // the list's hash or 0. For example, with super.hashCode() of 2, no listeners, a null list
        // and a click function set, the steps give 62, 1922, 59582, 1847042, 57258302 and finally
        // 1775007363.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (list != null ? list.hashCode() : 0);
        result = 31 * result + (clickItem != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Describes only the list, followed by the base text. The click function and the listeners
        // are not printed.
        return "MainPageBTopModel_{" +
                "list=" + list +
                "}" + super.toString();
    }
}
