/*
 * Declares each backend call of the app as a Retrofit method; each call returns an RxJava
 * Observable of its reply type. Most calls send one request bean as the body. Four take a
 * RequestBody the caller has already built, one sends no body, and uploadImages is multipart. The
 * three URL constants are read from system properties once, when the interface is first
 * initialized, and UPLOAD_URL and H5_URL default to paths under BASE_URL.
 */
package com.quavinia.shortvideo.base;

import com.quavinia.shortvideo.bean.request.BaseUserSaveRequestBean;
import com.quavinia.shortvideo.bean.request.ChangePhoneRequestBean;
import com.quavinia.shortvideo.bean.request.InterviewReadRequestbean;
import com.quavinia.shortvideo.bean.request.JobHistoryExpRequestBean;
import com.quavinia.shortvideo.bean.request.PageTokenRequestBean;
import com.quavinia.shortvideo.bean.request.PuiIdRequestBean;
import com.quavinia.shortvideo.bean.request.PuiStatusRequestBean;
import com.quavinia.shortvideo.bean.request.SetAccountTypeRequestBean;
import com.quavinia.shortvideo.bean.request.SetLocationRequestBean;
import com.quavinia.shortvideo.bean.request.SetMobileRequestBean;
import com.quavinia.shortvideo.bean.request.VideoIdBean;
import com.quavinia.shortvideo.bean.request.WeixinLoginRequestBean;
import com.quavinia.shortvideo.bean.response.InterViewListRespanseBean;
import com.quavinia.shortvideo.bean.response.UserResumePespanseBean;
import com.quavinia.shortvideo.business.companyrole.ImageResponseBean;
import com.quavinia.shortvideo.business.companyrole.model.AddWelfareRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.AddressGetBean;
import com.quavinia.shortvideo.business.companyrole.model.ComHomeMessageRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.ComInfoRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.ComInfoRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.ComPostRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyBaseInfoRespnseBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyCenterRepanseBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyInfoEditRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.CompanyUserInfoRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.DelJobRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.DeletePhotoRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.EditJobRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.FindCompanyInfoExpBean;
import com.quavinia.shortvideo.business.companyrole.model.HotJobBean;
import com.quavinia.shortvideo.business.companyrole.model.JobDetialRepanseBean;
import com.quavinia.shortvideo.business.companyrole.model.JobDetileRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.JobMListBean;
import com.quavinia.shortvideo.business.companyrole.model.LimitRequestbean;
import com.quavinia.shortvideo.business.companyrole.model.PositionListRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.PostPositionBean;
import com.quavinia.shortvideo.business.companyrole.model.SaveJobStatusRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.SaveLicenseRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.SaveUserMsgRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.SearchPositionRequest;
import com.quavinia.shortvideo.business.companyrole.model.SearchPositionRespanseBean;
import com.quavinia.shortvideo.business.companyrole.model.TokenRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.UpdateCompanyInfoRequestBean;
import com.quavinia.shortvideo.business.companyrole.model.WelfareBean;
import com.quavinia.shortvideo.business.interview.model.request.InterviewRequestBean;
import com.quavinia.shortvideo.business.interview.model.request.SaveInterviewNoticeRequestBean;
import com.quavinia.shortvideo.business.interview.model.request.SaveReceiveStatusRequestBean;
import com.quavinia.shortvideo.business.interview.model.response.InterviewMessageResponseBean;
import com.quavinia.shortvideo.business.interview.model.response.SendInterviewPageResponseBean;
import com.quavinia.shortvideo.business.job.model.TalentAllBean;
import com.quavinia.shortvideo.business.job.model.TalentModel;
import com.quavinia.shortvideo.business.job.model.request.ApplyJobRequestBean;
import com.quavinia.shortvideo.business.job.model.request.JobAndTalentListRequestBean;
import com.quavinia.shortvideo.business.job.model.request.JobCollectRequest2Bean;
import com.quavinia.shortvideo.business.job.model.request.JobCollectRequestBean;
import com.quavinia.shortvideo.business.job.model.request.PositionDetailRequestBean;
import com.quavinia.shortvideo.business.job.model.request.ResumeCollectRequestBean;
import com.quavinia.shortvideo.business.job.model.request.TalentDetailRequestBean;
import com.quavinia.shortvideo.business.job.model.response.JobDetailResponseBean;
import com.quavinia.shortvideo.business.job.model.response.JobListResponseBean;
import com.quavinia.shortvideo.business.job.model.response.PageTabResponseBean;
import com.quavinia.shortvideo.business.job.model.response.TalentDetailResponseBean;
import com.quavinia.shortvideo.business.login.model.request.CheckMobileRequestBean;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.quavinia.shortvideo.business.login.model.response.DoAccountTypeResponseBean;
import com.quavinia.shortvideo.business.login.model.response.LoginModel;
import com.quavinia.shortvideo.business.main.model.VersionResponseBean;
import com.quavinia.shortvideo.business.main.model.VesionRequestBean;
import com.quavinia.shortvideo.business.message.model.CompanyIdRequestBean;
import com.quavinia.shortvideo.business.message.model.request.CommonNoticeRequestBean;
import com.quavinia.shortvideo.business.message.model.response.NoticeResponseBean;
import com.quavinia.shortvideo.business.message.model.response.StoreListResponseBean;
import com.quavinia.shortvideo.business.mine.model.response.UserCenterResponseBean;
import com.quavinia.shortvideo.business.mine.model.response.UserResumeListResponseBean;
import com.quavinia.shortvideo.business.mine.model.resquest.SavePersonJobStatusRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.OneInfoBean;
import com.quavinia.shortvideo.business.personalrole.model.request.EduIdRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.request.EducationRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.request.JobIntentionRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.request.NewSaveBaseInfoBean;
import com.quavinia.shortvideo.business.personalrole.model.request.PujeIdRequestBean;
import com.quavinia.shortvideo.business.personalrole.model.response.SortResponseBean;
import com.quavinia.shortvideo.business.setting.model.ResetPwdRequestBean;
import com.quavinia.shortvideo.business.setting.model.SetPwdRequestBean;
import com.quavinia.shortvideo.business.share.model.ResumePosterRequestBean;
import com.quavinia.shortvideo.business.share.model.ResumePosterResponseBean;
import com.quavinia.shortvideo.business.video.model.request.CommentListRequestBean;
import com.quavinia.shortvideo.business.video.model.request.CommentRequestBean;
import com.quavinia.shortvideo.business.video.model.request.DeleteVideoRequestBean;
import com.quavinia.shortvideo.business.video.model.request.SearchHotRequestBean;
import com.quavinia.shortvideo.business.video.model.request.SearchVideoRequestBean;
import com.quavinia.shortvideo.business.video.model.request.VideoListRequestBean;
import com.quavinia.shortvideo.business.video.model.response.SearchHotResponseBean;
import com.quavinia.shortvideo.business.video.model.response.VideoListResponseBean;
import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.quavinia.shortvideo.test.model.TestResponseBean;
import com.quavinia.shortvideo.videoplay.model.request.AddLikeRequestBean;
import com.quavinia.shortvideo.videoplay.model.request.JobListRequestBean;
import com.quavinia.shortvideo.videoplay.model.request.VideoInfoRequestBean;
import com.quavinia.shortvideo.videoplay.model.response.CommentResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoCompanyInfoResponseBean;
import com.quavinia.shortvideo.videoplay.model.response.VideoResumeInfoResponseBean;
import com.quavinia.shortvideo.videopublish.model.JobBindModel;
import com.quavinia.shortvideo.videopublish.model.request.PublishVideoRequestBean;
import com.quavinia.shortvideo.videopublish.model.response.GetTenTokenResponseBean;
import com.quavinia.shortvideo.videopublish.model.response.JobModelResponseBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The app's backend. Each call posts its request bean as JSON to BASE_URL + its name; replies are
 * {"code":1,"msg":..,"data":..}. BASE_URL is the setting "shortvideo.backend" (a system property),
 * by default the backend on this machine. uploadImages sends its files as multipart parts and its
 * other values (token, sign, type) in the query. Image names are joined to UPLOAD_URL, the setting
 * "shortvideo.upload", by default BASE_URL + "upload/".
 */
public interface Apis {

    /**
     * Interface fields are static and final, so the property is read once, on first use of the
     * interface, and setting it later changes nothing. Any value set must end in "/". UPLOAD_URL
     * and H5_URL are made by plain string joining, so a base ending in "18089" would give
     * "18089upload/". A relative path such as "getVersion" also resolves against the part up to
     * the last "/".
     */
    String BASE_URL = System.getProperty("shortvideo.backend", "http://127.0.0.1:18089/");

    /**
     * Interface fields initialize in the order they are written, so BASE_URL is already resolved
     * here. Setting only "shortvideo.backend" moves uploads along with it, while setting
     * "shortvideo.upload" moves uploads alone.
     */
    String UPLOAD_URL = System.getProperty("shortvideo.upload", BASE_URL + "upload/");

    /** The app's H5 pages (posters, agreements): the setting "shortvideo.h5", by default BASE_URL + "h5/". */
    String H5_URL = System.getProperty("shortvideo.h5", BASE_URL + "h5/");

    /**
     * With Retrofit's RxJava call adapter, nothing is sent until the returned Observable is
     * subscribed. Each new subscription posts the request again, so subscribing twice to a call
     * that changes data repeats the change.
     */
    @POST("getVersion")
    Observable<VersionResponseBean> getVersion(@Body VesionRequestBean requestBean);

    @POST("getTestData")
    Observable<TestResponseBean> getTestData(@Body TestRequestBean requestBean);

    @POST("addCompanyJob")
    Observable<String> addCompanyJob(@Body PostPositionBean requestBean);

    @POST("addEduceLove")
    Observable<String> addEduceLove(@Body AddLikeRequestBean requestBean);

    @POST("addInterview")
    Observable<SendInterviewPageResponseBean> addInterview(@Body TokenRequestBean requestBean);

    @POST("addInterviewRead")
    Observable<String> addInterviewRead(@Body InterviewReadRequestbean requestBean);

    /**
     * addJobhunterExp and updateJobhunterExp take the same bean type and give the same reply type.
     * Only the path differs between them, so the backend tells the two actions apart by the path
     * alone.
     */
    @POST("addJobhunterExp")
    Observable<SortResponseBean> addJobhunterExp(@Body JobHistoryExpRequestBean requestBean);

    /**
     * Paired with updateUserEducation, which sends the same bean type to a different path and
     * reads the same reply type.
     */
    @POST("addUserEducation")
    Observable<SortResponseBean> addUserEducation(@Body EducationRequestBean requestBean);

    /**
     * Paired with editUserIntention in the same way: same bean type, same reply type, different
     * path.
     */
    @POST("addUserIntention")
    Observable<SortResponseBean> addUserIntention(@Body JobIntentionRequestBean requestBean);

    @POST("addWelfare")
    Observable<String> addWelfare(@Body AddWelfareRequestBean requestBean);

    @POST("applyJob")
    Observable<String> applyJob(@Body ApplyJobRequestBean requestBean);

    @POST("changePhone")
    Observable<String> changePhone(@Body ChangePhoneRequestBean requestBean);

    /**
     * Takes a RequestBody the caller has already built. Retrofit passes a RequestBody through
     * unconverted, so the caller, not the JSON converter, decides the content type and encoding.
     */
    @POST("checkCode")
    Observable<String> checkCode(@Body RequestBody body);

    /**
     * One of two calls whose reply is read as a bare Integer; getPuiid is the other.
     */
    @POST("checkMobile")
    Observable<Integer> checkMobile(@Body CheckMobileRequestBean requestBean);

    /**
     * Like checkCode, this takes a ready RequestBody that goes out as the caller built it.
     */
    @POST("codeResettPwd")
    Observable<String> codeResettPwd(@Body RequestBody body);

    @POST("companyInfoExp")
    Observable<ComInfoRespanseBean> companyInfoExp(@Body FindCompanyInfoExpBean requestBean);

    /**
     * The path is sent exactly as written in the annotation, case included. Renaming the Java
     * method leaves the endpoint unchanged, while editing the annotation text points the call at
     * another endpoint.
     */
    @POST("companyJobDerail")
    Observable<JobDetialRepanseBean> companyJobDerail(@Body JobDetileRequestBean requestBean);

    @POST("deleteJobhunterExp")
    Observable<String> deleteJobhunterExp(@Body PujeIdRequestBean requestBean);

    @POST("deleteUserEducation")
    Observable<String> deleteUserEducation(@Body EduIdRequestBean requestBean);

    @POST("deleteUserIntention")
    Observable<String> deleteUserIntention(@Body PuiIdRequestBean requestBean);

    @POST("deleteVideo")
    Observable<String> deleteVideo(@Body DeleteVideoRequestBean requestBean);

    @POST("delJob")
    Observable<String> delJob(@Body DelJobRequestBean requestBean);

    @POST("delPhoto")
    Observable<String> delPhoto(@Body DeletePhotoRequestBean requestBean);

    @POST("discussDo")
    Observable<String> discussDo(@Body CommentRequestBean requestBean);

    @POST("doAccountType")
    Observable<DoAccountTypeResponseBean> doAccountType(@Body SetAccountTypeRequestBean requestBean);

    @POST("editCompanyJob")
    Observable<String> editCompanyJob(@Body EditJobRequestBean requestBean);

    @POST("editUserIntention")
    Observable<SortResponseBean> editUserIntention(@Body JobIntentionRequestBean requestBean);

    @POST("getAddress")
    Observable<AddressGetBean> getAddress(@Body TokenRequestBean requestBean);

    /**
     * getApplyJobList, getInterViewList and getJobCollectList send the same paging bean type and
     * read the same reply type. Only the path picks which list comes back.
     */
    @POST("getApplyJobList")
    Observable<InterViewListRespanseBean> getApplyJobList(@Body PageTokenRequestBean requestBean);

    /**
     * getCollectList, getResumeList and getTalentsList2 each turn a TokenRequestBean into a List
     * of TalentModel. Retrofit hands the full generic return type to the converter, so the reply's
     * data must be a JSON array for these calls.
     */
    @POST("getCollectList")
    Observable<List<TalentModel>> getCollectList(@Body TokenRequestBean requestBean);

    @POST("getComHome")
    Observable<ComHomeMessageRespanseBean> getComHome(@Body CompanyIdRequestBean requestBean);

    @POST("getCompanyDetial")
    Observable<CompanyCenterRepanseBean> getCompanyDetial(@Body TokenRequestBean requestBean);

    @POST("getCompanyInfoAll")
    Observable<CompanyBaseInfoRespnseBean> getCompanyInfoAll(@Body TokenRequestBean requestBean);

    /**
     * Sends the same bean type as companyInfoExp, but reads a list of jobs instead of one company
     * record.
     */
    @POST("getCompanyJobList")
    Observable<List<JobMListBean>> getCompanyJobList(@Body FindCompanyInfoExpBean requestBean);

    @POST("getCompanyuserMsg")
    Observable<CompanyUserInfoRespanseBean> getCompanyuserMsg(@Body TokenRequestBean requestBean);

    @POST("getDiscussList")
    Observable<List<CommentResponseBean>> getDiscussList(@Body CommentListRequestBean requestBean);

    @POST("getHotPosition")
    Observable<List<HotJobBean>> getHotPosition(@Body LimitRequestbean requestBean);

    @POST("getInterViewList")
    Observable<InterViewListRespanseBean> getInterViewList(@Body PageTokenRequestBean requestBean);

    @POST("getJobCollectList")
    Observable<InterViewListRespanseBean> getJobCollectList(@Body PageTokenRequestBean requestBean);

    @POST("getJobInfo")
    Observable<JobDetailResponseBean> getJobInfo(@Body PositionDetailRequestBean requestBean);

    /**
     * Two overloads post to the same "getJobList" path. This one, given a
     * JobAndTalentListRequestBean, reads the reply as one JobListResponseBean; the next, given a
     * JobListRequestBean, reads it as a list of JobModelResponseBean. Java chooses the overload at
     * compile time from the argument's declared type, so which reply shape is parsed depends on
     * the bean passed, not on what the backend returns.
     */
    @POST("getJobList")
    Observable<JobListResponseBean> getJobList(@Body JobAndTalentListRequestBean requestBean);

    /**
     * Same path as the overload above, with the reply read as a list; a reply that is one object
     * instead of an array fails to parse here.
     */
    @POST("getJobList")
    Observable<List<JobModelResponseBean>> getJobList(@Body JobListRequestBean requestBean);

    @POST("getJobPage")
    Observable<PageTabResponseBean> getJobPage(@Body TokenRequestBean requestBean);

    @POST("getMineJobList")
    Observable<List<JobBindModel>> getMineJobList(@Body TokenRequestBean requestBean);

    @POST("getNoticeInfo")
    Observable<InterviewMessageResponseBean> getNoticeInfo(@Body InterviewRequestBean requestBean);

    @POST("getNoticeList")
    Observable<List<NoticeResponseBean>> getNoticeList(@Body TokenRequestBean requestBean);

    @POST("getoneinfo")
    Observable<OneInfoBean> getoneinfo(@Body TokenRequestBean requestBean);

    /**
     * Shares its reply type with getNoticeList but takes a CommonNoticeRequestBean instead of a
     * token bean, like getSeeList and getStoreList.
     */
    @POST("getOneList")
    Observable<List<NoticeResponseBean>> getOneList(@Body CommonNoticeRequestBean requestBean);

    @POST("getOneVideos")
    Observable<VideoListResponseBean> getOneVideos(@Body TokenRequestBean requestBean);

    /**
     * The only call without a body parameter. Retrofit then sends the POST with an empty body, so
     * no token or other value reaches the backend from this call.
     */
    @POST("getPositonAllList")
    Observable<List<PositionListRespanseBean>> getPositonAllList();

    @POST("getPositonList")
    Observable<List<ComPostRespanseBean>> getPositonList(@Body TokenRequestBean requestBean);

    /**
     * Read as a bare Integer, like checkMobile.
     */
    @POST("getPuiid")
    Observable<Integer> getPuiid(@Body TokenRequestBean requestBean);

    @POST("getResumeList")
    Observable<List<TalentModel>> getResumeList(@Body TokenRequestBean requestBean);

    @POST("getSearchHot")
    Observable<List<SearchHotResponseBean>> getSearchHot(@Body SearchHotRequestBean requestBean);

    /**
     * getSeeList and getStoreList send the same bean type and read the same list type. The path
     * alone decides which list is returned.
     */
    @POST("getSeeList")
    Observable<List<StoreListResponseBean>> getSeeList(@Body CommonNoticeRequestBean requestBean);

    @POST("getStoreList")
    Observable<List<StoreListResponseBean>> getStoreList(@Body CommonNoticeRequestBean requestBean);

    @POST("getTalentsList")
    Observable<TalentAllBean> getTalentsList(@Body JobAndTalentListRequestBean requestBean);

    /**
     * Unlike getTalentsList, which takes the list-filter bean and reads one TalentAllBean, this
     * call takes only a TokenRequestBean and reads a plain list.
     */
    @POST("getTalentsList2")
    Observable<List<TalentModel>> getTalentsList2(@Body TokenRequestBean requestBean);

    /**
     * Shares PageTabResponseBean with getJobPage; both take only a TokenRequestBean.
     */
    @POST("getTalentsPage")
    Observable<PageTabResponseBean> getTalentsPage(@Body TokenRequestBean requestBean);

    @POST("getTenToken")
    Observable<GetTenTokenResponseBean> getTenToken(@Body TokenRequestBean requestBean);

    @POST("getUserCenterIndex")
    Observable<UserCenterResponseBean> getUserCenterIndex(@Body TokenRequestBean requestBean);

    @POST("getUserResme")
    Observable<UserResumePespanseBean> getUserResme(@Body TokenRequestBean requestBean);

    @POST("getUserResumeList")
    Observable<UserResumeListResponseBean> getUserResumeList(@Body TokenRequestBean requestBean);

    @POST("getWelfareList")
    Observable<List<WelfareBean>> getWelfareList(@Body TokenRequestBean requestBean);

    /**
     * Collecting and cancelling use two different bean types, JobCollectRequestBean here and
     * JobCollectRequest2Bean for jobConllectCancel, so a caller builds a separate bean for each.
     */
    @POST("jobConllect")
    Observable<String> jobConllect(@Body JobCollectRequestBean requestBean);

    @POST("jobConllectCancel")
    Observable<String> jobConllectCancel(@Body JobCollectRequest2Bean requestBean);

    /**
     * Same bean type and reply type as getJobInfo; only the path tells the two apart.
     */
    @POST("jobDetail")
    Observable<JobDetailResponseBean> jobDetail(@Body PositionDetailRequestBean requestBean);

    /**
     * Sends a ready RequestBody like checkCode, but its reply is read into a LoginModel rather
     * than a String.
     */
    @POST("loginDo")
    Observable<LoginModel> loginDo(@Body RequestBody body);

    @POST("loginDoWeiXin")
    Observable<LoginModel> loginDoWeiXin(@Body WeixinLoginRequestBean requestBean);

    @POST("publishVideo")
    Observable<String> publishVideo(@Body PublishVideoRequestBean requestBean);

    @POST("resetPwd")
    Observable<String> resetPwd(@Body ResetPwdRequestBean requestBean);

    /**
     * resumeCollect and resumeCollectCancel differ only in path, so one ResumeCollectRequestBean
     * can be sent to either.
     */
    @POST("resumeCollect")
    Observable<String> resumeCollect(@Body ResumeCollectRequestBean requestBean);

    @POST("resumeCollectCancel")
    Observable<String> resumeCollectCancel(@Body ResumeCollectRequestBean requestBean);

    @POST("resumePosterTxt")
    Observable<ResumePosterResponseBean> resumePosterTxt(@Body ResumePosterRequestBean requestBean);

    /**
     * saveBaseUser and saveNewBaseUser post different bean types to different paths, so a bean
     * built for one cannot be passed to the other.
     */
    @POST("saveBaseUser")
    Observable<String> saveBaseUser(@Body BaseUserSaveRequestBean requestBean);

    @POST("saveComInfo")
    Observable<String> saveComInfo(@Body CompanyInfoEditRequestBean requestBean);

    @POST("saveCompanyInfoExp")
    Observable<String> saveCompanyInfoExp(@Body ComInfoRequestBean requestBean);

    @POST("saveInterviewNotice")
    Observable<String> saveInterviewNotice(@Body SaveInterviewNoticeRequestBean requestBean);

    /**
     * Overloaded like getJobList: both methods post to "saveJobStatus", one with
     * SaveJobStatusRequestBean and the other with SavePersonJobStatusRequestBean. The declared
     * type of the argument alone chooses the overload, and both read a String reply.
     */
    @POST("saveJobStatus")
    Observable<String> saveJobStatus(@Body SaveJobStatusRequestBean requestBean);

    @POST("saveJobStatus")
    Observable<String> saveJobStatus(@Body SavePersonJobStatusRequestBean requestBean);

    @POST("saveLicense")
    Observable<String> saveLicense(@Body SaveLicenseRequestBean requestBean);

    @POST("saveNewBaseUser")
    Observable<String> saveNewBaseUser(@Body NewSaveBaseInfoBean requestBean);

    @POST("saveReceiveStatus")
    Observable<String> saveReceiveStatus(@Body SaveReceiveStatusRequestBean requestBean);

    @POST("saveUserMsg")
    Observable<String> saveUserMsg(@Body SaveUserMsgRequestBean requestBean);

    @POST("searchPosition")
    Observable<SearchPositionRespanseBean> searchPosition(@Body SearchPositionRequest requestBean);

    @POST("searchVideo")
    Observable<VideoListResponseBean> searchVideo(@Body SearchVideoRequestBean requestBean);

    /**
     * sendCode takes a ready RequestBody, while sendCodeBean sends a SendCodeRequestBean to its
     * own path "sendCodeBean"; they are two separate endpoints.
     */
    @POST("sendCode")
    Observable<String> sendCode(@Body RequestBody body);

    @POST("sendCodeBean")
    Observable<String> sendCodeBean(@Body SendCodeRequestBean requestBean);

    @POST("setMobileCode")
    Observable<String> setMobileCode(@Body SetMobileRequestBean requestBean);

    @POST("setpassword")
    Observable<String> setpassword(@Body SetPwdRequestBean requestBean);

    @POST("setPointLocation")
    Observable<String> setPointLocation(@Body SetLocationRequestBean requestBean);

    @POST("setPujStatus")
    Observable<String> setPujStatus(@Body PuiStatusRequestBean requestBean);

    @POST("setVideoShare")
    Observable<String> setVideoShare(@Body VideoIdBean requestBean);

    @POST("talentsDetail")
    Observable<TalentDetailResponseBean> talentsDetail(@Body TalentDetailRequestBean requestBean);

    @POST("updateCompanyInfo")
    Observable<String> updateCompanyInfo(@Body UpdateCompanyInfoRequestBean requestBean);

    /**
     * Paired with addJobhunterExp, which sends the same bean type and reads the same reply type.
     */
    @POST("updateJobhunterExp")
    Observable<SortResponseBean> updateJobhunterExp(@Body JobHistoryExpRequestBean requestBean);

    /**
     * Paired with addUserEducation, which sends the same bean type and reads the same reply type.
     */
    @POST("updateUserEducation")
    Observable<SortResponseBean> updateUserEducation(@Body EducationRequestBean requestBean);

    /**
     * Each MultipartBody.Part in the list is added as it is, so its form name and file name come
     * from how that Part was made. An empty list leaves the body with no parts, which OkHttp's
     * MultipartBody.Builder refuses to build. Each map value becomes query text through toString,
     * and a null value makes Retrofit throw instead of sending.
     */
    @Multipart
    @POST("uploadImages")
    Observable<ImageResponseBean> uploadImages(@QueryMap Map<String, Object> params,
                                           @Part List<MultipartBody.Part> parts);

    /**
     * videoComInfo, videolook and videoResumeInfo all send a VideoInfoRequestBean. Of the three,
     * only videolook's reply is read as a plain String.
     */
    @POST("videoComInfo")
    Observable<VideoCompanyInfoResponseBean> videoComInfo(@Body VideoInfoRequestBean requestBean);

    /**
     * videoList, searchVideo and getOneVideos all read a VideoListResponseBean, each from a
     * different request bean type.
     */
    @POST("videoList")
    Observable<VideoListResponseBean> videoList(@Body VideoListRequestBean requestBean);

    @POST("videolook")
    Observable<String> videolook(@Body VideoInfoRequestBean requestBean);

    @POST("videoResumeInfo")
    Observable<VideoResumeInfoResponseBean> videoResumeInfo(@Body VideoInfoRequestBean requestBean);
}
