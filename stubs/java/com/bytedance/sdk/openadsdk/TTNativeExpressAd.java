package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** Stand-in for the Pangle SDK's express (banner) ad (see TTAdSdk); none is ever loaded. */
public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();

    void destroy();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
}
