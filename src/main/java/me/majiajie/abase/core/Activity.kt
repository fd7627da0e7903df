/*
 * Lets any activity set its window's status bar colour directly.
 */
package me.majiajie.abase.core

import android.app.Activity

/**
 * 设置状态栏颜色
 */
fun Activity.setStatusBarColor(color: Int) {
    window.statusBarColor = color
}
