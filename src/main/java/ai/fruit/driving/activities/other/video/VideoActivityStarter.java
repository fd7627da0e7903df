/*
 * Builds the launch Intent for VideoActivity from a title, a video URL and an image URL, and reads
 * those three extras back for the running activity. Callers start the screen through the static
 * startActivity overloads or getIntent, which write the extras under fixed keys. VideoActivity
 * then creates an instance, whose constructor reads the activity's current intent, and reads the
 * values through the getters. The activity should forward its onNewIntent calls here so the cached
 * fields follow the latest intent.
 */
package ai.fruit.driving.activities.other.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class VideoActivityStarter {

    /**
     * Held weakly so this helper does not keep a destroyed activity in memory; onNewIntent does
     * nothing once it is cleared.
     */
    private WeakReference<VideoActivity> mActivity;

    // Intent Fields
    private String title;
    private String videoUrl;
    private String imageUrl;

    public VideoActivityStarter(VideoActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    // Starting Methods

    public static void startActivity(Activity activity, String title, String videoUrl, String imageUrl) {
        activity.startActivity(getIntent(activity, title, videoUrl, imageUrl));
    }

    public static void startActivity(Fragment fragment, String title, String videoUrl, String imageUrl) {
        fragment.startActivity(getIntent(fragment.getContext(), title, videoUrl, imageUrl));
    }

    public static Intent getIntent(Context context, String title, String videoUrl, String imageUrl) {
        Intent intent = new Intent(context, VideoActivity.class);
        // These keys must match the ones read in initIntent.
        intent.putExtra("ARG_TITLE", title);
        intent.putExtra("ARG_VIDEO_URL", videoUrl);
        intent.putExtra("ARG_IMAGE_URL", imageUrl);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        VideoActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;
        initIntent(intent);
        activity.setIntent(intent);
    }

    // Intent Getters

    private void initIntent(Intent intent) {
        title = intent.getStringExtra("ARG_TITLE");
        videoUrl = intent.getStringExtra("ARG_VIDEO_URL");
        imageUrl = intent.getStringExtra("ARG_IMAGE_URL");
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
