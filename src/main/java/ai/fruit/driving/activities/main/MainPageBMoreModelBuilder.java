package ai.fruit.driving.activities.main;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface to ease constructing {@link MainPageBMoreModel_}
 */
public interface MainPageBMoreModelBuilder {
  /**
   * Add a boolean by value.
   */
  MainPageBMoreModelBuilder showMore(boolean showMore);

  /**
   * Add a string by value.
   */
  MainPageBMoreModelBuilder text(String text);

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: If you set a bind/unbind listener or use a method like {@link #shouldSaveViewState()} your
   * models may be immutable and reused from cache, meaning these callbacks will not be called
   * every time, and you should not rely on state in your View (such as view properties like
   * scroll position) being reset. See the <a href="https://github.com/airbnb/epoxy/wiki/Avoid-Overriding-Bind-or-Unbind">Avoid-Overriding-Bind-or-Unbind</a>
   * documentation.
   */
  MainPageBMoreModelBuilder onBind(OnModelBoundListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: If you set a bind/unbind listener or use a method like {@link #shouldSaveViewState()} your
   * models may be immutable and reused from cache, meaning these callbacks will not be called
   * every time, and you should not rely on state in your View (such as view properties like
   * scroll position) being reset. See the <a href="https://github.com/airbnb/epoxy/wiki/Avoid-Overriding-Bind-or-Unbind">Avoid-Overriding-Bind-or-Unbind</a>
   * documentation.
   */
  MainPageBMoreModelBuilder onUnbind(OnModelUnboundListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * Visibility state indicates how visible this model is in the relative window.
   *
   * @see VisibilityState
   */
  MainPageBMoreModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener);

  /**
   * Register a listener that will be called when this model's visibility changes. This can
   * be used to respond to views being fully visible on screen, or going off screen, etc.
   * <p>
   * Be aware that these callbacks are only triggered if the model is bound, but not necessarily
   * attached to a window (note: if your model is under a footer, it may never be attached to a
   * window).
   * <p>
   * To respond to a view actually scrolling off screen, a better callback to use is {@link
   * EpoxyModel#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}
   * <p>
   *
   * @see RecyclerView#addOnScrollListener(RecyclerView.OnScrollListener)
   */
  MainPageBMoreModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageBMoreModel_, MainPageBMoreModel.MainPageBMoreViewHolder> listener);

  /**
   * Add a lambda by value.
   */
  MainPageBMoreModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * Set an ID for this model
   */
  MainPageBMoreModelBuilder id(long id);

  /**
   * Set an ID for this model
   */
  MainPageBMoreModelBuilder id(long id1, long id2);

  /**
   * Set an ID for this model
   */
  MainPageBMoreModelBuilder id(CharSequence key);

  /**
   * Set an ID for this model
   */
  MainPageBMoreModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set an ID for this model
   */
  MainPageBMoreModelBuilder id(CharSequence key, long id);

  /**
   * Set an ID for this model
   */
  MainPageBMoreModelBuilder id(Number... ids);

  /**
   * Override the default layout resource for this model
   */
  MainPageBMoreModelBuilder layout(int layoutRes);

  /**
   * Set a custom span size callback for this model
   */
  MainPageBMoreModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
