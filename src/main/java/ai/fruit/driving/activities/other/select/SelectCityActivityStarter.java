/*
 * Opens SelectCityActivity for a result and carries the chosen DictCityBean back to the caller.
 * Callers launch it through the static methods and read the answer in their result callback with
 * getResultCity. Inside the activity, an instance holding it weakly writes the result or swaps its
 * intent. Both sides depend on the "RESULT_CITY" extra key and REQUEST_CODE staying the same.
 */
package ai.fruit.driving.activities.other.select;

import ai.fruit.driving.data.remote.mode.DictCityBean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * <pre>
 *     desc  : 选择城市
 * </pre>
 */
public final class SelectCityActivityStarter {

    /**
     * The caller matches this code in its result callback; it differs from
     * SelectCityNewActivityStarter's 0x3F0, so results from the two pickers can be told apart.
     */
    public static final int REQUEST_CODE = 0x3EF;

    /**
     * Held weakly so the starter does not keep a destroyed activity alive.
     */
    private WeakReference<SelectCityActivity> mActivity;

    public SelectCityActivityStarter(SelectCityActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static void startActivityForResult(final Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
    }

    public static void startActivityForResult(final Fragment fragment) {
        // Uses the fragment's context, so call this while the fragment is attached.
        fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, SelectCityActivity.class);
    }

    public void setResult(final DictCityBean city) {
        final SelectCityActivity activity = mActivity.get();
        // Nothing is set when the activity is already collected or finishing, so the caller then
        // gets no city.
        if (null != activity && !activity.isFinishing()) {
            final Intent intent = new Intent();
            intent.putExtra("RESULT_CITY", city);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    public void setResult(final DictCityBean city, final int resultCode) {
        final SelectCityActivity activity = mActivity.get();
        if (null != activity && !activity.isFinishing()) {
            final Intent intent = new Intent();
            intent.putExtra("RESULT_CITY", city);
            activity.setResult(resultCode, intent);
        }
    }

    /**
     * data must be non-null or this throws NullPointerException; it returns null when the extra is
     * absent.
     */
    public static DictCityBean getResultCity(final Intent data) {
        return data.getParcelableExtra("RESULT_CITY");
    }

    public void onNewIntent(final Intent intent) {
        final SelectCityActivity activity = mActivity.get();
        if (null != activity && !activity.isFinishing()) {
            activity.setIntent(intent);
        }
    }

    private void initIntent(final Intent intent) {

    }

}
