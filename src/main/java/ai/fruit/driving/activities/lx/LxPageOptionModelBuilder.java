/*
 * Declares the chained setters for building an Epoxy answer-option row model, whose listener types
 * name LxPageOptionModel_ and its LxPageOptionViewHolder. Besides the shared Epoxy setters for
 * identity, layout, lifecycle and visibility callbacks and span size, it takes display text,
 * several boolean display flags, a text size and a selection callback. Every method returns the
 * builder, so a whole option can be configured in one chained expression.
 */
package ai.fruit.driving.activities.lx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link LxPageOptionModel} instances.
 */
public interface LxPageOptionModelBuilder {

    /**
     * As in the button builder, these overloads build the identity key Epoxy uses to match this
     * row between builds.
     */
    LxPageOptionModelBuilder id(long id);

    LxPageOptionModelBuilder id(Number... ids);

    LxPageOptionModelBuilder id(long id1, long id2);

    LxPageOptionModelBuilder id(CharSequence key);

    LxPageOptionModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LxPageOptionModelBuilder id(CharSequence key, long id);

    LxPageOptionModelBuilder layout(int layoutRes);

    LxPageOptionModelBuilder onBind(
            OnModelBoundListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener);

    LxPageOptionModelBuilder onUnbind(
            OnModelUnboundListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener);

    LxPageOptionModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener);

    LxPageOptionModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LxPageOptionModel_, LxPageOptionModel.LxPageOptionViewHolder> listener);

    LxPageOptionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * index and text are both passed as strings, with no conversion done here.
     */
    LxPageOptionModelBuilder index(String index);

    LxPageOptionModelBuilder text(String text);

    /**
     * These four boolean flags are separate setters, so each one must be set on its own.
     */
    LxPageOptionModelBuilder optionTrue(boolean optionTrue);

    LxPageOptionModelBuilder select(boolean select);

    LxPageOptionModelBuilder showAnswer(boolean showAnswer);

    LxPageOptionModelBuilder single(boolean single);

    /**
     * The size is a plain int; its unit is not fixed by this interface.
     */
    LxPageOptionModelBuilder textSize(int textSize);

    /**
     * The callback receives a Boolean and returns Unit; the ? super bound also accepts a function
     * declared over a wider type such as Any.
     */
    LxPageOptionModelBuilder selectListener(Function1<? super Boolean, Unit> selectListener);
}
