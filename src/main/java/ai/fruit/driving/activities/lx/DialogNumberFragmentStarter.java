/*
 * Passes one int, the selected item, into DialogNumberFragment through its arguments Bundle, and
 * holds the callback used to move pages. newInstance stores it under ARG_SELECTED, and the
 * constructor, given the fragment, reads it back with 0 as the default. The callback is set either
 * directly or from a Context that must implement DialogNumberFragmentCallback.
 */
package ai.fruit.driving.activities.lx;

import android.content.Context;
import android.os.Bundle;

public final class DialogNumberFragmentStarter {

    //
    // Fields
    //

    private int selected;

    //
    // Callback
    //

    private DialogNumberFragmentCallback mCallback;

    //
    // Constructors
    //

    public DialogNumberFragmentStarter(DialogNumberFragment fragment) {
        // The fragment must already have arguments, as newInstance sets them; otherwise
        // getArguments() is null and this throws.
        this.selected = fragment.getArguments().getInt("ARG_SELECTED", 0);
    }

    public static DialogNumberFragment newInstance(int selected) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_SELECTED", selected);
        DialogNumberFragment fragment = new DialogNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //
    // Getters
    //

    public int getSelected() {
        return selected;
    }

    //
    // Callback
    //

    public DialogNumberFragmentCallback getCallback() {
        // Returns null until one of the setCallback overloads has run.
        return mCallback;
    }

    /**
     * Sets the callback directly instead of taking it from a context.
     */
    public void setCallback(DialogNumberFragmentCallback callback) {
        mCallback = callback;
    }

    public void setCallback(Context context) {
        // A context that lacks the interface fails at once with ClassCastException instead of
        // leaving mCallback null.
        if (!(context instanceof DialogNumberFragmentCallback)) {
            throw new ClassCastException(context.toString()
                    + " must be implemented "
                    + "DialogNumberFragmentStarter.DialogNumberFragmentCallback");
        }
        mCallback = (DialogNumberFragmentCallback) context;
    }

    /**
     * Callback to move to the chosen page.
     */
    public interface DialogNumberFragmentCallback {
        void pageMoveTo(int position);
    }
}
