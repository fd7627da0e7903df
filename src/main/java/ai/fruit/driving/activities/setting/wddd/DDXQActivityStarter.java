/*
 * Passes an order id to DDXQActivity through an Intent extra and gives the activity a getter for
 * it. getIntent writes the id under one key and initIntent reads it under the same key: first from
 * the launch intent in the constructor, then from each intent passed to onNewIntent while the
 * activity is alive.
 */
package ai.fruit.driving.activities.setting.wddd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class DDXQActivityStarter {

    private WeakReference<DDXQActivity> mActivity;

    // Intent Fields
    private String orderId;

    public DDXQActivityStarter(DDXQActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    // Starting Methods

    public static void startActivity(Activity activity, String orderId) {
        activity.startActivity(getIntent(activity, orderId));
    }

    public static void startActivity(Fragment fragment, String orderId) {
        fragment.startActivity(getIntent(fragment.getContext(), orderId));
    }

    public static Intent getIntent(Context context, String orderId) {
        Intent intent = new Intent(context, DDXQActivity.class);
        intent.putExtra("ARG_ORDER_ID", orderId);
        return intent;
    }

    /**
     * Does nothing once the weak reference is cleared or the activity is finishing, so a late
     * intent does not change its state.
     */
    public void onNewIntent(Intent intent) {
        DDXQActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;
        initIntent(intent);
        activity.setIntent(intent);
    }

    // Intent Getters

    private void initIntent(Intent intent) {
        orderId = intent.getStringExtra("ARG_ORDER_ID");
    }

    public String getOrderId() {
        return orderId;
    }
}
