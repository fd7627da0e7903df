/*
 * Reads the three fields of an Alipay payment result map by key; a missing key gives null.
 */
package ai.fruit.driving.data.bean

/**
 * 支付宝 payV2 返回的结果，resultStatus 为 "9000" 时支付成功
 */
class AliPayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
