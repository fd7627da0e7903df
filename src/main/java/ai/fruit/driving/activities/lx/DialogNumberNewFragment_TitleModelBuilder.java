/*
 * Declares the chained setters that configure a title item model of DialogNumberNewFragment for an
 * Epoxy list. Its only data is a single String title. Every method returns the builder so calls
 * chain. The other methods set the model's id and layout and attach bind, unbind and visibility
 * listeners typed to DialogNumberNewFragment$TitleModel_ and its TitleViewHolder.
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
public interface DialogNumberNewFragment_TitleModelBuilder {

    /**
     * The id is what Epoxy uses to match this model across list updates, so it must stay the same
     * for the same title row between builds.
     */
    DialogNumberNewFragment_TitleModelBuilder id(long id);

    
    DialogNumberNewFragment_TitleModelBuilder id(long id1, long id2);

    
    DialogNumberNewFragment_TitleModelBuilder id(CharSequence key);

    
    DialogNumberNewFragment_TitleModelBuilder id(CharSequence key1, long id2);

    
    DialogNumberNewFragment_TitleModelBuilder id(CharSequence key1, CharSequence... key2);

    
    DialogNumberNewFragment_TitleModelBuilder id(Number... ids);

    
    /**
     * layout takes a layout resource id that replaces the model's default layout.
     */
    DialogNumberNewFragment_TitleModelBuilder layout(int layoutRes);

    
    DialogNumberNewFragment_TitleModelBuilder title(String title);

    
    /**
     * The bind and unbind listeners receive the model together with its TitleViewHolder at bind
     * and unbind time.
     */
    DialogNumberNewFragment_TitleModelBuilder onBind(OnModelBoundListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelBoundListener);

    
    DialogNumberNewFragment_TitleModelBuilder onUnbind(OnModelUnboundListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelUnboundListener);

    
    DialogNumberNewFragment_TitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelVisibilityStateChangedListener);

    
    DialogNumberNewFragment_TitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DialogNumberNewFragment$TitleModel_, DialogNumberNewFragment.TitleModel.TitleViewHolder> onModelVisibilityChangedListener);

    
    /**
     * spanSizeOverride sets the number of grid columns this title spans in a grid layout.
     */
    DialogNumberNewFragment_TitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
