/*
 * Runs a search screen: a text box, tappable history and hot-keyword chips, and a seven-page
 * result pager whose pages each run their own search. A search starts when the keyboard's search
 * action fires on non-empty text or when a chip is tapped. Both paths show the result panel, save
 * the query through the view model, redraw the history chips, then refresh only the fragment on
 * the current page. The `position` field holds that page index and decides which fragment
 * `refresh`, `editChangeFresh` and `changeLikes` reach. `bindLayout` must run before `initView`,
 * which reads `binding`. `initView` must run before `setListeners`, which uses the views it
 * assigns.
 */
package com.galdarix.iclass.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivitySearchBinding;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.home.adapter.CourseOfflineAdapter;
import com.galdarix.iclass.home.viewmodel.SearchViewModel;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.utils.UiUtils;
import com.galdarix.iclass.widget.FloatLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller; the view model type given to the base class is also returned by
 * `initViewModelClz`, and `subscribeObservable` wires its LiveData back into `refresh`.
 */
@BindEventBus
public class SearchActivityNew extends BaseVmActivity<SearchViewModel> implements View.OnClickListener {

    /**
     * 搜索文本框
     */
    public EditText contentE;
    /**
     * 取消按钮
     */
    Button cancelBtn;
    /**
     * 删除按钮-删除输入文本
     */
    ImageButton clearInputImgBtn;
    /**
     * 删除按钮-删除历史搜索
     */
    ImageButton clearHistoryImgBtn;

    /**
     * 浮动容器-搜索历史
     */
    FloatLayout historiesFL;
    /**
     * 控件容器-搜索历史
     */
    ConstraintLayout historiesCL;
    /**
     * 浮动容器-热门搜索
     */
    FloatLayout hotSearchFL;
    /**
     * 控件容器-热门搜索
     */
    ConstraintLayout hotSearchCL;
    /**
     * 搜索列表展示 提示控件合集
     */
    LinearLayout searchTipLL;
    /**
     * 结果为空的控件合集
     */
    LinearLayout emptyLL;


    /**
     * 所有数据列表
     */
    NestedScrollView resultNSV;
    /**
     * 布局合集
     */
    LinearLayout resultLL;
    /**
     * 结果数据选项卡
     */
    TabLayout tabs;
    /**
     * 结果数据的ViewPager
     */
    ViewPager resultVP;
    /**
     * 课程列表
     */
    RecyclerView coursesRV;
    /**
     * 圈子列表
     */
    RecyclerView circlesRV;
    /**
     * 课程列表合集
     */
    LinearLayout coursesLL;
    /**
     * 圈子列表合集
     */
    LinearLayout circlesLL;
    /**
     * Set in `bindLayout` and read by `initView` to fill the view fields, so it is null until the
     * layout is bound.
     */
    private ActivitySearchBinding binding;
    private CourseOfflineAdapter mOfflineAdapter;
    /**
     * 输入搜索内容的历史记录列表
     */
    List<String> historyList;

    /**
     * Index of the page the pager shows; it starts at 0 and changes only in `onPageSelected`, so
     * every routing method follows the pager.
     */
    private int position;
    private SearchAllFragment searchAllFragment;

    /**
     * Seven fragments, built once in `initView`: index 0 is the all-results fragment and index i
     * (1 to 6) is the fragment for `types[i-1]`.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    //搜索类型
    private final String[] types = new String[]{"xs", "offline", "live", "camp", "moment", "news"};

    /**
     * Seven labels, one tab and one page each; `getCount` returns this length, so it must equal
     * the size of `fragmentList` (1 + 6 types = 7), or `getItem` would go past the end of the
     * list.
     */
    private final String[] titles = {"全部", "线上课", "线下课", "直播课", "热门项目", "圈子", "圈子动态"};
    /**
     * 默认搜索关键字列表
     */
    List<String> hotList;

    @Override
    protected View bindLayout() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setListeners() {
        cancelBtn.setOnClickListener(this);
        clearInputImgBtn.setOnClickListener(this);
        clearHistoryImgBtn.setOnClickListener(this);
    }


    /***
     * 初始化控件
     */
    @Override
    protected void initView() {
        cancelBtn = binding.cancelBtn;
        contentE = binding.contentE;
        clearInputImgBtn = binding.clearInputImgBtn;
        clearHistoryImgBtn = binding.clearHistoryImgBtn;
        historiesFL = binding.historiesFL;
        historiesCL = binding.historiesCL;
        hotSearchFL = binding.hotSearchFL;
        hotSearchCL = binding.hotSearchCL;
        searchTipLL = binding.searchTipLL;
        coursesRV = binding.onlineTabRV;
        coursesLL = binding.coursesLL;
        circlesRV = binding.circlesRV;
        circlesLL = binding.circlesLL;
        resultNSV = binding.resultNSV;
        resultLL = binding.resultLL;
        tabs = binding.tabs;
        resultVP = binding.resultVP;
        emptyLL = binding.emptyLL;
        //进入后自动向搜索文本框获取焦点
        contentE.requestFocus();
//        监听输入框内容变化
        contentE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box resets the screen to the tip panel and hides both the result
                // and empty panels; typing text only shows the clear button and does not start a
                // search.
                if (s.length() == 0) {
                    clearInputImgBtn.setVisibility(View.GONE);
                    searchTipLL.setVisibility(View.VISIBLE);
                    resultLL.setVisibility(View.GONE);
                    emptyLL.setVisibility(View.GONE);
                } else clearInputImgBtn.setVisibility(View.VISIBLE);
            }
        });
//        搜索框回车键监听
        contentE.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // the editor's default behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String contents = SearchActivityNew.this.contentE.getText().toString();
                    // An empty query is consumed (true) but starts no search and saves no history.
                    if (TextUtils.isEmpty(contents)) return true;
                    showResult();
                    UiUtils.hideKeyboard(contentE);
                    ((SearchViewModel) mViewModel).addSearchHistory(contents);
                    refreshHistory();
                    editChangeFresh();
                    return true;
                }
                return false;
            }
        });

        // Builds one custom tab per title, all seven, before the adapter exists, so tab i lines up
        // with page i.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setCustomView(getTabView(i));
            tabs.addTab(tab);
        }
        resultVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the new page so later refresh and like calls reach the fragment the user
                // now sees.
                SearchActivityNew.this.position = position;
                Log.e("AAA", "position = " + position);
                // A page made earlier still shows the results of its own search: search it again.
                if (!TextUtils.isEmpty(contentE.getText())) {
                    editChangeFresh();
                }
                // Keeps the tab strip in step when the user swipes; the tab listener below sends
                // tab taps the other way.
                tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without a scroll animation.
                resultVP.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //加载搜索历史数据
        refreshHistory();
        // Fixed hot keywords, built here rather than loaded; `showHotList` draws them with the
        // same chip view and click listener as history, so tapping one runs a full search.
        hotList = new ArrayList<>();
        hotList.add("创业项目");
        hotList.add("产品方法论");
        hotList.add("经济学");
        hotList.add("心里");
        hotList.add("成长");
        hotList.add("时间管理");
        hotList.add("心理治疗");
        hotList.add("创客");
        showHotList();

        // Each typed fragment is built with the text the box holds at this point in `initView`.
        searchAllFragment = new SearchAllFragment();
        fragmentList.add(searchAllFragment);
        for (int i = 0; i < types.length; i++) {
            fragmentList.add(SearchNomalFragment.getInstance(types[i], contentE.getText().toString()));
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        };
        resultVP.setAdapter(adapter);
        // Starts on tab and page 0, the all-results page, matching the default `position` of 0.
        tabs.getTabAt(0).select();
        resultVP.setCurrentItem(0, true);
    }

    /**
     * Refreshes the current page. The all-results fragment gets `refresh(true)` here while
     * `editChangeFresh` passes false; a typed page gets its plain `refresh()`. Called for the view
     * model's refresh signal and the `offline_fresh` event.
     */
    public void refresh() {
        if (position == 0) {
            searchAllFragment.refresh(true);
        } else {
            // The type check means a page whose fragment is not a `SearchNomalFragment` is
            // silently skipped.
            if (fragmentList.get(position) instanceof SearchNomalFragment) {
                ((SearchNomalFragment) fragmentList.get(position)).refresh();
            }
        }
    }

    /**
     * Inflates one tab's layout and puts `titles[position]` into its title text; `position` must
     * be 0 to 6.
     */
    private View getTabView(int position) {
        View itemView = View.inflate(this, R.layout.item_find_tab, null);
        TextView title = itemView.findViewById(R.id.titleT);
        title.setText(titles[position]);


        return itemView;
    }

    /***
     * 刷新搜索历史列表
     */
    private void refreshHistory() {
        // History is fetched again from the view model on each call. A null or empty list hides
        // the whole history section. Otherwise the chips are rebuilt from scratch.
        historyList = ((SearchViewModel) mViewModel).getSearchHistory();
        if (historyList == null || historyList.isEmpty()) {
            historiesCL.setVisibility(View.GONE);
        } else {
            historiesCL.setVisibility(View.VISIBLE);
            // One params object, with 10 px margins on all sides, is shared by every chip added in
            // this pass.
            ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mp.setMargins(10, 10, 10, 10);
            // Removing the old chips first stops repeated calls from stacking duplicates.
            historiesFL.removeAllViews();//清除全部
            for (int i = 0; i < historyList.size(); i++) {
                View child = createHistoryView(historyList.get(i));
                historiesFL.addView(child, mp);
            }
        }
    }

    /***
     * 创建搜索历史视图
     *
     * @param text 历史内容
     * @return 显示该内容的视图
     */
    private View createHistoryView(String text) {
        // The inflated root is cast straight to TextView, so this layout's root must be a TextView
        // or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view;
        textView.setText(text);
        textView.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * 搜索历史和热门搜索的点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Puts the chip text into the box, moves the cursor to its end, then runs the same
            // steps as the keyboard search action.
            String text = ((TextView) v).getText().toString();
            contentE.setText(text);
            contentE.setSelection(text.length());
            showResult();
            ((SearchViewModel) mViewModel).addSearchHistory(text);
            refreshHistory();
            editChangeFresh();
        }
    };

    /***
     * 显示热门搜索
     */
    public void showHotList() {
        // A null list is replaced by an empty one, which leaves the hot-search container empty.
        if (hotList == null) hotList = new ArrayList<>();
        ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mp.setMargins(10, 10, 10, 10);
        hotSearchFL.removeAllViews();
        for (int i = 0; i < hotList.size(); i++) {
            View child = createHistoryView(hotList.get(i));
            hotSearchFL.addView(child, mp);
        }
    }

    /**
     * One of three panel states: only the empty-result panel shows; `showResult` and the
     * empty-text branch of the watcher set the other two.
     */
    public void showEmpty() {
        searchTipLL.setVisibility(View.GONE);
        resultLL.setVisibility(View.GONE);
        emptyLL.setVisibility(View.VISIBLE);
    }

    private void showResult() {
        searchTipLL.setVisibility(View.GONE);
        resultLL.setVisibility(View.VISIBLE);
        emptyLL.setVisibility(View.GONE);
    }


    /**
     * Changes the page with the pager's default animation; `onPageSelected` then updates
     * `position` and searches again if the box has text.
     */
    public void currentItem(int position) {
        resultVP.setCurrentItem(position);
    }

    /**
     * Passes the post to the `doLike` of the fragment on the current page, chosen the same way as
     * in `refresh`.
     */
    public void changeLikes(PostNewsDTO bean) {
        if (position == 0) {
            searchAllFragment.doLike(bean);
        } else {
            if (fragmentList.get(position) instanceof SearchNomalFragment) {
                ((SearchNomalFragment) fragmentList.get(position)).doLike(bean);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no intent or no extras are ignored. Otherwise the `qrCode` string, which is
        // null if the key is absent, goes to the view model's `sign` together with the request
        // code.
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String dataStr = bundle.getString("qrCode");
            mViewModel.sign(requestCode, dataStr);
            Log.e("AAA", "dataStr = " + dataStr);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 监听器
     *
     * @param v {@link View}
     */
    @Override
    public void onClick(View v) {
        // Dispatches on view id for the cancel, clear-input and clear-history buttons wired in
        // `setListeners`.
        switch (v.getId()) {
            case R.id.cancel_Btn:
                finish();
                break;
            case R.id.clearInput_ImgBtn:
                // Setting empty text makes the watcher hide the clear button and restore the tip
                // panel.
                contentE.setText("");
                break;
            case R.id.clearHistory_ImgBtn://清除历史搜索内容
                // The confirm dialog is built once and reused. Its button handlers read
                // `clearHistoryAlert`, which is assigned below before the dialog can be shown.
                if (clearHistoryAlert == null) {
                    View view = LayoutInflater.from(getApplicationContext())
                            .inflate(R.layout.alert_clear_search_histories, null);
                    view.findViewById(R.id.cancelT).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearHistoryAlert.dismiss();
                        }
                    });
                    view.findViewById(R.id.yesT).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((SearchViewModel) mViewModel).clearSearchHistory();
                            refreshHistory();
                            clearHistoryAlert.dismiss();
                        }
                    });
                    clearHistoryAlert = new AlertDialog.Builder(this)
                            .setView(view)
                            .create();
                }
                clearHistoryAlert.show();
                break;
            default:
                break;
        }
    }

    /**
     * 清除历史搜索确认对话框
     */
    AlertDialog clearHistoryAlert;

    @Override
    protected Class<SearchViewModel> initViewModelClz() {
        return SearchViewModel.class;
    }

    /**
     * Same page routing as `refresh`, but the all-results fragment gets `refresh(false)`. Used
     * after a new query and when a page is selected with text in the box.
     */
    private void editChangeFresh() {
        if (position == 0) {
            searchAllFragment.refresh(false);
        } else {
            if (fragmentList.get(position) instanceof SearchNomalFragment) {
                ((SearchNomalFragment) fragmentList.get(position)).refresh();
            }
        }
    }

    /**
     * 订阅livedata
     */
    @Override
    public void subscribeObservable() {
        // Each failure message from the view model is shown as a short toast.
        mViewModel.failData.observe(this, s -> {
            ToastUtils.showShort(s);
        });
        // Any value on `refreshData` triggers `refresh`; the value itself is ignored.
        mViewModel.refreshData.observe(this, s -> {
            refresh();
        });
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * Runs on the main thread, so it may touch fragments directly; every other string event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String result) {
        if ("offline_fresh".equals(result)) {
            refresh();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press whose raw screen Y is greater than the box's `getBottom()` hides the keyboard.
        // The event is always passed on to `super`, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getRawY() > contentE.getBottom()) {
            UiUtils.hideKeyboard(contentE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty or null result arrays end here without any message.
        if (grantResults == null || permissions == null || permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // For request code 1, only the first permission is checked: if it is the camera and
            // was not granted, a toast asks the user to enable it. Other request codes do nothing.
            case 1:
                if (permissions[0].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("请打开设置应用的相机权限");
                    }
                }
                break;
        }
    }
}
