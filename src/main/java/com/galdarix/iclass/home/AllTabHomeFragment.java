/*
 * Builds a scrollable home page from a server-defined list of modules. It inflates one section per
 * module type into a single container and wires each section's taps to in-app jumps or web pages.
 * The view model is asked for index data on resume, after a sign-up result and on a TrainEvent;
 * results arrive through the indexData observer, and showIndexData then either rebuilds the whole
 * container or refreshes only the training, featured or liked sections. The training, featured,
 * liked and live adapters live in fields, so later partial refreshes and the live booking observer
 * can update them; onDestroyView clears the fields so a new view gets fresh adapters. A one-second
 * timer counts down training end times and requests a training-only reload when one is reached,
 * and the banner's autoplay follows onStart and onStop.
 */
package com.galdarix.iclass.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.AllTabHomeFragmentBinding;
import com.galdarix.iclass.databinding.ItemHomeBannerBinding;
import com.galdarix.iclass.databinding.LayoutBannerVpBinding;
import com.galdarix.iclass.databinding.LayoutBestCoursesBinding;
import com.galdarix.iclass.databinding.LayoutHomeHtbBinding;
import com.galdarix.iclass.databinding.LayoutHomeLiveBinding;
import com.galdarix.iclass.databinding.LayoutHomeMapBinding;
import com.galdarix.iclass.databinding.LayoutHomeMapHtbBinding;
import com.galdarix.iclass.databinding.LayoutHomeNewsBinding;
import com.galdarix.iclass.databinding.LayoutHomeRecommendBinding;
import com.galdarix.iclass.databinding.LayoutHomeSentencesWorkersBinding;
import com.galdarix.iclass.databinding.LayoutHomeTrainBinding;
import com.galdarix.iclass.databinding.LayoutLikeCoursesBinding;
import com.galdarix.iclass.databinding.LayoutMiniAppsBinding;
import com.galdarix.iclass.databinding.LayoutSkillsCoursesBinding;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.global.event.TrainEvent;
import com.galdarix.iclass.home.adapter.HomeAppsAdapter;
import com.galdarix.iclass.home.adapter.HomeBestAdapter;
import com.galdarix.iclass.home.adapter.HomeLikeAdapter;
import com.galdarix.iclass.home.adapter.HomeLiveAdapter;
import com.galdarix.iclass.home.adapter.HomeRecommendAdapter;
import com.galdarix.iclass.home.adapter.HomeSentencesAdapter;
import com.galdarix.iclass.home.adapter.HomeSkillAdapter;
import com.galdarix.iclass.home.adapter.HomeTrainAdapterNew;
import com.galdarix.iclass.home.viewmodel.AllTabHomeViewModel;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.network.model.IndexModuleVo;
import com.galdarix.iclass.network.model.IndexVo;
import com.galdarix.iclass.network.model.TraningCampDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.MyItemDecoration;
import com.galdarix.iclass.web.WebViewActivity;
import com.galdarix.iclass.widget.MyBannerViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AllTabHomeFragment extends BaseVmFragment<AllTabHomeViewModel> {
    /**
     * False until the first full request for the current view. onResume uses it to choose between
     * a full request and a refresh request, and onDestroyView resets it.
     */
    private boolean isLoaded = false;
    private AllTabHomeFragmentBinding binding;
    private TabLayout tabLayout;
    private ViewPager2 viewpager;
    /**
     * Kept across calls so a training-only refresh can swap new data into the list already on
     * screen instead of building another one.
     */
    private HomeTrainAdapterNew trainAdapter;
    private HomeBestAdapter homeBestAdapter;
    private HomeLikeAdapter homeLikeAdapter;
    /**
     * Held in a field so the liveOrderData observer can change a booked row in place after a
     * reservation request.
     */
    private HomeLiveAdapter homeLiveAdapter;
    /**
     * At most one timer runs at a time: showTrains cancels the previous one before starting
     * another, and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;
    private MyBannerViewPager bannerVp;
    /**
     * Inflated once in initView and added to the container again on each full rebuild, after
     * removeAllViews has detached it.
     */
    private View bannerView;
    private LayoutBannerVpBinding banner;
    /**
     * Set only when an indexOnlineModel module arrives and not cleared between loads. The check
     * posted in showIndexData reads it to decide whether to append the footer.
     */
    private List<IndexModuleItemVo> bottomVpList;


    /**
     * Stores the organisation code, which every index request and the news list reuse. It also
     * stores the search bar's vertical position, which is later subtracted from the bottom
     * navigation position to size the container.
     */
    public static AllTabHomeFragment getInstance(String orgCode,float searchY) {
        AllTabHomeFragment fragment = new AllTabHomeFragment();
        Bundle args = new Bundle();
        args.putString("orgCode", orgCode);
        args.putFloat("floatY",searchY);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.all_tab_home_fragment;
    }

    @Override
    protected Class<AllTabHomeViewModel> initViewModelClz() {
        return AllTabHomeViewModel.class;
    }

    @Override
    protected void initView(View view) {

        binding = AllTabHomeFragmentBinding.bind(view);
        tabLayout = binding.homeTablayout;
        viewpager = binding.homeViewpager;

        // Building the banner here means bannerVp exists whether or not a banner module ever
        // arrives, so onStart and onStop can always drive it.
        initBanner();
    }


    @Override
    protected void setListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("fragment-", "onresumeisLoaded = " + isLoaded + ",isHidden()=" + isHidden());
        // The first resume of a visible, not yet loaded view requests with both flags false. Any
        // later resume passes true as the last flag instead. A resume while hidden also takes that
        // branch and does not set isLoaded, so the full request waits for a later visible resume.
        if (!isLoaded && !isHidden()) {
            mViewModel.getIndexModule(getArguments().getString("orgCode"), false,false);
            isLoaded = true;
        }else{
            mViewModel.getIndexModule(getArguments().getString("orgCode"), false,true);
        }

    }


    /**
     * Has an empty body, so calling it neither requests nor redraws anything.
     */
    public void refreshData(boolean refresh) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the timer's ticks from touching the adapter and view model after
        // the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Log.e("fragment-", "onDestroyView");
        // Resetting the flag and adapters makes the next view run a full load and build new
        // adapters for its own RecyclerViews, instead of reusing ones bound to destroyed views.
        isLoaded = false;
        trainAdapter = null;
        homeBestAdapter = null;
        homeLikeAdapter = null;
    }

    @Override
    protected void setBindingNull() {
        binding = null;
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // Failure messages from the view model are shown as a short toast.
        mViewModel.failData.observe(this, s -> {
            ToastUtils.showShort(s);

        });

        // The map carries the parsed IndexVo under "indexVo" plus the two flags under "trainFresh"
        // and "shouldFresh". Both flag keys must be present, because a missing one would fail when
        // its Boolean is unboxed.
        mViewModel.indexData.observe(this, stringIndexVoMap -> {
            showIndexData((IndexVo) stringIndexVoMap.get("indexVo"), (Boolean) (stringIndexVoMap.get("trainFresh")), (Boolean) (stringIndexVoMap.get("shouldFresh")));
            hideProgress();

        });

        // The pair holds a row position and a status string. "0" sets the row's status to 1 and
        // lowers its numeric label by one; any other value sets status 4 and raises the label. For
        // example, label "12" becomes "11" or "13". Any exception, such as a label that is not an
        // integer, is swallowed and skips the redraw, though status may already have changed.
        mViewModel.liveOrderData.observe(this, integerStringPair -> {
            int pos = integerStringPair.first;
            String newStatus = integerStringPair.second;
            try {
                if ("0".equals(newStatus)) {
                    homeLiveAdapter.getItem(pos).status = 1;
                    homeLiveAdapter.getItem(pos).label = (Integer.parseInt(homeLiveAdapter.getItem(pos).label) - 1) + "";
                } else {
                    homeLiveAdapter.getItem(pos).status = 4;
                    homeLiveAdapter.getItem(pos).label = (Integer.parseInt(homeLiveAdapter.getItem(pos).label) + 1) + "";
                }
                homeLiveAdapter.notifyItemChanged(pos);
            } catch (Exception e) {
            }
        });

        // A sign-up result reloads with the first flag true. This is the same request the
        // countdown and TrainEvent use for a training-only refresh.
        mViewModel.baomingLiveData.observe(this, aBoolean -> {
            mViewModel.getIndexModule(getArguments().getString("orgCode"), true,false);
        });
    }

    /**
     * Picks one of three modes from the flags, with trainFresh checked first: training only,
     * featured and liked courses only, or a full rebuild of the container.
     */
    private void showIndexData(IndexVo indexVo, boolean trainFresh, boolean shouldFresh) {
        // Only the first hotModel module is used, and its section is refreshed without adding a
        // new view. A null indexVo does nothing here.
        if (trainFresh) {
            //只刷新培训信息
            if (indexVo != null) {
                for (IndexModuleVo indexModuleVo : indexVo.list) {
                    if ("hotModel".equals(indexModuleVo.type)) {
                        showTrains(indexModuleVo.campList, trainFresh);
                        return;
                    }
                }
            }
            return;
        }

        // Each goodModel and likeModel module updates its existing adapter. Other modules are
        // ignored, and no views are added or removed.
        if (shouldFresh) {
            //局部更新课程,只刷新（精选课程，猜你喜欢）
            if (indexVo != null) {
                for (IndexModuleVo indexModuleVo : indexVo.list) {
                    if ("goodModel".equals(indexModuleVo.type)) {
                        initBestCourses(indexModuleVo.itemList, shouldFresh);
                    } else if ("likeModel".equals(indexModuleVo.type)) {
                        initLikeCourses(indexModuleVo.itemList, shouldFresh);
                    }
                }
            }
            return;
        }

        // The container is cleared before the null check. A null indexVo on a full load therefore
        // leaves it empty, with neither the content nor the empty placeholder toggled.
        binding.homeAppBody.removeAllViews();
        if (indexVo != null) {
            if (indexVo.list != null && indexVo.list.size() > 0) {
                binding.clRootLayout.setVisibility(View.VISIBLE);
                binding.homeOrgDataEmpty.getRoot().setVisibility(View.GONE);
                // Sections are added in the order the server lists the modules, and unknown types
                // are skipped. The list-based init methods return early on a null or empty item
                // list, so such a module adds nothing.
                for (IndexModuleVo indexModuleVo : indexVo.list) {
                    switch (indexModuleVo.type) {
                        case "bannerModel":
                            initBannerVP(indexModuleVo.itemList);
                            break;
                        case "functionModel":
                            initMiniApps(indexModuleVo.itemList);
                            break;
                        case "activityModel":
                            initHtb(indexModuleVo);
                            break;
                        case "mapModel":
                            initMap(indexModuleVo);
                            break;
                        case "onlineAudioModel":
                            initRecommend(indexModuleVo.itemList);
                            break;
                        case "liveModel":
                            initLives(indexModuleVo.itemList);
                            break;
                        case "hotModel":
                            showTrains(indexModuleVo.campList, trainFresh);
                            break;
                        case "newsModel":
                            initNews(indexModuleVo.itemList);
                            break;
                        case "quotationModel":
                            initSentences(indexModuleVo.itemList);
                            break;
                        case "onlineCatalogModel":
                            initSkillsCourses(indexModuleVo.itemList);
                            break;
                        case "goodModel":
                            initBestCourses(indexModuleVo.itemList, shouldFresh);
                            break;
                        case "likeModel":
                            initLikeCourses(indexModuleVo.itemList, shouldFresh);
                            break;
                        case "indexOnlineModel":
                            bottomVpList = indexModuleVo.itemList;
                            initBottomVP(indexModuleVo.itemList);
                            break;
                        default:
                            break;
                    }
                }
                // Posted so the check runs after this pass of adding sections. When there is no
                // bottom tab list, a footer layout is appended and the container's minimum height
                // is set to the bottom navigation position minus the search bar position; for
                // example, 1800 and 300 give 1500. Otherwise the minimum height goes back to 0.
                // Any exception, such as the fragment no longer having its arguments or activity,
                // is swallowed.
                binding.homeAppBody.post(new Runnable() {
                    @Override
                    public void run() {

                        try{
                            if (bottomVpList == null || bottomVpList.size()<=0) {
                                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_haier_info, null);

                                inflate.setVisibility(View.VISIBLE);
                                binding.homeAppBody.addView(inflate);
                                float floatY = getArguments().getFloat("floatY");
                                Log.e("yyyy-searchY",floatY+"");
                                binding.homeAppBody.setMinimumHeight((int) (((MainActivity)getActivity()).bottomNavY-floatY));
                            }else {
                                binding.homeAppBody.setMinimumHeight(0);
                            }
                        }catch (Exception e){
                        }
                    }
                });




            } else {
                // A non-null result with no modules hides the content and shows the
                // empty-organisation placeholder.
                binding.clRootLayout.setVisibility(View.GONE);
                binding.homeOrgDataEmpty.getRoot().setVisibility(View.VISIBLE);

            }
        }
    }

    private void initBanner() {

        // Inflated without a parent so the same view can be added to the container on each
        // rebuild.
        bannerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_banner_vp, null);
        banner = LayoutBannerVpBinding.bind(bannerView);

        bannerVp = banner.bannerVp;
    }



    /**
     * A null or empty list adds no banner. Otherwise the shared banner view is added again and
     * given a new adapter over this list.
     */
    private void initBannerVP(List<IndexModuleItemVo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        binding.homeAppBody.addView(bannerView);
        bannerVp.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {

                View adView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_banner, null);
                RoundedImageView imageView = ItemHomeBannerBinding.bind(adView).bannerImg;
                // The adapter reports Integer.MAX_VALUE pages and maps each page to an item by
                // remainder, which gives endless swiping. With 3 images, page 7 shows item 1.
                int realPos = position % list.size();
                String imagUrl = list.get(realPos).imageUrl;
                Glide.with(requireActivity()).load(imagUrl).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //处理点击事件
                        int realPos = position % list.size();
                        // The tap recomputes the item from the page position captured when the
                        // page was created, so each image opens its own target.
                        IndexModuleItemVo itemVo = list.get(realPos);
                        JumpUtils.jump(getContext(), itemVo.jumpUrl, itemVo.itemId.longValue(), itemVo.jumpType, itemVo.sourceType, itemVo.title, false, false);
                    }
                });
                container.addView(adView);
                return adView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages leaving the pager's kept range are removed, so only a few of the endless
                // pages exist at once.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {

                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });
        bannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int realPos = position % list.size();
                // The indicator is re-initialised on each page change with the item count and the
                // remainder position; page 7 of 3 images gives dot 1.
                banner.bannerIndicator.init(list.size(), realPos);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a single image, autoplay is started with false as its first argument, unlike
        // onStart, which passes true.
        if (list.size() <= 1) {
            bannerVp.startAutoPlay(false,4000);
        }


    }


    //小程序
    private void initMiniApps(List<IndexModuleItemVo> list) {
        // A null or empty list adds no mini-app row.
        if (list == null || list.size() <= 0) {
            return;
        }
        View miniApps = LayoutInflater.from(requireContext()).inflate(R.layout.layout_mini_apps, null);
        LayoutMiniAppsBinding binding1 = LayoutMiniAppsBinding.bind(miniApps);
        binding.homeAppBody.addView(miniApps);
        //怎么显示条目的集合
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding1.miniAppsRv.setLayoutManager(linearLayoutManager);
        //数据适配器
        HomeAppsAdapter homeAppsAdapter = new HomeAppsAdapter(R.layout.home_apps_item, list);
        binding1.miniAppsRv.setAdapter(homeAppsAdapter);
        // Opens the tapped app's target with an empty source type.
        homeAppsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexModuleItemVo item = homeAppsAdapter.getItem(position);
                JumpUtils.jump(getActivity(), item.jumpUrl, item.itemId.longValue(), item.jumpType, "", item.title, false, false);
            }
        });


    }

    //活动红通币
    private void initHtb(IndexModuleVo indexModuleVo) {
        //界面的装在
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_htb, null);
        // Not guarded against empty data: the section is added for every activityModel module and
        // shows its sumTotal.
        LayoutHomeHtbBinding bindingHtb = LayoutHomeHtbBinding.bind(view);
        binding.homeAppBody.addView(view);
        //数据的处理
        bindingHtb.tvHtb.setText(indexModuleVo.sumTotal);
        bindingHtb.llBtnAllHtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address joins the link registered under "acctivityCoin" with the
                // signed-in user's access token and a fixed tenant code as query parameters.
                String url = JumpUtils.getUrl("acctivityCoin") + "?token=" + AccountUtils.getUserInfo().accessToken + "&tenantCode=1002";
                WebViewActivity.open(getContext(), url, false);

            }
        });
    }

    //地图和活动红通币
    private void initMap(IndexModuleVo indexModuleVo) {
        // activityFlag selects the combined map and coin layout; without it only the map image is
        // shown. Both versions open the map through JumpUtils.goToMap.
        if (indexModuleVo.activityFlag) {
            //活动打开的情况下
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_map_htb, null);
            LayoutHomeMapHtbBinding bindingMapHtb = LayoutHomeMapHtbBinding.bind(view);
            binding.homeAppBody.addView(view);
            //数据的处理
            bindingMapHtb.tvHtb.setText(indexModuleVo.sumTotal);
            bindingMapHtb.llBtnHtb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = JumpUtils.getUrl("acctivityCoin") + "?token=" + AccountUtils.getUserInfo().accessToken + "&tenantCode=1002";
                    WebViewActivity.open(getContext(), url, false);
                }
            });
            bindingMapHtb.llBtnMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.goToMap();

                }
            });
        } else {
            //活动没打开的话只显示地图图片
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_map, null);
            LayoutHomeMapBinding bindingmap = LayoutHomeMapBinding.bind(view);
            binding.homeAppBody.addView(view);
            bindingmap.ivMapHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.goToMap();

                }
            });

        }
    }


    //精选推荐
    private void initRecommend(List<IndexModuleItemVo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View bestRecommend = LayoutInflater.from(requireContext()).inflate(R.layout.layout_home_recommend, null);
        LayoutHomeRecommendBinding layoutRecommendBinding = LayoutHomeRecommendBinding.bind(bestRecommend);
        binding.homeAppBody.addView(bestRecommend);
        //显示的内容

        HomeRecommendAdapter homeRecommendAdapter = new HomeRecommendAdapter(list);
        layoutRecommendBinding.homeRecommendRv.setAdapter(homeRecommendAdapter);
        homeRecommendAdapter.setOnItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the item from the adapter's own list. The jump passes fixed type and
                // source arguments and an empty title instead of the item's fields.
                IndexModuleItemVo item = homeRecommendAdapter.getmNames().get(position);
                JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), "xs", "2", "", false, false);

            }
        });


    }


    //直播
    private void initLives(List<IndexModuleItemVo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View liveRoot = LayoutInflater.from(requireContext()).inflate(R.layout.layout_home_live, null);
        LayoutHomeLiveBinding layoutLiveBinding = LayoutHomeLiveBinding.bind(liveRoot);
        binding.homeAppBody.addView(liveRoot);
        //显示的内容
        homeLiveAdapter = new HomeLiveAdapter(R.layout.home_live_item, list);
        // Only the home_live_btn view in each row reports child clicks.
        homeLiveAdapter.addChildClickViewIds(R.id.home_live_btn);
        layoutLiveBinding.homeLiveRv.setAdapter(homeLiveAdapter);

        homeLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexModuleItemVo itemVo = homeLiveAdapter.getItem(position);
                // Tapping a row opens its introduction page and does nothing when that address is
                // empty.
                if (TextUtils.isEmpty(itemVo.introduction)) {
                    return;
                }
                WebViewActivity.open(getContext(), itemVo.introduction, false);
            }
        });

        homeLiveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The action is chosen by the button's current label. Reserve ("预约") or cancel
                // ("取消预约") sends a booking request, watch ("观看") opens jumpUrl, and replay ("回放")
                // opens replayLink; any other label does nothing.
                TextView tvLiveBtn = ((TextView) view);

                // The booking request sends "0" when the label reads cancel and "1" when it reads
                // reserve. It also passes the row position, which the liveOrderData observer later
                // updates.
                if ("预约".equals(tvLiveBtn.getText().toString()) || "取消预约".equals(tvLiveBtn.getText().toString())) {
                    //处理预约或者取消预约
                    mViewModel.orderLive(homeLiveAdapter.getItem(position).itemId.longValue(), tvLiveBtn.getText().toString().equals("取消预约") ? "0" : "1", position);
                }

                //查看网页
                if ("观看".equals(tvLiveBtn.getText().toString())) {
                    IndexModuleItemVo itemVo = homeLiveAdapter.getItem(position);
                    // An item without a live address opens nothing; the replay branch below
                    // applies the same rule to replayLink.
                    if (TextUtils.isEmpty(itemVo.jumpUrl)) {
                        return;
                    }
                    WebViewActivity.open(getContext(), itemVo.jumpUrl, false);
                }

                //回放网页
                if ("回放".equals(tvLiveBtn.getText().toString())) {
                    IndexModuleItemVo itemVo = homeLiveAdapter.getItem(position);
                    if (TextUtils.isEmpty(itemVo.replayLink)) {
                        return;
                    }
                    WebViewActivity.open(getContext(), itemVo.replayLink, false);
                }
            }
        });

        layoutLiveBinding.btnLiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-in users get the page registered as "index_live" with the token added,
                // and StaticMethods.stopPlay is called after it opens. Others are sent to login,
                // and an empty link does nothing.
                if (AccountUtils.isLogin()) {
                    String link = IClassApp.getInstance().getLink("index_live");
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    String newUrl = UrlUtils.addTokenNew(link, null, null);
                    WebViewActivity.open(getActivity(), newUrl, false);
                    StaticMethods.stopPlay();
                } else {
                    startLogin();
                }

            }
        });
    }

    //热门培训
    public void showTrains(List<TraningCampDTO> list, boolean trainFresh) {
        // A null or empty list returns before the timer is touched, so an earlier timer keeps
        // counting over its older list.
        if (list == null || list.size() <= 0) {
            return;
        }
        //只取三条数据
        List<TraningCampDTO> traningCampDTOList = new ArrayList<>();
        // Shows at most three camps: a list of 5 keeps its first 3. The camps are copied into a
        // new list that both the adapter and the timer then share.
        if (list.size() > 3) {
            traningCampDTOList.addAll(list.subList(0, 3));
        } else {
            traningCampDTOList.addAll(list);
        }
        //布局
        View trainRoot = LayoutInflater.from(requireContext()).inflate(R.layout.layout_home_train, null);
        LayoutHomeTrainBinding layoutHomeTrainBinding = LayoutHomeTrainBinding.bind(trainRoot);
        layoutHomeTrainBinding.btnTrainMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), TrainActivity.class));
            }
        });
        // On a training-only refresh the new layout is inflated but not added; the data goes into
        // the adapter already on screen.
        if (!trainFresh){
            binding.homeAppBody.addView(trainRoot);
        }

        // For camps with a set end time, diff becomes the milliseconds left until gmtEnd. A camp
        // already past its end keeps whatever diff it had.
        long current = System.currentTimeMillis();
        for (TraningCampDTO traningCampDTO : traningCampDTOList) {
            if (traningCampDTO.isSet == 1) {
                //已设置时间 才倒计时
                long end = DateUtil.dateToStamp(traningCampDTO.gmtEnd, "yyyy-MM-dd HH:mm:ss");
                if (current < end) {
                    traningCampDTO.diff = end - current;
                }
            }
        }

        // A new adapter and layout manager are created only while the field is null. Otherwise the
        // existing adapter receives the new list.
        if (trainAdapter == null) {
            //显示的内容
            trainAdapter = new HomeTrainAdapterNew(R.layout.item_home_train_new, traningCampDTOList, getContext());
            layoutHomeTrainBinding.homeTrainRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            mViewModel.removeItemDecoration(layoutHomeTrainBinding.homeTrainRv);
            MyItemDecoration MyItemDecoration = new MyItemDecoration(getContext(), 15, 0, 15, 15, 15, 15);
            layoutHomeTrainBinding.homeTrainRv.addItemDecoration(MyItemDecoration);

            layoutHomeTrainBinding.homeTrainRv.setAdapter(trainAdapter);
        } else {

            trainAdapter.setNewInstance(traningCampDTOList);
        }

        // The click listener is set on every call and closes over this call's list, so positions
        // map to the camps now shown. Only a camp with status 0 and a sign-up ("报名") or cancel
        // ("取消报名") button text sends a request, whose result reloads training data through
        // baomingLiveData.
        trainAdapter.addChildClickViewIds(R.id.operateBtn);
        trainAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TraningCampDTO traningCampDTO = traningCampDTOList.get(position);
                if (traningCampDTO.status == 0 && ("报名".equals(traningCampDTO.btnText) || "取消报名".equals(traningCampDTO.btnText))) {
                    mViewModel.baoming(traningCampDTO.id);
                }
            }
        });


        // The old timer is cancelled first so only one timer ticks over the current list.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        //每秒递减各培训的剩余时间，到点后刷新培训数据
        countDownTimer = new CountDownTimer(1000L * 60 * 60 * 24 * 10000, 1000) {

            @Override

            public void onTick(long millisUntilFinished) {
                // On each tick, a diff above 0 drops by 1000, while a diff of exactly 0 or between
                // -2000 and 0 requests a training-only reload. A diff of 3000 goes to 2000, 1000,
                // 0 and then reloads; 2500 goes to 1500, 500, -500 and then reloads. Because diff
                // stops changing at that point, the request repeats every second until a reload
                // reaches showTrains with a non-empty list, which replaces the list and the timer.
                for (TraningCampDTO traningCampDTO : traningCampDTOList) {
                    if (traningCampDTO.isSet == 1) {
                        if (traningCampDTO.diff > 0) {
                            traningCampDTO.diff = traningCampDTO.diff - 1000;
                        } else if (traningCampDTO.diff == 0) {
                            mViewModel.getIndexModule(getArguments().getString("orgCode"), true,false);
                        } else if (traningCampDTO.diff < 0 && traningCampDTO.diff > -2000) {
                            mViewModel.getIndexModule(getArguments().getString("orgCode"), true,false);
                        }
                    }
                }
                // Every row is redrawn each second after the diffs change.
                trainAdapter.notifyDataSetChanged();
            }

            @Override

            public void onFinish() {

            }

        }.start();


    }

    //经典课程
    private void initSkillsCourses(List<IndexModuleItemVo> list) {
        // A null or empty list adds no classic-course section.
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View skillCoursesRoot = LayoutInflater.from(requireContext()).inflate(R.layout.layout_skills_courses, null);
        LayoutSkillsCoursesBinding layoutSkillsCoursesBinding = LayoutSkillsCoursesBinding.bind(skillCoursesRoot);
        binding.homeAppBody.addView(skillCoursesRoot);
        //显示的内容

        HomeSkillAdapter homeSkillAdapter = new HomeSkillAdapter(R.layout.home_skills_item, list);
        layoutSkillsCoursesBinding.skillsCoursesRv.setAdapter(homeSkillAdapter);
        homeSkillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Jumps with an empty source type, using the item's own type and title.
                IndexModuleItemVo item = homeSkillAdapter.getItem(position);
                JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType, "", item.title, false, false);
            }
        });


    }


    //精品课程
    private void initBestCourses(List<IndexModuleItemVo> list, boolean shouldFresh) {
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View bestCoursesRoot = LayoutInflater.from(requireContext()).inflate(R.layout.layout_best_courses, null);
        LayoutBestCoursesBinding layoutBestCoursesBinding = LayoutBestCoursesBinding.bind(bestCoursesRoot);
        // In featured-only refresh mode the new layout is not added, and the data goes to the
        // adapter kept in the field.
        if (!shouldFresh) {
            binding.homeAppBody.addView(bestCoursesRoot);
        }
        if (homeBestAdapter == null) {
            //显示的内容
            layoutBestCoursesBinding.bestCoursesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            homeBestAdapter = new HomeBestAdapter(R.layout.home_best_course_item, list);
            layoutBestCoursesBinding.bestCoursesRv.setAdapter(homeBestAdapter);
        } else {

            homeBestAdapter.setNewInstance(list);
        }


        // The listener is replaced on each call and reads from the adapter, so it always follows
        // the adapter's current list.
        homeBestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexModuleItemVo item = homeBestAdapter.getItem(position);
                JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType, item.sourceType, item.title, false, false);
            }
        });


    }

    //猜你喜欢
    private void initLikeCourses(List<IndexModuleItemVo> list, boolean shouldFresh) {
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View likeCoursesRoot = LayoutInflater.from(requireContext()).inflate(R.layout.layout_like_courses, null);
        LayoutLikeCoursesBinding layoutLikeCoursesBinding = LayoutLikeCoursesBinding.bind(likeCoursesRoot);
        // Same rule as the featured section: in refresh mode nothing is added, and the kept
        // adapter receives the list.
        if (!shouldFresh) {
            binding.homeAppBody.addView(likeCoursesRoot);
        }
        if (homeLikeAdapter == null) {
            //显示的内容
            layoutLikeCoursesBinding.likeCoursesRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            homeLikeAdapter = new HomeLikeAdapter(R.layout.home_like_course_item, list);
            layoutLikeCoursesBinding.likeCoursesRv.setAdapter(homeLikeAdapter);
        } else {

            homeLikeAdapter.setNewInstance(list);
        }


        homeLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexModuleItemVo item = homeLikeAdapter.getItem(position);
                JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType, item.sourceType, item.title, false, false);
            }
        });


    }


    //句子
    private void initSentences(List<IndexModuleItemVo> list) {

        // A null or empty list adds no quotation section.
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View sentence = LayoutInflater.from(requireContext()).inflate(R.layout.layout_home_sentences_workers, null);
        LayoutHomeSentencesWorkersBinding layoutSentenceWorkerBinding = LayoutHomeSentencesWorkersBinding.bind(sentence);
        binding.homeAppBody.addView(sentence);
        //显示的内容

        HomeSentencesAdapter homeSentencesAdapter = new HomeSentencesAdapter(R.layout.layout_sentences_workers, list);
        layoutSentenceWorkerBinding.rvSentencesHome.setAdapter(homeSentencesAdapter);
        homeSentencesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexModuleItemVo item = homeSentencesAdapter.getItem(position);

                // Quotation taps jump with an empty source type and an empty title.
                JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType, "", "", false, false);

            }
        });

    }


    //新闻
    private void initNews(List<IndexModuleItemVo> list) {
        // A null or empty list adds no news section.
        if (list == null || list.size() <= 0) {
            return;
        }
        //布局
        View news = LayoutInflater.from(requireContext()).inflate(R.layout.layout_home_news, null);
        LayoutHomeNewsBinding bindingNews = LayoutHomeNewsBinding.bind(news);
        binding.homeAppBody.addView(news);
        //显示的内容
        for (int i = 0; i < list.size(); i++) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.home_news_item_fillper, null);
            TextView tvNews = inflate.findViewById(R.id.tvNewsHome);
            IndexModuleItemVo itemVo = list.get(i);
            tvNews.setText(itemVo.title);
            bindingNews.flipperHome.addView(inflate);
            inflate.setTag(itemVo);
        }
        bindingNews.flipperHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item comes from the currently visible child's tag; an empty jumpUrl opens
                // nothing.
                IndexModuleItemVo itemVo = (IndexModuleItemVo) bindingNews.flipperHome.getCurrentView().getTag();
                if (!TextUtils.isEmpty(itemVo.jumpUrl)) {
                    WebViewActivity.open(getContext(), itemVo.jumpUrl, false
                    );
                }

            }
        });

        // Opens the news list for the same organisation code this page was created with.
        bindingNews.btnToutiao.setOnClickListener(v -> {
            //跳转头条
            startActivity(new Intent(getContext(), NewsListActivity.class).putExtra("orgCode", getArguments().getString("orgCode")));
        });
        // Headlines rotate every 4000 ms once flipping starts.
        bindingNews.flipperHome.setFlipInterval(4000);
        bindingNews.flipperHome.startFlipping();


    }

    //底部viewpager
    private void initBottomVP(List<IndexModuleItemVo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        // One tab fragment is built per item up front, and createFragment hands back the prebuilt
        // instance for its position.
        List<HomeTabFragment> fragments = new ArrayList<>();
        //初始化fragment集合
        for (int i = 0; i < list.size(); i++) {
            fragments.add(HomeTabFragment.getInstance(list.get(i)));
        }
        viewpager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                HomeTabFragment homeTabFragment = fragments.get(position);
                Log.e("HomeTabFragment", "创建了");
                return homeTabFragment;
            }

            @Override
            public int getItemCount() {

                return fragments.size();
            }

            @Override
            public boolean containsItem(long itemId) {
                return super.containsItem(itemId);
            }

            @Override
            public long getItemId(int position) {
                // Item ids are the positions 0 to count minus 1, which the inherited containsItem
                // accepts, so fragments are tracked by position.
                return position;
            }

        });


        // Each tab's title is the title of the item at the same position.
        new TabLayoutMediator(tabLayout, viewpager, (tab, position) -> {
            tab.setText(list.get(position).title);
        }).attach();
        // The info block in the fragment's own layout is shown once tabs exist. The check posted
        // in showIndexData appends the separate footer only when there are none.
        binding.icLLHaierInfo.llHaierInfo.setVisibility(View.VISIBLE);



    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e("homefragment", "onstart");
        // Autoplay runs only while the fragment is started; onStop below halts it.
        if (this.bannerVp != null) {
            this.bannerVp.startAutoPlay(true, 4000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.bannerVp != null) {
            this.bannerVp.stopAutoPlay();
        }
    }


    /**
     * Only logs; no setup happens here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        Log.e("onActivityCreated", "onActivityCreated==");


    }

    /**
     * Delivered on the main thread, so the training-only reload is requested from the UI thread
     * like the other reload paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrainEvent event) {
        mViewModel.getIndexModule(getArguments().getString("orgCode"), true,false);
    }
}
