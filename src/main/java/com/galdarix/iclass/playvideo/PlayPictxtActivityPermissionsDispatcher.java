/*
 * Runs the activity's showPPT only once both external storage permissions are held, and otherwise
 * asks the user first. If both are granted, showPPTWithPermissionCheck calls showPPT directly. If
 * not, it saves the call and its path as a pending request in a static field. It then either lets
 * the activity show a rationale, which later calls proceed or cancel, or requests the permissions
 * at once. The activity must pass its permission results to onRequestPermissionsResult, which
 * replays the saved call on success or reports the denial, and then clears the pending request.
 */
package com.galdarix.iclass.playvideo;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PlayPictxtActivityPermissionsDispatcher {
    /**
     * Request code that onRequestPermissionsResult matches; results with any other code are
     * ignored.
     */
    private static final int REQUEST_SHOWPPT = 1;
    
    private static final String[] PERMISSION_SHOWPPT = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    
    /**
     * Holds at most one pending call; a second check made before the result arrives replaces it.
     */
    private static GrantableRequest PENDING_SHOWPPT;
    
    private PlayPictxtActivityPermissionsDispatcher() {
    }
    
    static void showPPTWithPermissionCheck(@NonNull PlayPictxtActivity target, @NonNull String pptPath) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPPT)) {
            target.showPPT(pptPath);
        } else {
            PENDING_SHOWPPT = new PlayPictxtActivityShowPPTPermissionRequest(target, pptPath);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPPT)) {
                target.showRationaleForStorage(PENDING_SHOWPPT);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWPPT, REQUEST_SHOWPPT);
            }
        }
    }
    
    static void onRequestPermissionsResult(@NonNull PlayPictxtActivity target, int requestCode,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWPPT:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_SHOWPPT != null) {
                    PENDING_SHOWPPT.grant();
                }
            } else {
                // After a denial, having no rationale to show means the user chose not to be asked
                // again, so that case gets its own callback.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPPT)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
            }
            PENDING_SHOWPPT = null;
            break;
            default:
            break;
        }
    }
    
    private static final class PlayPictxtActivityShowPPTPermissionRequest implements GrantableRequest {
        /**
         * Held weakly so a pending request does not keep a destroyed activity alive; each method
         * returns quietly if the activity is gone.
         */
        private final WeakReference<PlayPictxtActivity> weakTarget;
        
        private final String pptPath;
        
        private PlayPictxtActivityShowPPTPermissionRequest(@NonNull PlayPictxtActivity target, String pptPath) {
            this.weakTarget = new WeakReference<PlayPictxtActivity>(target);
            this.pptPath = pptPath;
        }
        
        @Override
        public void proceed() {
            PlayPictxtActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWPPT, REQUEST_SHOWPPT);
        }
        
        @Override
        public void cancel() {
            PlayPictxtActivity target = weakTarget.get();
            if (target == null) return;
            target.onStorageDenied();
        }
        
        @Override
        public void grant() {
            PlayPictxtActivity target = weakTarget.get();
            if (target == null) return;
            target.showPPT(pptPath);
        }
    }
}
