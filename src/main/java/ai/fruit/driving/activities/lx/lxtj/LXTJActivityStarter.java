/*
 * Builds the Intent that opens LXTJActivity with a subject id and an edition id, and reads both
 * back inside that activity. The activity creates an instance with itself, which reads its Intent
 * right away; onNewIntent rereads both values only while the activity is alive and not finishing.
 */
package ai.fruit.driving.activities.lx.lxtj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

@SuppressWarnings({"SameParameterValue"})
public final class LXTJActivityStarter {
    private String subjectId;
    private String editionId;

    // Held weakly, so this object does not keep the activity from being collected.
    private WeakReference<LXTJActivity> mActivity;

    public LXTJActivityStarter(LXTJActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity context, String subjectId, String editionId) {
        context.startActivity(getIntent(context, subjectId, editionId));
    }

    public static void startActivity(Fragment fragment, String subjectId, String editionId) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, editionId));
    }

    public static Intent getIntent(Context context, String subjectId, String editionId) {
        // Both keys must match those in initIntent, or the getters return null.
        Intent intent = new Intent(context, LXTJActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_EDITION_ID", editionId);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        LXTJActivity activity = mActivity.get();
        // The update is skipped if the activity has been collected or is finishing.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        // A missing extra leaves the field null.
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
