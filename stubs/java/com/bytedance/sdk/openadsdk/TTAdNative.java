package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Stand-in for the Pangle SDK's ad loader (see TTAdSdk and TTAdManager). */
public interface TTAdNative {

    /**
     * This stub declares only three loaders, while the Pangle SDK's TTAdNative also has others,
     * such as loadFullScreenVideoAd.
     */
    void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout);

    void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

    interface ErrorListener {
        void onError(int code, String message);
    }

    interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
