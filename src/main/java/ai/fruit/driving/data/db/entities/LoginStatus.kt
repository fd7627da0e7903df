/*
 * Login states are stored by name, so renaming a constant breaks stored rows.
 */
package ai.fruit.driving.data.db.entities

/**
 * 用户登录状态
 */
enum class LoginStatus {
    // 已登录
    LOGIN,
    WAIT,
    OUTDATE
}
