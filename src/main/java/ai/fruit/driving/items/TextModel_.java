/*
 * Adds typed, chainable setters and getters for TextModel's text, gravity, text color and click
 * listener, plus four optional lifecycle listeners that Epoxy calls through this class. Each
 * property and listener setter calls onMutation() before writing, so Epoxy can detect changes made
 * to a model after it has been handed over. Bind, unbind and visibility callbacks from Epoxy each
 * pass through here, invoke the matching stored listener if one is set, and reach TextModel either
 * before or after it. equals and hashCode decide whether Epoxy treats a model as changed: text,
 * gravity and color count by value, listeners only by whether they are set.
 */
package ai.fruit.driving.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TextModel_ extends TextModel implements GeneratedModel<TextModel.TextViewHolder>, TextModelBuilder {
    /**
     * Each of the four listener fields is null until its setter is called and again after reset();
     * null means the callback is skipped.
     */
    private OnModelBoundListener<TextModel_, TextModel.TextViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TextModel_, TextModel.TextViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TextModel_, TextModel.TextViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TextModel_, TextModel.TextViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing needs doing before binding; the method exists only to satisfy GeneratedModel.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TextViewHolder object, final int position) {
    }

    /**
     * Called after the holder is bound; passes this model, the holder and the adapter position to
     * the bound listener, if any.
     */
    @Override
    public void handlePostBind(final TextViewHolder object, int position) {
        OnModelBoundListener<TextModel_, TextModel.TextViewHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    public TextModel_ onBind(
            OnModelBoundListener<TextModel_, TextModel.TextViewHolder> listener) {
        // onMutation() runs before the field is written, so a model that may no longer change is
        // checked before anything is stored.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TextViewHolder object) {
        // TextModel's own unbind runs first, so the listener sees the holder after the base class
        // has finished with it.
        super.unbind(object);
        OnModelUnboundListener<TextModel_, TextModel.TextViewHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public TextModel_ onUnbind(
            OnModelUnboundListener<TextModel_, TextModel.TextViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final TextViewHolder object) {
        // Here the listener runs before TextModel's handling, the reverse of the order used in
        // unbind.
        OnModelVisibilityStateChangedListener<TextModel_, TextModel.TextViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TextModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextModel_, TextModel.TextViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth, final TextViewHolder object) {
        // All four visibility values are forwarded unchanged to the listener and then to
        // TextModel.
        OnModelVisibilityChangedListener<TextModel_, TextModel.TextViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TextModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TextModel_, TextModel.TextViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public TextModel_ text(String text) {
        onMutation();

        // Text is written straight to the inherited field, whereas gravity, color and click
        // listener go through TextModel's setters.
        super.text = text;
        return this;
    }

    /**
     * The no-argument overloads are getters that sit beside the chainable setters of the same
     * name.
     */
    public String text() {
        return super.text;
    }

    @Override
    public TextModel_ gravity(Integer gravity) {
        onMutation();

        super.setGravity(gravity);
        return this;
    }

    public Integer gravity() {
        return super.getGravity();
    }

    @Override
    public TextModel_ textColor(Integer textColor) {
        onMutation();

        super.setTextColor(textColor);
        return this;
    }

    public Integer textColor() {
        return super.getTextColor();
    }

    @Override
    public TextModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();

        super.setClickListener(clickListener);
        return this;
    }

    public Function0<Unit> clickListener() {
        return super.getClickListener();
    }


    /**
     * The id, layout, span and show/hide overrides delegate to EpoxyModel and only return this as
     * TextModel_, so a chain can continue with text(), gravity() and the other setters declared
     * here.
     */
    @Override
    public TextModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TextModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TextModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }


    @Override
    public TextModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TextModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TextModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * A fresh, empty TextViewHolder is returned for each new view; the parent is not used.
     */
    @Override
    protected TextViewHolder createNewHolder(ViewParent parent) {
        return new TextViewHolder();
    }


    /**
     * Clears every listener and property declared here before EpoxyModel's own reset, so the model
     * returns to the same state as a newly built one.
     */
    @Override
    public TextModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.text = null;
        super.setGravity(null);
        super.setTextColor(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    /**
     * Equality decides whether Epoxy sees a model as changed and rebinds it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextModel_)) {
            return false;
        }
        // EpoxyModel's fields, such as id and layout, must match before the fields declared here
        // are compared.
        if (!super.equals(o)) {
            return false;
        }
        TextModel_ that = (TextModel_) o;
        // Listeners count only by whether they are set, so replacing one listener with another
        // non-null one does not make two models differ.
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
        // Text, gravity and color are compared by value with null handling: two nulls are equal,
        // while null against 0 is not.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (getGravity() != null ? !getGravity().equals(that.getGravity()) : that.getGravity() != null) {
            return false;
        }
        if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
            return false;
        }
        // The click listener is also compared only by presence, so a new lambda on each build does
        // not count as a change.
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    /**
     * Uses the same fields and rules as equals, so equal models always hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A set listener adds 1 and a missing one adds 0; for example, a base hash of 5 with a
        // bound listener becomes 31 * 5 + 1 = 156.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);

        result = 31 * result + (getGravity() != null ? getGravity().hashCode() : 0);
        result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);

        return result;
    }

    /**
     * Listeners are left out, and EpoxyModel's own description is appended after the closing
     * brace.
     */
    @Override
    public String toString() {
        return "TextModel_{" +
                "text=" + text +
                ", gravity=" + getGravity() +
                ", textColor=" + getTextColor() +
                "}" + super.toString();
    }
}
