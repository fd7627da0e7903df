/*
 * Shows and hides a loading dialog for an activity. The dialog, a spinner beside a message, is
 * built on the first showLoading and reused afterwards, with only its text updated. It is not
 * cancelable, so back does not close it and hideLoading must be called.
 */
package com.garvaria.helper

import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 加载中的对话框。activity 为空时什么也不做。
 */
class LoadingDialogHelper(private val activity: AppCompatActivity?) {

    private var mDialog: Dialog? = null

    private var mMessage: TextView? = null

    fun showLoading(message: String) {
        val activity = activity ?: return
        if (activity.isFinishing) return
        val dialog = mDialog ?: Dialog(activity).also { dialog ->
            val padding = (24 * activity.resources.displayMetrics.density).toInt()
            val content = LinearLayout(activity).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(activity))
                // The message view is kept in a field so later calls can change its text without
                // rebuilding the dialog.
                mMessage = TextView(activity).apply { setPadding(padding, 0, 0, 0) }
                addView(mMessage)
            }
            dialog.setContentView(content)
            dialog.setCancelable(false)
            mDialog = dialog
        }
        mMessage?.text = message
        dialog.show()
    }

    fun hideLoading() {
        mDialog?.dismiss()
    }
}
