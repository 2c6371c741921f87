/*
 * Gates HomeFragment's scan launch behind the camera permission. The check method either runs the
 * scan directly, routes through the fragment's rationale hook, or asks the system. The result
 * method maps the system's answer back onto the fragment's granted, denied or never-ask-again
 * callbacks. The request code must match between the request and onRequestPermissionsResult.
 */
package com.galdarix.iclass.home;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {

    private static final int REQUEST_SHOWCAMERAPERMISSION = 0;

    private static final String[] PERMISSION_SHOWCAMERAPERMISSION = new String[]{"android.permission.CAMERA"};

    private HomeFragmentPermissionsDispatcher() {
    }

    /**
     * If permission is already held, the scan starts at once. If a rationale is due, the fragment
     * gets a request object to proceed or cancel. Otherwise the system prompt is shown.
     */
    static void showCameraPermissionWithPermissionCheck(HomeFragment target) {
        FragmentActivity targetActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(targetActivity, PERMISSION_SHOWCAMERAPERMISSION)) {
            target.showCameraPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAPERMISSION)) {
            target.showRationaleForCamera(new HomeFragmentShowCameraPermissionPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
        }
    }

    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERAPERMISSION:
                // A denial combined with no rationale flag is treated as never-ask-again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCameraPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAPERMISSION)) {
                        target.onCameraNeverAskAgain();
                    } else {
                        target.onCameraDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so that a pending rationale does not keep it alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private static final class HomeFragmentShowCameraPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<HomeFragment> weakTarget;

        private HomeFragmentShowCameraPermissionPermissionRequest(HomeFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HomeFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
        }

        @Override
        public void cancel() {
            HomeFragment target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }
}
