/*
 * Builds the Intent for TBInfoActivity from a subject string, a TBBean and a selected index, and
 * decodes them again inside the activity. Launching goes through the static startActivity
 * overloads or getIntent. The activity constructs this helper with itself to read its launch
 * extras. It forwards onNewIntent so that the three fields and the activity's intent switch
 * together to a newly delivered Intent.
 */
package ai.fruit.driving.activities.lx.tblx;

import ai.fruit.driving.data.remote.mode.TBBean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class TBInfoActivityStarter {
    /**
     * Weak so the helper never keeps the activity alive; onNewIntent returns early if it is gone.
     */
    private WeakReference<TBInfoActivity> mActivity;

    private String subjectId;
    private TBBean info;
    private int selectedIndex;

    /**
     * Reads the extras at once, so it needs the activity's launch intent to be set already.
     */
    public TBInfoActivityStarter(TBInfoActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String subjectId, TBBean info, int selectedIndex) {
        activity.startActivity(getIntent(activity, subjectId, info, selectedIndex));
    }

    /**
     * The fragment must be attached, since its context constructs the Intent.
     */
    public static void startActivity(Fragment fragment, String subjectId, TBBean info, int selectedIndex) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, info, selectedIndex));
    }

    /**
     * info goes in as an extra that initIntent reads back with getParcelableExtra, so the keys
     * here and there must match.
     */
    public static Intent getIntent(Context context, String subjectId, TBBean info, int selectedIndex) {
        Intent intent = new Intent(context, TBInfoActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_INFO", info);
        intent.putExtra("ARG_SELECTED_INDEX", selectedIndex);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        final TBInfoActivity activity = mActivity.get();
        // When the activity is collected or finishing, the Intent is dropped and the old subject,
        // info and index remain.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * A missing subject or info gives null; a missing index gives 0, so getSelectedIndex cannot
     * tell an absent index from index 0.
     */
    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
        info = intent.getParcelableExtra("ARG_INFO");
        selectedIndex = intent.getIntExtra("ARG_SELECTED_INDEX", 0);
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public TBBean getInfo() {
        return this.info;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }
}
