/*
 * Builds the Intent that opens MNKSActivity with subject, city and edition string extras, and
 * reads them back for the running activity. Callers launch it through either static startActivity
 * method or take the Intent from getIntent. The activity makes one instance with itself, which
 * copies the extras into the fields. It then forwards each onNewIntent, so that the fields and the
 * activity's own intent follow a newly delivered Intent.
 */
package ai.fruit.driving.activities.lx.mnks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class MNKSActivityStarter {
    /**
     * A weak reference, so this helper does not keep a destroyed activity alive; onNewIntent
     * checks it before use.
     */
    private WeakReference<MNKSActivity> mActivity;

    private String subjectId;
    private String cityId;
    private String editionId;

    /**
     * Must run after the activity has its launch intent, because the fields are filled from
     * getIntent here.
     */
    public MNKSActivityStarter(MNKSActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String subjectId, String cityId, String editionId) {
        activity.startActivity(getIntent(activity, subjectId, cityId, editionId));
    }

    /**
     * The fragment must be attached, since its context is what the Intent is built from.
     */
    public static void startActivity(Fragment fragment, String subjectId, String cityId, String editionId) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, cityId, editionId));
    }

    /**
     * These extra keys must match the ones initIntent reads, or the activity gets null values.
     */
    public static Intent getIntent(Context context, String subjectId, String cityId, String editionId) {
        Intent intent = new Intent(context, MNKSActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        final MNKSActivity activity = mActivity.get();
        // If the activity is gone or finishing, the new Intent is dropped, and the fields keep
        // their earlier values.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * getStringExtra gives null for any key the Intent lacks, so each getter may return null.
     */
    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
        cityId = intent.getStringExtra("ARG_CITY_ID");
        editionId = intent.getStringExtra("ARG_EDITION_ID");
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getEditionId() {
        return this.editionId;
    }
}
