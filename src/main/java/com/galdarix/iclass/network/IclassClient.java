/*
 * Declares the app's remote API as a single interface: each method is bound by its @OperationType
 * value to a named server operation and carries @SignCheck for the RPC framework's signature
 * check, and that framework supplies the implementation, so no method here has a body. A caller
 * gets an instance from the framework, fills in the method's request object, and receives a typed
 * model from the network.model package; methods without a parameter send no request object at all.
 * Several operations come in a signed-in and a not-signed-in variant, and the five profile
 * sections follow one insert, update and delete pattern. Each method returns its reply as its
 * result, so a call holds its thread until that reply arrives.
 */
package com.galdarix.iclass.network;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;
import com.galdarix.iclass.network.model.AreaInfoTreeResultBean;
import com.galdarix.iclass.network.model.ExamCenterUserListModel;
import com.galdarix.iclass.network.model.RealClassInfoRespModel;
import com.galdarix.iclass.network.model.RestMedalUserResDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseCoursePage;
import com.galdarix.iclass.network.model.RestResponseCurrentExpireTaskDTO;
import com.galdarix.iclass.network.model.RestResponseFindTenantOrg;
import com.galdarix.iclass.network.model.RestResponseFoSuperSearch;
import com.galdarix.iclass.network.model.RestResponseForBanner;
import com.galdarix.iclass.network.model.RestResponseForBaseInfo;
import com.galdarix.iclass.network.model.RestResponseForCamp;
import com.galdarix.iclass.network.model.RestResponseForCatalogue1;
import com.galdarix.iclass.network.model.RestResponseForCourseInfo;
import com.galdarix.iclass.network.model.RestResponseForCourseScore;
import com.galdarix.iclass.network.model.RestResponseForCourseSearch;
import com.galdarix.iclass.network.model.RestResponseForElearnCourseScoreItemUserEntity;
import com.galdarix.iclass.network.model.RestResponseForHeadImage;
import com.galdarix.iclass.network.model.RestResponseForIndexModel;
import com.galdarix.iclass.network.model.RestResponseForInformation;
import com.galdarix.iclass.network.model.RestResponseForLinkList;
import com.galdarix.iclass.network.model.RestResponseForLiveCourse;
import com.galdarix.iclass.network.model.RestResponseForLogin;
import com.galdarix.iclass.network.model.RestResponseForMapPic;
import com.galdarix.iclass.network.model.RestResponseForMessage;
import com.galdarix.iclass.network.model.RestResponseForMessageList;
import com.galdarix.iclass.network.model.RestResponseForMoments;
import com.galdarix.iclass.network.model.RestResponseForNews;
import com.galdarix.iclass.network.model.RestResponseForNewsList;
import com.galdarix.iclass.network.model.RestResponseForOfflineCourse;
import com.galdarix.iclass.network.model.RestResponseForPlayUrl;
import com.galdarix.iclass.network.model.RestResponseForProcessTarget;
import com.galdarix.iclass.network.model.RestResponseForQueryExamListDTO;
import com.galdarix.iclass.network.model.RestResponseForResourceCourse;
import com.galdarix.iclass.network.model.RestResponseForResourceCourseDetail;
import com.galdarix.iclass.network.model.RestResponseForResourceCourseSingle;
import com.galdarix.iclass.network.model.RestResponseForTargetAndSign;
import com.galdarix.iclass.network.model.RestResponseForVersion;
import com.galdarix.iclass.network.model.RestResponseForWeekSignAndTarget;
import com.galdarix.iclass.network.model.RestResponseHotTarget;
import com.galdarix.iclass.network.model.RestResponseIndexModule;
import com.galdarix.iclass.network.model.RestResponseIndexModuleHxx;
import com.galdarix.iclass.network.model.RestResponseJSONObject;
import com.galdarix.iclass.network.model.RestResponseSaveTenantOrg;
import com.galdarix.iclass.network.model.RestResponseString;
import com.galdarix.iclass.network.model.RestResponseStudyTimeInfoDTO;
import com.galdarix.iclass.network.model.RestResponseTenantInfo;
import com.galdarix.iclass.network.model.RestResponseUserChannel;
import com.galdarix.iclass.network.model.StudentInsertEduResult;
import com.galdarix.iclass.network.model.StudentLangAddResult;
import com.galdarix.iclass.network.model.StudentProfileAwardResult;
import com.galdarix.iclass.network.model.StudentProfileResult;
import com.galdarix.iclass.network.model.StudentProjectAddResult;
import com.galdarix.iclass.network.model.StudentSkillAddResult;
import com.galdarix.iclass.network.model.UpdateBaseRecordResult;
import com.galdarix.iclass.network.request.ApiV1ExamFindbyempGetReq;
import com.galdarix.iclass.network.request.AppMessageGetmessagesPostReq;
import com.galdarix.iclass.network.request.AppMessageGetmessagestypePostReq;
import com.galdarix.iclass.network.request.MapQueryCourseinfoPostReq;
import com.galdarix.iclass.network.request.PlatformIndexOnlineGetReq;
import com.galdarix.iclass.network.request.StudentCampBaomingPostReq;
import com.galdarix.iclass.network.request.StudentCollectionAddPostReq;
import com.galdarix.iclass.network.request.StudentCollectionCancelPostReq;
import com.galdarix.iclass.network.request.StudentCollectionStatusGetReq;
import com.galdarix.iclass.network.request.StudentCourseCatalogueGetReq;
import com.galdarix.iclass.network.request.StudentCourseCatalogueSecondGetReq;
import com.galdarix.iclass.network.request.StudentCourseLiveGetReq;
import com.galdarix.iclass.network.request.StudentCourseOfflineGetReq;
import com.galdarix.iclass.network.request.StudentCoursePageonlineGetReq;
import com.galdarix.iclass.network.request.StudentCoursePlayurlGetReq;
import com.galdarix.iclass.network.request.StudentCourseResourceDetailGetReq;
import com.galdarix.iclass.network.request.StudentCourseResourceGetReq;
import com.galdarix.iclass.network.request.StudentCourseResourceRecommandGetReq;
import com.galdarix.iclass.network.request.StudentCourseViewProcessPostReq;
import com.galdarix.iclass.network.request.StudentExamPageexamlistPostReq;
import com.galdarix.iclass.network.request.StudentFollowPostReq;
import com.galdarix.iclass.network.request.StudentGetcoursedetailGetReq;
import com.galdarix.iclass.network.request.StudentIndeCourseCoursesearchGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderPostReq;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderSignPostReq;
import com.galdarix.iclass.network.request.StudentIndexCourseCoursesearchGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseEliteCoursesGetlinkGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseGetcurrentbanneroptionGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseGetcurrentbanneroptionLoginGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseLiveCoursesGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseLiveCoursesUnloginGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseOfflineCourseGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseOfflineCourseNewGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseOfflineCourseUnloginNewGetReq;
import com.galdarix.iclass.network.request.StudentIndexNewsGetReq;
import com.galdarix.iclass.network.request.StudentIndexmodulebyorgGetReq;
import com.galdarix.iclass.network.request.StudentLikesPostReq;
import com.galdarix.iclass.network.request.StudentLoginIdcardPostReq;
import com.galdarix.iclass.network.request.StudentLoginMobilePostReq;
import com.galdarix.iclass.network.request.StudentLoginPinGetReq;
import com.galdarix.iclass.network.request.StudentLoginWorknoPostReq;
import com.galdarix.iclass.network.request.StudentMomentsJoinPostReq;
import com.galdarix.iclass.network.request.StudentNewsPostPostReq;
import com.galdarix.iclass.network.request.StudentNewsUploadpicturePostReq;
import com.galdarix.iclass.network.request.StudentNewsVideoGetReq;
import com.galdarix.iclass.network.request.StudentOnlineTimePostReq;
import com.galdarix.iclass.network.request.StudentSavetenantorgPostReq;
import com.galdarix.iclass.network.request.StudentScoreAddPostReq;
import com.galdarix.iclass.network.request.StudentScoreGetscorebyidGetReq;
import com.galdarix.iclass.network.request.StudentScoreItemListGetReq;
import com.galdarix.iclass.network.request.StudentScoreUserMarkPostReq;
import com.galdarix.iclass.network.request.StudentSearchallGetReq;
import com.galdarix.iclass.network.request.StudentSettingsCheckversionGetReq;
import com.galdarix.iclass.network.request.StudentStudyFindcurrentbegintaskGetReq;
import com.galdarix.iclass.network.request.StudentSuggestPostPostReq;
import com.galdarix.iclass.network.request.StudentTargetAddPostReq;
import com.galdarix.iclass.network.request.StudentTargetDaySignPostReq;
import com.galdarix.iclass.network.request.StudentTargetFinishAddPostReq;
import com.galdarix.iclass.network.request.StudentTargetUpdatePutReq;
import com.galdarix.iclass.network.request.StudentTargetWeekListGetReq;
import com.galdarix.iclass.network.request.StudentUserinfoAwardPostReq;
import com.galdarix.iclass.network.request.StudentUserinfoAwardsDeleteReq;
import com.galdarix.iclass.network.request.StudentUserinfoAwardsPutReq;
import com.galdarix.iclass.network.request.StudentUserinfoBasePutReq;
import com.galdarix.iclass.network.request.StudentUserinfoEduPostReq;
import com.galdarix.iclass.network.request.StudentUserinfoEduPutReq;
import com.galdarix.iclass.network.request.StudentUserinfoEdusDeleteReq;
import com.galdarix.iclass.network.request.StudentUserinfoLangPostReq;
import com.galdarix.iclass.network.request.StudentUserinfoLangsDeleteReq;
import com.galdarix.iclass.network.request.StudentUserinfoLangsPutReq;
import com.galdarix.iclass.network.request.StudentUserinfoProjectPostReq;
import com.galdarix.iclass.network.request.StudentUserinfoProjectsDeleteReq;
import com.galdarix.iclass.network.request.StudentUserinfoProjectsPutReq;
import com.galdarix.iclass.network.request.StudentUserinfoSkillPostReq;
import com.galdarix.iclass.network.request.StudentUserinfoSkillsDeleteReq;
import com.galdarix.iclass.network.request.StudentUserinfoSkillsPutReq;
import com.galdarix.iclass.network.request.StudentVideoViewPostReq;

public interface IclassClient {

    /**
     * Sends the fields of MapQueryCourseinfoPostReq and gets RestResponseForCourseInfo back; no
     * other method here returns that type.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.query.courseInfo")
    RestResponseForCourseInfo mapQueryCourseinfoPost(MapQueryCourseinfoPostReq req);

    /**
     * Returns ExamCenterUserListModel instead of one of the RestResponse types most methods use.
     * Its key also begins with "exam.center" and not the elearn-style prefix, so code that handles
     * replies by type or by key family has to treat it separately.
     */
    @SignCheck
    @OperationType(value = "exam.center.getUserPaperList")
    ExamCenterUserListModel apiV1ExamFindbyempGet(ApiV1ExamFindbyempGetReq req);

    /**
     * Fetches a message list for the parameters in AppMessageGetmessagesPostReq. It is a different
     * operation from the message-type pair below, although both types have Message in their names.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getMessages")
    RestResponseForMessageList appMessageGetmessagesPost(AppMessageGetmessagesPostReq req);

    /**
     * This overload and the one that follows carry the same operation key, so both reach one
     * server operation. This form sends no request object; the overload with a parameter is the
     * one to use when the call must carry parameters.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getMessagesType")
    RestResponseForMessage appMessageGetmessagestypePost();

    /**
     * Java picks this overload only by the argument list, so a call written with a literal null
     * still lands here, because this is the only one-argument form.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getMessagesType")
    RestResponseForMessage appMessageGetmessagestypePost(AppMessageGetmessagestypePostReq req);

    /**
     * Takes no request object and is the only method here that returns RestResponseJSONObject.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getOss")
    RestResponseJSONObject mapGetossPost();

    /**
     * Has its own request and result types, RestResponseForResourceCourseSingle, and is a separate
     * operation from studentCourseResourceDetailGet, which returns
     * RestResponseForResourceCourseDetail.
     */
    @SignCheck
    @OperationType(value = "hair.elearn.student.getCourseDetail")
    RestResponseForResourceCourseSingle studentGetcoursedetailGet(StudentGetcoursedetailGetReq req);

    /**
     * The version check is parameterised by StudentSettingsCheckversionGetReq and is the only
     * method returning RestResponseForVersion.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.checkVersion")
    RestResponseForVersion studentSettingsCheckversionGet(StudentSettingsCheckversionGetReq req);

    /**
     * Shares RestResponseForCamp with studentCampBaomingPost, so one model type carries both the
     * list reply and the reply to that post.
     */
    @SignCheck
    @OperationType(value = "haier.camp.getTraningCampList")
    RestResponseForCamp studentGettraningcamplistGet();

    /**
     * Declared with no parameter, so this call carries no request object of its own.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.uploadNewsVideo")
    RestResponse studentNewsUploadvideoPost();

    /**
     * Video news listing is a separate operation from studentIndexNewsGet and returns
     * RestResponseForNewsList, not RestResponseForNews.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getNewsVideoList")
    RestResponseForNewsList studentNewsVideoGet(StudentNewsVideoGetReq req);

    /**
     * Posting news and uploading a news picture (next method) each return plain RestResponse, so
     * their results carry no type of their own.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.postNews")
    RestResponse studentNewsPostPost(StudentNewsPostPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.uploadNewsPicture")
    RestResponse studentNewsUploadpicturePost(StudentNewsUploadpicturePostReq req);

    /**
     * Returns the same RestResponseForCourseSearch as studentIndexCourseCoursesearchGet, but the
     * key and the request type differ. The two are separate server operations, and choosing
     * between them means choosing the operation, not just the spelling of the name.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.course.search")
    RestResponseForCourseSearch studentIndeCourseCoursesearchGet(StudentIndeCourseCoursesearchGetReq req);

    /**
     * This list call and studentExamPageexamlistPost share RestResponseForQueryExamListDTO but use
     * different keys. Unlike the message-type overloads, they reach two different operations; this
     * one sends no request object.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.student.exam.list")
    RestResponseForQueryExamListDTO studentExamListGet();

    @SignCheck
    @OperationType(value = "haier.elearn.student.exam.pageExamList")
    RestResponseForQueryExamListDTO studentExamPageexamlistPost(StudentExamPageexamlistPostReq req);

    /**
     * One of four methods returning RestResponseForMoments; this is the not-signed-in counterpart
     * of studentMomentsRecommendGet and sends no request object.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.queryRecommandMomentsUnlogin")
    RestResponseForMoments studentMomentsRecommendUnloginGet();

    /**
     * Takes no parameter and returns RestMedalUserResDTO, which sits outside the RestResponseFor
     * naming used by most replies.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getMyMedal")
    RestMedalUserResDTO studentMedalMyGet();

    @SignCheck
    @OperationType(value = "haier.index.news")
    RestResponseForNews studentIndexNewsGet(StudentIndexNewsGetReq req);

    /**
     * One of three methods returning RestResponseForLiveCourse, with studentCourseLiveGet and
     * studentIndexCourseLiveCoursesUnloginGet. Each has its own key and request type, so their
     * results share a shape but not a query.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getLive_coursesList")
    RestResponseForLiveCourse studentIndexCourseLiveCoursesGet(StudentIndexCourseLiveCoursesGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.joinMoments")
    RestResponse studentMomentsJoinPost(StudentMomentsJoinPostReq req);

    /**
     * First of five methods returning RestResponseForOfflineCourse. The others are
     * studentCourseOfflineGet and the Unlogin, UnloginNew and New variants further down, each
     * bound to its own key.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getOfflineCoursesList")
    RestResponseForOfflineCourse studentIndexCourseOfflineCourseGet(StudentIndexCourseOfflineCourseGetReq req);

    /**
     * Returns RestResponseIndexModule, while platformIndexModuleGet returns
     * RestResponseIndexModuleHxx; the two are separate types and cannot be handled by one parser.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.indexModuleByOrg")
    RestResponseIndexModule studentIndexmodulebyorgGet(StudentIndexmodulebyorgGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.indexUserChannel")
    RestResponseUserChannel studentIndexuserchannelGet();

    /**
     * Takes no request object, so nothing in the call selects which index modules come back.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.platformIndex")
    RestResponseIndexModuleHxx platformIndexModuleGet();

    /**
     * Returns RestResponseForLogin, the type also returned by the mobile, ID-card and work-number
     * logins. A token check reply can therefore be read by the same code that reads a login reply.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.checkToken")
    RestResponseForLogin studentUserinfoChecktokenGet();

    /**
     * The personal base info call and the full profile call that follows return different types,
     * RestResponseForBaseInfo and StudentProfileResult, and neither takes a parameter.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getBaseInfo")
    RestResponseForBaseInfo studentUserinfoBaseinfoPersonalGet();

    @SignCheck
    @OperationType(value = "haier.elearn.student.profile")
    StudentProfileResult studentUserinfoBaseinfoAllGet();

    /**
     * The avatar operation is declared without a parameter, so this method sends no request
     * object.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.upload.avatra")
    RestResponseForHeadImage studentUserinfoBaseAvatarPut();

    /**
     * Updating the base profile is the one profile write that returns UpdateBaseRecordResult; the
     * section writes below each have their own result types.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.update.base.profile")
    UpdateBaseRecordResult studentUserinfoBasePut(StudentUserinfoBasePutReq req);

    /**
     * Awards, education, languages, projects and skills all follow one pattern. Insert (a Post
     * method with a singular name) and update (a Put method) return the same section result type,
     * here StudentProfileAwardResult, while delete returns plain RestResponse. Adding a section
     * means declaring all three methods with matching keys.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.insert.profile.award")
    StudentProfileAwardResult studentUserinfoAwardPost(StudentUserinfoAwardPostReq req);

    /**
     * Delete calls in every profile section return only RestResponse, so no section data comes
     * back from a removal.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.delete.profile.award")
    RestResponse studentUserinfoAwardsDelete(StudentUserinfoAwardsDeleteReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.update.profile.award")
    StudentProfileAwardResult studentUserinfoAwardsPut(StudentUserinfoAwardsPutReq req);

    /**
     * Education insert and update both return StudentInsertEduResult; the update method is named
     * EduPut, without the plural form the other sections use for their Put methods.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.insert.profile.edu")
    StudentInsertEduResult studentUserinfoEduPost(StudentUserinfoEduPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.update.profile.edu")
    StudentInsertEduResult studentUserinfoEduPut(StudentUserinfoEduPutReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.delete.profile.edu")
    RestResponse studentUserinfoEdusDelete(StudentUserinfoEdusDeleteReq req);

    /**
     * Takes no parameter and is the only method returning AreaInfoTreeResultBean.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getAreaInfoTree")
    AreaInfoTreeResultBean studentUserinfoGetareainfotreeGet();

    /**
     * Declared without a parameter, so the call itself names no month.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getStudyTimesForMonth")
    RestResponseStudyTimeInfoDTO studentUserinfoGetstudytimesformonthGet();

    /**
     * StudentLangAddResult serves both the language insert and the language update, following the
     * section pattern described above.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.insert.profile.lang")
    StudentLangAddResult studentUserinfoLangPost(StudentUserinfoLangPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.delete.profile.lang")
    RestResponse studentUserinfoLangsDelete(StudentUserinfoLangsDeleteReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.update.profile.lang")
    StudentLangAddResult studentUserinfoLangsPut(StudentUserinfoLangsPutReq req);

    /**
     * Project insert and update share StudentProjectAddResult; the delete that follows returns
     * plain RestResponse.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.insert.profile.project")
    StudentProjectAddResult studentUserinfoProjectPost(StudentUserinfoProjectPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.delete.profile.project")
    RestResponse studentUserinfoProjectsDelete(StudentUserinfoProjectsDeleteReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.update.profile.project")
    StudentProjectAddResult studentUserinfoProjectsPut(StudentUserinfoProjectsPutReq req);

    /**
     * Skill insert and update share StudentSkillAddResult, completing the same insert, update and
     * delete pattern as the other four sections.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.insert.profile.skill")
    StudentSkillAddResult studentUserinfoSkillPost(StudentUserinfoSkillPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.delete.profile.skill")
    RestResponse studentUserinfoSkillsDelete(StudentUserinfoSkillsDeleteReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.update.profile.skill")
    StudentSkillAddResult studentUserinfoSkillsPut(StudentUserinfoSkillsPutReq req);

    /**
     * Sends StudentSearchallGetReq and is the only method returning RestResponseFoSuperSearch.
     */
    @SignCheck
    @OperationType(value = "hair.elearn.student.searchall")
    RestResponseFoSuperSearch studentSearchallGet(StudentSearchallGetReq req);

    @SignCheck
    @OperationType(value = "hair.elearn.student.index.getmappic")
    RestResponseForMapPic studentIndexGetmappicGet();

    @SignCheck
    @OperationType(value = "haier.elearn.getMyAccessMoments")
    RestResponseForMoments studentMomentsMyaccessGet();

    /**
     * Shares RestResponseForCamp with studentGettraningcamplistGet, so that reply type also
     * carries the result of this post.
     */
    @SignCheck
    @OperationType(value = "haier.camp.baoMing")
    RestResponseForCamp studentCampBaomingPost(StudentCampBaomingPostReq req);

    /**
     * The full moment list and the signed-in recommendation that follows take no request object
     * and return RestResponseForMoments, as do studentMomentsMyaccessGet and the not-signed-in
     * recommendation.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getAllMoments")
    RestResponseForMoments studentMomentsListGet();

    @SignCheck
    @OperationType(value = "haier.elearn.getRecommandMoments")
    RestResponseForMoments studentMomentsRecommendGet();

    /**
     * This method and studentCoursePageonlineGet both return RestResponseCoursePage but go to
     * different keys with different request types.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.platformIndexOnline")
    RestResponseCoursePage platformIndexOnlineGet(PlatformIndexOnlineGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.pageOnline")
    RestResponseCoursePage studentCoursePageonlineGet(StudentCoursePageonlineGetReq req);

    /**
     * One of four methods returning RestResponseForResourceCourse, with the recommendation call
     * and the two course-like list calls. Only this one and studentCourseResourceRecommandGet take
     * a request object.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getResourceCourse")
    RestResponseForResourceCourse studentCourseResourceGet(StudentCourseResourceGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.getRecommandCourse")
    RestResponseForResourceCourse studentCourseResourceRecommandGet(StudentCourseResourceRecommandGetReq req);

    /**
     * Records viewing progress for the course in StudentCourseViewProcessPostReq and returns only
     * plain RestResponse.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.recordViewProcess")
    RestResponse studentCourseViewProcessPost(StudentCourseViewProcessPostReq req);

    @SignCheck
    @OperationType(value = "hair.elearn.student.getmodelindex")
    RestResponseForIndexModel studentGetmodelindexGet();

    @SignCheck
    @OperationType(value = "haier.elearn.follow")
    RestResponse studentFollowPost(StudentFollowPostReq req);

    /**
     * Follow, view count and like are three separate operations, and each returns only plain
     * RestResponse.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.addViewCount")
    RestResponse studentVideoViewPost(StudentVideoViewPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.likes")
    RestResponse studentLikesPost(StudentLikesPostReq req);

    /**
     * The two score calls here use keys starting with "student.score". The score add and
     * score-by-id calls further down use a different prefix and return different types.
     */
    @SignCheck
    @OperationType(value = "student.score.user.mark")
    RestResponse studentScoreUserMarkPost(StudentScoreUserMarkPostReq req);

    @SignCheck
    @OperationType(value = "student.score.item.list")
    RestResponseForElearnCourseScoreItemUserEntity studentScoreItemListGet(StudentScoreItemListGetReq req);

    /**
     * The second-level catalogue call sends StudentCourseCatalogueSecondGetReq. Both first-level
     * overloads below share one key, and all three methods return RestResponseForCatalogue1.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getSecondLevelCatalogue")
    RestResponseForCatalogue1 studentCourseCatalogueSecondGet(StudentCourseCatalogueSecondGetReq req);

    /**
     * Same key as the overload that follows; this form sends no request object.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getFirstLevelCatalogue")
    RestResponseForCatalogue1 studentCourseCatalogueGet();

    @SignCheck
    @OperationType(value = "haier.elearn.getFirstLevelCatalogue")
    RestResponseForCatalogue1 studentCourseCatalogueGet(StudentCourseCatalogueGetReq req);

    /**
     * Takes StudentCourseLiveGetReq, the request type used for catalogue-based live queries, and
     * returns the same RestResponseForLiveCourse as the index live lists.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.queryLiveCourseByCatalogueId")
    RestResponseForLiveCourse studentCourseLiveGet(StudentCourseLiveGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.queryOfflineCourseByCatalogueId")
    RestResponseForOfflineCourse studentCourseOfflineGet(StudentCourseOfflineGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.getH5Link")
    RestResponseForLinkList studentIndexGetlinklistGet();

    @SignCheck
    @OperationType(value = "haier.elearn.student.index.queryCourseLike")
    RestResponseForResourceCourse studentIndexGetcourselikelistGet();

    /**
     * Returns RestResponseForResourceCourseDetail; it is distinct from studentGetcoursedetailGet,
     * whose key and result type differ.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getCouseDetail")
    RestResponseForResourceCourseDetail studentCourseResourceDetailGet(StudentCourseResourceDetailGetReq req);

    /**
     * Not-signed-in counterpart of studentIndexGetcourselikelistGet; neither sends a request
     * object, and both return RestResponseForResourceCourse.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.student.index.queryCourseLikeUnLogin")
    RestResponseForResourceCourse studentGetcourselikelistUnloginGet();


    @SignCheck
    @OperationType(value = "haier.elearn.getLatestInformation")
    RestResponseForInformation studentInformationLatestGet();

    /**
     * The key is getRealCourseData even though the method name mentions a link, and the result is
     * RealClassInfoRespModel, so callers go by this return type and not by the name.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getRealCourseData")
    RealClassInfoRespModel studentIndexCourseEliteCoursesGetlinkGet(StudentIndexCourseEliteCoursesGetlinkGetReq req);

    /**
     * The plain course order and the sign variant at studentIndexCourseCourseorderSignPost are
     * separate keys with separate request types, and both return only RestResponse.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.courseOrder")
    RestResponse studentIndexCourseCourseorderPost(StudentIndexCourseCourseorderPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.coursrSearch")
    RestResponseForCourseSearch studentIndexCourseCoursesearchGet(StudentIndexCourseCoursesearchGetReq req);

    /**
     * The not-signed-in live list takes its own request type,
     * StudentIndexCourseLiveCoursesUnloginGetReq, not the signed-in one.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getLiveCourseUnlogin")
    RestResponseForLiveCourse studentIndexCourseLiveCoursesUnloginGet(StudentIndexCourseLiveCoursesUnloginGetReq req);

    /**
     * The older not-signed-in offline list sends no request object, while the UnloginNew variant
     * takes StudentIndexCourseOfflineCourseUnloginNewGetReq.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getOfflineCourseUnlogin")
    RestResponseForOfflineCourse studentIndexCourseOfflineCourseUnloginGet();

    /**
     * The banner calls for signed-out and signed-in users share RestResponseForBanner but use
     * separate keys and separate request types.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getCurrentBannerImage")
    RestResponseForBanner studentIndexCourseGetcurrentbanneroptionGet(StudentIndexCourseGetcurrentbanneroptionGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.getCurrentBannerImageLogin")
    RestResponseForBanner studentIndexCourseGetcurrentbanneroptionLoginGet(StudentIndexCourseGetcurrentbanneroptionLoginGetReq req);


    /**
     * The target writes (update, finish record, add) each return plain RestResponse, so none of
     * them returns the changed target.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.updateSmallTarget")
    RestResponse studentTargetUpdatePut(StudentTargetUpdatePutReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.addFinishRecord")
    RestResponse studentTargetFinishAddPost(StudentTargetFinishAddPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.addSmallTarget")
    RestResponse studentTargetAddPost(StudentTargetAddPostReq req);

    @SignCheck
    @OperationType(value = "hair.elearn.student.index.course.courseOrder.sign")
    RestResponse studentIndexCourseCourseorderSignPost(StudentIndexCourseCourseorderSignPostReq req);

    /**
     * The popular-target query and studentTargetFinishSumGet both return RestResponseHotTarget,
     * while the in-progress sum returns RestResponseForProcessTarget.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.queryPopularSmallTarget")
    RestResponseHotTarget studentTargetPopularGet();

    /**
     * Weekly target and sign data come from two operations with different types: this no-argument
     * call returns RestResponseForWeekSignAndTarget, and studentTargetWeekListGet returns
     * RestResponseForTargetAndSign.
     */
    @SignCheck
    @OperationType(value = "haier.eleatn.getWeekTargetAndSign")
    RestResponseForWeekSignAndTarget studentTargetWeekGet();

    @SignCheck
    @OperationType(value = "haier.elearn.queryWeekList")
    RestResponseForTargetAndSign studentTargetWeekListGet(StudentTargetWeekListGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.queryFinishiTargetSum")
    RestResponseHotTarget studentTargetFinishSumGet();

    @SignCheck
    @OperationType(value = "haier.elearn.queryProgressingTargetSum")
    RestResponseForProcessTarget studentTargetProcessingSumGet();

    @SignCheck
    @OperationType(value = "hair.elearn.student.suggest.post")
    RestResponse studentSuggestPostPost(StudentSuggestPostPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.daySignInNew")
    RestResponse studentTargetDaySignPost(StudentTargetDaySignPostReq req);

    /**
     * Adding a score returns RestResponseForCourseScore, while reading a score by id returns
     * RestResponseString.
     */
    @SignCheck
    @OperationType(value = "hair.elearn.student.score.add")
    RestResponseForCourseScore studentScoreAddPost(StudentScoreAddPostReq req);

    @SignCheck
    @OperationType(value = "hair.elearn.student.score.getscorebyid")
    RestResponseString studentScoreGetscorebyidGet(StudentScoreGetscorebyidGetReq req);

    /**
     * The only method here whose reply is a bare String with no RestResponse wrapper, so the
     * caller has to read the raw text.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.isOpen")
    String studentGetcodeopenGet();

    /**
     * One of three login operations (mobile, ID card, work number). Each takes its own request
     * type and returns RestResponseForLogin.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.loginByMobile")
    RestResponseForLogin studentLoginMobilePost(StudentLoginMobilePostReq req);

    /**
     * Requesting a pin returns plain RestResponse; no pin value comes back in a typed field of the
     * reply.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.sendPin")
    RestResponse studentLoginPinGet(StudentLoginPinGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.loginOut")
    RestResponse studentLoginoutGet();

    /**
     * Finding and saving the tenant organisation return different types, RestResponseFindTenantOrg
     * and RestResponseSaveTenantOrg, and only the save call sends a request object.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.findTenantOrg")
    RestResponseFindTenantOrg studentFindtenantorgGet();

    @SignCheck
    @OperationType(value = "haier.elearn.saveTenantOrg")
    RestResponseSaveTenantOrg studentSavetenantorgPost(StudentSavetenantorgPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.findTenantInfo")
    RestResponseTenantInfo studentTenantFindtenantinfoGet();

    @SignCheck
    @OperationType(value = "haier.elearn.loginByIdCard")
    RestResponseForLogin studentLoginIdcardPost(StudentLoginIdcardPostReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.loginByWorkNo")
    RestResponseForLogin studentLoginWorknoPost(StudentLoginWorknoPostReq req);

    /**
     * The New offline lists for signed-out and signed-in users take distinct request types but
     * return the same RestResponseForOfflineCourse.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.queryOfflineCourseListUnlogin")
    RestResponseForOfflineCourse studentIndexCourseOfflineCourseUnloginNewGet(StudentIndexCourseOfflineCourseUnloginNewGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.queryOfflineCoursesList")
    RestResponseForOfflineCourse studentIndexCourseOfflineCourseNewGet(StudentIndexCourseOfflineCourseNewGetReq req);

    /**
     * Sends StudentCoursePlayurlGetReq and is the only method returning RestResponseForPlayUrl.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.getResourceCoursePlayUrl")
    RestResponseForPlayUrl studentCoursePlayurlGet(StudentCoursePlayurlGetReq req);

    /**
     * The begin-task call takes StudentStudyFindcurrentbegintaskGetReq, while the expire-task call
     * that follows takes nothing; both return RestResponseCurrentExpireTaskDTO.
     */
    @SignCheck
    @OperationType(value = "haier.elearn.findCurrentBeginTask")
    RestResponseCurrentExpireTaskDTO studentStudyFindcurrentbegintaskGet(StudentStudyFindcurrentbegintaskGetReq req);

    @SignCheck
    @OperationType(value = "haier.elearn.findCurrentExpireTask")
    RestResponseCurrentExpireTaskDTO studentStudyFindcurrentexpiretaskGet();

    /**
     * Adding and cancelling a collection return plain RestResponse, while the status call returns
     * RestResponseString, so the current state is read back as a string.
     */
    @SignCheck
    @OperationType(value = "hair.elearn.student.collection.add")
    RestResponse studentCollectionAddPost(StudentCollectionAddPostReq req);

    @SignCheck
    @OperationType(value = "hair.elearn.student.collection.cancel")
    RestResponse studentCollectionCancelPost(StudentCollectionCancelPostReq req);

    @SignCheck
    @OperationType(value = "hair.elearn.student.collection.status")
    RestResponseString studentCollectionStatusGet(StudentCollectionStatusGetReq req);


    /**
     * 上报在线时长
     * @param req
     * @return
     */
    @SignCheck
    @OperationType(value = "haier.elearn.recordOnlineTime")
    RestResponse studentOnlineTimePost(StudentOnlineTimePostReq req);

}
