/*
 * Carries a subject id and an edition id into WDCJActivity through Intent extras. The static
 * methods build the Intent and launch it from an Activity or a Fragment. The activity makes an
 * instance of this helper, which reads both extras into fields. Later intents go through
 * onNewIntent, so the getters always report the newest values.
 */
package ai.fruit.driving.activities.lx.wdcj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class WDCJActivityStarter {
    /**
     * Held weakly so this helper does not keep a destroyed activity alive.
     */
    private WeakReference<WDCJActivity> mActivity;

    private String subjectId;

    private String editionId;

    public WDCJActivityStarter(WDCJActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity from, String subjectId, String editionId) {
        from.startActivity(getIntent(from, subjectId, editionId));
    }

    public static void startActivity(Fragment from, String subjectId, String editionId) {
        from.startActivity(getIntent(from.getContext(), subjectId, editionId));
    }

    public static Intent getIntent(Context context, String subjectId, String editionId) {
        Intent intent = new Intent(context, WDCJActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_EDITION_ID", editionId);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final WDCJActivity activity = mActivity.get();
        // If the activity has been collected or is finishing, the fields keep their previous
        // values.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        // Setting the intent here keeps the activity's own getIntent in step with the fields just
        // read.
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {

        // getStringExtra returns null when the key is absent, so either getter can return null.
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");

        editionId = intent.getStringExtra("ARG_EDITION_ID");
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getEditionId() {
        return editionId;
    }
}
