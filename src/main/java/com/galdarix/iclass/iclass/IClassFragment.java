/*
 * Builds a course home screen from server-described modules plus a paged list of job courses.
 * initView sets up the title, refresh layout and banner view, then refreshData asks the view model
 * for module data and, one second later, for the first job page. The iclassData observer clears
 * the body container and adds one section per recognised module type, in the order the server
 * sends them. The jobData observer either builds the job list on page 1 or appends later pages,
 * and load-more on the refresh layout requests each further page. The observers and request
 * methods share page, isFreshing and the adapters, while banner autoplay follows onStart and
 * onStop.
 */
package com.galdarix.iclass.iclass;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.IclassFragmentBinding;
import com.galdarix.iclass.databinding.ItemHomeBannerBinding;
import com.galdarix.iclass.databinding.LayoutBannerVpBinding;
import com.galdarix.iclass.databinding.LayoutJobIclassBinding;
import com.galdarix.iclass.databinding.LayoutOnlineClassIclassBinding;
import com.galdarix.iclass.databinding.LayoutOpenClassIclassBinding;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.iclass.adapter.IclassBtnAdapter;
import com.galdarix.iclass.iclass.adapter.JobclassAdapter;
import com.galdarix.iclass.iclass.adapter.OnlineclassAdapter;
import com.galdarix.iclass.iclass.adapter.OpenclassAdapter;
import com.galdarix.iclass.iclass.viewmodel.IclassViewModel;
import com.galdarix.iclass.network.model.CourseListVo;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.network.model.IndexModuleVo;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.CommonUtils;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.ViewUtils;
import com.galdarix.iclass.web.WebViewActivity;
import com.galdarix.iclass.widget.MyBannerViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class IClassFragment extends BaseVmFragment<IclassViewModel> {

    /**
     * page is the next job page to request: refreshData resets it to 1, and it advances only after
     * a non-empty page arrives. size is the page length sent with every job request.
     */
    private long page = 1;
    private long size = 10;

    public static IClassFragment newInstance() {
        return new IClassFragment();
    }

    private IclassFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created from this view later, in initView, not here.
        return inflater.inflate(R.layout.iclass_fragment, container, false);
    }

    @Override
    protected Class<IclassViewModel> initViewModelClz() {
        return IclassViewModel.class;
    }

    @Override
    protected void initView(View view) {
        binding = IclassFragmentBinding.bind(view);
        int statusBarHeight = ViewUtils.getStatusBarHeight(getActivity());
        // Pushes the title down by the status-bar height so it sits below the status bar; the cast
        // requires the title's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.iclassTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.smartIclassHome.setRefreshHeader(new ClassicsHeader(getContext()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        binding.smartIclassHome.setRefreshFooter(classicsFooter);
        // Pull-to-refresh is off; only load-more is enabled, and it drives the listener set in
        // setListeners.
        binding.smartIclassHome.setEnableRefresh(false);
        binding.smartIclassHome.setEnableLoadMore(true);
        initBanner();
        // The title background fades in over the first 10dp of scrolling.
        int offset = SizeUtils.dp2px(10);
        binding.scrollIclass.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Example: at density 3 the offset is 30px, so scrollY 15 gives alpha 0.5, and
                // anything past 30 is clamped to 1; abs turns a negative ratio positive.
                float fraction = scrollY / (float) offset;
                fraction = fraction > 1 ? 1 : fraction;
                fraction = Math.abs(fraction);
                binding.iclassTitleAlpha.setAlpha(fraction);
            }
        });
        refreshData();
    }

    /**
     * Stops refreshes from overlapping: it is set here and cleared by whichever of the three
     * observers fires.
     */
    public boolean isFreshing;
    public void refreshData() {
        if (!isFreshing) {
            isFreshing = true;
            showProgress();
            mViewModel.getIclassData();
            // The job request goes out one second after the module request, and page is reset
            // inside the delayed task so the response takes the page-1 path of the jobData
            // observer.
            new Handler().postDelayed(()->{
                page = 1;
                mViewModel.getJobData( page,size);
            },1000);
        }
    }

    private void initJobClass(String title, List<CourseListVo> list) {
        // Clearing first means a new page 1 replaces any earlier job list; a null or empty list
        // leaves the container empty.
        binding.llJobIclass.removeAllViews();
        if (null != list && list.size() > 0) {
            // Inflated without a parent, so the layout params come from addView; the LinearLayout
            // cast relies on llJobIclass being a LinearLayout.
            View vJobRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_job_iclass, null);
            binding.llJobIclass.addView(vJobRoot);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vJobRoot.getLayoutParams();
            params.topMargin = (int) CommonUtils.dpToPixel(20f);
            LayoutJobIclassBinding b = LayoutJobIclassBinding.bind(vJobRoot);
            b.tvJobTitle.setText(title);
            b.rvJobClass.setLayoutManager(new LinearLayoutManager(getContext()));
            // Later pages are appended to this adapter by the jobData observer, so it must be
            // replaced only when page 1 is rebuilt.
            jobclassAdapter = new JobclassAdapter(R.layout.item_job_iclass, list);
            b.rvJobClass.setAdapter(jobclassAdapter);
            jobclassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    CourseListVo item = jobclassAdapter.getItem(position);
                    JumpUtils.jump(getContext(), item.link, item.id, item.source,  String.valueOf(item.sourceType), item.name, true);
                }
            });
        }
    }

    private void initOnlineClass(String title, List<IndexModuleItemVo> list) {
        if (null != list && list.size() > 0) {
            View vOnlineRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_online_class_iclass, null);
            // Unlike the job section, this appends to iclassAppBody without clearing it, because
            // the iclassData observer clears the body before rebuilding.
            binding.iclassAppBody.addView(vOnlineRoot);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vOnlineRoot.getLayoutParams();
            params.topMargin = (int) CommonUtils.dpToPixel(20f);
            LayoutOnlineClassIclassBinding b = LayoutOnlineClassIclassBinding.bind(vOnlineRoot);
            b.tvTitleOnline.setText(title);
            b.rvOnlineClass.setLayoutManager(new LinearLayoutManager(getContext()));
            onlineclassAdapter = new OnlineclassAdapter(R.layout.item_online_class_iclass, list);
            b.rvOnlineClass.setAdapter(onlineclassAdapter);
            onlineclassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IndexModuleItemVo item = onlineclassAdapter.getItem(position);
                    // itemId is unboxed here, so each item must carry an id.
                    JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType,"", "", true);
                }
            });

            // For a logged-in user, the "more" button opens the configured live link with a token
            // added; when no link is configured it does nothing, and a logged-out user is sent to
            // login instead.
            b.btnClassLiveMore.setOnClickListener(v -> {
                if (AccountUtils.isLogin()) {
                    String link = IClassApp.getInstance().getLink("platform_live");
                    if (!TextUtils.isEmpty(link)) {
                        String finalUrl = UrlUtils.addTokenNew(link, null, "课堂直播");
                        WebViewActivity.open(getActivity(), finalUrl, false);
                    }
                } else {
                    startLogin();
                }
            });
        }
    }
    private void initOpenClass(String title, List<IndexModuleItemVo> list) {
        if (null != list && list.size() > 0) {
            View vOpenRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_open_class_iclass, null);
            binding.iclassAppBody.addView(vOpenRoot);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vOpenRoot.getLayoutParams();
            params.topMargin = (int) CommonUtils.dpToPixel(20f);
            LayoutOpenClassIclassBinding b = LayoutOpenClassIclassBinding.bind(vOpenRoot);
            b.titleNameOpenClass.setText(title);
            b.rvOpenClass.setLayoutManager(new LinearLayoutManager(getContext()));
            openclassAdapter = new OpenclassAdapter(R.layout.item_open_class_iclass, list);
            b.rvOpenClass.setAdapter(openclassAdapter);
            openclassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IndexModuleItemVo item = openclassAdapter.getItem(position);
                    JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType,"", "", true);
                }
            });
            // Same flow as the live section, but it uses the teacher link and passes no page
            // title.
            b.btnOpenClassMore.setOnClickListener(v -> {
                if (AccountUtils.isLogin()) {
                    String teacherClassUrl = IClassApp.getInstance().getLink("platform_teacher");
                    if (!TextUtils.isEmpty(teacherClassUrl)) {
                        String finalUrl = UrlUtils.addTokenNew(teacherClassUrl,null,null);
                        WebViewActivity.open(getActivity(), finalUrl, false);
                    }
                }else{
                    startLogin();
                }
            });

        }
    }

    private IclassBtnAdapter btnAdapter;
    private void initBtn(List<IndexModuleItemVo> list) {
        if (list != null && list.size() > 0) {
            // The cast requires the root of this layout file to be a RecyclerView; the items
            // scroll horizontally.
            RecyclerView vBtn = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.layout_horien_btn_iclass, null);
            binding.iclassAppBody.addView(vBtn);
            btnAdapter = new IclassBtnAdapter(R.layout.item_btn_iclass, list);
            vBtn.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            vBtn.setAdapter(btnAdapter);
            btnAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IndexModuleItemVo item = btnAdapter.getItem(position);
                    JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType,"", item.title, true);
                }
            });

        }
    }


    @Override
    protected void setListeners() {
        binding.smartIclassHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page, which the jobData observer has already advanced past
                // the last non-empty page.
                mViewModel.getJobData(page,size);
            }
        });
    }

    @Override
    protected void setBindingNull() {
        // Dropped when the base class tears down the view, so the view hierarchy is not held; the
        // next initView binds a new one.
        binding = null;
    }


    private LayoutBannerVpBinding banner;
    private View bannerView;
    private MyBannerViewPager bannerVp;
    private List<IndexModuleItemVo> bannerList;
    private void initBanner() {
        // The banner view is inflated once per initView and reused; initBannerVP re-adds it after
        // each clear of the body container.
        bannerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_banner_vp, null);
        banner = LayoutBannerVpBinding.bind(bannerView);
        bannerVp = banner.bannerVp;
    }

    private void initBannerVP(List<IndexModuleItemVo> list) {
        bannerList = list;
        if (null != list && list.size() > 0) {
            binding.iclassAppBody.addView(bannerView);
            bannerVp.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // The huge count combined with position modulo the list size makes the banner
                    // loop without end; with 3 banners, position 7 shows item 1.
                    return Integer.MAX_VALUE;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // Identity comparison works because instantiateItem returns the very view it
                    // added.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View bannerRoot = LayoutInflater.from(getContext()).inflate(R.layout.item_home_banner, null);
                    RoundedImageView bannerImg = ItemHomeBannerBinding.bind(bannerRoot).bannerImg;
                    Glide.with(requireActivity()).load(list.get(position%list.size()).imageUrl).into(bannerImg);
                    bannerImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index is recomputed at click time from the captured position,
                            // giving the same item the page displays.
                            int index = position % list.size();
                            IndexModuleItemVo item = (IndexModuleItemVo) list.get(index);
                            Logg.e("AAA","item.type = " + item.jumpType);
                            JumpUtils.jump(getContext(), item.jumpUrl, item.itemId.longValue(), item.jumpType,"", "", true);
                        }
                    });
                    container.addView(bannerRoot);
                    return bannerRoot;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    // Removes the view added in instantiateItem so off-screen pages do not pile up
                    // in the container.
                    container.removeView((View) object);
                }
            });
            bannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The indicator gets the real count and index; with 4 banners, position 10
                    // marks dot 2.
                    banner.bannerIndicator.init(list.size(), position % list.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With zero or one banner, autoplay is called with false; onStart always passes true
            // once bannerVp exists.
            if (list.size() <= 1) {
                bannerVp.startAutoPlay(false, 4000);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // bannerVp stays null until initView has run initBanner.
        if (bannerVp != null) {
            bannerVp.startAutoPlay(true, 4000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerVp != null) {
            bannerVp.stopAutoPlay();
        }
    }

    JobclassAdapter jobclassAdapter;

    private OnlineclassAdapter onlineclassAdapter;
    private OpenclassAdapter openclassAdapter;


    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // A module refresh rebuilds the body from scratch, adding sections in the order received
        // and skipping types not matched below.
        mViewModel.iclassData.observe(this, iclassModuleVos -> {
            isFreshing = false;
            hideProgress();
            binding.iclassAppBody.removeAllViews();
            for (IndexModuleVo iclassModuleVo : iclassModuleVos) {
                String type = iclassModuleVo.type;
                switch (type) {
                    case "banner":
                        initBannerVP(iclassModuleVo.itemList);
                        break;
                    case "domain":
                        initBtn(iclassModuleVo.itemList);
                        break;
                    case "teacher":
                        initOpenClass(iclassModuleVo.title, iclassModuleVo.itemList);
                        break;
                    case "live":
                        initOnlineClass(iclassModuleVo.title, iclassModuleVo.itemList);
                        break;
                }
            }

        });
        mViewModel.failData.observe(this, msg -> {
            isFreshing = false;
            hideProgress();
            ToastUtils.showShort(msg);
        });
        // The page value at arrival decides between a first build and an append.
        mViewModel.jobData.observe(this, jobData -> {
            isFreshing = false;
            hideProgress();

            // On page 1 a non-empty result builds the section and moves page to 2; an empty result
            // hides the section and leaves page at 1, so the next load-more asks for page 1 again.
            if (page == 1) {
                binding.smartIclassHome.finishLoadMore();
                if (jobData.data!=null && jobData.data.records!=null && jobData.data.records.size()>0){
                    binding.llJobIclass.setVisibility(View.VISIBLE);
                    initJobClass("职场提升",jobData.data.records);
                    page ++ ;
                }else{
                    binding.llJobIclass.setVisibility(View.GONE);
                }

            }else{
                if(jobData.data!=null && jobData.data.records!=null && jobData.data.records.size()>0) {
                    binding.smartIclassHome.finishLoadMore();
                    // The append is delayed half a second after the footer finishes, while page
                    // advances at once so the next load-more asks for the following page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jobclassAdapter.addData(jobData.data.records);
                        }
                    },500);
                    page ++;
                }else{
                    // An empty later page marks the end, so the footer stops offering load-more.
                    binding.smartIclassHome.finishLoadMoreWithNoMoreData();
                }
            }

        });
    }

    @Override
    protected int bindLayout() {
        // Returns the same layout that onCreateView inflates.
        return R.layout.iclass_fragment;
    }

}
