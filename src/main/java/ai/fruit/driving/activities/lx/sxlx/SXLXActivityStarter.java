/*
 * Packs subject, city and edition strings into an Intent for SXLXActivity and exposes them to that
 * activity after launch. Starting goes through the static startActivity overloads or getIntent.
 * The activity builds one instance around itself, which loads the extras from its current intent.
 * When it forwards onNewIntent, the fields are reloaded and the activity's intent is replaced in
 * the same step.
 */
package ai.fruit.driving.activities.lx.sxlx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SXLXActivityStarter {
    /**
     * Weak so a finished activity is not retained by this helper; it is checked again before each
     * refresh.
     */
    private WeakReference<SXLXActivity> mActivity;

    private String subjectId;
    private String cityId;
    private String editionId;

    /**
     * The fields are read from activity.getIntent() right away, so create this after the launch
     * intent exists.
     */
    public SXLXActivityStarter(SXLXActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String subjectId, String cityId, String editionId) {
        activity.startActivity(getIntent(activity, subjectId, cityId, editionId));
    }

    /**
     * Only valid while the fragment is attached, because the Intent is built from its context.
     */
    public static void startActivity(Fragment fragment, String subjectId, String cityId, String editionId) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, cityId, editionId));
    }

    /**
     * Keys here and in initIntent are matching literals; changing one without the other leaves the
     * activity with nulls.
     */
    public static Intent getIntent(Context context, String subjectId, String cityId, String editionId) {
        Intent intent = new Intent(context, SXLXActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        final SXLXActivity activity = mActivity.get();
        // The new Intent is ignored when the activity is gone or finishing, so the fields and
        // getIntent keep their prior values.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * A key missing from the Intent gives a null field.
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
