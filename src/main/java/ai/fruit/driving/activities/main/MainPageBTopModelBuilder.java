package ai.fruit.driving.activities.main;

import ai.fruit.driving.data.remote.mode.MainPageHtmlItemBean;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that represents a view, and can be concretely assembled
 * when it is built. This model has lifecycle callbacks to allow interaction with the view and model
 * lifecycle state. You can use the callbacks for testing, logging/tracking, etc.
 * <p>
 * Contains all of the generated setters/getters for the view.
 */
public interface MainPageBTopModelBuilder {

    /**
     * The list is kept by reference, not copied. Changing it later changes what this model's
     * equals and hashCode see.
     */
    MainPageBTopModelBuilder list(List<MainPageHtmlItemBean> list);

    /**
     * Only whether a click handler is set affects equality. Passing a different lambda on a later
     * build does not, by itself, mark the model as changed.
     */
    MainPageBTopModelBuilder clickItem(Function1<? super MainPageHtmlItemBean, Unit> clickItem);

    /**
     * Add a modifier to be run when this model is either bound or unbound. You can use this to do
     * work when the model is bound/unbound, or check the passed in state.
     */
    MainPageBTopModelBuilder onBind(OnModelBoundListener<MainPageBTopModel_, MainPageBTopModel.MainPageBTopViewHolder> listener);

    /**
     * Add a modifier to be run when this model is either bound or unbound. You can use this to do
     * work when the model is bound/unbound, or check the passed in state.
     */
    MainPageBTopModelBuilder onUnbind(OnModelUnboundListener<MainPageBTopModel_, MainPageBTopModel.MainPageBTopViewHolder> listener);

    /**
     * Add a modifier to be run when this model's visibilityState with a {@link RecyclerView} changes.
     *
     * @see OnModelVisibilityStateChangedListener
     */
    MainPageBTopModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageBTopModel_, MainPageBTopModel.MainPageBTopViewHolder> listener);

    /**
     * Add a modifier to be run when this model's visibility with a {@link RecyclerView} changes.
     *
     * @see OnModelVisibilityChangedListener
     */
    MainPageBTopModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageBTopModel_, MainPageBTopModel.MainPageBTopViewHolder> listener);

    /**
     * Override the size of this model in a span within a {@link androidx.recyclerview.widget.GridLayoutManager}
     * <p>
     * Add a callback to calculate the span size based on the total span count of the layout manager.
     * A good implementation will return a size that fits evenly within the span count (ie no size
     * should be bigger than the span count, and it should divide evenly into the span count)
     */
    MainPageBTopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Every id overload sets the one id Epoxy uses to tell models apart. Models shown together in
     * one list need distinct ids.
     */
    MainPageBTopModelBuilder id(long id);

    MainPageBTopModelBuilder id(long id1, long id2);

    MainPageBTopModelBuilder id(CharSequence key);

    MainPageBTopModelBuilder id(CharSequence key, long id);

    /**
     * All of the keys are passed on, not only the first one.
     */
    MainPageBTopModelBuilder id(CharSequence key1, CharSequence... key2);

    MainPageBTopModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource this model inflates.
     */
    MainPageBTopModelBuilder layout(int layoutRes);
}
