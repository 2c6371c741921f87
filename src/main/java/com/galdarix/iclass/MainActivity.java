/*
 * Hosts the app's bottom-navigation shell: it swaps fragments in one container and keeps a
 * floating mini-player bar in step with playback through EventBus. It also routes other bus events
 * to logout, the exam web page and course screens. Every nav item other than home needs a
 * logged-in user; for a guest, selecting one opens login and leaves the current tab in place.
 * initView builds the views, selects home, registers the H5 plugin and starts a background version
 * check, whose result is shown as an update dialog on the main thread. The mini-player's buttons
 * send commands back through StaticMethods and the bus.
 */
package com.galdarix.iclass;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdarix.iclass.aliplayer.util.TimeFormater;
import com.galdarix.iclass.base.BaseActivity;
import com.galdarix.iclass.databinding.ActivityMainBinding;
import com.galdarix.iclass.databinding.LayoutVideoFloatBinding;
import com.galdarix.iclass.find.FindFragment;
import com.galdarix.iclass.global.MapJSApiPlugin;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.bean.MapCourseInfo;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.global.event.ExamWebEvent;
import com.galdarix.iclass.global.event.LogoutEvent;
import com.galdarix.iclass.global.event.StartVideoActEvent;
import com.galdarix.iclass.home.ExamWebViewActivity;
import com.galdarix.iclass.home.HomeFragment;
import com.galdarix.iclass.iclass.IClassFragment;
import com.galdarix.iclass.learning.LearnFragment;
import com.galdarix.iclass.mine.MineFragment;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.network.model.RestResponseForVersion;
import com.galdarix.iclass.network.request.StudentSettingsCheckversionGetReq;
import com.galdarix.iclass.playvideo.PlayVideoActivity;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.CommonUtils;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.widget.CommonDialog;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as a blank placeholder so the first switch has something to hide; after that it
     * refers to the fragment last switched to.
     */
    private Fragment thisFragment = new Fragment();
    private ActivityMainBinding binding;
    private HomeFragment homeFragment;
    private LearnFragment learnFragment;
    private IClassFragment iClassFragment;
    private MineFragment mineFragment;
    private FindFragment findFragment;
    private BottomNavigationView bottomNav;
    private LayoutVideoFloatBinding floatBinding;
    private View floatView;


    @Override
    protected View bindLayout() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.fullScreen(this);
        StatusBarUtils.setTextDark(this, false);
    }


    @Override
    protected void initView() {


        // The order must match the menu's child order, because clearToast pairs the i-th id with
        // the i-th item view.
        List<Integer> itemIds = new ArrayList<>();
        itemIds.add(R.id.main_home);
        itemIds.add(R.id.main_learn);
        itemIds.add(R.id.main_iclass);
        itemIds.add(R.id.main_mine);

        bottomNav = binding.mainBottomView;
        clearToast(bottomNav, itemIds);
        bottomNav.setItemIconTintList(null);
        bottomNav.setItemBackground(null);

        bottomNav.setItemIconSize((int) CommonUtils.dpToPixel(32));

        // Inflated without a parent and then attached to the flVideoFloat container, which makes
        // the bar available to every tab.
        floatView = LayoutInflater.from(this).inflate(R.layout.layout_video_float, null);
        floatBinding = LayoutVideoFloatBinding.bind(floatView);
        binding.flVideoFloat.addView(floatView);
        initSeekbar();
        homeFragment = new HomeFragment();
        iClassFragment = new IClassFragment();
        mineFragment = new MineFragment();
        findFragment = FindFragment.getInstance(true);
        learnFragment = new LearnFragment();
        swichFragment(homeFragment);
        initMap();

        // getY is meaningful only after layout, so the read is posted to run once the view is
        // placed; until then bottomNavY stays 0.
        bottomNav.post(new Runnable() {
            @Override
            public void run() {
                bottomNavY = bottomNav.getY();
                Log.e("yyyy-bottomNavY", bottomNavY + "");
            }
        });
        checkVersion();
    }
    public float bottomNavY;

    /**
     * Makes the seek bar display-only: it shows playback progress but ignores touch and focus.
     */
    private void initSeekbar() {
        floatBinding.videoProgressSeekBar.setClickable(false);
        floatBinding.videoProgressSeekBar.setEnabled(false);
        floatBinding.videoProgressSeekBar.setSelected(false);
        floatBinding.videoProgressSeekBar.setFocusable(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        try {
            if (event.startsWith("VideoState=")) {
                int state = Integer.valueOf(event.substring("VideoState=".length()));
                switch (state) {
                    // State 3 fills in the current course's icon and name when a course is set,
                    // then shows the bar and marks playback as shown and playing. State 4 switches
                    // to the paused icon, states 5 to 7 hide the bar, and any other number does
                    // nothing.
                    case 3:
                        ResourceCourseDTO course = PlayConst.currentCourse;
                        if (null != course) {
                            Glide.with(this).load(course.icon).into(floatBinding.videoPicImg);
                            floatBinding.videoNameT.setText(course.name);
                        }
                        floatView.setVisibility(View.VISIBLE);
                        StaticMethods.showPlay = true;
                        StaticMethods.playing = true;
                        floatBinding.videoPauseImg.setImageResource(R.mipmap.play_started);
                        break;
                    case 4:
                        floatBinding.videoPauseImg.setImageResource(R.mipmap.play_paused);
                        StaticMethods.playing = false;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        floatView.setVisibility(View.GONE);
                        StaticMethods.showPlay = false;
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HashMap<String, Integer> map) {
        if (null != map) {
            int progress = map.get("progress");
            String progressStr = TimeFormater.formatMs(progress);
            int max = map.get("max");
            floatBinding.videoProgressT.setText(progressStr);
            floatBinding.videoProgressSeekBar.setMax(max);
            floatBinding.videoProgressSeekBar.setProgress(progress);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExamWebEvent event) {
        ExamWebViewActivity.open(this, event.url);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        AccountUtils.logout(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartVideoActEvent event) {
        // The last argument passes the inverse of event.online.
        JumpUtils.jump(this,"",event.id,event.courseType,event.source,"",false,!event.online);
    }

    @Override
    protected void setListeners() {
        // Returning false for a guest keeps the previous tab highlighted while login opens;
        // returning true commits the selection. Leaving home calls StaticMethods.stopPlay before
        // the login check, so playback stops even when login is then required. The iclass item
        // shows findFragment, and each branch sets the status-bar text colour for its tab.
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.main_home) {
                StatusBarUtils.setTextDark(this, false);
                swichFragment(homeFragment);
            } else if (id == R.id.main_iclass) {
                StaticMethods.stopPlay();
                if (!AccountUtils.isLogin()) {
                    startLogin();
                    return false;
                }
                StatusBarUtils.setTextDark(this, true);
                swichFragment(findFragment);
            } else if (id == R.id.main_learn) {
                StaticMethods.stopPlay();

                if (!AccountUtils.isLogin()) {
                    startLogin();
                    return false;
                }
                StatusBarUtils.setTextDark(this, false);
                swichFragment(learnFragment);
            } else if (id == R.id.main_mine) {
                StaticMethods.stopPlay();
                if (!AccountUtils.isLogin()) {
                    startLogin();
                    return false;
                }
                StatusBarUtils.setTextDark(this, true);
                swichFragment(mineFragment);
            }
            return true;
        });
        floatBinding.videoPauseImg.setOnClickListener(this);
        floatBinding.videoStopImg.setOnClickListener(this);
        floatBinding.videoCardView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The pause button toggles playback through the "StartOrPausePlay" bus event, the stop
        // button ends playback, and tapping the card reopens PlayVideoActivity.
        int i = view.getId();
        if (i == R.id.videoPauseImg) {
            EventBus.getDefault().post("StartOrPausePlay");

        } else if (i == R.id.videoStopImg) {
            StaticMethods.stopPlay();
        } else if (i == R.id.videoCardView) {
            PlayVideoActivity.open(this, false);
        }
    }


    /**
     * Fragments are hidden and shown rather than replaced, so each keeps its view and state. A
     * first visit adds the fragment, a return visit shows it and calls fragmentFresh, and
     * reselecting the current fragment only refreshes it. commitAllowingStateLoss lets the switch
     * go through even after the activity's state has been saved.
     */
    private void swichFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment != thisFragment) {
            if (!fragment.isAdded()) {
                transaction.hide(thisFragment).add(R.id.framContener, fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(thisFragment).show(fragment).commitAllowingStateLoss();
                fragmentFresh(fragment);
            }
            thisFragment = fragment;
        } else {
            fragmentFresh(fragment);
        }
    }

    /**
     * Dispatches by identity to each fragment's reload method; findFragment gets postMes instead
     * of a refresh.
     */
    private void fragmentFresh(Fragment fragment) {
        if (fragment == homeFragment) {
            homeFragment.refreshData(true);
        } else if (fragment == iClassFragment) {
            iClassFragment.refreshData();
        } else if (fragment == learnFragment) {
            learnFragment.refreshData();
        } else if (fragment == mineFragment) {
            mineFragment.refreshData();
        } else if (fragment == findFragment) {
            findFragment.postMes();
        }
    }


    private void initMap() {
        // Registers MapJSApiPlugin with MPNebula on the "page" scope for these three JS actions.
        String[] methods = new String[]{"playCourse", "openUrl", "onLogout"};
        MPNebula.registerH5Plugin(MapJSApiPlugin.class.getName(), "", "page", methods);

    }

    /***
     * 清除掉toast
     *
     * @param itemView 底部导航栏
     * @param ids 各菜单项的id
     */
    public static void clearToast(BottomNavigationView itemView, List<Integer> ids) {
        // Expects the nav view's first child to be the menu view, whose children are the item
        // views in menu order; ids must not outnumber them, or getChildAt returns null. Each
        // item's long click is consumed by returning true, which suppresses the default long-press
        // hint.
        ViewGroup itemViewGroup = (ViewGroup) itemView.getChildAt(0);
        for (int i = 0; i < ids.size(); i++) {
            itemViewGroup.getChildAt(i).findViewById(ids.get(i)).setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }


    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * hint.
     */
    private long lastClickBackTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit: the first shows the hint and is consumed. For
            // example, after a press at 10000, one at 11500 (gap 1500) cancels the toast and falls
            // through to the default handling, while one at 12500 (gap 2500) shows the hint again.
            if (System.currentTimeMillis() - lastClickBackTime > 2000) {
                ToastUtils.showShort("再按一次返回键退出");
                lastClickBackTime = System.currentTimeMillis();
                return true;
            } else {
                ToastUtils.cancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapCourseInfo event) {
        try {
            // courseId arrives as a string and is parsed to long; a non-numeric id throws into the
            // empty catch, so no screen opens.
            JumpUtils.jump(this,"",Long.parseLong(event.courseId),"xs", event.type,"",false,true,"1");
        }catch (Exception e){
        }
    }

    /**
     * The RPC runs on the "rpc-post" task, and the dialog work is posted to the main looper
     * because views can only be touched there. A dialog appears only for retCode "000000" with a
     * non-empty url.
     */
    public void checkVersion() {
        //请求服务端，检查版本号
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentSettingsCheckversionGetReq req = new StudentSettingsCheckversionGetReq();
                    req.appId = BuildConfig.APP_ID;
                    req.platform = "android";
                    req.version = CommonUtils.versionName();
                    RestResponseForVersion result = HiClient.getInstance().iclassClient.studentSettingsCheckversionGet(req);
                    // 跳转UI线程
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if ("000000".equals(result.retCode)) {
                                    String url = result.data.url;
                                    if (TextUtils.isEmpty(url)) return;
                                    String title = "有新版本";

                                    // Title example: version "1.2.0" gives "有新版本v1.2.0啦!", and an
                                    // empty version gives "有新版本啦!".
                                    if (!TextUtils.isEmpty(result.data.version)) {
                                        title = title + "v" + result.data.version;
                                    }
                                    title += "啦!";
                                    CommonDialog.Builder builder = new CommonDialog.Builder(MainActivity.this)
                                            .setTitle(title)
                                            .setPositiveButton("立即更新")
                                            .setPositiveClickListener(new CommonDialog.OnPositiveClickListener() {
                                                @Override
                                                public void onPositiveClick() {
                                                    CommonUtils.openUrl(MainActivity.this,url);
                                                }
                                            });
                                    // 是否强制更新
                                    if (!result.data.force) {
                                        builder.setNegativeButton("稍后更新");
                                    } else {
                                        builder.setMode(4098);
                                    }
                                    CommonDialog dialog = builder.create();
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                }

                            } catch (Exception e) {
                                // Any failure while building the dialog, including a missing
                                // result or data, is caught and only printed.
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (RpcException e) {

                }
            }
        }, "rpc-post");
    }
}
