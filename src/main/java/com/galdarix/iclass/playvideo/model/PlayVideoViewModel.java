/*
 * Runs the play screen's server calls: recommendations, the play URL, favourite status and
 * toggling, ratings, course details and watch progress. Each call runs as a task on HiClient's
 * taskService and publishes its result through a MutableLiveData field with postValue, so
 * observers receive it on the main thread. A retCode of "000000" means success; on other codes
 * some methods log, some show a toast, and getCourse and getRatingListNew post retInfo to the
 * inherited failData. The getUrl_ing flag is set only by getUrl but is also cleared in the finally
 * blocks of getStatus, setRating, cancelFavourite and setFavourite.
 */
package com.galdarix.iclass.playvideo.model;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CollectionDto;
import com.galdarix.iclass.network.model.CourseProcessModel;
import com.galdarix.iclass.network.model.ElearnCourseScoreItemEntity;
import com.galdarix.iclass.network.model.ElearnCourseScoreItemUserEntity;
import com.galdarix.iclass.network.model.OnlineCourseScoreEntity;
import com.galdarix.iclass.network.model.OnlineCourseUserUpdateParamDTO;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForCourseScore;
import com.galdarix.iclass.network.model.RestResponseForElearnCourseScoreItemUserEntity;
import com.galdarix.iclass.network.model.RestResponseForPlayUrl;
import com.galdarix.iclass.network.model.RestResponseForResourceCourse;
import com.galdarix.iclass.network.model.RestResponseForResourceCourseSingle;
import com.galdarix.iclass.network.model.RestResponseString;
import com.galdarix.iclass.network.model.ScoreDto;
import com.galdarix.iclass.network.request.StudentCollectionAddPostReq;
import com.galdarix.iclass.network.request.StudentCollectionCancelPostReq;
import com.galdarix.iclass.network.request.StudentCollectionStatusGetReq;
import com.galdarix.iclass.network.request.StudentCoursePlayurlGetReq;
import com.galdarix.iclass.network.request.StudentCourseResourceRecommandGetReq;
import com.galdarix.iclass.network.request.StudentCourseViewProcessPostReq;
import com.galdarix.iclass.network.request.StudentGetcoursedetailGetReq;
import com.galdarix.iclass.network.request.StudentScoreAddPostReq;
import com.galdarix.iclass.network.request.StudentScoreItemListGetReq;
import com.galdarix.iclass.network.request.StudentScoreUserMarkPostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

public class PlayVideoViewModel extends BaseViewModel {


    /**
     * Recommended courses for the current course; a value is posted only for a non-empty list, so
     * an empty result leaves the previous value in place.
     */
    public MutableLiveData<List<ResourceCourseDTO>> playLikeData = new MutableLiveData<>();
    /**
     * first is the play URL and second is the videoId it was requested for, so observers can tell
     * which video a URL belongs to.
     */
    public MutableLiveData<Pair<String, String>> urlData = new MutableLiveData<>();
    /**
     * The status string from the collection-status call, passed through unchanged.
     */
    public MutableLiveData<String> favouriData = new MutableLiveData<>();
    /**
     * cancelFavouriData and seFavouriData each receive an empty string only as a success signal
     * for cancel and add; failures only show a toast.
     */
    public MutableLiveData<String> cancelFavouriData = new MutableLiveData<>();
    public MutableLiveData<String> seFavouriData = new MutableLiveData<>();
    public MutableLiveData<Float> ratingData = new MutableLiveData<>();
    /**
     * Holds true plus retInfo on success and false plus retInfo on any other code; setRating and
     * setRatingNew both post here, so observers can't tell which call answered.
     */
    public MutableLiveData<Pair<Boolean, String>> setRatingData = new MutableLiveData<>();

    /**
     * first is the score of the first item, or 0 when the list is null or empty; second is the
     * list as returned.
     */
    public MutableLiveData<Pair<Double, List<ElearnCourseScoreItemEntity>>> elearnCourseScoreListData = new MutableLiveData<>();
    /**
     * Course detail loaded by getCourse.
     */
    public MutableLiveData<ResourceCourseDTO> curseData = new MutableLiveData<>();

    /**
     * Requests courses recommended for PlayConst.currentCourse and sends no request when no course
     * is set.
     */
    public void getPlayLikes() {
        if (PlayConst.currentCourse == null) {
            return;
        }
        Logg.e("-----getLikes------");
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentCourseResourceRecommandGetReq resourceRecommandGetReq = new StudentCourseResourceRecommandGetReq();
                    // currentCourse is read again when the task runs, not when it was checked, so
                    // it must still be set at that point or this throws NullPointerException,
                    // which is not caught.
                    resourceRecommandGetReq.courseId = PlayConst.currentCourse.id;
                    RestResponseForResourceCourse responseForResourceCourse = HiClient.getInstance().iclassClient.studentCourseResourceRecommandGet(resourceRecommandGetReq);
                    if ("000000".equals(responseForResourceCourse.retCode)) {
                        Logg.e("getPlayLikes，成功");
                        if (responseForResourceCourse.data != null && !responseForResourceCourse.data.isEmpty()) {
                            playLikeData.postValue(responseForResourceCourse.data);
                        }
                    } else {
                        Logg.e("getPlayLikes，失败" + ":" + responseForResourceCourse.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * Set while a getUrl request is pending; a getUrl call made in that time is dropped, not
     * queued.
     */
    boolean getUrl_ing;

    /**
     * Requests the play URL for videoId and posts it together with the id; a non-success code
     * shows retInfo as a toast and posts nothing.
     */
    public void getUrl(final String videoId) {
        if (getUrl_ing) {
            return;
        }
        getUrl_ing = true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    StudentCoursePlayurlGetReq studentCoursePlayurlGetReq = new StudentCoursePlayurlGetReq();
                    studentCoursePlayurlGetReq.videoId = videoId;
                    RestResponseForPlayUrl urlResult = HiClient.getInstance().iclassClient.studentCoursePlayurlGet(studentCoursePlayurlGetReq);
                    if ("000000".equals(urlResult.retCode)) {
                        Logg.e("getUrl，成功");
                        urlData.postValue(new Pair<>(urlResult.data, videoId));
                    } else {
                        Logg.e("getUrl，失败" + ":" + urlResult.retInfo);
                        ToastUtils.showShort(urlResult.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    // Cleared on success, failure or RpcException, so the next getUrl call is
                    // accepted.
                    getUrl_ing = false;
                }
            }
        }, "rpc-post");
    }

    /**
     * Posts the collection status string for courseId to favouriData on success; failures are only
     * logged.
     */
    public void getStatus(final String courseId) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentCollectionStatusGetReq studentCollectionStatusGetReq = new StudentCollectionStatusGetReq();
                    studentCollectionStatusGetReq.courseId = courseId;
                    RestResponseString responseString = HiClient.getInstance().iclassClient.studentCollectionStatusGet(studentCollectionStatusGetReq);
                    if ("000000".equals(responseString.retCode)) {
                        Log.e("AAA", "getStatus，成功 " + responseString.data);
                        favouriData.postValue(responseString.data);
                    } else {
                        Log.e("AAA", "getStatus，失败" + ":" + responseString);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    // Resets the flag that guards getUrl; if a getUrl request is still pending, a
                    // new getUrl call is accepted after this finishes.
                    getUrl_ing = false;
                }
            }
        }, "rpc-post");
    }

    /**
     * Copies each ScoreDto's score into the score1 to score5 field named by its content, then
     * submits all the scores for courseId in one request.
     */
    public void setRating(final Long courseId, final List<ScoreDto> scoreDtoList) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentScoreAddPostReq studentScoreAddPostReq = new StudentScoreAddPostReq();
                    studentScoreAddPostReq._requestBody = new OnlineCourseScoreEntity();
                    studentScoreAddPostReq._requestBody.courseId = courseId;
                    for (int i = 0; i < scoreDtoList.size(); i++) {
                        ScoreDto scoreDto = scoreDtoList.get(i);
                        // Content values other than score1 to score5 are skipped. If two entries
                        // share a name the later one wins, so [score1=3, score1=5] sends score1=5.
                        // A null content makes the string switch throw NullPointerException, which
                        // the RpcException handler does not catch.
                        switch (scoreDto.content) {
                            case "score1":
                                studentScoreAddPostReq._requestBody.score1 = scoreDto.score;
                                break;
                            case "score2":
                                studentScoreAddPostReq._requestBody.score2 = scoreDto.score;
                                break;
                            case "score3":
                                studentScoreAddPostReq._requestBody.score3 = scoreDto.score;
                                break;
                            case "score4":
                                studentScoreAddPostReq._requestBody.score4 = scoreDto.score;
                                break;
                            case "score5":
                                studentScoreAddPostReq._requestBody.score5 = scoreDto.score;
                                break;
                        }
                    }
                    RestResponseForCourseScore responseForCourseScore = HiClient.getInstance().iclassClient.studentScoreAddPost(studentScoreAddPostReq);
                    if ("000000".equals(responseForCourseScore.retCode)) {
                        Log.e("AAA", "setRating，成功 " + responseForCourseScore.retInfo);
                        setRatingData.postValue(new Pair<>(true, responseForCourseScore.retInfo));
                    } else {
                        Log.e("AAA", "setRating，失败" + ":" + responseForCourseScore.retInfo);
                        setRatingData.postValue(new Pair<>(false, responseForCourseScore.retInfo));
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    getUrl_ing = false;
                }
            }
        }, "rpc-post");

    }

    /**
     * Takes the course id as a string and parses it with Integer.parseInt; a non-numeric or
     * out-of-range id throws NumberFormatException inside the task, outside the RpcException
     * handler.
     */
    public void cancelFavourite(final String courseId) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentCollectionCancelPostReq studentCollectionCancelPostReq = new StudentCollectionCancelPostReq();
                    CollectionDto collectionDto = new CollectionDto();
                    collectionDto.courseId = Integer.parseInt(courseId);
                    studentCollectionCancelPostReq._requestBody = collectionDto;
                    RestResponse responseString = HiClient.getInstance().iclassClient.studentCollectionCancelPost(studentCollectionCancelPostReq);
                    if ("000000".equals(responseString.retCode)) {
                        Log.e("AAA", "cancelFavourite，成功 " + responseString.retInfo);
                        // An empty string is posted only to signal that the cancel succeeded.
                        cancelFavouriData.postValue("");
                    } else {
                        Log.e("AAA", "cancelFavourite，失败" + ":" + responseString.retInfo);
                        ToastUtils.showShort(responseString.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                    Log.e("AAA", "cancelFavourite，失败" + ":" + e);
                } finally {
                    getUrl_ing = false;
                }
            }
        }, "rpc-post");

    }

    /**
     * Adds courseId to the collection; the Long is narrowed with intValue, so ids beyond the int
     * range wrap, for example 2147483648 becomes -2147483648, and a null courseId throws on that
     * call inside the task.
     */
    public void setFavourite(final Long courseId) {
        Log.e("AAA", "getStatus，成功 " + courseId);
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentCollectionAddPostReq studentCollectionAddPostReq = new StudentCollectionAddPostReq();
                    CollectionDto collectionDto = new CollectionDto();
                    collectionDto.courseId = courseId.intValue();
                    studentCollectionAddPostReq._requestBody = collectionDto;
                    RestResponse responseString = HiClient.getInstance().iclassClient.studentCollectionAddPost(studentCollectionAddPostReq);
                    if ("000000".equals(responseString.retCode)) {
                        Log.e("AAA", "setFavourite，成功 " + responseString.retInfo);
                        seFavouriData.postValue("");
                    } else {
                        Log.e("AAA", "setFavourite，失败" + ":" + responseString.retInfo);
                        ToastUtils.showShort(responseString.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    getUrl_ing = false;
                }
            }
        }, "rpc-post");
    }

    /**
     * Reports the watch position seek out of total for videoId, with isPlayed 1 when isCompletion
     * is true and 0 otherwise; the outcome is only logged and nothing is posted.
     */
    public void uploadProgress(final String videoId, final long seek, final long total, final boolean isCompletion) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentCourseViewProcessPostReq safeOracleReq = new StudentCourseViewProcessPostReq();
                    CourseProcessModel model = new CourseProcessModel();
                    model.videoId = videoId;
                    model.seek = seek;
                    model.total = total;
                    model.isPlayed = isCompletion ? 1 : 0;
                    safeOracleReq._requestBody = model;
                    RestResponse responseForString = HiClient.getInstance().iclassClient.studentCourseViewProcessPost(safeOracleReq);
                    if ("000000".equals(responseForString.retCode)) {
                        Logg.e("uploadSeek---，成功");
                    } else {
                        Logg.e("uploadSeek---，失败" + ":" + responseForString.retInfo);
                    }
                } catch (Exception e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }


    /**
     * Loads course details: success posts data to curseData and a non-success code posts retInfo
     * to failData. An RpcException is swallowed without any post, so observers then receive
     * nothing.
     */
    public void getCourse(long courseId, String courseType, String isMap) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    StudentGetcoursedetailGetReq req = new StudentGetcoursedetailGetReq();
                    req.courseId = courseId;
                    req.courseType = courseType;
                    req.isMap = isMap;
                    RestResponseForResourceCourseSingle result = HiClient.getInstance().iclassClient.studentGetcoursedetailGet(req);
                    if ("000000".equals(result.retCode)) {
                        curseData.postValue(result.data);
                    } else {
                        failData.postValue(result.retInfo);
                    }
                } catch (RpcException e) {
                }
            }
        }, "rpc-post");
    }

    /**
     * Loads the rating items for courseId and posts an overall score together with the list; a
     * non-success code posts retInfo to failData, and an RpcException posts nothing.
     */
    public void getRatingListNew(long courseId) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    StudentScoreItemListGetReq req = new StudentScoreItemListGetReq();
                    req.courseId = courseId;
                    RestResponseForElearnCourseScoreItemUserEntity result = HiClient.getInstance().iclassClient.studentScoreItemListGet(req);
                    if ("000000".equals(result.retCode)) {
                        double score = 0;
                        // Only the first item's score becomes the overall score, so items scored
                        // 4.5 and 3.0 give 4.5. A null or empty list gives 0 and is still posted
                        // as is. A null score on the first item throws NullPointerException, which
                        // is not caught.
                        if (result.data != null && result.data.size() > 0) {
                            score = result.data.get(0).score.doubleValue();
                        }
                        elearnCourseScoreListData.postValue(new Pair<Double, List<ElearnCourseScoreItemEntity>>(score, result.data));
                    } else {
                        failData.postValue(result.retInfo);
                    }
                } catch (RpcException e) {
                }
            }
        }, "rpc-post");
    }

    /**
     * Submits the user's per-item marks for record id; the results go to setRatingData in the same
     * shape that setRating uses.
     */
    public void setRatingNew(long id, List<ElearnCourseScoreItemUserEntity> list) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    StudentScoreUserMarkPostReq req = new StudentScoreUserMarkPostReq();
                    req._requestBody = new OnlineCourseUserUpdateParamDTO();
                    req._requestBody.id = id;
                    // The logged-in user is read on the background thread; if getUserInfo returns
                    // null, reading id throws NullPointerException outside the RpcException
                    // handler.
                    req._requestBody.userId = AccountUtils.getUserInfo().id;
                    req._requestBody.itemEntityList = list;
                    RestResponse responseForCourseScore = HiClient.getInstance().iclassClient.studentScoreUserMarkPost(req);
                    if ("000000".equals(responseForCourseScore.retCode)) {
                        Log.e("AAA", "setRating，成功 " + responseForCourseScore.retInfo);
                        setRatingData.postValue(new Pair<>(true, responseForCourseScore.retInfo));
                    } else {
                        Log.e("AAA", "setRating，失败" + ":" + responseForCourseScore.retInfo);
                        setRatingData.postValue(new Pair<>(false, responseForCourseScore.retInfo));
                    }
                } catch (RpcException e) {

                }
            }
        }, "rpc-post");
    }

}
