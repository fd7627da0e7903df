/*
 * Passes three string arguments (subject, city and edition ids) to WDCTActivity as Intent extras.
 * The static methods build the Intent and start it from an Activity or a Fragment, using the same
 * keys that initIntent reads back. The activity creates an instance in its own setup, which loads
 * the extras at once. It then forwards each new intent through onNewIntent, so the getters and the
 * activity's getIntent both reflect the latest launch.
 */
package ai.fruit.driving.activities.lx.wdct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class WDCTActivityStarter {
    /**
     * A weak reference lets the activity be garbage collected even while this helper is still
     * referenced.
     */
    private WeakReference<WDCTActivity> mActivity;

    private String subjectId;

    private String cityId;

    private String editionId;

    public WDCTActivityStarter(WDCTActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity from, String subjectId, String cityId, String editionId) {
        from.startActivity(getIntent(from, subjectId, cityId, editionId));
    }

    public static void startActivity(Fragment from, String subjectId, String cityId, String editionId) {
        from.startActivity(getIntent(from.getContext(), subjectId, cityId, editionId));
    }

    public static Intent getIntent(Context context, String subjectId, String cityId, String editionId) {
        Intent intent = new Intent(context, WDCTActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final WDCTActivity activity = mActivity.get();
        // A dead or finishing activity ignores the new intent, and the old ids stay.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        activity.setIntent(intent);
    }

    /**
     * Each key must match the one written in getIntent; a missing extra becomes null, not an empty
     * string.
     */
    private void initIntent(Intent intent) {

        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");

        cityId = intent.getStringExtra("ARG_CITY_ID");

        editionId = intent.getStringExtra("ARG_EDITION_ID");
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getEditionId() {
        return editionId;
    }
}
