/*
 * Shows three pages (two web pages and a short video list) in a pager whose swiping is turned off,
 * and keeps the tabs and the pager in step through one listener on each. The web page urls come
 * from the app's h5s map. If that map is not loaded yet, a fetch is started, and the "urls" event
 * later hands the urls to the pages through onGetUrl. The "reload_find" event either runs init
 * again or reloads the current web page. Tapping a tab that is already selected calls onTabClick
 * on its page. A static instance lets the web pages reach this fragment from their JavaScript
 * callbacks.
 */
package com.galdarix.iclass.find;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentFindBinding;
import com.galdarix.iclass.find.listener.OnTabListener;
import com.galdarix.iclass.find.model.FindModel;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.home.viewmodel.HomeViewModel;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.ViewUtils;
import com.galdarix.iclass.widget.NoScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FindFragment extends BaseVmFragment<FindModel> {

    private FragmentFindBinding findBinding;
    TabLayout tabs;
    NoScrollViewPager noScrollViewPager;

    private HomeViewModel homeViewModel;
    /**
     * Index of the selected tab, set in onTabSelected. reload_find uses it to pick the web page to
     * reload, and index 2 reloads nothing.
     */
    private int current = 0;
    /**
     * Assigned in init to the latest fragment that ran it. FindWebFragment's touch callbacks call
     * through it, so it is null until init has run.
     */
    public static FindFragment instance;

    /**
     * Both urls stay empty unless init finds the h5s map. reload_find takes both empty to mean
     * "not set up" and runs init again.
     */
    private String urlFollow = "";
    private String urlRecommend = "";

    /**
     * The "fragment" flag is read in initView: true adds status bar padding and hides the back
     * arrow, for embedding in another screen.
     */
    public static FindFragment getInstance(boolean isFragment) {
        FindFragment fragment = new FindFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fragment", isFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        findBinding = FragmentFindBinding.bind(view);
        // getArguments is only filled by getInstance, so a fragment created any other way fails
        // here.
        if (getArguments().getBoolean("fragment", false)) {
            findBinding.statusFind.getLayoutParams().height
                    = ViewUtils.getStatusBarHeight(getContext());
            findBinding.ivBackFind.setVisibility(View.GONE);
        }
        tabs = findBinding.tabs;
        noScrollViewPager = findBinding.noScrollVP;
        findBinding.ivBackFind.setOnClickListener(v -> {
            getActivity().finish();
        });
        init();
    }

    /**
     * Kept in fields as well as in the array so that reload_find can call loadUrl on them
     * directly.
     */
    private FindWebFragment followFragment = new FindWebFragment();
    private FindWebFragment recommendFragment = new FindWebFragment();

    /**
     * Order matters: init and onEvent cast slots 0 and 1 to FindWebFragment, and titles uses the
     * same indexes.
     */
    Fragment[] fragments = new Fragment[]{followFragment, recommendFragment, new FindVideoFragment()};
    String[] titles = new String[]{"关注", "推荐", "短视频"};
    //false 则可滑动
    boolean[] noScrolls = new boolean[]{true,true,true};

    protected void init() {
        instance = this;

        noScrollViewPager.setNoScroll(true);
        // homeViewModel is only assigned in initViewModelClz, so that method must have run before
        // this call.
        postMes();

        if (IClassApp.getInstance().h5s != null) {
            urlFollow = IClassApp.getInstance().h5s.get("attention");
            urlRecommend = IClassApp.getInstance().h5s.get("recommend");

            Bundle followBundle = new Bundle();
            followBundle.putString("url", urlFollow);

            // The arguments are set before the pages are attached. FindWebFragment reads "url"
            // from them in initView.
            fragments[0].setArguments(followBundle);

            Bundle recommendBundle = new Bundle();
            recommendBundle.putString("url", urlRecommend);

            fragments[1].setArguments(recommendBundle);
        } else {
            // Without the map, the web pages get no arguments, and their url arrives later through
            // onGetUrl.
            IClassApp.getInstance().getH5s();
        }

        // With 3 pages the limit is 2, so every page stays alive and a web page is not rebuilt
        // when its tab is left.
        noScrollViewPager.setOffscreenPageLimit(fragments.length - 1);

        noScrollViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });

        // init can run again from reload_find, so old tabs and listeners are cleared first to
        // avoid duplicates.
        tabs.removeAllTabs();
        tabs.clearOnTabSelectedListeners();
        noScrollViewPager.clearOnPageChangeListeners();
        for (int i = 0; i < fragments.length; i++) {
            TabLayout.Tab tab = tabs.newTab();
            View tview = getTabView(i);
            tab.setCustomView(tview);
            tabs.addTab(tab);
            int finalI = i;
            // On the selected tab, returning true on ACTION_DOWN claims the gesture, so the
            // matching ACTION_UP reaches this listener and calls onTabClick. On other tabs it
            // returns false, so TabLayout handles the selection. Every page must implement
            // OnTabListener for the cast.
            tview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //再次点击已选中的标签
                        if (tabs.getSelectedTabPosition() == finalI) {
                            return true;
                        }
                    } else if (MotionEvent.ACTION_UP == event.getAction()) {
                        if (tabs.getSelectedTabPosition() == finalI) {
                            ((OnTabListener) fragments[finalI]).onTabClick();
                        }

                    } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
                        Logg.e("ACTION_CANCEL");
                    }
                    return false;
                }
            });
        }
        //这里用了NoScrollViewPager
        noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the pager changes page programmatically.
                tabs.getTabAt(position).select();
                noScrollViewPager.setNoScroll(noScrolls[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem leads to onPageSelected, which selects the same tab again. That
                // only fires onTabReselected, which is empty, so the two listeners do not loop.
                current = tab.getPosition();
                noScrollViewPager.setCurrentItem(current, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        // Opens on the recommend page. Through onPageSelected and onTabSelected this also selects
        // tab 1 and sets current to 1.
        noScrollViewPager.setCurrentItem(1);
    }

    @Override
    protected Class<FindModel> initViewModelClz() {
        // Created here, scoped to this fragment, so that init can use it.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return FindModel.class;
    }

    @Override
    protected void setBindingNull() {
        findBinding = null;
    }

    private View getTabView(int position) {
        // Inflated with no parent so it can be set as a custom tab view.
        View view = View.inflate(getContext(), R.layout.item_find_tab, null);
        TextView titleT = view.findViewById(R.id.titleT);
        titleT.setText(titles[position]);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String data) {
        // Assumes h5s is loaded by now. onGetUrl only takes the url when a page has none yet.
        if ("urls".equals(data)) {
            ((FindWebFragment) fragments[0]).onGetUrl(IClassApp.getInstance().h5s.get("attention"));
            ((FindWebFragment) fragments[1]).onGetUrl(IClassApp.getInstance().h5s.get("recommend"));
        } else if ("reload_find".equals(data)) {
            if ("".equals(urlFollow) && "".equals(urlRecommend)) {
                init();
            } else {
                // Reloads with the urls that init stored. When current is 2, the video page,
                // nothing happens.
                switch (current) {
                    case 0:
                        followFragment.loadUrl(urlFollow);
                        break;
                    case 1:
                        recommendFragment.loadUrl(urlRecommend);
                        break;
                }

            }

        }
    }

    public void postMes() {
        homeViewModel.getMsgList();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_find;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void subscribeObservable() {
        // Failed message requests appear as a short toast.
        homeViewModel.failData.observe(this, ToastUtils::showShort);
    }

    public void setScroll(boolean a){

    }

}
