/*
 * Carries a banner type and a dimension ratio into a BannerFragment through its arguments Bundle.
 * newInstance writes both strings, and the constructor reads them back from a fragment built that
 * way.
 */
package ai.fruit.driving.activities.other;

import android.os.Bundle;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public final class BannerFragmentStarter {
    // Both keys are used for writing in newInstance and for reading in the constructor, so they
    // must stay identical for the values to round-trip.
    private static final String ARG_BANNER_TYPE = "ARG_BANNER_TYPE";
    private static final String ARG_DIMENSION_RATIO = "ARG_DIMENSION_RATIO";
    private String bannerType;
    private String dimensionRatio;

    // The fragment must already carry arguments, because a null from getArguments() would throw
    // here; a missing key just leaves that field null.
    public BannerFragmentStarter(final BannerFragment fragment) {
        final Bundle args = fragment.getArguments();
        this.bannerType = args.getString(ARG_BANNER_TYPE);
        this.dimensionRatio = args.getString(ARG_DIMENSION_RATIO);
    }

    public static BannerFragment newInstance(final String bannerType, final String dimensionRatio) {
        final Bundle args = new Bundle();
        args.putString(ARG_BANNER_TYPE, bannerType);
        args.putString(ARG_DIMENSION_RATIO, dimensionRatio);
        final BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getBannerType() {
        return this.bannerType;
    }

    public String getDimensionRatio() {
        return this.dimensionRatio;
    }
}
