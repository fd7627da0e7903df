/*
 * Declares the chainable setters used to configure a MainPageBJQModel_: ids, layout, a list of
 * MainPageHtmlItemBean, a callback taking one item, span size, and bind and visibility listeners.
 * Every method returns the builder, so calls can be chained.
 */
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

public interface MainPageBJQModelBuilder {
    /**
     * The id overloads turn numbers or strings into the single model id Epoxy uses to tell models
     * apart when diffing.
     */
    MainPageBJQModelBuilder id(Number... ids);

    MainPageBJQModelBuilder id(long id);

    MainPageBJQModelBuilder id(CharSequence key);

    MainPageBJQModelBuilder id(long id1, long id2);

    MainPageBJQModelBuilder id(CharSequence key, long id);

    MainPageBJQModelBuilder id(CharSequence key, CharSequence... keys);

    MainPageBJQModelBuilder layout(int layoutRes);

    MainPageBJQModelBuilder list(
            List<MainPageHtmlItemBean> list);

    MainPageBJQModelBuilder onBind(
            OnModelBoundListener<MainPageBJQModel_, MainPageBJQModel.MainPageBViewHolder> listener);

    MainPageBJQModelBuilder onUnbind(
            OnModelUnboundListener<MainPageBJQModel_, MainPageBJQModel.MainPageBViewHolder> listener);

    MainPageBJQModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MainPageBJQModel_, MainPageBJQModel.MainPageBViewHolder> listener);

    MainPageBJQModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MainPageBJQModel_, MainPageBJQModel.MainPageBViewHolder> listener);

    /**
     * The callback takes one MainPageHtmlItemBean and returns Unit, so a Kotlin lambda can be
     * passed directly.
     */
    MainPageBJQModelBuilder clickItem(
            Function1<? super MainPageHtmlItemBean, Unit> clickItem);

    MainPageBJQModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
