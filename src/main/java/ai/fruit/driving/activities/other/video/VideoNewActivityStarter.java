/*
 * Carries a subject id, a selected position and a list of BasicsVideoBean items into
 * VideoNewActivity, and exposes them back to it. The static methods pack the values into an
 * Intent, with the list as a parcelable array list, so the bean type has to be Parcelable. The
 * constructor, called by the activity, unpacks its launch intent, and onNewIntent repeats that for
 * an intent delivered to the running activity.
 */
package ai.fruit.driving.activities.other.video;

import ai.fruit.driving.data.remote.mode.BasicsVideoBean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class VideoNewActivityStarter {

    private WeakReference<VideoNewActivity> mActivity;

    // Intent Fields
    private String subjectId;
    /**
     * Read with a default of 0, so an intent without this extra selects the first position.
     */
    private int selectIndex;
    private ArrayList<BasicsVideoBean> videos;

    public VideoNewActivityStarter(VideoNewActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    // Starting Methods

    public static void startActivity(Activity activity, String subjectId, int selectIndex, ArrayList<BasicsVideoBean> videos) {
        activity.startActivity(getIntent(activity, subjectId, selectIndex, videos));
    }

    public static void startActivity(Fragment fragment, String subjectId, int selectIndex, ArrayList<BasicsVideoBean> videos) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, selectIndex, videos));
    }

    public static Intent getIntent(Context context, String subjectId, int selectIndex, ArrayList<BasicsVideoBean> videos) {
        Intent intent = new Intent(context, VideoNewActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_SELECT_INDEX", selectIndex);
        intent.putParcelableArrayListExtra("ARG_VIDEOS", videos);
        return intent;
    }

    /**
     * Refreshes the cached fields before replacing the activity's intent, so the getters and a
     * later getIntent call agree.
     */
    public void onNewIntent(Intent intent) {
        VideoNewActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;
        initIntent(intent);
        activity.setIntent(intent);
    }

    // Intent Getters

    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
        selectIndex = intent.getIntExtra("ARG_SELECT_INDEX", 0);
        // Returns null when no list was put under this key, so getVideos can return null and
        // callers should check it before indexing with getSelectIndex.
        videos = intent.getParcelableArrayListExtra("ARG_VIDEOS");
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public ArrayList<BasicsVideoBean> getVideos() {
        return videos;
    }
}
