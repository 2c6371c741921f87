/*
 * Stores the logged-in user as JSON under key_login_info in the sp_iclass_app preferences store.
 * getUserInfo reads it back, and login state is simply whether that read yields a user. Logout
 * wipes the store first, then opens the login screen.
 */
package com.galdarix.iclass.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.network.model.UserDTO;

public class AccountUtils {
    public static void cacheLoginInfo(UserDTO userInfo) {
        SPUtils.getInstance("sp_iclass_app").put("key_login_info", GsonUtils.toJson(userInfo));
    }

    public static UserDTO getUserInfo(){
        String loginStr = SPUtils.getInstance("sp_iclass_app").getString("key_login_info", "");
        UserDTO loginInfo=null;
        if(!TextUtils.isEmpty(loginStr)){
            loginInfo = GsonUtils.fromJson(loginStr, UserDTO.class );
        }
        return loginInfo;
    }

    public static boolean isLogin(){
        return getUserInfo()!=null;
    }

    public static void clearLoginInfo(){
        // clear() empties the whole sp_iclass_app store, not only key_login_info, so anything else
        // kept there is lost as well.
        SPUtils.getInstance("sp_iclass_app").clear();
    }


    public static void logout(Context context) {
        clearLoginInfo();
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context such as the
        // application.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("logout", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
