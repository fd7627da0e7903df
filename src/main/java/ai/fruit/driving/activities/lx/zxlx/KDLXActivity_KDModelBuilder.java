/*
 * Declares the chainable setters for an Epoxy model that shows one item in KDLXActivity. Every
 * method returns the builder, so calls can be chained before the model is added to a controller.
 * Besides the standard Epoxy id, layout, span and lifecycle listener hooks, it exposes a click
 * callback and a name string.
 */
package ai.fruit.driving.activities.lx.zxlx;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// @formatter:off
public interface KDLXActivity_KDModelBuilder {
  /**
   * Epoxy uses the id to tell models apart when diffing, so each model added to one controller
   * needs a distinct id.
   */
  KDLXActivity_KDModelBuilder id(CharSequence p0, CharSequence... p1);

  KDLXActivity_KDModelBuilder id(CharSequence p0);

  KDLXActivity_KDModelBuilder id(long p0);

  KDLXActivity_KDModelBuilder id(long p0, long p1);

  KDLXActivity_KDModelBuilder id(CharSequence p0, long p1);

  KDLXActivity_KDModelBuilder id(Number... p0);

  KDLXActivity_KDModelBuilder layout(int p0);

  KDLXActivity_KDModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * The Kotlin callback takes no arguments; Unit is its void return.
   */
  KDLXActivity_KDModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * The bound, unbound and visibility listeners receive the generated model class together with
   * its view holder type.
   */
  KDLXActivity_KDModelBuilder onBind(
      OnModelBoundListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> p0);

  KDLXActivity_KDModelBuilder onUnbind(
      OnModelUnboundListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> p0);

  KDLXActivity_KDModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> p0);

  KDLXActivity_KDModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KDLXActivity$KDModel_, KDLXActivity.KDModel.KDViewHolder> p0);

  KDLXActivity_KDModelBuilder name(String p0);
}
