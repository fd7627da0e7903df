/*
 * String helpers for mobile-number and ISBN checks and UTF-8 URL coding; decode and encode return
 * the input unchanged if they throw.
 */
package ai.fruit.driving.extensions

import java.net.URLDecoder
import java.net.URLEncoder

fun String?.isMobile(): Boolean {
    // matches requires the whole string to fit: 11 digits, a leading 1, then a nonzero digit, so
    // 13800000000 passes, 10800000000 fails, and null gives false.
    return this?.matches("[1][123456789]\\d{9}".toRegex()) == true
}

fun String.urldecode(): String {
    return runCatching {
         URLDecoder.decode(this, "UTF-8")
    }.getOrDefault(this)
}

fun String.urlencode(): String {
    return runCatching {
         URLEncoder.encode(this, "UTF-8")
    }.getOrDefault(this)
}


fun String.isISBNCode(): Boolean {
    return matches ("^(978)\\d{10}".toRegex())
}
