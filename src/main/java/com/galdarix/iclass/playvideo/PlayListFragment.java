/*
 * Shows the current course's episode list and a grid of related courses. refreshVideoList fills
 * the list from PlayConst.currentCourse, showing at most six episodes until the more row is
 * tapped, and marks the playing video by id. String events from EventBus ask for the related list
 * again, update PlayConst.isPlaying from a player state, or move to the next episode. The related
 * list arrives through the playLikeData observer, which stores it in likeList and rebinds the
 * grid; tapping an item opens it through JumpUtils.
 */
package com.galdarix.iclass.playvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentPlayListBinding;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.playvideo.adapter.PlayLikeAdapter;
import com.galdarix.iclass.playvideo.adapter.PlayListAdapterNew;
import com.galdarix.iclass.playvideo.model.PlayVideoViewModel;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.MyItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PlayListFragment extends BaseVmFragment<PlayVideoViewModel> {

    private FragmentPlayListBinding playListBinding;

    TextView videoCountT;
    RecyclerView videoListRV2;
    LinearLayout moreLL;


    RecyclerView playLikeRV;
    /**
     * Created on the first refreshVideoList call, so it is null before initView runs.
     */
    public PlayListAdapterNew playVideoAdapter;


    @Override
    protected Class<PlayVideoViewModel> initViewModelClz() {
        return PlayVideoViewModel.class;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_play_list;
    }

    @Override
    protected void initView(View view) {
        playListBinding = FragmentPlayListBinding.bind(view);
        videoCountT = playListBinding.videoCountT;
        videoListRV2 = playListBinding.videoListRV2;
        moreLL = playListBinding.moreLL;
        playLikeRV = playListBinding.playLikeRV;
        refreshVideoList();
        // The result is not returned here; it arrives through the playLikeData observer set up in
        // subscribeObservable.
        mViewModel.getPlayLikes();
    }

    @Override
    protected void setListeners() {
        moreLL.setOnClickListener(view -> {
            //列表全部显示
            playVideoAdapter.setNewData(PlayConst.currentCourse.courseVideoDTOList);

            moreLL.setVisibility(View.GONE);
        });
    }

    @Override
    protected void setBindingNull() {
        playListBinding = null;
    }

    /**
     * Can be called again: the adapter, layout manager and decoration are set up only on the first
     * call, and later calls only refresh the count, playing id and data.
     */
    public void refreshVideoList() {
        if (playVideoAdapter == null) {
            playVideoAdapter = new PlayListAdapterNew();
            videoListRV2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            mViewModel.removeItemDecoration(videoListRV2);

            MyItemDecoration itemDecoration = new MyItemDecoration(getContext().getApplicationContext(), 0, 0, 0, 0, 0, 0);
            videoListRV2.addItemDecoration(itemDecoration);
            videoListRV2.setAdapter(playVideoAdapter);
        }
        //显示数据
        int size = PlayConst.currentCourse != null && PlayConst.currentCourse.courseVideoDTOList != null
                ? PlayConst.currentCourse.courseVideoDTOList.size() : 0;
        videoCountT.setText("共" + size + "个选集");

        if (PlayConst.getCurrentVideo() != null) {
            // With no current video, the adapter keeps its previous playingVideoId.
            playVideoAdapter.playingVideoId = PlayConst.getCurrentVideo().videoId;
        }
        // Example: 9 videos show the first 6 with the more row visible; 6 or fewer show all and
        // hide it. An empty or missing list leaves the adapter data and row unchanged.
        if (PlayConst.currentCourse != null && PlayConst.currentCourse.courseVideoDTOList != null && PlayConst.currentCourse.courseVideoDTOList.size() > 0) {
            if (PlayConst.currentCourse.courseVideoDTOList.size()<=6){
                playVideoAdapter.setNewData(PlayConst.currentCourse.courseVideoDTOList);
                moreLL.setVisibility(View.GONE);

            }else {
                // subList is a view of the course list, not a copy.
                playVideoAdapter.setNewData(PlayConst.currentCourse.courseVideoDTOList.subList(0, 6));
                moreLL.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any exception in a branch, such as a non-numeric state, is logged and the event dropped.
        try {
            if (event == "getPlayLikes") {
                mViewModel.getPlayLikes();
            }else  if (event.startsWith("VideoState=")) {
                // Skips the 11 characters of the VideoState= prefix, so VideoState=3 yields 3.
                String result = event.substring(11);
                int state = Integer.valueOf(result);
                //ExoPlayer.STATE_READY
                if (state != 3) {
                    PlayConst.isPlaying = false;
                } else {
                    PlayConst.isPlaying = true;
                }
                // Redraws all rows after isPlaying has been updated.
                playVideoAdapter.notifyDataSetChanged();
            }else if ("EVENT_nextVideo".equals(event)) {
                playVideoAdapter.playNextVideo(getContext());
            }
        }catch (Exception e){
            Logg.e(e);
        }
    }

    /**
     * Replaced by each playLikeData emission; the grid's click handler indexes into it by
     * position.
     */
    public List<ResourceCourseDTO> likeList;

    public PlayLikeAdapter adapter;
    /**
     * Builds the two-column grid and its click handler only once, then binds likeList as the
     * adapter's data.
     */
    public void showLikeList() {
        if (adapter==null){
            adapter = new PlayLikeAdapter(  );
            playLikeRV.setLayoutManager(new GridLayoutManager(playLikeRV.getContext(), 2));

            MyItemDecoration itemDecoration = new MyItemDecoration(getContext(), 20, 20, 0, 20, 20, 20);
            playLikeRV.addItemDecoration(itemDecoration);
            playLikeRV.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    ResourceCourseDTO dto = likeList.get(position);
                    // Defaults to true; only a PlayVideoActivity host can supply a different
                    // value.
                    boolean closeActivity = true;
                    if (getActivity() instanceof PlayVideoActivity){
                        PlayVideoActivity vA = (PlayVideoActivity)getActivity();
                        closeActivity = vA.closeActivity;
                    }
                    JumpUtils.jump(getContext(), dto.link, dto.id, dto.source, dto.sourceType, "", false, closeActivity);
                }

            });
        }
        adapter.setNewInstance(likeList);
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // Observed with the fragment as lifecycle owner; each emission replaces likeList before
        // the grid is rebound.
        mViewModel.playLikeData.observe(this, resourceCourseDTOS -> {
            likeList = resourceCourseDTOS;
            showLikeList();
        });
    }

}
