/*
 * Declares the chainable setters that configure a MainPageBTitleBModel_: its id, layout, title,
 * the clickMoreListener callback, four lifecycle listeners and a span size override. Every method
 * returns the builder so that calls can chain, and MainPageBTitleBModel_ implements it with return
 * types narrowed to itself.
 */
package ai.fruit.driving.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link MainPageBTitleBModel_} instances.
 */
public interface MainPageBTitleBModelBuilder {

  /**
   * In MainPageBTitleBModel_, each of the six id overloads hands its arguments to EpoxyModel's
   * matching id method.
   */
  MainPageBTitleBModelBuilder id(long id);

  MainPageBTitleBModelBuilder id(long id1, long id2);

  MainPageBTitleBModelBuilder id(CharSequence key);

  MainPageBTitleBModelBuilder id(CharSequence key, long id);

  MainPageBTitleBModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainPageBTitleBModelBuilder id(Number... ids);

  MainPageBTitleBModelBuilder layout(int layoutRes);

  MainPageBTitleBModelBuilder title(String title);

  /**
   * A no-argument callback returning Unit; MainPageBTitleBModel_ counts it in equals only by
   * whether it is null.
   */
  MainPageBTitleBModelBuilder clickMoreListener(Function0<Unit> clickMoreListener);

  /**
   * Each listener type is keyed on MainPageBTitleBModel_ and its view holder, so callbacks receive
   * the concrete model and holder.
   */
  MainPageBTitleBModelBuilder onBind(
      OnModelBoundListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder>
          listener);

  MainPageBTitleBModelBuilder onUnbind(
      OnModelUnboundListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder>
          listener);

  MainPageBTitleBModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder>
          listener);

  MainPageBTitleBModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageBTitleBModel_, MainPageBTitleBModel.MainPageBTitleBViewHolder>
          listener);

  MainPageBTitleBModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
