package ai.fruit.driving.activities.main;

import ai.fruit.driving.data.remote.mode.BasicsVideoBean;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Builder interface to ease constructing {@link MainPageBListModel_}
 */
public interface MainPageBListModelBuilder {
  /**
   * Add a list of [BasicsVideoBean] by value.
   */
  MainPageBListModelBuilder list(List<BasicsVideoBean> list);

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: If you set a bind/unbind listener or use a method like {@link #shouldSaveViewState()} your
   * models may be immutable and reused from cache, meaning these callbacks will not be called
   * every time, and you should not rely on state in your View (such as view properties like
   * scroll position) being reset. See the <a href="https://github.com/airbnb/epoxy/wiki/Avoid-Overriding-Bind-or-Unbind">Avoid-Overriding-Bind-or-Unbind</a>
   * documentation.
   */
  MainPageBListModelBuilder onBind(OnModelBoundListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: If you set a bind/unbind listener or use a method like {@link #shouldSaveViewState()} your
   * models may be immutable and reused from cache, meaning these callbacks will not be called
   * every time, and you should not rely on state in your View (such as view properties like
   * scroll position) being reset. See the <a href="https://github.com/airbnb/epoxy/wiki/Avoid-Overriding-Bind-or-Unbind">Avoid-Overriding-Bind-or-Unbind</a>
   * documentation.
   */
  MainPageBListModelBuilder onUnbind(OnModelUnboundListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * Visibility state indicates how visible this model is in the relative window.
   *
   * @see VisibilityState
   */
  MainPageBListModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener);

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
  MainPageBListModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener);

  /**
   * Add a lambda by value.
   */
  MainPageBListModelBuilder clickItemListener(
      Function1<? super BasicsVideoBean, Unit> clickItemListener);

  /**
   * Set an ID for this model
   */
  MainPageBListModelBuilder id(long id);

  /**
   * Set an ID for this model
   */
  MainPageBListModelBuilder id(long id1, long id2);

  /**
   * Set an ID for this model
   */
  MainPageBListModelBuilder id(CharSequence key);

  /**
   * Set an ID for this model
   */
  MainPageBListModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set an ID for this model
   */
  MainPageBListModelBuilder id(CharSequence key, long id);

  /**
   * Set an ID for this model
   */
  MainPageBListModelBuilder id(Number... ids);

  /**
   * Override the default layout resource for this model
   */
  MainPageBListModelBuilder layout(int layoutRes);

  /**
   * Set a custom span size callback for this model
   */
  MainPageBListModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
