/*
 * Declares the chained setters that configure LxPageAnswerModel for an Epoxy list. Every method
 * returns the builder. The data setters take two Strings, answer and select, and an int textSize.
 * The remaining methods set the id and layout and attach bind, unbind and visibility listeners
 * typed to LxPageAnswerModel_ and its LxPageAnswerViewHolder.
 */
package ai.fruit.driving.activities.lx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on a corresponding model that is generated for the given view.
 */
public interface LxPageAnswerModelBuilder {

    /**
     * The id overloads give the model a stable identity for Epoxy's diffing; the multi-argument
     * forms fold all parts into one id.
     */
    LxPageAnswerModelBuilder id(long id);

    
    LxPageAnswerModelBuilder id(long id1, long id2);

    
    LxPageAnswerModelBuilder id(CharSequence key);

    
    LxPageAnswerModelBuilder id(CharSequence key1, long id2);

    
    LxPageAnswerModelBuilder id(CharSequence key1, CharSequence... key2);

    
    LxPageAnswerModelBuilder id(Number... ids);

    
    LxPageAnswerModelBuilder layout(int layoutRes);

    
    LxPageAnswerModelBuilder answer(String answer);

    
    LxPageAnswerModelBuilder select(String select);

    
    LxPageAnswerModelBuilder textSize(int textSize);

    
    LxPageAnswerModelBuilder onBind(OnModelBoundListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelBoundListener);

    
    LxPageAnswerModelBuilder onUnbind(OnModelUnboundListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelUnboundListener);

    
    /**
     * onVisibilityStateChanged reports state transitions while onVisibilityChanged reports how
     * much of the item is visible; both fire only when a visibility tracker is attached to the
     * list.
     */
    LxPageAnswerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelVisibilityStateChangedListener);

    
    LxPageAnswerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LxPageAnswerModel_, LxPageAnswerModel.LxPageAnswerViewHolder> onModelVisibilityChangedListener);

    
    LxPageAnswerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
