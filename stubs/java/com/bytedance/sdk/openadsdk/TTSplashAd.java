package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the Pangle SDK's splash ad (see TTAdSdk); none is ever loaded. */
public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
