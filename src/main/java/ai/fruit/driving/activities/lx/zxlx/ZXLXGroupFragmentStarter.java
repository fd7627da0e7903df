/*
 * Creates ZXLXGroupFragment with an int index in its arguments Bundle and reads that index back
 * from the fragment.
 */
package ai.fruit.driving.activities.lx.zxlx;

import android.os.Bundle;

public final class ZXLXGroupFragmentStarter {
    private int index;

    public ZXLXGroupFragmentStarter(ZXLXGroupFragment fragment) {
        Bundle arguments = fragment.getArguments();

        // getArguments must not be null here, so the fragment needs arguments as set by
        // newInstance; a missing key gives 0.
        index = arguments.getInt("ARG_INDEX", 0);
    }

    public static ZXLXGroupFragment newInstance(int index) {
        Bundle args = new Bundle();

        args.putInt("ARG_INDEX", index);

        ZXLXGroupFragment fragment = new ZXLXGroupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public int getIndex() {
        return index;
    }
}
