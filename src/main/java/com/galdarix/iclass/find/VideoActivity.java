/*
 * Plays one video post from a URL passed in the launching intent, and shows its author, text, like
 * count and follow state from a serialized post object passed alongside it. Like, unlike, follow
 * and play actions go to the view model, whose LiveData results come back through
 * subscribeObservable to update the post and post it on the default EventBus. A handler loop keeps
 * the seek bar and position label in step with the VideoView. The stopped flag links stop() and
 * play(), so a stopped video is reopened before it starts again.
 */
package com.galdarix.iclass.find;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityVideoBinding;
import com.galdarix.iclass.find.model.VideoModel;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.utils.Logg;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends BaseVmActivity<VideoModel> implements View.OnClickListener {


    private Handler handler = new Handler();
    private boolean stopped;
    /**
     * Polls the player every 100 ms. While playing, it copies the position into the seek bar and
     * label; otherwise it pins the bar at the duration. It reschedules itself on each run, so the
     * loop continues until onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                int current = videoView.getCurrentPosition();
                seekbar.setProgress(current);
                textViewCurrentPosition.setText(time(videoView.getCurrentPosition()));

            } else {
                seekbar.setProgress(videoView.getDuration());
            }
            handler.postDelayed(runnable, 100);
        }
    };

    private SeekBar.OnSeekBarChangeListener onseekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Seeks only when the user releases the thumb and only while playing. A drag made while
        // paused or stopped is not applied, and the polling loop then resets the bar to the
        // duration.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (videoView.isPlaying()) {
                videoView.seekTo(progress);
            }
        }
    };
    VideoView videoView;

    @Override
    protected View bindLayout() {
        videoBinding = ActivityVideoBinding.inflate(getLayoutInflater());
        return videoBinding.getRoot();
    }

    @Override
    protected void initView() {
        videoView = videoBinding.videoView;
        portraitImg = videoBinding.portraitImg;
        likeCountT = videoBinding.likeCountT;
        nameT = videoBinding.nameT;
        infoT = videoBinding.infoT;
        seekbar = videoBinding.seekBar;
        textViewTime = videoBinding.textViewTime;
        textViewCurrentPosition = videoBinding.textViewCurrentPosition;
        addImgBtn = videoBinding.addImgBtn;
        heartImgCB = videoBinding.heartImgCB;
    }

    TextView textViewTime;
    TextView textViewCurrentPosition;
    /**
     * The post shown here. The like, play and follow handlers edit its counters and flag strings
     * in place, and this same instance is posted on the EventBus.
     */
    PostNewsDTO obj;
    RoundedImageView portraitImg;
    TextView likeCountT;
    TextView nameT;
    TextView infoT;
    ImageButton addImgBtn;
    ImageCheckBox heartImgCB;

    SeekBar seekbar;

    protected void init() {
        // Requires extras holding a serializable under "obj" and a string under "url".
        obj = (PostNewsDTO) getIntent().getExtras().getSerializable("obj");
        Glide.with(getApplicationContext()).load(UrlUtils.addHttp(obj.headImage)).apply(IClassApp.getInstance().options).into(portraitImg);
        // Flags are strings in which only "1" means true, so any other value, including null,
        // shows the follow button and leaves the heart unchecked.
        addImgBtn.setVisibility("1".equals(obj.isFollow) ? View.INVISIBLE : View.VISIBLE);
        heartImgCB.setChecked("1".equals(obj.isLikes));
        likeCountT.setText(obj.likes + "");
        nameT.setText(obj.userName);
        infoT.setText(obj.content);

        heartImgCB.setOnCheckedChangeListener(new ImageCheckBox.OnCheckedChangeListener() {
            @Override
            public void chang(ImageCheckBox cb, boolean isChecked) {
                // Updates the count and flag locally at once, without waiting for the server
                // reply; for example, 5 likes becomes 6 on check and returns to 5 on uncheck.
                if (isChecked) {
                    mViewModel.like(obj.id);
                    obj.likes++;
                    likeCountT.setText(obj.likes + "");
                    obj.isLikes = "1";
                } else {
                    mViewModel.disLike(obj.id);
                    obj.likes--;
                    likeCountT.setText(obj.likes + "");
                    obj.isLikes = "0";
                }
            }
        });

        String url = getIntent().getExtras().getString("url");
        if (!url.startsWith("http")) {
            url = "http:" + url;
        }
        Uri uri = Uri.parse(url);
        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // Once the media is ready, clears the placeholder background, shows the total time, starts
        // playback and counts a view both locally and through the view model.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.setBackgroundResource(R.color.transparent);
                textViewTime.setText(time(videoView.getDuration()));
                play();
                obj.viewCount++;
                mViewModel.play(obj.id);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Logg.e("播放完成");
            }
        });
        // Calls play() again and shows a toast. Returning false leaves the error unhandled, so
        // VideoView's own error handling still runs.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                play();
                Toast.makeText(VideoActivity.this, "播放出错", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        seekbar.setOnSeekBarChangeListener(onseekbarChangeListener);

        textViewCurrentPosition = findViewById(R.id.textViewCurrentPosition);
        Button button = findViewById(R.id.buttonStop);
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);
    }


    private ActivityVideoBinding videoBinding;

    @Override
    protected void setListeners() {
        videoBinding.buttonPlay.setOnClickListener(this);
        videoBinding.buttonStop.setOnClickListener(this);
        videoBinding.closeImgBtn.setOnClickListener(this);
        videoBinding.addImgBtn.setOnClickListener(this);
    }

    /**
     * The follow button sends the author id with "1"; the button is hidden only when followData
     * reports back to onFollow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonPlay:
                play();
                break;
            case R.id.buttonStop:
                stop();
                break;
            case R.id.closeImgBtn:
                finish();
                break;
            case R.id.addImgBtn:
                mViewModel.follow(obj.userId,"1");
                break;
        }
    }


    /**
     * After stop(), resume() must run before start(), because stopPlayback releases the player.
     * Each call posts the polling runnable and sets the bar maximum to the duration, so positions
     * map onto the bar.
     */
    protected void play() {
        if (stopped) {
            stopped = false;
            videoView.resume();
        }
        handler.postDelayed(runnable, 0);
        videoView.start();
        seekbar.setMax(videoView.getDuration());
    }

    protected void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * Does nothing unless playing; otherwise it releases playback and sets stopped, so the next
     * play() reopens the video.
     */
    protected void stop() {
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
            stopped = true;
        }
    }

    /**
     * Formats milliseconds as minutes and seconds in UTC, so the local zone adds no offset: 75000
     * becomes "01:15". Hours are not shown, so 3675000 also gives "01:15".
     */
    protected String time(long millionSeconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millionSeconds);
        return simpleDateFormat.format(c.getTime());
    }

    /**
     * Stops the polling loop, which would otherwise keep rescheduling itself after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }


    public void onFollow() {
        obj.isFollow="1";
        addImgBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Play, like and unlike results all post the same updated post object, so EventBus subscribers
     * receive its new counts and flags.
     */
    public void onPlay() {
        EventBus.getDefault().post(obj);
    }

    public void onLike() {
        EventBus.getDefault().post(obj);
    }

    public void onDislike() {
        EventBus.getDefault().post(obj);
    }
    @Override
    protected Class<VideoModel> initViewModelClz() {
        return VideoModel.class;
    }

    /**
     * Wires each view model result to its handler; a failure shows its message as a short toast.
     */
    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        mViewModel.playData.observe(this, isSuccess->onPlay());
        mViewModel.failData.observe(this,msg->ToastUtils.showShort(msg));
        mViewModel.followData.observe(this,isSuccess->onFollow());
        mViewModel.onLikeData.observe(this,isSuccess->onLike());
        mViewModel.onDislikeData.observe(this,isSuccess->onDislike());
    }
}
