package ai.fruit.driving.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link TextModel}.
 */
public interface TextModelBuilder {

    /**
     * Add a model listener that will be called when this model is bound to a view.
     */
    TextModelBuilder onBind(OnModelBoundListener<TextModel_, TextModel.TextViewHolder> listener);

    /**
     * Add a model listener that will be called when this model is unbound from a view.
     */
    TextModelBuilder onUnbind(OnModelUnboundListener<TextModel_, TextModel.TextViewHolder> listener);

    /**
     * Add a listener that will be called when the visibility state of this model's view changes.
     */

    TextModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextModel_, TextModel.TextViewHolder> listener);

    /**
     * Add a listener that will be called when the visible area of this model's view changes.
     */

    TextModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TextModel_, TextModel.TextViewHolder> listener);

    /**
     * Set a callback that overrides the span size of this model in a grid.
     */
    TextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


    /**
     * Set the model id.
     *
     * @param id model id
     * @return this builder to allow method chaining
     */
    TextModelBuilder id(long id);

    /**
     * Set the model id from two ids.
     *
     * @param id2 Secondary id, used to disambiguate the case when two items have the same first id
     */
    TextModelBuilder id(long id, long id2);

    /**
     * Set the model id from a CharSequence.
     *
     * @param id model id
     * @return this builder to allow method chaining
     */
    TextModelBuilder id(CharSequence id);

    /**
     * Set the model id from a CharSequence and a number.
     *
     * @param key      model id
     * @param otherKey secondary id
     * @return this builder to allow method chaining
     */
    TextModelBuilder id(CharSequence key, long otherKey);

    /**
     * Set the model id from several CharSequences.
     *
     * @param key       model id
     * @param otherKeys sequence of secondary ids
     * @return this builder to allow method chaining
     */
    TextModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set the model id from several numbers.
     *
     * @param ids the ids of the item
     * @return this builder to allow method chaining
     */
    TextModelBuilder id(Number... ids);

    /**
     * @param layoutRes Layout resource id of a layout to be used for this model.
     */
    TextModelBuilder layout(int layoutRes);

    /**
     * @return this {@code TextModelBuilder} for chaining configurations.
     */
    TextModelBuilder text(String text);

    /**
     * @return this {@code TextModelBuilder} for chaining configurations.
     */
    TextModelBuilder gravity(Integer gravity);

    /**
     * @return this {@code TextModelBuilder} for chaining configurations.
     */
    TextModelBuilder textColor(Integer textColor);

    /**
     * @return this {@code TextModelBuilder} for chaining configurations.
     */
    TextModelBuilder clickListener(Function0<Unit> clickListener);
}
