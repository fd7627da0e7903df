/*
 * Model for a main-page title row that holds a title and a subtitle, with chainable setters that
 * each return this model so it can be configured in one expression. Four optional lifecycle
 * listeners sit in fields and are called from the bind, unbind and visibility hooks that the Epoxy
 * adapter invokes on the model. The setters for the texts and listeners call onMutation() before
 * they write. reset() clears every listener and both texts, then defers to the base reset. equals
 * and hashCode compare the texts by value but the listeners only by whether each is set, so the
 * two methods agree.
 */
package ai.fruit.driving.activities.main;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MainPageBTitleModel_ extends MainPageBTitleModel implements GeneratedModel<MainPageBTitleModel.MainPageBTitleViewHolder>, MainPageBTitleModelBuilder {
    /**
     * Set by onBind(...). Null means no callback, and it is also the value after reset().
     */
    private OnModelBoundListener<MainPageBTitleModel_, MainPageBTitleViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MainPageBTitleModel_, MainPageBTitleViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MainPageBTitleModel_, MainPageBTitleViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MainPageBTitleModel_, MainPageBTitleViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(MainPageBTitleViewHolder object, int position) {
        // Runs after the holder has been bound. The listener receives this model, the holder and
        // the adapter position that was passed in.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public MainPageBTitleModel_ onBind(OnModelBoundListener<MainPageBTitleModel_, MainPageBTitleViewHolder> listener) {
        // Runs before the field is written so the base model can check that the model may still
        // change. Every state setter in this class keeps the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Left empty, so nothing happens before the holder is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MainPageBTitleViewHolder object, final int position) {

    }

    @Override
    public void unbind(MainPageBTitleViewHolder object) {
        // The base unbind runs first, so the listener sees the holder after the base cleanup has
        // already happened.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MainPageBTitleModel_ onUnbind(OnModelUnboundListener<MainPageBTitleModel_, MainPageBTitleViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MainPageBTitleViewHolder object) {
        // The order here is the reverse of unbind: the listener hears of the new visibility state
        // before the base model handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MainPageBTitleModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainPageBTitleModel_, MainPageBTitleViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MainPageBTitleViewHolder object) {
        // Same listener-then-base order as the state callback. The two percentages and the two
        // pixel sizes are passed through unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MainPageBTitleModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MainPageBTitleModel_, MainPageBTitleViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MainPageBTitleModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public MainPageBTitleModel_ subTitle(String subTitle) {
        onMutation();
        // The subtitle is reached through the base class setter and getter, while the title is
        // written straight to its field. reset() clears both.
        super.setSubTitle(subTitle);
        return this;
    }

    public String subTitle() {
        return super.getSubTitle();
    }

    @Override
    public MainPageBTitleModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainPageBTitleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MainPageBTitleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MainPageBTitleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MainPageBTitleModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MainPageBTitleModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MainPageBTitleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MainPageBTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MainPageBTitleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MainPageBTitleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MainPageBTitleModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MainPageBTitleViewHolder createNewHolder(ViewParent parent) {
        return new MainPageBTitleViewHolder();
    }

    @Override
    public MainPageBTitleModel_ reset() {
        // Listeners and both texts go back to null before the base reset, so a reused model starts
        // with nothing carried over.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        super.setSubTitle(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MainPageBTitleModel_)) return false;
        // The base equality check runs first, and this class's fields are compared only if it
        // passes.
        if (!super.equals(o)) return false;
        MainPageBTitleModel_ that = (MainPageBTitleModel_) o;
        // A listener counts only by whether it is set. Two models with different non-null
        // listeners are equal here, but one with a listener and one without are not.
        if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        // Null-safe text comparison: two null titles are equal, while a null title and a non-null
        // one are not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and each text adds its hash or 0. For
        // example, with super.hashCode() of 1, only the bind listener set and both texts null, the
        // steps give 32, 992, 30752, 953312, 29552672 and finally 916132832.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the two texts, then the base description. The listeners are left out.
        return "MainPageBTitleModel_{" +
                "title=" + title +
                ", subTitle=" + getSubTitle() +
                "}" + super.toString();
    }
}
