/*
 * Wraps a single subject id for KDLXActivity. getIntent stores it as an extra and the
 * startActivity overloads launch it. The activity builds this helper, which reads the id once at
 * creation and again for each intent passed to onNewIntent.
 */
package ai.fruit.driving.activities.lx.zxlx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class KDLXActivityStarter {
    /**
     * Weak so the helper never outlives the activity's lifetime.
     */
    private WeakReference<KDLXActivity> mActivity;

    private String subjectId;

    public KDLXActivityStarter(KDLXActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity from, String subjectId) {
        from.startActivity(getIntent(from, subjectId));
    }

    public static void startActivity(Fragment from, String subjectId) {
        from.startActivity(getIntent(from.getContext(), subjectId));
    }

    public static Intent getIntent(Context context, String subjectId) {
        Intent intent = new Intent(context, KDLXActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final KDLXActivity activity = mActivity.get();
        // Ignored for a collected or finishing activity, keeping the earlier id.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {

        // Null if the extra was not supplied.
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
    }

    public String getSubjectId() {
        return subjectId;
    }
}
