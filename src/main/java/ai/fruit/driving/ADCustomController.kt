/*
 * Answers each ad SDK permission query shown here with the one privacy-consent flag, so they are
 * all allowed or all refused together.
 */
package ai.fruit.driving

import com.bytedance.sdk.openadsdk.TTCustomController

class ADCustomController(private val agreePrivacy: Boolean) : TTCustomController() {

    override fun isCanUseLocation(): Boolean = agreePrivacy

    override fun alist(): Boolean = agreePrivacy

    override fun isCanUsePhoneState(): Boolean = agreePrivacy

    override fun isCanUseWifiState(): Boolean = agreePrivacy

    override fun isCanUseWriteExternal(): Boolean = agreePrivacy
}
