/*
 * Renders the home tab. If the user is signed in, it shows a header with one tab per organisation
 * channel; otherwise it shows an organisation-join panel, and it also launches a camera QR scan.
 * setStatus either shows the body directly or first asks LearnViewModel for the user's
 * organisation, and the orgData observer then decides between the join panel and the body.
 * showBody requests the message count and the channel list, and setAllTabFragment turns the
 * channel list into pager pages and matching tabs. The isFreshing flag is shared across these
 * callbacks so that only one refresh runs at a time.
 */
package com.galdarix.iclass.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.HomeFragmentBinding;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.global.event.JoinClassEvent;
import com.galdarix.iclass.global.event.LoginEvent;
import com.galdarix.iclass.home.viewmodel.HomeViewModel;
import com.galdarix.iclass.home.viewmodel.OfflineModel;
import com.galdarix.iclass.learning.viewmodel.LearnViewModel;
import com.galdarix.iclass.network.model.SysOrgEntity;
import com.galdarix.iclass.network.model.UserOrgVo;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.utils.ViewUtils;
import com.galdarix.iclass.web.WebViewActivity;
import com.galdarix.iclass.widget.JionClassDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * The annotation marks this fragment for event-bus handling, and onEvent below is its subscriber.
 */
@BindEventBus
public class HomeFragment extends BaseVmFragment<HomeViewModel> {
    private HomeFragmentBinding binding;
    /**
     * Set by refreshData and cleared when the tabs are built or when a failure, an empty
     * organisation or a failed join is reported, so a second refresh in between is ignored.
     */
    private boolean isFreshing;
    private SysOrgEntity userOrgVo;
    private ViewSkeletonScreen skeletonScreen;
    LearnViewModel learnViewModel;
    private JionClassDialog jionClassDialog;

    /**
     * Total header height in pixels, computed after layout in setAllTabFragment and handed to each
     * page fragment.
     */
    private float floatY;
    /**
     * Request code for ScanActivity; onActivityResult only acts on results that carry this code.
     */
    final int REQ_CODE_SCAN = 22;
    private OfflineModel scanModel;

    @Override
    protected Class<HomeViewModel> initViewModelClz() {
        // The two extra view models are obtained here, so this method must run before initView,
        // setListeners or subscribeObservable touch learnViewModel or scanModel.
        learnViewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        scanModel = new ViewModelProvider(this).get(OfflineModel.class);
        return HomeViewModel.class;
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView(View view) {
        binding = HomeFragmentBinding.bind(view);
        // The sides and bottom are in dp, but the top adds a raw 10 px to the status bar height so
        // the search bar sits below the status bar.
        binding.llSearchLayout.setPadding(SizeUtils.dp2px(15), ViewUtils.getStatusBarHeight(getActivity()) + 10, SizeUtils.dp2px(15), SizeUtils.dp2px(10));
        refreshData(false);
        binding.scanHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike ivScanHome, this button goes straight to the permission check with no
                // login test; it is only visible when the scanCode observer receives "1".
                HomeFragmentPermissionsDispatcher.showCameraPermissionWithPermissionCheck(HomeFragment.this);
            }
        });
        // The answer arrives through the scanCode observer, which shows or hides scanHome.
        mViewModel.getScanCode();

    }

    /**
     * The email argument is not read; the call only starts setStatus when no refresh is already in
     * progress.
     */
    public void refreshData(boolean email) {
        Log.e("isFreshing", "" + isFreshing);
        if (!isFreshing) {
            isFreshing = true;
            setStatus();
        }

    }

    /**
     * When nobody is signed in, nothing is shown or requested here and isFreshing stays set. When
     * the user-info flag tested here is set, the organisation lookup is skipped; otherwise the
     * orgData observer continues the flow.
     */
    private void setStatus() {
        if (AccountUtils.isLogin()) {
            if (AccountUtils.getUserInfo().isHaier) {
                showBody();
            } else {
                learnViewModel.getUserOrg();
            }
        }
    }

    /**
     * A LoginEvent reruns the whole status check, while a JoinClassEvent only refetches the
     * organisation, because the user is already known to be signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object != null) {
            if (object instanceof LoginEvent) {
                setStatus();
            } else if (object instanceof JoinClassEvent) {
                learnViewModel.getUserOrg();
            }
        }
    }

    /**
     * 展示登录界面
     */
    private void showLoginUi() {
        binding.homeLogin.getRoot().setVisibility(View.VISIBLE);
        binding.homeOrg.getRoot().setVisibility(View.GONE);
        binding.rootLayoutHome.setVisibility(View.GONE);
    }


    /**
     * Shown when orgData delivers null, meaning the user has no organisation yet.
     */
    private void showOrgUi() {
        binding.homeOrg.getRoot().setVisibility(View.VISIBLE);
        binding.rootLayoutHome.setVisibility(View.GONE);
        binding.homeLogin.getRoot().setVisibility(View.GONE);
    }

    /**
     * The skeleton is built on the first call and only re-shown on later ones. It is hidden again
     * by the userOrgVoData or failData observers, once getUserChannel answers.
     */
    private void showBody() {
        binding.homeLogin.getRoot().setVisibility(View.GONE);
        binding.homeOrg.getRoot().setVisibility(View.GONE);
        binding.rootLayoutHome.setVisibility(View.VISIBLE);
        mViewModel.getMsgList();
        if (skeletonScreen == null) {
            setSkeletonView();
        } else {
            skeletonScreen.show();
        }
        mViewModel.getUserChannel();
    }


    /**
     * Each entry becomes one pager page keyed by its orgCode and one tab labelled with its
     * orgName, so page i and tab i refer to the same entry.
     */
    private void setAllTabFragment(List<UserOrgVo> allCatId) {
        // The header views have no height until they are laid out, so the work is posted to run
        // after layout.
        binding.llSearchLayout.post(new Runnable() {
            @Override
            public void run() {
                // For example, a status bar of 72, a search bar of 150 and a tab bar of 120 give
                // floatY = 342 px for every page.
                floatY = StatusBarUtils.getStatusBarHeight(getActivity()) + binding.llSearchLayout.getHeight() + binding.orgTablayout.getHeight();
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < allCatId.size(); i++) {
                    AllTabHomeFragment homeFragment = AllTabHomeFragment.getInstance(allCatId.get(i).orgCode, floatY);
                    fragments.add(homeFragment);
                }

                // With this behaviour only the visible page is resumed, and the others stay at
                // most started.
                binding.vp2Home.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                });

                // Clearing the tabs first keeps a repeated channel delivery from appending a
                // second set.
                binding.orgTablayout.removeAllTabs();

                for (int i = 0; i < allCatId.size(); i++) {
                    TabLayout.Tab tab = binding.orgTablayout.newTab();
                    View tabView = View.inflate(getActivity(), R.layout.view_tab_home, null);
                    TextView tvTabName = tabView.findViewById(R.id.tvTabName);
                    tvTabName.setText(allCatId.get(i).orgName);
                    tab.setCustomView(tabView);
                    binding.orgTablayout.addTab(tab);
                    // The selection listener is added only after this loop, so the first tab's
                    // selected look (24sp against 18sp) is applied by hand here.
                    if (i == 0) {
                        tvTabName.setSelected(true);
                        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    } else {
                        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }
                }

                // Tapping a tab moves the pager; the page listener below then selects the same tab
                // again, which lands in onTabReselected and does nothing.
                binding.orgTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.vp2Home.setCurrentItem(tab.getPosition());
                        TextView tvTabName = tab.getCustomView().findViewById(R.id.tvTabName);
                        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView tvTabName = tab.getCustomView().findViewById(R.id.tvTabName);
                        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                binding.vp2Home.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int vp2Postion, float v, int positionOffsetPixels) {
                        Log.e("vp2Postion", vp2Postion + ",positionOffsetPixels=" + positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // The tab is selected so the tab layout follows a swipe, and every tab's
                        // text size is reset here.
                        binding.orgTablayout.getTabAt(i).select();
                        for (int j = 0; j < binding.orgTablayout.getTabCount(); j++) {
                            TextView tvTabName = binding.orgTablayout.getTabAt(j).getCustomView().findViewById(R.id.tvTabName);
                            if (j == i) {
                                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                            } else {
                                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // This is the normal point where a refresh counts as finished, after the pager and
                // tabs exist.
                isFreshing = false;

            }
        });

    }

    /**
     * The placeholder covers rootLayoutHome with a shimmering layout, sweeping every 2000 ms at
     * angle 0, until hide() is called.
     */
    private void setSkeletonView() {
        skeletonScreen = Skeleton.bind(binding.rootLayoutHome)
                .load(R.layout.layout_skeleton_view)
                .shimmer(true)
                .angle(0)
                .duration(2000)
                .color(R.color.color_bg)
                .show();
    }

    @Override
    protected void setListeners() {
        // Opening messages or search requires a login; otherwise the login flow starts. Playback
        // is stopped before leaving.
        binding.ivMsgHome.setOnClickListener(view -> {
            if (AccountUtils.isLogin()) {
                startActivity(new Intent(getContext(), MessageActivity.class));
                StaticMethods.stopPlay();
            } else {
                startLogin();
            }
        });
        binding.btnSearchHome.setOnClickListener(view -> {
            if (AccountUtils.isLogin()) {
                startActivity(new Intent(getContext(), SearchActivityNew.class));
                StaticMethods.stopPlay();
            } else {
                startLogin();
            }
        });
        binding.homeOrg.btnOrgHome.setOnClickListener(view -> {
            // Each tap builds a new dialog. The join result comes back through joinData, which
            // dismisses the dialog that was kept in this field.
            jionClassDialog = new JionClassDialog(getActivity());
            jionClassDialog.setJoinDialogListener(new JionClassDialog.JoinDialogListener() {
                @Override
                public void onJoin(String code, String name) {
                    learnViewModel.joinOrg(code, name);
                }
            });

        });
        binding.homeLogin.btnLoginHome.setOnClickListener(view -> {
            startLogin();
        });
        binding.ivScanHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountUtils.isLogin()) {
                    HomeFragmentPermissionsDispatcher.showCameraPermissionWithPermissionCheck(HomeFragment.this);
                } else {
                    startLogin();
                }
            }
        });
    }

    @Override
    protected void setBindingNull() {
        binding = null;
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // A null organisation switches to the join panel and ends the refresh; a non-null one goes
        // on to load the body.
        learnViewModel.orgData.observe(this, userOrgVo -> {
            if (userOrgVo == null) {
                showOrgUi();
                isFreshing = false;
                hideProgress();
            } else {
                this.userOrgVo = userOrgVo;
                showBody();
            }

        });
        learnViewModel.joinData.observe(this, join -> {
            // A successful join is broadcast as a JoinClassEvent, which this fragment's own
            // onEvent receives, so the organisation is fetched again and the UI switches to the
            // body.
            if (join) {
                EventBus.getDefault().post(new JoinClassEvent());
                if (jionClassDialog != null) {
                    jionClassDialog.dismiss();
                }
            } else {
                ToastUtils.showShort("加入失败");
                isFreshing = false;
                hideProgress();
            }
        });

        // Every failure path clears isFreshing so that refreshData can run again.
        learnViewModel.failData.observe(this, s -> {
            ToastUtils.showShort(s);
            isFreshing = false;
            hideProgress();
        });

        scanModel.failData.observe(this, s -> {
            ToastUtils.showShort(s);
        });
        scanModel.offlineData.observe(this, pair -> {
            // Only the second element of the pair is shown, cast to text for the toast.
            ToastUtils.showShort((CharSequence) pair.second);
        });

        ((HomeViewModel) mViewModel).failData.observe(this, s -> {
            // A failure in the home view model also removes the skeleton, which would otherwise
            // stay on screen.
            ToastUtils.showShort(s);
            isFreshing = false;
            hideProgress();
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        });
        ((HomeViewModel) mViewModel).msgIntData.observe(this, num -> {
            showMessageNo(num);
        });
        ((HomeViewModel) mViewModel).userOrgVoData.observe(this, channelList -> {
            // The skeleton and progress are cleared even when the list is null, but the tabs are
            // rebuilt only for a non-null list.
            if (channelList != null) {
                setAllTabFragment(channelList);
            }
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            hideProgress();

        });

        ((HomeViewModel) mViewModel).scanCode.observe(this, isOpen -> {
            // The string "1" is the only value that makes the scan button visible.
            if ("1".equals(isOpen)) {
                binding.scanHome.setVisibility(View.VISIBLE);
            } else {
                binding.scanHome.setVisibility(View.GONE);
            }
        });
    }

    /**
     * For example, 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
     */
    private void showMessageNo(int num) {
        if (num > 0) {
            binding.messageCount.setVisibility(View.VISIBLE);
            if (num < 100) {
                binding.messageCount.setText(String.valueOf(num));
            } else {
                binding.messageCount.setText("99+");
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the header layout does not
            // shift.
            binding.messageCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_SCAN) {
            String qrcode = data.getExtras().getString("qrCode");
            Log.e("qrcode", qrcode);
            if (!TextUtils.isEmpty(qrcode)) {
                // The prefix check also matches "https" links, which open in the in-app web view;
                // any other non-empty text goes to the scan detail screen.
                if (qrcode.startsWith("http")) {
                    WebViewActivity.open(getContext(), qrcode);

                } else {
                    startActivity(new Intent(getActivity(), NomalScanDetailActivity.class).putExtra("scan_text", qrcode));
                }
            }


        }
    }

    /**
     * Called by the dispatcher once camera permission is held; the scan result returns through
     * onActivityResult.
     */
    void showCameraPermission() {
        startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQ_CODE_SCAN);
    }

    /**
     * The request proceeds at once, so no explanation is shown before the system dialog appears
     * again.
     */
    void showRationaleForCamera(PermissionRequest request) {
        request.proceed();
    }

    void onCameraDenied() {
        ToastUtils.showShort("请打开相机相关权限");
    }

    void onCameraNeverAskAgain() {
        ToastUtils.showShort("请在设置打开应用的相机权限");
    }

    /**
     * The dispatcher maps the result back to showCameraPermission, onCameraDenied or
     * onCameraNeverAskAgain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(HomeFragment.this, requestCode, grantResults);
    }
}
