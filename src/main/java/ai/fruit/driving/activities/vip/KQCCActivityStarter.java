/*
 * Hands a subject id to KQCCActivity. Static helpers build and start an Intent carrying the id,
 * and the activity keeps an instance that reads it from its launch intent. When the activity
 * receives a new intent it calls onNewIntent, which updates the cached id and then makes that
 * intent the activity's current one, so getSubjectId and getIntent stay in step.
 */
package ai.fruit.driving.activities.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class KQCCActivityStarter {

    private WeakReference<KQCCActivity> mActivity;

    // Intent Fields
    private String subjectId;

    public KQCCActivityStarter(KQCCActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    // Starting Methods

    public static void startActivity(Activity activity, String subjectId) {
        activity.startActivity(getIntent(activity, subjectId));
    }

    public static void startActivity(Fragment fragment, String subjectId) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId));
    }

    public static Intent getIntent(Context context, String subjectId) {
        Intent intent = new Intent(context, KQCCActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        KQCCActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;
        initIntent(intent);
        activity.setIntent(intent);
    }

    // Intent Getters

    private void initIntent(Intent intent) {
        // Null if the starting code omitted the extra.
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
    }

    public String getSubjectId() {
        return subjectId;
    }
}
