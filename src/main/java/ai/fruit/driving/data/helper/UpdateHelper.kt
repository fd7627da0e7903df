/*
 * Tracks app update state in a LiveData. It checks the server for the latest release, stores the
 * details in AppConfig, and downloads the APK with OkDownload while pushing status and progress.
 * initUpdate trusts a stored newer version instead of querying. checkUpdate runs through
 * SingleRequestHelper, so overlapping checks share one call. downloadAPK reads the URL and version
 * name saved earlier, so those must be stored first.
 */
package ai.fruit.driving.data.helper

import ai.fruit.driving.AppConfig
import ai.fruit.driving.data.remote.CoreAPI
import ai.fruit.driving.data.remote.mode.ReleaseBean
import ai.fruit.driving.data.wrapCoreAPI
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateHelper(
    private val api: CoreAPI
) {
    private val request by lazy { SingleRequestHelper<String, ReleaseBean>() }
    /**
     * Download callbacks change the current bean in place and then reassign it, so observers are
     * notified; a null value stays null.
     */
    val updateState by lazy { MutableLiveData<UpdateStateBean>() }

    fun initUpdate() {
        val version = AppConfig.instance.lastVersionName
        // A saved version code above the installed one means an update is already known. For
        // example, saved 12 against installed 10 reports HAS_NEW or DOWNLOAD_SUCCEED without a
        // network call.
        if (AppConfig.instance.lastVersionCode > AppConfig.appVersionCode) {
            updateState.value = UpdateStateBean(
                if (AppConfig.instance.lastApkDownloadSuccess)
                    UpdateStatus.DOWNLOAD_SUCCEED
                else
                    UpdateStatus.HAS_NEW,
                lastVersionName = version
            )
        } else
            checkUpdate()
    }

    /**
     * Settles the state after it has been handled. A failed download goes back to HAS_NEW, keeping
     * the update offered. Finished downloads, failed checks and NO_NEW reset to a default bean.
     * Other statuses are left unchanged.
     */
    fun resetStatus() {
        updateState.value?.apply {
            when (this.status) {
                UpdateStatus.DOWNLOAD_ERROR -> {
                    this.status = UpdateStatus.HAS_NEW
                    updateState.value = this
                }
                UpdateStatus.DOWNLOAD_SUCCEED, UpdateStatus.CHECK_ERROR,
                UpdateStatus.NO_NEW -> {
                    updateState.value = UpdateStateBean()
                }
            }
        }
    }

    fun checkUpdate() {
        updateState.value = UpdateStateBean(UpdateStatus.CHECKING)
        // The fixed tag means a check started while another runs issues no second request. No
        // caller observer is passed, so results reach the UI only through updateState.
        request.doRequest("checkUpdate") { obs ->
            api.getLatestRelease().wrapCoreAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Runs on the main thread after observeOn, so setting value directly is
                    // allowed.
                    updateState.value = UpdateStateBean(
                        if (it.versionCode > AppConfig.appVersionCode) {
                            AppConfig.instance.lastVersionName = it.version
                            AppConfig.instance.lastVersionCode = it.versionCode
                            // Server text carries literal backslash-n sequences, which become real
                            // line breaks here; a missing description gets a fixed default.
                            AppConfig.instance.lastVersionUpdateInfo =
                                it.updateDes?.replace("\\n", "\n") ?: "修复一些已知问题"
                            AppConfig.instance.lastApkDownloadPath = it.downloadUrl ?: ""
                            AppConfig.instance.needForceUpdate = it.isNeedForceUpdate
                            UpdateStatus.HAS_NEW
                        } else
                            UpdateStatus.NO_NEW,
                        lastVersionName = it.version
                    )
                    it
                }
                .doOnError {
                    // The error still reaches the internal observer, so SingleRequestHelper clears
                    // the tag and a later check can run.
                    updateState.value =
                        UpdateStateBean(UpdateStatus.CHECK_ERROR, it.message ?: "Unkonw error")
                }
                .subscribe(obs)
        }
    }

    fun downloadAPK(context: Context) {
        // Saves the file as the version name plus .apk, with progress callbacks at most once per
        // second.
        DownloadTask.Builder(
            AppConfig.instance.lastApkDownloadPath,
            AppConfig.getDownloadPath(context),
            AppConfig.instance.lastVersionName + ".apk"
        )
            .setMinIntervalMillisCallbackProcess(1000)
            .build()
            .enqueue(object : DownloadListener1() {
                override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                }

                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                    val value = updateState.value
                    value?.status = UpdateStatus.DOWNLOADING
                    updateState.value = value
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                    when (cause) {
                        EndCause.COMPLETED -> {
                            // Persisted so initUpdate can later report DOWNLOAD_SUCCEED without
                            // downloading again.
                            AppConfig.instance.lastApkDownloadSuccess = true
                            val value = updateState.value
                            value?.status = UpdateStatus.DOWNLOAD_SUCCEED
                            value?.downloadProgress = 1.0f
                            updateState.value = value
                        }
                        else -> {
                            val value = updateState.value
                            value?.status = UpdateStatus.DOWNLOAD_ERROR
                            value?.message = "download error"
                            updateState.value = value
                        }
                    }
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    val value = updateState.value
                    value?.status = UpdateStatus.DOWNLOADING
                    // Guarded because an unknown length may arrive as zero or less. For example, 5
                    // MB of 20 MB gives 0.25.
                    if (totalLength > 0) value?.downloadProgress = currentOffset.toFloat() / totalLength.toFloat()
                    updateState.value = value
                }

            })
    }
}
