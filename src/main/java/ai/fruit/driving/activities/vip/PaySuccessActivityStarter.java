/*
 * Carries a name and an amount into PaySuccessActivity as string extras and reads them back for
 * it. The amount travels as a String, so its formatting is kept exactly as the caller wrote it and
 * no number parsing happens here. Launch goes through getIntent, from an Activity or from a
 * Fragment's context. The activity builds an instance to read its own intent and routes later
 * intents through onNewIntent.
 */
package ai.fruit.driving.activities.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class PaySuccessActivityStarter {

    private WeakReference<PaySuccessActivity> mActivity;

    // Intent Fields
    private String name;
    private String money;

    public PaySuccessActivityStarter(PaySuccessActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    // Starting Methods

    public static void startActivity(Activity activity, String name, String money) {
        activity.startActivity(getIntent(activity, name, money));
    }

    public static void startActivity(Fragment fragment, String name, String money) {
        fragment.startActivity(getIntent(fragment.getContext(), name, money));
    }

    public static Intent getIntent(Context context, String name, String money) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("ARG_NAME", name);
        intent.putExtra("ARG_MONEY", money);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        PaySuccessActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) return;
        initIntent(intent);
        activity.setIntent(intent);
    }

    // Intent Getters

    private void initIntent(Intent intent) {
        name = intent.getStringExtra("ARG_NAME");
        // Each getter returns null when its extra was absent.
        money = intent.getStringExtra("ARG_MONEY");
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
