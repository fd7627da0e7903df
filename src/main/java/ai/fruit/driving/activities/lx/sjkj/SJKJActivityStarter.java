/*
 * Creates the Intent that launches SJKJActivity carrying subject, city and edition strings, and
 * holds those strings for the activity once it has started. Launchers use a static startActivity
 * overload or getIntent. The activity constructs this helper with itself, which reads the extras
 * at once. It passes later Intents to onNewIntent, which refreshes the fields and calls setIntent,
 * so getIntent and the getters stay in step.
 */
package ai.fruit.driving.activities.lx.sjkj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SJKJActivityStarter {
    /**
     * Held weakly so the activity can be collected; a null result means onNewIntent does nothing.
     */
    private WeakReference<SJKJActivity> mActivity;

    private String subjectId;
    private String cityId;
    private String editionId;

    /**
     * Call once the activity's launch intent is set, because construction reads the extras from it
     * immediately.
     */
    public SJKJActivityStarter(SJKJActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String subjectId, String cityId, String editionId) {
        activity.startActivity(getIntent(activity, subjectId, cityId, editionId));
    }

    /**
     * Requires an attached fragment, because fragment.getContext() supplies the Intent's context.
     */
    public static void startActivity(Fragment fragment, String subjectId, String cityId, String editionId) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, cityId, editionId));
    }

    /**
     * The three keys written here are the same literals initIntent reads back; renaming one side
     * breaks the other.
     */
    public static Intent getIntent(Context context, String subjectId, String cityId, String editionId) {
        Intent intent = new Intent(context, SJKJActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        final SJKJActivity activity = mActivity.get();
        // A collected or finishing activity skips both steps, so the old values stay and setIntent
        // is not called.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * Absent extras come back as null strings rather than failing.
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
