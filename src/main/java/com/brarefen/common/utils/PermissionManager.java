package com.brarefen.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: reports at once when all are granted, otherwise asks the user through the
 * activity and reports the answer.
 */
public class PermissionManager {

    public interface PermissionListener {
        /**
         * @param isPass true when every asked permission is granted
         */
        void requestResult(boolean isPass);
    }

    private static final AtomicInteger nextKey = new AtomicInteger();

    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        requestPermissions(fragment.requireActivity(), listener, permissions);
    }

    /**
     * The context must be an activity for the user to be asked; any other context only reports
     * whether the permissions are already granted.
     */
    public static void requestPermissions(Context context, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            listener.requestResult(false);
            return;
        }
        // A one-off registration, so the request can be made at any point of the activity's life;
        // it is dropped once the answer is in.
        final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                "permission_manager_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get(0).unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        holder.add(launcher);
        launcher.launch(missing.toArray(new String[0]));
    }
}
