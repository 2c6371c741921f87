/*
 * Binds online course rows (icon, title, content, teacher with title, score) and handles taps. For
 * source "xs" a tap jumps straight through JumpUtils with the item's own link. For any other
 * source the adapter first fetches a course link over RPC on a worker thread, then on the main
 * thread stops playback and opens the link in a WebView. The getOnlineLink_ing flag keeps at most
 * one fetch in flight across all rows.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RealClassInfoRespModel;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.network.request.StudentIndexCourseEliteCoursesGetlinkGetReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.web.WebViewActivity;

public class CourseOnlineAliAdapter extends BaseQuickAdapter<ResourceCourseDTO, BaseViewHolder> {
    public int page = 1;
    public int size = 999;
    boolean getOnlineLink_ing;

    /**
     * Only the layout id is passed on, with a null data list; the context and handler are not
     * kept.
     */
    public CourseOnlineAliAdapter(int mediaBillboardItem, Context context, Handler h) {
        super(mediaBillboardItem,null);
}




    @Override
    protected void convert(BaseViewHolder helper, ResourceCourseDTO item) {
        ImageView picImg = helper.getView(R.id.picImg);
        Glide.with(picImg.getContext()).load(UrlUtils.addHttp(item.icon)).into(picImg);
        helper.setText(R.id.titleT, item.name);
        // Concatenating with "" shows a null content as the text "null".
        helper.setText(R.id.infoT, ""+item.content);
        helper.setText(R.id.teacherT, item.teacher+"-"+item.teacherPro);
        // e.g. score 4.5 is shown as "评分：4.5分".
        helper.setText(R.id.scoreT, "评分："+item.score+"分");

        ImageView t_db = helper.getView(R.id.picImg);

        helper.getView(R.id.bodyV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap is ignored.
                if(!AccountUtils.isLogin() ){
                    return;
                }
                if("xs".equals(item.source)){
                    JumpUtils.jump(getContext(),item.link,item.id,item.source,item.sourceType,"",false);
                }else{
                    getOnlineLink(item.id+"");
                }
            }
        });


    }



    /**
     * Repeat taps are dropped until finally clears the flag on the worker thread. Only
     * RpcException is caught, and it is only logged, with no toast. On retCode "000000" playback
     * is stopped via StaticMethods.stopPlay before the returned data is opened as a URL; otherwise
     * retInfo is logged and toasted.
     */
    private void getOnlineLink(String onlineId) {
        if(getOnlineLink_ing) return;
        getOnlineLink_ing = true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentIndexCourseEliteCoursesGetlinkGetReq req = new StudentIndexCourseEliteCoursesGetlinkGetReq();
                    req.courseId = onlineId;
                    final RealClassInfoRespModel onlineLinkResult = HiClient.getInstance().iclassClient.studentIndexCourseEliteCoursesGetlinkGet(req);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if ("000000".equals(onlineLinkResult.retCode)) {
                                Logg.e("onlineLinkResult，成功");
                                StaticMethods.stopPlay();
                                WebViewActivity.open(getContext(),onlineLinkResult.data);
                            } else {
                                Logg.e("onlineLinkResult，失败:" + onlineLinkResult.retInfo);
                                ToastUtils.showShort(onlineLinkResult.retInfo);
                            }
                        }
                    });
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    getOnlineLink_ing = false;
                }
            }
        }, "rpc-post");
    }
}
