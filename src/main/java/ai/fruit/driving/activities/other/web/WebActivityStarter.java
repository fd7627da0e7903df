/*
 * Packs a URL and a title into an Intent for WebActivity and lets that activity read them back
 * through getters. Both startActivity overloads, for an Activity or a Fragment, go through
 * getIntent, so the extra keys are written in one place and read in one place. The activity
 * creates an instance to read its launch intent and passes later intents to onNewIntent.
 */
package ai.fruit.driving.activities.other.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class WebActivityStarter {

    private WeakReference<WebActivity> mActivity;

    // Intent Fields
    private String url;
    private String title;

    public WebActivityStarter(WebActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    // Starting Methods

    public static void startActivity(Activity activity, String url, String title) {
        activity.startActivity(getIntent(activity, url, title));
    }

    public static void startActivity(Fragment fragment, String url, String title) {
        fragment.startActivity(getIntent(fragment.getContext(), url, title));
    }

    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("ARG_URL", url);
        intent.putExtra("ARG_TITLE", title);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        WebActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;
        initIntent(intent);
        activity.setIntent(intent);
    }

    // Intent Getters

    private void initIntent(Intent intent) {
        // Keys here must match the ones written in getIntent; an absent extra leaves the field
        // null.
        url = intent.getStringExtra("ARG_URL");
        title = intent.getStringExtra("ARG_TITLE");
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
