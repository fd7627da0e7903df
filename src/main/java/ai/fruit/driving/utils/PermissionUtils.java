/*
 * Groups Android permissions into named arrays, checks whether all of them are granted, and
 * requests them through RxPermissions, which reports the outcome to a Consumer<Boolean>.
 * getExternalMediaLocationPermission picks the array that fits the running Android version.
 * requestPermissions asks directly unless the system says a rationale should be shown for at least
 * one permission; in that case it first shows a non-cancelable dialog with the caller's title and
 * message, and starts the request only when OK is tapped and the activity is still alive.
 */
package ai.fruit.driving.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class PermissionUtils {

    public static final String[] EXTERNAL_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] EXTERNAL_MEDIA_LOCATION = {Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    public static final String[] CAMERA = {Manifest.permission.CAMERA};

    public static final String[] INSTALL = {Manifest.permission.REQUEST_INSTALL_PACKAGES};

    public static String[] getExternalMediaLocationPermission() {
        // SDK_INT above 28 means API 29 or later, where ACCESS_MEDIA_LOCATION exists; on API 28
        // the plain storage pair is returned.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            return EXTERNAL_MEDIA_LOCATION;
        }
        return EXTERNAL_STORAGE;
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    public static boolean checkPermissions(Activity context, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, final String[] permissions,
                                          RxPermissions rxPermissions,
                                          String hintTitle,
                                          String hintMessage,
                                          final Consumer<Boolean> consumer) {
        // The dialog's click handler holds only a weak reference, so a dialog left open does not
        // keep the activity alive.
        WeakReference<Activity> reference = new WeakReference<>(activity);
        boolean shouldShow = false;
        for (String permission : permissions) {
            // A rationale for any single permission is enough to show the dialog for the whole
            // group.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                shouldShow = true;
                break;
            }
        }
        if (!shouldShow) {
            // Without a rationale the request starts at once and the consumer receives the
            // combined result.
            rxPermissions.request(permissions).subscribe(consumer);
            return;
        }
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            Activity tempActivity = reference.get();
            // The activity is checked again at click time, since it may have been destroyed or be
            // finishing while the dialog was open.
            if (tempActivity != null && !tempActivity.isFinishing()) {
                rxPermissions.request(permissions).subscribe(consumer);
            }
        };
        // Because the dialog cannot be canceled, OK is the only way to close it, and that path
        // always leads to the request.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(hintTitle)
                .setMessage(hintMessage)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }
}
