/*
 * Declares the chained setters that configure a number item model of DialogNumberNewFragment for
 * an Epoxy list. Each method returns the builder, so calls can be chained. The setters cover the
 * model's identity through the id overloads, its layout, its data (selected, position and yes),
 * and a click listener that takes an Integer. The rest attach bind, unbind and visibility
 * listeners typed to DialogNumberNewFragment$NumberModel_ and its NumberViewHolder.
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
 * A builder interface to set attributes on a corresponding model that is generated for the given view.
 */
public interface DialogNumberNewFragment_NumberModelBuilder {

    /**
     * The id overloads give the model the stable identity Epoxy uses to diff the list; multi-part
     * forms combine their arguments into one id, so equal arguments give equal ids.
     */
    DialogNumberNewFragment_NumberModelBuilder id(long id);

    
    DialogNumberNewFragment_NumberModelBuilder id(long id1, long id2);

    
    DialogNumberNewFragment_NumberModelBuilder id(CharSequence key);

    
    DialogNumberNewFragment_NumberModelBuilder id(CharSequence key1, long id2);

    
    DialogNumberNewFragment_NumberModelBuilder id(CharSequence key1, CharSequence... key2);

    
    DialogNumberNewFragment_NumberModelBuilder id(Number... ids);

    
    DialogNumberNewFragment_NumberModelBuilder layout(int layoutRes);

    
    /**
     * The listener is a Kotlin Function1 from Integer to Unit, so a Java lambda passed here must
     * return Unit.INSTANCE.
     */
    DialogNumberNewFragment_NumberModelBuilder clickListener(Function1<? super Integer, Unit> clickListener);

    
    /**
     * yes is a boxed Boolean, so it accepts null, unlike the int setters selected and position.
     */
    DialogNumberNewFragment_NumberModelBuilder yes(Boolean yes);

    
    DialogNumberNewFragment_NumberModelBuilder selected(int selected);

    
    DialogNumberNewFragment_NumberModelBuilder position(int position);

    
    DialogNumberNewFragment_NumberModelBuilder onBind(OnModelBoundListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelBoundListener);

    
    DialogNumberNewFragment_NumberModelBuilder onUnbind(OnModelUnboundListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelUnboundListener);

    
    DialogNumberNewFragment_NumberModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelVisibilityStateChangedListener);

    
    DialogNumberNewFragment_NumberModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DialogNumberNewFragment$NumberModel_, DialogNumberNewFragment.NumberModel.NumberViewHolder> onModelVisibilityChangedListener);

    
    /**
     * spanSizeOverride decides how many grid columns this item spans when the list is laid out as
     * a grid.
     */
    DialogNumberNewFragment_NumberModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
