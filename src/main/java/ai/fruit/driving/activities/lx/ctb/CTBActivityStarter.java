/*
 * Builds and reads the launch Intent for CTBActivity, carrying a subject id string under
 * "ARG_SUBJECT_ID" and a ctb flag under "ARG_CTB". The static methods build that Intent and start
 * the activity from either an Activity or a Fragment. An instance, made by the activity itself,
 * reads those extras when constructed and again in onNewIntent, so the getters reflect the latest
 * Intent delivered.
 */
package ai.fruit.driving.activities.lx.ctb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class CTBActivityStarter {

  /**
   * Held weakly so the starter does not keep a destroyed activity alive; onNewIntent does nothing
   * once the reference is cleared.
   */
  private WeakReference<CTBActivity> mActivity;

  private boolean ctb;
  private String subjectId;

  public CTBActivityStarter(CTBActivity activity) {
    mActivity = new WeakReference<>(activity);
    initIntent(activity.getIntent());
  }

  public static void startActivity(Activity activity,
      String subjectId,
      boolean ctb) {
    activity.startActivity(getIntent(activity, subjectId, ctb));
  }

  public static void startActivity(Fragment fragment,
      String subjectId,
      boolean ctb) {
    fragment.startActivity(getIntent(fragment.getContext(), subjectId, ctb));
  }

  public static Intent getIntent(Context context,
      String subjectId,
      boolean ctb) {
    Intent intent = new Intent(context, CTBActivity.class);
    intent.putExtra("ARG_SUBJECT_ID", subjectId);
    intent.putExtra("ARG_CTB", ctb);
    return intent;
  }

  /**
   * A new Intent is applied only while the activity still exists and is not finishing; it
   * refreshes the fields and replaces the activity's own Intent so later getIntent calls see the
   * same extras.
   */
  public void onNewIntent(Intent intent) {
    CTBActivity activity = mActivity.get();
    if (activity != null && !activity.isFinishing()) {
      initIntent(intent);
      activity.setIntent(intent);
    }
  }

  private void initIntent(Intent intent) {
    subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
    // A missing flag reads as false, while a missing subject id leaves subjectId null.
    ctb = intent.getBooleanExtra("ARG_CTB", false);
  }

  public String getSubjectId() {
    return subjectId;
  }

  public boolean isCtb() {
    return ctb;
  }
}
