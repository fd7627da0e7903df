/*
 * Declares the chainable setters of the letter list model. Each call returns the builder, so ids,
 * layout, bind and visibility listeners, text and span size can all be set in one expression.
 */
package ai.fruit.driving.items;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LetterModelBuilder {

    LetterModelBuilder id(long id);

    LetterModelBuilder id(long id, long id2);

    LetterModelBuilder id(CharSequence key);

    LetterModelBuilder id(CharSequence key, long id);

    /**
     * Builds the id from one or more string keys; the other overloads take numeric parts or a key
     * paired with a number.
     */
    LetterModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LetterModelBuilder id(Number... ids);

    LetterModelBuilder layout(int layoutRes);

    LetterModelBuilder onBind(OnModelBoundListener<LetterModel_, LetterModel.LetterViewHolder> listener);

    LetterModelBuilder onUnbind(OnModelUnboundListener<LetterModel_, LetterModel.LetterViewHolder> listener);

    LetterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LetterModel_, LetterModel.LetterViewHolder> listener);

    LetterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LetterModel_, LetterModel.LetterViewHolder> listener);

    LetterModelBuilder text(String text);

    LetterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
