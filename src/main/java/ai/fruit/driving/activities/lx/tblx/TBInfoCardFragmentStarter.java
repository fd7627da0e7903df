/*
 * Puts an int index into a fragment's argument Bundle in newInstance, and reads it back in the
 * constructor.
 */
package ai.fruit.driving.activities.lx.tblx;

import android.os.Bundle;

public final class TBInfoCardFragmentStarter {
    private int index;

    public TBInfoCardFragmentStarter(TBInfoCardFragment fragment) {
        // The fragment must carry an arguments Bundle, as newInstance sets; a Bundle without the
        // key yields 0.
        index = fragment.getArguments().getInt("ARG_INDEX", 0);
    }

    public static TBInfoCardFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX", index);
        TBInfoCardFragment fragment = new TBInfoCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getIndex() {
        return this.index;
    }
}
