/*
 * Builds the Intent for TBListActivity with a subject string and a TBBean, and unpacks both inside
 * the activity. Starting uses the static startActivity overloads or getIntent. The activity
 * creates this helper with itself, and the extras are read at construction. Forwarding onNewIntent
 * reloads both fields and makes the new Intent the activity's own.
 */
package ai.fruit.driving.activities.lx.tblx;

import ai.fruit.driving.data.remote.mode.TBBean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class TBListActivityStarter {
    /**
     * Held weakly so the helper does not extend the activity's life; a cleared reference turns
     * onNewIntent into a no-op.
     */
    private WeakReference<TBListActivity> mActivity;

    private String subjectId;
    private TBBean info;

    /**
     * The extras come from activity.getIntent() here, so construct it only after the launch intent
     * is set.
     */
    public TBListActivityStarter(TBListActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String subjectId, TBBean info) {
        activity.startActivity(getIntent(activity, subjectId, info));
    }

    /**
     * The fragment must be attached, since its context builds the Intent.
     */
    public static void startActivity(Fragment fragment, String subjectId, TBBean info) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, info));
    }

    /**
     * info is read back with getParcelableExtra under the same key, so both literals must change
     * together.
     */
    public static Intent getIntent(Context context, String subjectId, TBBean info) {
        Intent intent = new Intent(context, TBListActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_INFO", info);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        final TBListActivity activity = mActivity.get();
        // Skipped for a collected or finishing activity, which keeps the earlier subject and info.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * Either field is null when its extra is absent.
     */
    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
        info = intent.getParcelableExtra("ARG_INFO");
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public TBBean getInfo() {
        return this.info;
    }
}
