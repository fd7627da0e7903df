/*
 * Epoxy model for FlexboxCarousel. The view has no layout resource, so buildView creates it in
 * code with full width and wrapped height, and getDefaultLayout must never be reached. Models set
 * through models() are handed to the carousel on bind and cleared on unbind. equals and hashCode
 * compare that list, so the carousel is rebound only when its models change.
 */
package ai.fruit.driving.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * Epoxy model of FlexboxCarousel: the view is built in code and gets its models on bind.
 */
public class FlexboxCarouselModel_ extends EpoxyModel<FlexboxCarousel> implements GeneratedModel<FlexboxCarousel> {
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  public FlexboxCarousel buildView(ViewGroup parent) {
    FlexboxCarousel v = new FlexboxCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FlexboxCarousel object,
      final int position) {
  }

  @Override
  public void bind(final FlexboxCarousel object) {
    super.bind(object);
    object.setModels(models_List);
  }

  @Override
  public void handlePostBind(final FlexboxCarousel object, int position) {
  }

  @Override
  public void unbind(FlexboxCarousel object) {
    super.unbind(object);
    // Empties the carousel so a recycled view does not keep the previous row's models.
    object.clear();
  }

  /**
   * onMutation runs before the write so that a change made after the model joins a controller is
   * caught. The list is stored as given, not copied.
   */
  public FlexboxCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public FlexboxCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * 0 lets Epoxy give this view class its own view type, since there is no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FlexboxCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    FlexboxCarouselModel_ that = (FlexboxCarouselModel_) o;
    // Two null lists are equal; otherwise List.equals compares the models element by element.
    return models_List != null ? models_List.equals(that.models_List) : that.models_List == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }
}
