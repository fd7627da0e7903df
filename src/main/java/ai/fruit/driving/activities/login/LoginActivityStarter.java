/*
 * Carries two boolean launch options into LoginActivity through Intent extras and reads them back.
 * The static methods build an Intent with ARG_CAN_IGNORE and ARG_TO_MAIN and start it from an
 * Activity or a Fragment. An instance made by LoginActivity with itself reads both extras from the
 * activity's current Intent at construction and again in onNewIntent when the activity is
 * relaunched. The getters return the values from the last read, and a missing extra reads as
 * false.
 */
package ai.fruit.driving.activities.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class LoginActivityStarter {

    //
    // Fields
    //

    private boolean canIgnore;

    private boolean toMain;

    //
    // Ref
    //

    private WeakReference<LoginActivity> mActivity;

    //
    // Constructors
    //

    public LoginActivityStarter(LoginActivity activity) {
        // Holds the activity weakly, so this helper does not keep it reachable; onNewIntent checks
        // for a cleared reference.
        mActivity = new WeakReference<>(activity);
        // Reads the extras right away, so the getters are valid as soon as the constructor
        // returns.
        initIntent(activity.getIntent());
    }

    //
    // "Starters" (start new activity/service methods)
    //

    public static void startActivity(Activity activity, boolean canIgnore, boolean toMain) {
        activity.startActivity(getIntent(activity, canIgnore, toMain));
    }

    public static void startActivity(Fragment fragment, boolean canIgnore, boolean toMain) {
        fragment.startActivity(getIntent(fragment.getContext(), canIgnore, toMain));
    }

    public static Intent getIntent(Context context, boolean canIgnore, boolean toMain) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("ARG_CAN_IGNORE", canIgnore);
        intent.putExtra("ARG_TO_MAIN", toMain);
        return intent;
    }

    //
    // Restart methods (restart results in onNewIntent and current Intent updated)
    //

    public void onNewIntent(Intent intent) {
        LoginActivity activity = mActivity.get();
        // Nothing is updated once the activity is gone or finishing, so the fields keep their
        // previous values.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The fields are refreshed before setIntent, so the getters and a later getIntent() agree
        // on the new extras.
        initIntent(intent);
        activity.setIntent(intent);
    }

    //
    // Instance fields init
    //

    private void initIntent(Intent intent) {
        // Absent extras default to false; an Intent not built by getIntent gives canIgnore=false
        // and toMain=false.
        this.canIgnore = intent.getBooleanExtra("ARG_CAN_IGNORE", false);
        this.toMain = intent.getBooleanExtra("ARG_TO_MAIN", false);
    }

    //
    // Getters
    //

    public boolean isCanIgnore() {
        return canIgnore;
    }

    public boolean isToMain() {
        return toMain;
    }
}
