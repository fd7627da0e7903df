/*
 * Builds ready-to-start Intents for common system actions: viewing a mailto address, opening a
 * URL, installing an APK from a Uri and opening this app's unknown-sources setting.
 */
package me.majiajie.abase.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 查看邮件的Intent
 *
 * @param email String
 * @return Intent
 */
fun createViewEmailIntent(email: String) = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$email"))
        .apply {
            // FLAG_ACTIVITY_NEW_TASK lets the Intent be started from a non-Activity Context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

/**
 * 使用默认应用程序打开URL
 *
 * @param url String
 * @return Intent
 */
fun createUrlBrowsableIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .apply {
            // Limits matching to activities that declare the BROWSABLE category.
            addCategory(Intent.CATEGORY_BROWSABLE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

/**
 * 安装apk的意图
 *
 * @param apkUri apk文件的Uri
 */
fun Context.createInstallAPKIntent(apkUri: Uri) = Intent(Intent.ACTION_VIEW).apply {
    setDataAndType(apkUri, "application/vnd.android.package-archive")
    // Assigning flags replaces earlier ones, so both are combined with or; the read grant lets the
    // installer read a content Uri.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
}

/**
 * 应用安装权限 API26(Android8.0)
 *
 * @return Intent
 */
fun Context.createManageUnknownSourcesIntent() =
        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            // The package: Uri opens the setting for this app rather than the full list.
            data = Uri.parse("package:${applicationInfo.packageName}")
        }
