/*
 * Routes a tap on a content item to a screen chosen by the string in pcDefType. Course content
 * goes to the video or picture-and-text player. Several types open fixed Activities, and the rest
 * open H5 pages in WebViewActivity, often with a token added by UrlUtils.addTokenNew. The two
 * shorter jump overloads only fill in defaults and end in the full one, which checks login first.
 * Most branches call StaticMethods.stopPlay before leaving, so current playback stops. Page urls
 * come from IClassApp.getLink keys or from the app's h5s map.
 */
package com.galdarix.iclass.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.find.FindActivity;
import com.galdarix.iclass.global.NetConst;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.home.ExamActivity;
import com.galdarix.iclass.home.TrainActivity;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.target.TargetActivity;
import com.galdarix.iclass.web.WebViewActivity;
import com.mpaas.nebula.adapter.api.MPNebula;

/*
 * 跳转工具类
 * */
public class JumpUtils {
    /**
     * Defaults isAutoPlay to true.
     */
    public static void jump ( Context context, String pcAction, Long pcContentId, String pcDefType, String pcSubType, String pcType, boolean pcIsFromPlatform ) {
        jump( context, pcAction, pcContentId, pcDefType, pcSubType, pcType, pcIsFromPlatform, true );
    }

    /**
     * Defaults sourceType to "0".
     */
    public static void jump ( Context context, String pcAction, Long pcContentId, String pcDefType, String pcSubType, String pcType, boolean pcIsFromPlatform, boolean isAutoPlay ) {
        jump( context, pcAction, pcContentId, pcDefType, pcSubType, pcType, pcIsFromPlatform, isAutoPlay, "0" );
    }

    public static void jump ( Context context, String pcAction, Long pcContentId, String pcDefType, String pcSubType, String pcType, boolean pcIsFromPlatform, boolean isAutoPlay, String sourceType ) {
        // A logged-out user is sent to login whatever the type, and nothing here records the
        // requested target.
        if (!AccountUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // "non" returns at once, so nothing opens and playback continues.
        if ("non".equals(pcDefType)) {
            return;
        } else if ("xs".equals(pcDefType)) {
            // Sub type "3" opens the picture-and-text screen after stopping playback. Every other
            // sub type goes to the video screen with isAutoPlay, and no stopPlay call is made
            // before it.
            if ("3".equals(pcSubType)) {
                StaticMethods.stopPlay();
                PlayConst.startPicTxtActivity(context, pcContentId, sourceType);
            } else {
                PlayConst.startNewVieoActivity(context, pcContentId, pcDefType, pcSubType, isAutoPlay, sourceType);
            }
        } else if ("web".equals(pcDefType)) {
            // An empty pcAction leaves the user on the current screen.
            if (!TextUtils.isEmpty(pcAction)) {
                StaticMethods.stopPlay();
                WebViewActivity.open(context, pcAction);
            }
        } else if ("circle".equals(pcDefType)) {
            StaticMethods.stopPlay();
            context.startActivity(new Intent(context, FindActivity.class));
        } else if ("target".equals(pcDefType)) {
            StaticMethods.stopPlay();
            context.startActivity(new Intent(context, TargetActivity.class));
        } else if ("exam".equals(pcDefType)) {
            StaticMethods.stopPlay();
            context.startActivity(new Intent(context, ExamActivity.class));
        } else if ("map".equals(pcDefType)) {
            StaticMethods.stopPlay();
            goToMap();
        } else if ("offline".equals(pcDefType)) {
            // A link missing from IClassApp's table turns this branch into a no-op, so playback is
            // not stopped.
            String url = IClassApp.getInstance().getLink("index_offline");
            if (!TextUtils.isEmpty(url)) {
                StaticMethods.stopPlay();
                WebViewActivity.open(context, UrlUtils.addTokenNew(url, null, null), false);
            }
        } else if ("zhijia".equals(pcDefType)) {
            String url = IClassApp.getInstance().getLink("commonindex");
            if (!TextUtils.isEmpty(url)) {
                StaticMethods.stopPlay();
                WebViewActivity.open(context, UrlUtils.addTokenNew(url, null, null), false);
            }
        } else if ("online_all".equals(pcDefType)) {
            // pcIsFromPlatform only picks which link key is read. Both branches open the page the
            // same way, with the extra true flag, and neither calls stopPlay.
            if (pcIsFromPlatform) {
                String url = IClassApp.getInstance().getLink("platform_online_all");
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.open(context, UrlUtils.addTokenNew(url, null, null), false, true);
                }
            } else {
                String url = IClassApp.getInstance().getLink("index_online_all");
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.open(context, UrlUtils.addTokenNew(url, null, null), false, true);
                }
            }
        } else if ("online_catalog".equals(pcDefType)) {
            if (pcIsFromPlatform) {
                String url = IClassApp.getInstance().getLink("platform_online_catalog");
                if (!TextUtils.isEmpty(url)) {
                    // The catalog page also gets the content id and pcType through addTokenNew. A
                    // null pcContentId becomes the text "null" through String.valueOf.
                    WebViewActivity.open(context, UrlUtils.addTokenNew(url, String.valueOf(pcContentId), pcType), false, true);
                }
            } else {
                String url = IClassApp.getInstance().getLink("index_online_catalog");
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.open(context, UrlUtils.addTokenNew(url, String.valueOf(pcContentId), pcType), false, true);
                }
            }
        } else if ("camp".equals(pcDefType)) {
            // The training screen opens without stopping playback.
            context.startActivity(new Intent(context, TrainActivity.class));
        } else {
            // An empty pcAction opens nothing for an unknown type.
            if (!TextUtils.isEmpty(pcAction)) {
                // 其他类型：带上 token 在应用内浏览器打开
                StaticMethods.stopPlay();
                WebViewActivity.open(context, UrlUtils.addTokenNew(pcAction, null, null), false);
            }
        }
    }

    /**
     * Opens the H5 page configured under type, and does nothing when no url is known for it.
     */
    public static void jumpAgre ( Context context, String type ) {
        String url = getUrl( type );
        if (TextUtils.isEmpty( url )) return;
        WebViewActivity.open( context, url );
    }

    /**
     * Returns the url from the h5s map, or null. When the map is not loaded yet, getH5s is called
     * and this call still returns null.
     */
    public static String getUrl ( String type ) {
        String url = null;
        if (IClassApp.getInstance().h5s != null) {
            url = IClassApp.getInstance().h5s.get(type);
        } else {
            IClassApp.getInstance().getH5s();
        }
        return url;
    }

    public static void goToMap() {
        Bundle params = new Bundle();
        // Starts the mPaaS mini app whose id is NetConst.miniAppId, giving it the signed-in user's
        // access token as the query string "token=…".
        String token = "token=" + AccountUtils.getUserInfo().accessToken;
        params.putString("query", token);
        MPNebula.startApp(NetConst.miniAppId, params);
    }
}
