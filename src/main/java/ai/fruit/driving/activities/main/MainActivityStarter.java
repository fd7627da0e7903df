/*
 * Builds the Intent that opens MainActivity with a subject id extra. On the activity side, it
 * reads that id back from the launching Intent and from any later Intent passed to onNewIntent.
 * The activity is held through a WeakReference so this helper does not keep it alive.
 */
package ai.fruit.driving.activities.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class MainActivityStarter {
    private WeakReference<MainActivity> mActivity;
    private String subjectId;

    public MainActivityStarter(MainActivity mActivity) {
        this.mActivity = new WeakReference<>(mActivity);

        Intent mIntent = mActivity.getIntent();
        initIntent(mIntent);
    }

    public static void startActivity(Activity mActivity, String subjectId) {
        Intent mIntent = getIntent(mActivity, subjectId);
        mActivity.startActivity(mIntent);
    }

    public static void startActivity(Fragment mFragment, String subjectId) {
        Intent mIntent = getIntent(mFragment.getContext(), subjectId);
        mFragment.startActivity(mIntent);
    }

    public static Intent getIntent(Context context, String subjectId) {
        Intent ret = new Intent(context, MainActivity.class);

        ret.putExtra("ARG_SUBJECT_ID", subjectId);
        return ret;
    }

    public void onNewIntent(Intent intent) {
        MainActivity activity = this.mActivity.get();
        // A new Intent is ignored once the activity is gone or finishing. Otherwise the id is
        // refreshed first, then the Intent is stored so later getIntent calls return it.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent mIntent) {
        subjectId = mIntent.getStringExtra("ARG_SUBJECT_ID");
    }

    public String getSubjectId() {
        return subjectId;
    }
}
