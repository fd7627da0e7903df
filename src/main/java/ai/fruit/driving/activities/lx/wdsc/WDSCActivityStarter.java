/*
 * Launches WDSCActivity with subject, city and edition ids stored as Intent extras, then reads
 * them back inside the activity. The static startActivity overloads take an Activity or a Fragment
 * and delegate to getIntent. Constructing the helper from the activity copies the extras into
 * fields. onNewIntent repeats that copy and replaces the activity's intent, so later reads from
 * either source agree.
 */
package ai.fruit.driving.activities.lx.wdsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class WDSCActivityStarter {
    /**
     * Weak so that holding this helper does not pin the activity in memory.
     */
    private WeakReference<WDSCActivity> mActivity;

    private String subjectId;

    private String cityId;

    private String editionId;

    public WDSCActivityStarter(WDSCActivity activity) {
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
        Intent intent = new Intent(context, WDSCActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final WDSCActivity activity = mActivity.get();
        // Skipped when the activity is gone or finishing; nothing is updated then.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        activity.setIntent(intent);
    }

    /**
     * The keys here must match those in getIntent, or the getters will return null.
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
