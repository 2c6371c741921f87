/*
 * Pairs integer request codes 1 to 3 for camera, location and phone calls with Android permission
 * names. The fields are static but not final, so any code can reassign them.
 */
package com.galdarix.iclass.global;

public class PermissionConst {
    public static int CODE_PERMISSION_CAMERA = 1,
            CODE_PERMISSION_LOCATION = 2, CODE_PERMISSION_CALL_PHONE = 3;
    public static String PERMISSION_CAMERA = "android.permission.CAMERA",
            PERMISSION_LOCATION = "android.permission.ACCESS_FINE_LOCATION",
            PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE",
            PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE",
            READ_PHONE_STATE = "android.permission.READ_PHONE_STATE",
            READ_CONTACTS = "android.permission.READ_CONTACTS";
}
