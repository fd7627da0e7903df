/*
 * Creates the Intent that starts TBJQActivity with one subject string, and gives the activity that
 * string back. Launchers use a static startActivity overload or getIntent. The activity constructs
 * one instance around itself, which reads the extra. Forwarding onNewIntent re-reads it and
 * replaces the activity's intent.
 */
package ai.fruit.driving.activities.lx.tblx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class TBJQActivityStarter {
    /**
     * Weak so the activity can be collected; onNewIntent checks it first.
     */
    private WeakReference<TBJQActivity> mActivity;

    private String subjectId;

    /**
     * Reads the extra immediately, so the activity's launch intent must already be set.
     */
    public TBJQActivityStarter(TBJQActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String subjectId) {
        activity.startActivity(getIntent(activity, subjectId));
    }

    /**
     * Needs an attached fragment, because its context builds the Intent.
     */
    public static void startActivity(Fragment fragment, String subjectId) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId));
    }

    public static Intent getIntent(Context context, String subjectId) {
        Intent intent = new Intent(context, TBJQActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        final TBJQActivity activity = mActivity.get();
        // A gone or finishing activity causes the new Intent to be ignored, so the old subject
        // stays.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * A missing extra leaves subjectId null.
     */
    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
    }

    public String getSubjectId() {
        return this.subjectId;
    }
}
