/*
 * Hands subject, city and edition ids to ZXLXNewActivity through Intent extras. getIntent writes
 * them under fixed keys, and the two startActivity overloads launch from an Activity or a
 * Fragment. The activity creates this helper, which reads the extras from the launching intent.
 * onNewIntent repeats the read for a later intent and sets that intent on the activity, so all
 * later reads agree.
 */
package ai.fruit.driving.activities.lx.zxlx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZXLXNewActivityStarter {
    /**
     * Weak reference, so the helper does not keep a finished activity in memory.
     */
    private WeakReference<ZXLXNewActivity> mActivity;

    private String subjectId;

    private String cityId;

    private String editionId;

    public ZXLXNewActivityStarter(ZXLXNewActivity activity) {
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
        Intent intent = new Intent(context, ZXLXNewActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final ZXLXNewActivity activity = mActivity.get();
        // A gone or finishing activity keeps its earlier ids.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        activity.setIntent(intent);
    }

    /**
     * Must use the same keys as getIntent; missing extras read as null.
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
