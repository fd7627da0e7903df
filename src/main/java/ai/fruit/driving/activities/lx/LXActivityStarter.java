/*
 * Carries a subject id, a city id and an LxTypeBean into LXActivity through Intent extras, and
 * reads them back. getIntent puts the two Strings and the bean under ARG_ keys, and the
 * startActivity overloads launch it from an Activity or a Fragment. An instance made by LXActivity
 * with itself reads the extras at construction and again in onNewIntent when the activity is
 * relaunched. Missing extras read as null, so callers of the getters must handle null.
 */
package ai.fruit.driving.activities.lx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class LXActivityStarter {

    //
    // Fields
    //

    private String subjectId;

    private String cityId;

    /**
     * Read with getParcelableExtra, so LxTypeBean travels as a Parcelable and is rebuilt as a new
     * object, not shared with the sender.
     */
    private LxTypeBean typeInfo;

    //
    // Ref
    //

    private WeakReference<LXActivity> mActivity;

    //
    // Constructors
    //

    public LXActivityStarter(LXActivity activity) {
        // A weak reference keeps this helper from holding the activity alive; onNewIntent checks
        // whether it has been cleared.
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    //
    // "Starters" (start new activity/service methods)
    //

    public static void startActivity(Activity activity, String subjectId, String cityId, LxTypeBean typeInfo) {
        activity.startActivity(getIntent(activity, subjectId, cityId, typeInfo));
    }

    public static void startActivity(Fragment fragment, String subjectId, String cityId, LxTypeBean typeInfo) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, cityId, typeInfo));
    }

    public static Intent getIntent(Context context, String subjectId, String cityId, LxTypeBean typeInfo) {
        Intent intent = new Intent(context, LXActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_TYPE_INFO", typeInfo);
        return intent;
    }

    //
    // Restart methods (restart results in onNewIntent and current Intent updated)
    //

    public void onNewIntent(Intent intent) {
        LXActivity activity = mActivity.get();
        // When the activity is gone or finishing, the old values are kept and the new Intent is
        // ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The fields are updated before setIntent, so the getters match what getIntent() returns
        // afterwards.
        initIntent(intent);
        activity.setIntent(intent);
    }

    //
    // Instance fields init
    //

    private void initIntent(Intent intent) {
        this.subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
        this.cityId = intent.getStringExtra("ARG_CITY_ID");
        this.typeInfo = intent.getParcelableExtra("ARG_TYPE_INFO");
    }

    //
    // Getters
    //

    public String getSubjectId() {
        return subjectId;
    }

    public String getCityId() {
        return cityId;
    }

    public LxTypeBean getTypeInfo() {
        return typeInfo;
    }
}
