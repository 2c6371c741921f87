/*
 * Drives the search screen: it keeps a recent-search history in shared preferences as a JSON array
 * and runs search, sign-in and like requests on worker threads. historyList is shared state.
 * getSearchHistory loads it, while addSearchHistory and clearSearchHistory change it and save it.
 * If a key is added before the history is loaded, the saved value is overwritten by a list holding
 * only the new keys. searchAll posts a combined result or an empty signal, search posts a result
 * for one type, and like updates the item in place before signalling refreshData.
 */
package com.galdarix.iclass.home.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.LikeModel;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseFoSuperSearch;
import com.galdarix.iclass.network.model.SignDto;
import com.galdarix.iclass.network.model.SuperSearchVo;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderSignPostReq;
import com.galdarix.iclass.network.request.StudentLikesPostReq;
import com.galdarix.iclass.network.request.StudentSearchallGetReq;
import com.galdarix.iclass.utils.Logg;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

    /**
     * In-memory copy of the saved history, newest first. It is null until one of the history
     * methods runs.
     */
    public List<String> historyList;
    public MutableLiveData<Pair<SuperSearchVo, Boolean>> allData = new MutableLiveData<>();
    public MutableLiveData<Pair<SuperSearchVo, String>> searchData = new MutableLiveData<>();
    public MutableLiveData<String> refreshData = new MutableLiveData<>();
    public MutableLiveData<String> emptyData = new MutableLiveData<>();
    /**
     * Cap on saved history entries. Adding an eleventh distinct key drops the oldest one.
     */
    private final int maxHistoryCount = 10;

    public List<String> getSearchHistory() {
        String temp = SPUtils.getInstance("sp_iclass_app").getString("searchHistory");
        // When parsing yields null, the method falls back to a new empty list, so callers always
        // receive a non-null list.
        historyList = JSON.parseArray(temp, String.class);
        if (historyList == null)
            historyList = new ArrayList<>();
        return historyList;
    }

    public void addSearchHistory(String key) {
        if (TextUtils.isEmpty(key))
            return;
        if (historyList == null)
            historyList = new ArrayList<>();
        // A key already present is ignored completely: it is not moved to the front and nothing is
        // saved.
        boolean hasThis = false;
        for (String str : historyList) {
            if (key.equals(str)) {
                hasThis = true;
                break;
            }
        }
        if (!hasThis) {
            // Newest entries go to index 0, so trimming the end removes the oldest. Example: with
            // 10 entries, adding a new key makes 11, and the last one is removed to get back to
            // 10. Only in this branch is the whole list rewritten to preferences as JSON.
            historyList.add(0, key);
            //只存最新的maxHistoryCount个记录
            if (historyList.size() > maxHistoryCount)
                historyList.remove(historyList.size() - 1);
            //保存
            SPUtils.getInstance("sp_iclass_app").put("searchHistory", JSON.toJSONString(historyList));
        }
    }

    public void clearSearchHistory() {
        if (historyList == null)
            historyList = new ArrayList<>();
        historyList.clear();
        // Clears both the in-memory list and the stored value, so the next save starts from
        // nothing.
        SPUtils.getInstance("sp_iclass_app").put("searchHistory", "");
    }

    public void searchAll(String keyWord, int page, int size, boolean refresh) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentSearchallGetReq req = new StudentSearchallGetReq();
                    req.keyWord = keyWord;
                    // This request takes page and size as strings.
                    req.page = "" + page;
                    req.size = "" + size;
                    RestResponseFoSuperSearch res = HiClient.getInstance().iclassClient.studentSearchallGet(req);
                    if ("000000".equals(res.retCode)) {
                        // The result counts as empty when data is null or when all six lists
                        // (live, xs, offline, camp, moments and news) are null or empty. A single
                        // non-empty list is enough to post to allData.
                        if (res.data == null || (res.data.liveList == null || res.data.liveList.isEmpty()) && (res.data.xsList == null || res.data.xsList.isEmpty()) && (res.data.offlineList == null || res.data.offlineList.isEmpty()) && (res.data.campList == null || res.data.campList.isEmpty()) && (res.data.momentsList == null || res.data.momentsList.isEmpty()) && (res.data.newsList == null || res.data.newsList.isEmpty())) {
                            emptyData.postValue("");
                        } else {
                            // refresh is echoed unchanged alongside the data, so the observer
                            // knows which kind of load produced it.
                            allData.postValue(new Pair<>(res.data, refresh));
                        }
                    } else {
                        Logg.e("search，失败:" + res.retInfo);
                        failData.postValue(res.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * Uses the same endpoint as searchAll, narrowed by type. The type is echoed in searchData so
     * the observer knows which list the data is for. No emptiness check is made here.
     */
    public void search(String keyWord, int page, int size, String type) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentSearchallGetReq req = new StudentSearchallGetReq();
                    req.keyWord = keyWord;
                    req.page = "" + page;
                    req.size = "" + size;
                    req.type = type;
                    RestResponseFoSuperSearch res = HiClient.getInstance().iclassClient.studentSearchallGet(req);
                    if ("000000".equals(res.retCode)) {
                        searchData.postValue(new Pair<>(res.data, type));
                    } else {
                        Logg.e("search，失败:" + res.retInfo);
                        failData.postValue(res.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    public void sign(int requestCode, String code) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentIndexCourseCourseorderSignPostReq req = new StudentIndexCourseCourseorderSignPostReq();
                    SignDto signDto = new SignDto();
                    signDto.key = code;
                    req._requestBody = signDto;
                    RestResponse bean = HiClient.getInstance().iclassClient.studentIndexCourseCourseorderSignPost(req);
                    Log.e("AAA", "retCode = " + bean.retCode);
                    if ("000000".equals(bean.retCode))
                        refreshData.postValue("");
                    failData.postValue(bean.retInfo);
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    public void like(PostNewsDTO item) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentLikesPostReq req = new StudentLikesPostReq();
                    LikeModel model = new LikeModel();
                    model.newsId = (long) item.id.intValue();
                    // Toggle: when isLikes is "1" the request sends type "0", and for any other
                    // value it sends "1". Example: an item with isLikes "1" and likes 5 sends "0",
                    // and on success becomes isLikes "0" with likes 4.
                    String type = item.isLikes.equals("1") ? "0" : "1";
                    model.type = type;
                    req._requestBody = model;
                    RestResponse res = HiClient.getInstance().iclassClient.studentLikesPost(req);
                    if ("000000".equals(res.retCode)) {
                        // The caller's item is changed in place only after a success. refreshData
                        // then tells observers to redraw from the updated object.
                        item.likes = item.likes.intValue() + (type.equals("1") ? 1 : -1);
                        item.isLikes = type;
                        refreshData.postValue("");
                        Log.e("AAA", "changeLike = " + res.retInfo);
                    } else {
                        // A rejected like is only logged; nothing is posted and the item keeps its
                        // old count and state.
                        Log.e("AAA", "changeLike = " + res.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

}
