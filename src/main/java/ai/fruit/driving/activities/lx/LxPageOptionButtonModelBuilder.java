/*
 * Declares the chained setters used to build an Epoxy option-button row model: identity keys,
 * layout, lifecycle and visibility callbacks, span size, and a no-argument click callback. Every
 * method returns the builder, so calls can be chained in one expression. LxPageOptionButtonModel_
 * implements it and narrows each return type to itself.
 */
package ai.fruit.driving.activities.lx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link LxPageOptionButtonModel} instances.
 */
public interface LxPageOptionButtonModelBuilder {

    /**
     * The id overloads combine longs, numbers or character sequences into the model's identity
     * key, which Epoxy uses to match models between builds.
     */
    LxPageOptionButtonModelBuilder id(long id);

    LxPageOptionButtonModelBuilder id(Number... ids);

    LxPageOptionButtonModelBuilder id(long id1, long id2);

    LxPageOptionButtonModelBuilder id(CharSequence key);

    LxPageOptionButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LxPageOptionButtonModelBuilder id(CharSequence key, long id);

    LxPageOptionButtonModelBuilder layout(int layoutRes);

    LxPageOptionButtonModelBuilder onBind(
            OnModelBoundListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener);

    LxPageOptionButtonModelBuilder onUnbind(
            OnModelUnboundListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener);

    LxPageOptionButtonModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener);

    LxPageOptionButtonModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LxPageOptionButtonModel_, LxPageOptionButtonModel.LxPageOptionButtonViewHolder> listener);

    LxPageOptionButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Function0<Unit> is a Kotlin callback with no argument and no result, so the click passes no
     * data to the caller.
     */
    LxPageOptionButtonModelBuilder clickListener(Function0<Unit> clickListener);
}
