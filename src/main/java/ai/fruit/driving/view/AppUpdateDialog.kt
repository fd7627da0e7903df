/*
 * Bottom popup announcing a new version, filled in onCreate from AppConfig's latest version name
 * and notes. The close button dismisses it unless an update is forced. The update button only runs
 * the registered listeners, in the order they were added.
 */
package ai.fruit.driving.view

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BottomPopupView

/**
 * 新版本提示弹窗
 */
@SuppressLint("ViewConstructor")
class AppUpdateDialog(context: Context) : BottomPopupView(context) {

    /**
     * The click reads this list at tap time, so listeners added after onCreate are still called.
     */
    private val listeners = mutableListOf<() -> Unit>()

    /**
     * Called on the update button; the dialog stays up, the listener decides when to close it.
     */
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    override fun onCreate() {
        super.onCreate()
        val config = AppConfig.instance
        findViewById<TextView>(R.id.tv_version).text = "v${config.lastVersionName}"
        findViewById<TextView>(R.id.tv_content).text = config.lastVersionUpdateInfo
        // A forced update cannot be closed.
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.visibility = if (config.needForceUpdate) View.GONE else View.VISIBLE
        btnClose.setOnSingleClickListener { dismiss() }
        findViewById<MaterialButton>(R.id.btn_update).setOnSingleClickListener {
            listeners.forEach { it() }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_update
    }
}
