/*
 * Passes a page index into LXPageFragment through its arguments Bundle under ARG_INDEX;
 * newInstance writes it and the constructor, given the fragment, reads it back, defaulting to 0.
 */
package ai.fruit.driving.activities.lx;

import android.os.Bundle;

public final class LXPageFragmentStarter {

    //
    // Fields
    //

    private int index;

    //
    // Constructors
    //

    public LXPageFragmentStarter(LXPageFragment fragment) {
        // Requires the arguments that newInstance sets.
        this.index = fragment.getArguments().getInt("ARG_INDEX", 0);
    }

    public static LXPageFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_INDEX", index);
        LXPageFragment fragment = new LXPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //
    // Getters
    //

    public int getIndex() {
        return index;
    }
}
