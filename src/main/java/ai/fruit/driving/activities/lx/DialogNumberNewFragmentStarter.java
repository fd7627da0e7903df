/*
 * Passes one int, the selected item, into DialogNumberNewFragment through its arguments Bundle
 * under ARG_SELECTED, and keeps the page-move callback. newInstance writes the value and the
 * constructor, given the fragment, reads it back, with 0 when the key is absent. The callback
 * comes from setCallback, either directly or from a Context that must implement
 * DialogNumberNewFragmentCallback.
 */
package ai.fruit.driving.activities.lx;

import android.content.Context;
import android.os.Bundle;

public final class DialogNumberNewFragmentStarter {

    //
    // Fields
    //

    private int selected;

    //
    // Callback
    //

    private DialogNumberNewFragmentCallback mCallback;

    //
    // Constructors
    //

    public DialogNumberNewFragmentStarter(DialogNumberNewFragment fragment) {
        // The arguments must be set, as newInstance does, or getArguments() is null and this
        // throws.
        this.selected = fragment.getArguments().getInt("ARG_SELECTED", 0);
    }

    public static DialogNumberNewFragment newInstance(int selected) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_SELECTED", selected);
        DialogNumberNewFragment fragment = new DialogNumberNewFragment();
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

    public DialogNumberNewFragmentCallback getCallback() {
        // Stays null until a setCallback overload is called.
        return mCallback;
    }

    /**
     * Sets the callback directly instead of taking it from a context.
     */
    public void setCallback(DialogNumberNewFragmentCallback callback) {
        mCallback = callback;
    }

    public void setCallback(Context context) {
        // The check fails fast with ClassCastException when the context does not implement the
        // callback.
        if (!(context instanceof DialogNumberNewFragmentCallback)) {
            throw new ClassCastException(context.toString()
                    + " must be implemented "
                    + "DialogNumberNewFragmentStarter.DialogNumberNewFragmentCallback");
        }
        mCallback = (DialogNumberNewFragmentCallback) context;
    }

    /**
     * Callback to move to the chosen page.
     */
    public interface DialogNumberNewFragmentCallback {
        void pageMoveTo(int position);
    }
}
