/*
 * Shows a vertical video feed with one page per screen: a RecyclerView snapped by PagerSnapHelper
 * shows the adapter's pages, and a fixed pool of players plays them. When scrolling comes to rest,
 * checkPage finds the snapped page and play gives it to its player, pausing all the others. The
 * loaded array remembers which page each player holds, so coming back to a page resumes it instead
 * of reloading it. Player state events go back through loaded to that page's cover and play icon.
 * setPlayerCount and setAdapter must run before refreshData, scrolling or background changes,
 * because those read players and adapter.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.galdarix.iclass.aliplayerbase.bean.VideoSourceType;
import com.galdarix.iclass.databinding.LayoutVideoListBinding;
import com.galdarix.iclass.find.bean.IVideoSourceModel;

import java.util.Arrays;
import java.util.List;

/**
 * 竖向翻页的短视频列表。页面 position 用播放器池中的第 position % 播放器数 个播放器，翻回刚看过的页时
 * 从原位置继续。
 */
public class AlivcVideoListView extends FrameLayout {

    public interface OnVideoListPageListener {
        void onPageSelected(int position);

        void onInitComplete(int position);
    }

    private final LayoutVideoListBinding binding;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private BaseVideoListAdapter adapter;
    private OnVideoListPageListener onVideoListPageListener;
    private AliPlayer[] players;
    /** 每个播放器装着的页，-1 为空 */
    private int[] loaded;
    /**
     * Stays -1 until a page has been played; every method that touches the current player checks
     * for this first.
     */
    private int currentPosition = -1;
    /**
     * Sends the first played page to onInitComplete and every later one to onPageSelected;
     * refreshData does not reset it.
     */
    private boolean initComplete;
    /**
     * Read by play, so a page selected while in the background is loaded without being started.
     */
    private boolean onBackground;

    public AlivcVideoListView(Context context) {
        super(context);
        binding = LayoutVideoListBinding.inflate(LayoutInflater.from(context), this);
        layoutManager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setEmptyView(binding.llEmptyView);
        snapHelper.attachToRecyclerView(binding.recycler);
        // Both callbacks go to checkPage, which acts only when the list is idle; onScrolled also
        // covers layout-driven moves such as scrollToPosition, which never change the scroll
        // state.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                checkPage();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkPage();
            }
        });
    }

    public void setAdapter(BaseVideoListAdapter adapter) {
        this.adapter = adapter;
        adapter.onContainerClick = v -> togglePlay();
        binding.recycler.setAdapter(adapter);
    }

    public void setPlayerCount(int count) {
        players = new AliPlayer[count];
        loaded = new int[count];
        Arrays.fill(loaded, -1);
        for (int i = 0; i < count; i++) {
            final int index = i;
            players[i] = new AliPlayer();
            // loaded[index] is read when the event arrives, so the state is shown on the page the
            // player holds at that moment; an empty player (-1) matches no holder.
            players[i].setOnStateChangedListener(state -> showState(loaded[index], state));
        }
    }

    /** 换一组视频，从 position 页开始播放 */
    public void refreshData(List<IVideoSourceModel> list, int position) {
        // Stopping every player and clearing loaded makes the new list's pages load afresh, even
        // at positions that match old ones.
        for (AliPlayer player : players) {
            player.stop();
        }
        Arrays.fill(loaded, -1);
        // Resetting to -1 lets checkPage treat the start page as new even when it equals the old
        // position.
        currentPosition = -1;
        adapter.setData(list);
        binding.recycler.scrollToPosition(position);
    }

    public void setOnVideoListPageListener(OnVideoListPageListener listener) {
        onVideoListPageListener = listener;
    }

    /** 进入后台时暂停当前页，回到前台继续 */
    public void setOnBackground(boolean background) {
        onBackground = background;
        if (currentPosition < 0) return;
        AliPlayer player = players[currentPosition % players.length];
        // Auto play is switched as well, so a source that is still preparing does not start while
        // in the background.
        player.setAutoPlay(!background);
        if (background) {
            player.pause();
        } else {
            player.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (AliPlayer player : players) {
            player.release();
        }
    }

    /** 列表停下时，停在哪页就播哪页 */
    private void checkPage() {
        // Only the page the list rests on counts; pages passed during a fling are skipped.
        if (binding.recycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
        View view = snapHelper.findSnapView(layoutManager);
        if (view == null) return;
        int position = layoutManager.getPosition(view);
        // onScrolled fires often, so a repeat of the current page does nothing.
        if (position == currentPosition) return;
        play(position);
        boolean init = !initComplete;
        initComplete = true;
        if (onVideoListPageListener == null) return;
        if (init) {
            onVideoListPageListener.onInitComplete(position);
        } else {
            onVideoListPageListener.onPageSelected(position);
        }
    }

    private void play(int position) {
        currentPosition = position;
        // Example with 3 players: page 4 uses player 1 and page 3 uses player 0, so scrolling back
        // from 4 to 3 finds player 0 still holding page 3 and resumes it, while page 6 would take
        // player 0 over.
        int index = position % players.length;
        for (AliPlayer player : players) {
            if (player != players[index]) player.pause();
        }
        AliPlayer player = players[index];
        player.setAutoPlay(!onBackground);
        // The same page is still in this player, so it resumes from where it was instead of
        // reloading.
        if (loaded[index] == position) {
            if (!onBackground) player.start();
            return;
        }
        // The player's previous page is dropped before the new one is recorded.
        player.stop();
        loaded[index] = position;
        IVideoSourceModel model = (IVideoSourceModel) adapter.list.get(position);
        // Only URL sources are given to the player; after prepare it starts by itself when auto
        // play is on.
        if (model.getSourceType() == VideoSourceType.TYPE_URL) {
            player.setDataSource(model.getUrlSource());
            player.prepare();
        }
    }

    private void togglePlay() {
        if (currentPosition < 0) return;
        AliPlayer player = players[currentPosition % players.length];
        // Any state other than started, including paused or completed, starts the player.
        if (player.getPlayerState() == IPlayer.started) {
            player.pause();
        } else {
            player.start();
        }
    }

    /** 播放中隐藏封面，暂停或播完显示播放图标 */
    private void showState(int position, int state) {
        RecyclerView.ViewHolder holder = binding.recycler.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof BaseVideoListAdapter.BaseHolder)) return;
        BaseVideoListAdapter.BaseHolder page = (BaseVideoListAdapter.BaseHolder) holder;
        // Started, paused and completed all have video frames to show, so the cover is hidden; the
        // play icon appears only for paused and completed.
        boolean showing = state == IPlayer.started || state == IPlayer.paused || state == IPlayer.completion;
        page.getCoverView().setVisibility(showing ? GONE : VISIBLE);
        page.getPlayIcon().setVisibility(showing && state != IPlayer.started ? VISIBLE : GONE);
    }
}
