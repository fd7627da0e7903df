/*
 * Sends subject, city and edition ids to ZJLXActivity as Intent extras and exposes them there
 * through getters. getIntent writes the three extras under fixed keys. The two startActivity
 * overloads start the Intent from an Activity or a Fragment context. Inside the activity, the
 * constructor loads the extras from the launching intent, and onNewIntent reloads them from any
 * later intent and installs that intent on the activity.
 */
package ai.fruit.driving.activities.lx.zxlx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZJLXActivityStarter {
    /**
     * Weakly held so the activity can be freed even if this helper remains reachable.
     */
    private WeakReference<ZJLXActivity> mActivity;

    private String subjectId;

    private String cityId;

    private String editionId;

    public ZJLXActivityStarter(ZJLXActivity activity) {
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
        Intent intent = new Intent(context, ZJLXActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final ZJLXActivity activity = mActivity.get();
        // Nothing changes for a collected or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        activity.setIntent(intent);
    }

    /**
     * Keys match those in getIntent; an absent extra leaves its field null.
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
