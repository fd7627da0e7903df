/*
 * Builds the Intent that opens KSCJActivity and reads its four extras back inside it. Callers
 * launch the activity through the static startActivity or getIntent methods. The activity creates
 * an instance with itself, which reads its current Intent at once, and it calls onNewIntent to
 * switch to a later Intent's values. The getters return whatever the latest read found.
 */
package ai.fruit.driving.activities.lx.kscj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"SameParameterValue"})
public final class KSCJActivityStarter {
    private String subjectId;
    private int value;
    private ArrayList<String> ctIds;
    private ArrayList<KSCJBean> cwl;

    // A weak reference, so the activity can still be collected while this object refers to it.
    private WeakReference<KSCJActivity> mActivity;

    public KSCJActivityStarter(KSCJActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity context, String subjectId, int value, ArrayList<String> ctIds, ArrayList<KSCJBean> cwl) {
        context.startActivity(getIntent(context, subjectId, value, ctIds, cwl));
    }

    public static void startActivity(Fragment fragment, String subjectId, int value, ArrayList<String> ctIds, ArrayList<KSCJBean> cwl) {
        fragment.startActivity(getIntent(fragment.getContext(), subjectId, value, ctIds, cwl));
    }

    public static Intent getIntent(Context context, String subjectId, int value, ArrayList<String> ctIds, ArrayList<KSCJBean> cwl) {
        // The four keys must match those in initIntent; renaming one here without the other leaves
        // that value null, or 0 for value.
        Intent intent = new Intent(context, KSCJActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_VALUE", value);
        intent.putStringArrayListExtra("ARG_CT_IDS", ctIds);
        intent.putParcelableArrayListExtra("ARG_CWL", cwl);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        KSCJActivity activity = mActivity.get();
        // A new Intent is ignored once the activity is gone or finishing, and the old values stay
        // in place.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
        // If the extra is missing, value falls back to 0.
        value = intent.getIntExtra("ARG_VALUE", 0);
        ctIds = intent.getStringArrayListExtra("ARG_CT_IDS");
        // cwl is passed as a Parcelable list, so KSCJBean has to be Parcelable for this round trip
        // to work.
        cwl = intent.getParcelableArrayListExtra("ARG_CWL");
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getValue() {
        return value;
    }

    public ArrayList<String> getCtIds() {
        return ctIds;
    }

    public ArrayList<KSCJBean> getCwl() {
        return cwl;
    }
}
