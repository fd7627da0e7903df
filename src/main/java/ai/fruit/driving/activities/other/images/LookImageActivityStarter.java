/*
 * Passes an image URL to LookImageActivity. The static helpers put it in an Intent extra and start
 * the activity from an Activity or a Fragment, and an instance built inside the activity reads the
 * URL back. When the activity receives a new Intent, onNewIntent replaces both the stored URL and
 * the activity's Intent.
 */
package ai.fruit.driving.activities.other.images;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

@SuppressWarnings("WeakerAccess")
public final class LookImageActivityStarter {
    private static final String ARG_URL = "ARG_URL";

    /**
     * Held weakly so this helper does not keep the activity in memory.
     */
    private WeakReference<LookImageActivity> mActivity;
    private String url;

    public LookImageActivityStarter(final LookImageActivity activity) {
        this.mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(final Activity context, final String url) {
        context.startActivity(getIntent(context, url));
    }

    public static void startActivity(final Fragment fragment, final String url) {
        fragment.startActivity(getIntent(fragment.getContext(), url));
    }

    public static Intent getIntent(final Context context, final String url) {
        final Intent intent = new Intent(context, LookImageActivity.class);
        intent.putExtra(ARG_URL, url);
        return intent;
    }

    public void onNewIntent(final Intent intent) {
        final LookImageActivity activity = mActivity.get();
        // If the activity has been collected or is finishing, the new Intent is ignored and the
        // old URL stays.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(final Intent intent) {
        // getStringExtra yields null when the extra is absent, so getUrl() can return null.
        this.url = intent.getStringExtra(ARG_URL);
    }

    public String getUrl() {
        return this.url;
    }
}
