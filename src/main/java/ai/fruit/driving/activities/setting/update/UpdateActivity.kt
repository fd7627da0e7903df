/*
 * Shows the app logo and version, and runs an in-app update on this screen. The check button asks
 * the shared data repository for an update. An observer on the repository's update state then
 * redraws the screen for each status: idle, checking, new version found, downloading with
 * progress, and download finished. Error and no-new results are reset back in the repository, and
 * a check error or no-new result shows a toast only after a check from this screen. Installing
 * first checks the install permission that fits the Android version, then hands the downloaded APK
 * to the system installer.
 */
package ai.fruit.driving.activities.setting.update

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.data.helper.UpdateStatus
import ai.fruit.driving.databinding.SettingUpdateActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.utils.PermissionUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

class UpdateActivity : SimpleActivity<SettingUpdateActivityBinding>() {
    override fun viewBindingInflater(): (LayoutInflater) ->SettingUpdateActivityBinding {
        return SettingUpdateActivityBinding::inflate
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, UpdateActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set only by the check button and never cleared. Until it is set, a CHECK_ERROR or NO_NEW
     * state reaching the observer is reset silently, with no toast.
     */
    var showOnceMessage = false

    /**
     * Created on first use, which only happens in the API 23 to 25 branch of
     * checkInstallPermission.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvVersion.text = AppConfig.appVersionName

        mBinding.btnCheckUpdate.setOnSingleClickListener {
            showOnceMessage = true
            dataRepository.checkUpdate()
        }
        // The observer is tied to this activity's lifecycle. When the activity starts it also gets
        // the repository's current state, so opening the screen mid-download shows the progress at
        // once.
        dataRepository.updateState.observe(this, Observer {
            it?.let { updateStateBean ->
                mBinding.tvNewVersionName.text = "新版本: v" + updateStateBean.lastVersionName
                // Each branch sets its own visibilities and changes no others. Any view a status
                // depends on must be set inside that status's branch.
                when (updateStateBean.status) {
                    UpdateStatus.NOR -> {
                        mBinding.layoutBtn.visibility = View.VISIBLE
                        mBinding.layoutNewVersion.visibility = View.GONE

                        mBinding.tagCheckUpdate.visibility = View.VISIBLE
                        mBinding.progressCheckUpdate.visibility = View.GONE
                    }
                    UpdateStatus.CHECKING -> {
                        mBinding.layoutBtn.visibility = View.VISIBLE
                        mBinding.layoutNewVersion.visibility = View.GONE

                        mBinding.tagCheckUpdate.visibility = View.GONE
                        mBinding.progressCheckUpdate.visibility = View.VISIBLE
                    }
                    UpdateStatus.CHECK_ERROR -> {
                        if (showOnceMessage) {
                            showToast(updateStateBean.message)
                        }
                        // No views change here. The layout only changes when the repository emits
                        // a later state.
                        dataRepository.resetApkUpdateStatus()
                    }
                    UpdateStatus.NO_NEW -> {
                        if (showOnceMessage) {
                            showToast("已经是最新版本了！")
                        }
                        dataRepository.resetApkUpdateStatus()
                    }
                    UpdateStatus.HAS_NEW -> {
                        mBinding.layoutBtn.visibility = View.GONE
                        mBinding.layoutNewVersion.visibility = View.VISIBLE
                        //下载进度
                        mBinding.progressDownload.visibility = View.GONE
                        mBinding.tvDownloadText.visibility = View.GONE
                        mBinding.tvUpdateContent.text = AppConfig.instance.lastVersionUpdateInfo
                        mBinding.btnDownloadOrInstall.text = "下载"
                        mBinding.btnDownloadOrInstall.isEnabled = true
                        // The listener is replaced each time HAS_NEW arrives, so only one download
                        // action is attached to the button.
                        mBinding.btnDownloadOrInstall.setOnSingleClickListener {
                            //开始下载应用
                            dataRepository.downloadAPK(this@UpdateActivity)
                        }
                    }
                    UpdateStatus.DOWNLOADING -> {
                        mBinding.layoutBtn.visibility = View.GONE
                        mBinding.layoutNewVersion.visibility = View.VISIBLE
                        //下载进度
                        mBinding.progressDownload.visibility = View.VISIBLE
                        mBinding.tvDownloadText.visibility = View.VISIBLE
                        mBinding.btnDownloadOrInstall.text = "安装"
                        // The button already reads as install, but it stays disabled until
                        // DOWNLOAD_SUCCEED. This stops an install from starting on a file that is
                        // only partly downloaded.
                        mBinding.btnDownloadOrInstall.isEnabled = false
                        //更新进度条
                        mBinding.progressDownload.progress =
                            (updateStateBean.downloadProgress * 10000).toInt()
                        // downloadProgress is read as a fraction. For example, 0.4567 gives the
                        // bar 4567 (scaled by 10000 above) and the text "45.67%", where %% prints
                        // a literal percent sign.
                        val downloadText =
                            String.format("%.2f%%", updateStateBean.downloadProgress * 100)
                        mBinding.tvDownloadText.text = downloadText
                        //更新日志
                        mBinding.tvUpdateContent.text = AppConfig.instance.lastVersionUpdateInfo
                    }
                    UpdateStatus.DOWNLOAD_ERROR -> {
                        // This toast shows even without a button press, unlike the check results
                        // above.
                        showToast(updateStateBean.message)
                        dataRepository.resetApkUpdateStatus()
                        //更新日志
                        mBinding.tvUpdateContent.text = AppConfig.instance.lastVersionUpdateInfo
                    }
                    UpdateStatus.DOWNLOAD_SUCCEED -> {
                        mBinding.layoutBtn.visibility = View.GONE
                        mBinding.layoutNewVersion.visibility = View.VISIBLE
                        //下载进度
                        mBinding.progressDownload.visibility = View.GONE
                        mBinding.tvDownloadText.visibility = View.GONE
                        //更新日志
                        mBinding.tvUpdateContent.text = AppConfig.instance.lastVersionUpdateInfo

                        mBinding.btnDownloadOrInstall.text = "安装"
                        mBinding.btnDownloadOrInstall.isEnabled = true
                        // This is the only path to installation from the observer.
                        mBinding.btnDownloadOrInstall.setOnSingleClickListener {
                            //检查安装权限
                            checkInstallPermission()
                        }
                    }
                    else -> {

                    }
                }
            }
        })

    }

    /**
     * 检查安装权限
     */
    fun checkInstallPermission() {
        // From API 26 on, installing needs the per-app "install unknown apps" setting. The app can
        // only read that setting, not grant it, so a refusal leads to the settings dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                //安装应用
                installApk()
            } else {
                // Nothing re-checks after the user comes back from settings. They must tap install
                // again.
                showInstallDialog()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 to 25 the check goes through PermissionUtils. The request callback gets
            // true when the permission is granted, and false leaves only a toast.
            if (PermissionUtils.checkPermissions(this, PermissionUtils.INSTALL)) {
                //安装应用
                installApk()
            } else {
                PermissionUtils.requestPermissions(
                    this, PermissionUtils.INSTALL,
                    rxPermissions, "提示",
                    "应用需要安装权限才能进行APP的升级!"
                ) {
                    if (it) {
                        installApk()
                    } else {
                        showToast("没有安装权限，无法安装应用更新")
                    }
                }
            }
        } else {
            //安装应用
            installApk()
        }
    }


    /**
     * 显示安装权限申请
     */
    private fun showInstallDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("提示")
            .setMessage("应用需要安装权限才能进行APP的升级!")
            .setPositiveButton("去打开权限") { di, i ->
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                // The package: URI opens the settings page for this app rather than the general
                // list.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            .show()
    }

    /**
     * 安装应用apk
     */
    private fun installApk() {
        // The name comes from lastVersionName, so a version name of 2.1.0 gives 2.1.0.apk in the
        // download directory.
        val apkFile = File(
            AppConfig.getDownloadPath(this), AppConfig.instance.lastVersionName + ".apk"
        )
        val apkUri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    this,
                    packageName + ".camera",
                    apkFile
                )
            } else {
                Uri.fromFile(apkFile)
            }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)//为Intent添加FLAG_ACTIVITY_NEW_TASK标识位
        // Lets the installer read the content URI. Without this flag, the installer cannot open
        // the file on API 24 and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }
}
