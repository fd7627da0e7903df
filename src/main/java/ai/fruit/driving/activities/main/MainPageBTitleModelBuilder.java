package ai.fruit.driving.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that represents a view, and can be concretely assembled
 * when it is built. This model has lifecycle callbacks to allow interaction with the view and model
 * lifecycle state. You can use the callbacks for testing, logging/tracking, etc.
 * <p>
 * Contains all of the generated setters/getters for the view.
 */
public interface MainPageBTitleModelBuilder {

    /**
     * Sets the main line of text. Null is accepted, and two null titles count as equal when models
     * are compared. Each setter returns this builder so calls can be chained.
     */
    MainPageBTitleModelBuilder title(String title);

    /**
     * Sets the secondary line. Like title, it takes part in equality, so changing it makes Epoxy
     * treat the model as changed.
     */
    MainPageBTitleModelBuilder subTitle(String subTitle);

    /**
     * Add a modifier to be run when this model is either bound or unbound. You can use this to do
     * work when the model is bound/unbound, or check the passed in state.
     */
    MainPageBTitleModelBuilder onBind(OnModelBoundListener<MainPageBTitleModel_, MainPageBTitleModel.MainPageBTitleViewHolder> listener);

    /**
     * Add a modifier to be run when this model is either bound or unbound. You can use this to do
     * work when the model is bound/unbound, or check the passed in state.
     */
    MainPageBTitleModelBuilder onUnbind(OnModelUnboundListener<MainPageBTitleModel_, MainPageBTitleModel.MainPageBTitleViewHolder> listener);

    /**
     * Add a modifier to be run when this model's visibilityState with a {@link RecyclerView} changes.
     *
     * @see OnModelVisibilityStateChangedListener
     */
    MainPageBTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageBTitleModel_, MainPageBTitleModel.MainPageBTitleViewHolder> listener);

    /**
     * Add a modifier to be run when this model's visibility with a {@link RecyclerView} changes.
     *
     * @see OnModelVisibilityChangedListener
     */
    MainPageBTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageBTitleModel_, MainPageBTitleModel.MainPageBTitleViewHolder> listener);

    /**
     * Override the size of this model in a span within a {@link androidx.recyclerview.widget.GridLayoutManager}
     * <p>
     * Add a callback to calculate the span size based on the total span count of the layout manager.
     * A good implementation will return a size that fits evenly within the span count (ie no size
     * should be bigger than the span count, and it should divide evenly into the span count)
     */
    MainPageBTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Every id overload sets the one id Epoxy uses to tell models apart. Models shown together in
     * one list need distinct ids.
     */
    MainPageBTitleModelBuilder id(long id);

    MainPageBTitleModelBuilder id(long id1, long id2);

    MainPageBTitleModelBuilder id(CharSequence key);

    MainPageBTitleModelBuilder id(CharSequence key, long id);

    /**
     * All of the keys are passed on, not only the first one.
     */
    MainPageBTitleModelBuilder id(CharSequence key1, CharSequence... key2);

    MainPageBTitleModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource this model inflates.
     */
    MainPageBTitleModelBuilder layout(int layoutRes);
}
