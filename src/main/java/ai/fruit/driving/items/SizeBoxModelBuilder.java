/*
 * Declares the chainable setters of the size-box list model. Each returns the builder, so ids,
 * layout, listeners, height, width and span size can all be set in one expression.
 */
package ai.fruit.driving.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SizeBoxModelBuilder {

    SizeBoxModelBuilder id(long id);

    SizeBoxModelBuilder id(long id, long id2);

    /**
     * A text key can stand in for a numeric id.
     */
    SizeBoxModelBuilder id(CharSequence key);

    SizeBoxModelBuilder id(CharSequence key, long id);

    SizeBoxModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * The varargs form builds one id from several numbers.
     */
    SizeBoxModelBuilder id(Number... ids);

    SizeBoxModelBuilder layout(int layoutRes);

    SizeBoxModelBuilder onBind(OnModelBoundListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener);

    SizeBoxModelBuilder onUnbind(OnModelUnboundListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener);

    SizeBoxModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener);

    SizeBoxModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SizeBoxModel_, SizeBoxModel.SizeBoxViewHolder> listener);

    /**
     * Height and width are plain ints, with no range check in this contract.
     */
    SizeBoxModelBuilder height(int height);

    SizeBoxModelBuilder width(int width);

    SizeBoxModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
