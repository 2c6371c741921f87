/*
 * Shows a video list that fills the body frame; the list view is built in code rather than taken
 * from the layout. initView builds the list view and adapter, then loads the shared list from
 * LittleVideoConst, starting at its stored index. Each selected page, and the first page once the
 * list is ready, asks the adapter to play that position by post id. Resume and pause tell the list
 * whether the activity is in the background, and showReport opens a report dialog for a given id.
 */
package com.galdarix.iclass.find;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityVideoListBinding;
import com.galdarix.iclass.find.adapter.LittleVideoListAdapter;
import com.galdarix.iclass.find.bean.IVideoSourceModel;
import com.galdarix.iclass.find.bean.LittleVideoConst;
import com.galdarix.iclass.find.model.VideoListModel;
import com.galdarix.iclass.widget.AlivcVideoListView;
import com.galdarix.iclass.widget.VideoReportDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseVmActivity<VideoListModel> {
    private LittleVideoListAdapter mVideoAdapter;

    public AlivcVideoListView videoListView;

    private VideoReportDialogFragment dialog;

    /**
     * Creates the list view, attaches the adapter, sets the player count to 2 and adds the view to
     * the frame at full width and height.
     */
    private void initVideoListView() {
        videoListView = new AlivcVideoListView(this);
        mVideoAdapter = new LittleVideoListAdapter(this, handler);
        videoListView.setAdapter(mVideoAdapter);
        videoListView.setPlayerCount(2);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(videoListView, params);
    }

    public void initData() {
        // Copies the shared list so the view gets its own list object, then shows it at the shared
        // index.
        List<IVideoSourceModel> videoList = new ArrayList<>();
        videoList.addAll(LittleVideoConst.list);
        videoListView.refreshData(videoList, LittleVideoConst.index);
        videoListView.setOnVideoListPageListener(new AlivcVideoListView.OnVideoListPageListener() {

            @Override
            public void onPageSelected(int position) {
                // Any exception, such as a position outside the list or a missing data field, is
                // swallowed without any message.
                try {
                    mVideoAdapter.play(position, LittleVideoConst.list.get(position).data.id);
                } catch (Exception e) {
                }
            }

            @Override
            public void onInitComplete(int position) {
                try {
                    mVideoAdapter.play(position, LittleVideoConst.list.get(position).data.id);
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        videoListView.setOnBackground(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoListView.setOnBackground(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示举报对话框
     */
    public void showReport(String id) {
        // Creates the dialog once and reuses it, setting the new id before each show.
        if (dialog == null) {
            dialog = new VideoReportDialogFragment();
        }
        dialog.setId(id);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected Class<VideoListModel> initViewModelClz() {
        return VideoListModel.class;
    }

    private ActivityVideoListBinding videoListBinding;

    @Override
    protected View bindLayout() {
        videoListBinding = ActivityVideoListBinding.inflate(getLayoutInflater());
        return videoListBinding.getRoot();
    }

    FrameLayout frameLayout;

    /**
     * The order matters: the frame must be set before initVideoListView adds to it, and the list
     * view must exist before initData refreshes it.
     */
    @Override
    protected void initView() {
        setStatusBarWhiteFont();
        frameLayout = videoListBinding.bodyFL;
        initVideoListView();
        initData();
    }

    @Override
    protected void setListeners() {
    }
}
