package ai.fruit.driving.activities.main;

import ai.fruit.driving.data.remote.mode.BasicsVideoBean;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class MainPageBListModel_ extends MainPageBListModel
    implements GeneratedModel<MainPageBListModel.MainPageBListViewHolder>,
        MainPageBListModelBuilder {
  /**
   * Only whether this listener is null takes part in equals and hashCode. Its identity does not.
   */
  private OnModelBoundListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * This model has nothing to prepare before binding, so the hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MainPageBListModel.MainPageBListViewHolder object, final int position) {
  }

  /**
   * Runs after the view is bound. The listener, if set, receives the position the adapter passed
   * in.
   */
  @Override
  public void handlePostBind(final MainPageBListModel.MainPageBListViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }


  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: If you set a bind/unbind listener or use a method like {@link #shouldSaveViewState()} your
   * models may be immutable and reused from cache, meaning these callbacks will not be called
   * every time, and you should not rely on state in your View (such as view properties like
   * scroll position) being reset. See the <a href="https://github.com/airbnb/epoxy/wiki/Avoid-Overriding-Bind-or-Unbind">Avoid-Overriding-Bind-or-Unbind</a>
   * documentation.
   */
  @Override
  public MainPageBListModel_ onBind(
      OnModelBoundListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener) {
    // onMutation runs before the field is written so Epoxy can check the model is still open to
    // change. Every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainPageBListModel.MainPageBListViewHolder object) {
    // The base class finishes unbinding before the listener fires, so the listener sees the holder
    // after unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: If you set a bind/unbind listener or use a method like {@link #shouldSaveViewState()} your
   * models may be immutable and reused from cache, meaning these callbacks will not be called
   * every time, and you should not rely on state in your View (such as view properties like
   * scroll position) being reset. See the <a href="https://github.com/airbnb/epoxy/wiki/Avoid-Overriding-Bind-or-Unbind">Avoid-Overriding-Bind-or-Unbind</a>
   * documentation.
   */
  @Override
  public MainPageBListModel_ onUnbind(
      OnModelUnboundListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MainPageBListModel.MainPageBListViewHolder object) {
    // Unlike unbind, the listener fires before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * Visibility state indicates how visible this model is in the relative window.
   *
   * @see VisibilityState
   */
  @Override
  public MainPageBListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final MainPageBListModel.MainPageBListViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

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
  @Override
  public MainPageBListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainPageBListModel_, MainPageBListModel.MainPageBListViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Keeps the caller's list reference as given. No copy is made, so later changes through that
   * reference reach this model.
   */
  @Override
  public MainPageBListModel_ list(List<BasicsVideoBean> list) {
    onMutation();
    this.list = list;
    return this;
  }

  public List<BasicsVideoBean> list() {
    return list;
  }

  @Override
  public MainPageBListModel_ clickItemListener(
      Function1<? super BasicsVideoBean, Unit> clickItemListener) {
    onMutation();
    this.clickItemListener = clickItemListener;
    return this;
  }

  public Function1<? super BasicsVideoBean, Unit> clickItemListener() {
    return clickItemListener;
  }

  /**
   * Each id overload delegates to the base class and returns this as MainPageBListModel_, so
   * chained builder calls keep the generated type.
   */
  @Override
  public MainPageBListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainPageBListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainPageBListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainPageBListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainPageBListModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MainPageBListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainPageBListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainPageBListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainPageBListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainPageBListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainPageBListModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used. Every holder starts empty.
   */
  @Override
  protected MainPageBListModel.MainPageBListViewHolder createNewHolder(ViewParent parent) {
    return new MainPageBListModel.MainPageBListViewHolder();
  }

  /**
   * Clears all generated listeners, the list and clickItemListener before the base reset, so a
   * reset model keeps no callbacks.
   */
  @Override
  public MainPageBListModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.list = null;
    this.clickItemListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MainPageBListModel_)) return false;
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) return false;
    MainPageBListModel_ that = (MainPageBListModel_) o;
    // Listeners are compared only by whether they are set. A model given a different non-null
    // listener equals the one it replaces, and diffing sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Uses List.equals, which compares elements in order through BasicsVideoBean.equals. A null
    // list equals only another null list.
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    // Only the presence of clickItemListener counts. Replacing one non-null lambda with another
    // leaves the models equal.
    if ((clickItemListener == null) != (that.clickItemListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only null-ness. Hashing the
    // listener objects would let equal models hash differently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null list adds 0. An empty list adds its List hashCode of 1, so null and empty lists do
    // not collide.
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (clickItemListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only list appears in the text. clickItemListener and the listeners are omitted.
   */
  @Override
  public String toString() {
    return "MainPageBListModel_{"
        + "list=" + list
        + "}"
        + super.toString();
  }
}
