/*
 * Epoxy model for a main-page row of two videos, A and B. Each setter calls onMutation before
 * writing, which lets Epoxy detect a change made after the model joined a controller, and each
 * returns the model itself for chaining. createNewHolder supplies the holder, and the pre- and
 * post-bind hooks do nothing. equals and hashCode decide when Epoxy's diff rebinds the row.
 */
package ai.fruit.driving.activities.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model for one row of two videos. nameA and the listeners are fields of the base class; nameB,
 * urlA and urlB reach it only through its getters and setters.
 */
public class MainPageBVideoModel_ extends MainPageBVideoModel
    implements GeneratedModel<MainPageBVideoModel.MainPageBVideoViewHolder>, MainPageBVideoModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MainPageBVideoModel.MainPageBVideoViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final MainPageBVideoModel.MainPageBVideoViewHolder object,
      int position) {
  }

  /**
   * Every setter follows the same order: onMutation first, then the write, then return this.
   */
  @Override
  public MainPageBVideoModel_ nameA(String nameA) {
    onMutation();
    this.nameA = nameA;
    return this;
  }

  @Override
  public MainPageBVideoModel_ nameB(String nameB) {
    onMutation();
    super.setNameB(nameB);
    return this;
  }

  @Override
  public MainPageBVideoModel_ urlA(String urlA) {
    onMutation();
    super.setUrlA(urlA);
    return this;
  }

  @Override
  public MainPageBVideoModel_ urlB(String urlB) {
    onMutation();
    super.setUrlB(urlB);
    return this;
  }

  @Override
  public MainPageBVideoModel_ clickAListener(Function0<Unit> clickAListener) {
    onMutation();
    this.clickAListener = clickAListener;
    return this;
  }

  @Override
  public MainPageBVideoModel_ clickBListener(Function0<Unit> clickBListener) {
    onMutation();
    this.clickBListener = clickBListener;
    return this;
  }

  /**
   * The base class turns the key into the model's id. This override only narrows the return type,
   * so chains keep the concrete MainPageBVideoModel_ type.
   */
  @Override
  public MainPageBVideoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected MainPageBVideoModel.MainPageBVideoViewHolder createNewHolder(ViewParent parent) {
    // Epoxy calls this each time it needs a new view for this model. The holder type is the base
    // class's nested MainPageBVideoViewHolder.
    return new MainPageBVideoModel.MainPageBVideoViewHolder();
  }

  /**
   * Names and urls are compared by value, the listeners only by whether they are set, so a fresh
   * lambda on each build does not rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MainPageBVideoModel_)) {
      return false;
    }
    // State tracked by the base model, such as the id, is compared before this class's own values.
    if (!super.equals(o)) {
      return false;
    }
    MainPageBVideoModel_ that = (MainPageBVideoModel_) o;
    if (nameA != null ? !nameA.equals(that.nameA) : that.nameA != null) {
      return false;
    }
    if (getNameB() != null ? !getNameB().equals(that.getNameB()) : that.getNameB() != null) {
      return false;
    }
    if (getUrlA() != null ? !getUrlA().equals(that.getUrlA()) : that.getUrlA() != null) {
      return false;
    }
    if (getUrlB() != null ? !getUrlB().equals(that.getUrlB()) : that.getUrlB() != null) {
      return false;
    }
    if ((clickAListener == null) != (that.clickAListener == null)) {
      return false;
    }
    if ((clickBListener == null) != (that.clickBListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals by folding each value in with the usual 31 multiplier. The listeners contribute
   * only 1 or 0, so two models that are equal under equals also hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (nameA != null ? nameA.hashCode() : 0);
    result = 31 * result + (getNameB() != null ? getNameB().hashCode() : 0);
    result = 31 * result + (getUrlA() != null ? getUrlA().hashCode() : 0);
    result = 31 * result + (getUrlB() != null ? getUrlB().hashCode() : 0);
    result = 31 * result + (clickAListener != null ? 1 : 0);
    result = 31 * result + (clickBListener != null ? 1 : 0);
    return result;
  }
}
