/*
 * Generic reply wrapper that counts as succeeded only when code is exactly 200, even if data is
 * null.
 */
package ai.fruit.driving.data.remote

data class BaseResult<T>(val code: Int, val message: String, val data: T?) {
    fun isSucceed(): Boolean = 200 == code
}
