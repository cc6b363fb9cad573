/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method maps one server
 * path and verb to a call built from its arguments as query parameters, a body, or a multipart
 * part. Retrofit generates the implementation at runtime and resolves every relative path against
 * the base URL of the Retrofit instance that creates it. Each call returns an RxJava Observable,
 * so no request is sent until a caller subscribes. Results come back wrapped in the mvvmhabit
 * BaseResponse or BaseListResponse envelope. The interface holds no state of its own.
 */
package com.selvonex.eduolapplication.data.source;

import com.selvonex.eduolapplication.bean.AboutUsBean;
import com.selvonex.eduolapplication.bean.AddStudyBean;
import com.selvonex.eduolapplication.bean.AnswerBean;
import com.selvonex.eduolapplication.bean.AnswerExamBean;
import com.selvonex.eduolapplication.bean.BannerBean;
import com.selvonex.eduolapplication.bean.CatalogBean;
import com.selvonex.eduolapplication.bean.ChapterDetailBean;
import com.selvonex.eduolapplication.bean.ClassFirstBean;
import com.selvonex.eduolapplication.bean.ClassLabelBean;
import com.selvonex.eduolapplication.bean.ClassListBean;
import com.selvonex.eduolapplication.bean.ClassRankBean;
import com.selvonex.eduolapplication.bean.CmpBean;
import com.selvonex.eduolapplication.bean.CourseRightNumBean;
import com.selvonex.eduolapplication.bean.ExamTimeBean;
import com.selvonex.eduolapplication.bean.ExerciseBean;
import com.selvonex.eduolapplication.bean.ExerciseListBean;
import com.selvonex.eduolapplication.bean.ExercisePeixunBean;
import com.selvonex.eduolapplication.bean.FileBean;
import com.selvonex.eduolapplication.bean.FileNewBean;
import com.selvonex.eduolapplication.bean.ForgetPwdBean;
import com.selvonex.eduolapplication.bean.KaoshiListBean;
import com.selvonex.eduolapplication.bean.LastStudyBean;
import com.selvonex.eduolapplication.bean.LianxiDayBean;
import com.selvonex.eduolapplication.bean.LianxiListBean;
import com.selvonex.eduolapplication.bean.LoginBean;
import com.selvonex.eduolapplication.bean.LoginSeccessBean;
import com.selvonex.eduolapplication.bean.MessageBean;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.bean.MineDataBean;
import com.selvonex.eduolapplication.bean.NewExerciseListBean;
import com.selvonex.eduolapplication.bean.PeixunBean;
import com.selvonex.eduolapplication.bean.PeixunCatalogBean;
import com.selvonex.eduolapplication.bean.PeixunExerciseBean;
import com.selvonex.eduolapplication.bean.PublicCourseBean;
import com.selvonex.eduolapplication.bean.RealNameBean;
import com.selvonex.eduolapplication.bean.RegisterBean;
import com.selvonex.eduolapplication.bean.SearchHisBean;
import com.selvonex.eduolapplication.bean.UserBean;
import com.selvonex.eduolapplication.bean.WrongExerciseBean;
import com.selvonex.eduolapplication.bean.ZixunBean;
import com.selvonex.eduolapplication.bean.request.AgainExamBean;
import com.selvonex.eduolapplication.bean.request.AnewBean;
import com.selvonex.eduolapplication.bean.request.ChapterRecordBean;
import com.selvonex.eduolapplication.bean.request.CollectBean;
import com.selvonex.eduolapplication.bean.request.CollectStatuBean;
import com.selvonex.eduolapplication.bean.request.EditBean;
import com.selvonex.eduolapplication.bean.request.ExerciseReqBean;
import com.selvonex.eduolapplication.bean.request.JiaojuanBean;
import com.selvonex.eduolapplication.bean.request.RequestAddLast;
import com.selvonex.eduolapplication.bean.request.RequestAllRead;
import com.selvonex.eduolapplication.bean.request.RequestGetCollect;
import com.selvonex.eduolapplication.bean.request.RequestMsg;
import com.selvonex.eduolapplication.bean.request.RequestWrongBean;
import com.selvonex.eduolapplication.bean.request.SendMessage;
import com.selvonex.eduolapplication.bean.request.StartExam;
import com.selvonex.eduolapplication.bean.request.StudyReportBean;
import com.selvonex.eduolapplication.bean.request.UploadFaceBean;
import com.selvonex.eduolapplication.entity.DemoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseListResponse;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HttpDataSource {
    /**
     * The demo methods use demo/ paths, and loadMore alone returns its entity unwrapped, so its
     * response must decode straight into DemoEntity rather than into a BaseResponse envelope.
     */
    @GET("demo/loadMore")
    Observable<DemoEntity> loadMore();
    @GET("demo/get")
    Observable<BaseResponse<DemoEntity>> demoGet();
    /**
     * Although this is a POST, content travels as a URL query parameter rather than in the body,
     * and Retrofit drops the parameter entirely when content is null.
     */
    @POST("demo/post")
    Observable<BaseResponse<DemoEntity>> demoPost(@Query("content") String content);
    /**
     * LoginBean is serialized as the request body by whatever converter is registered on the
     * Retrofit instance, and LoginSeccessBean is the typed payload read out of the envelope.
     */
    @POST("user/login")
    Observable<BaseResponse<LoginSeccessBean>> login(@Body LoginBean loginBean);
    @GET("user/info")
    Observable<BaseResponse<UserBean>> getUserInfo();
    /**
     * A raw BaseResponse, used here and on most write calls, leaves the payload untyped, so
     * callers can rely only on the envelope's own fields.
     */
    @POST("user/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body ForgetPwdBean forgetPwdBean);
    @POST("user/register")
    Observable<BaseResponse<RegisterBean>> register(@Body RegisterBean registerBean);
    /**
     * The course/chapterRecord path serves two verbs: this GET reads a String record for one
     * chapter, while the POST in addUserLearnPlanByChapterId writes one from a ChapterRecordBean.
     */
    @GET("course/chapterRecord")
    Observable<BaseResponse<String>> getCourseRecordByChapterId(@Query("chapterId") String chapterId);
    @POST("course/reportLearns")
    Observable<BaseResponse<Object>> reportLearns(@Query("chapterId") String chapterId);

    /**
     * Some lists come in BaseListResponse and others in BaseResponse wrapping a List, so each
     * result must be read through the wrapper its method declares. Page parameter names also vary
     * (pageNum, page, currentPage) and are sent verbatim.
     */
    @GET("news/list")
    Observable<BaseListResponse<List<ZixunBean>>> getZixunList(@Query("pageNum") int pageNum) ;
    @GET("banner/list")
    Observable<BaseResponse<List<BannerBean>>> getBannerList(@Query("type") String type) ;
    @POST("course/collect")
    Observable<BaseResponse> collectChapter(@Body CollectBean collectBean) ;
    @POST("course/learnPlan")
    Observable<BaseResponse> userLearnPlan(@Body RequestAddLast requestAddLast) ;
    @POST("course/collectStatus")
    Observable<BaseResponse<CollectStatuBean>> getCollect(@Body RequestGetCollect requestGetCollect) ;
    @GET("system/about")
    Observable<BaseResponse<AboutUsBean>> getAbout() ;
    @GET("user/countInfo")
    Observable<BaseResponse<MineDataBean>> getCountInfo();
    @POST("course/chapterRecord")
    Observable<BaseResponse> addUserLearnPlanByChapterId(@Body ChapterRecordBean chapterRecordBean) ;
    @GET("course/lastLearnPlan")
    Observable<BaseResponse<LastStudyBean>> lastLearnPlan() ;
    /**
     * Because code is an int, it is always present in the query, whereas String query values such
     * as those in later calls disappear from the URL when passed as null.
     */
    @GET("file/list")
    Observable<BaseListResponse<List<FileNewBean>>> getFileList(@Query("pageNum") int pageNum, @Query("code") int code);
    /**
     * Query parameters are appended in declaration order; for example, paperId "p1", subject 2 and
     * recordId 0 produce exam/answerList?paperId=p1&subject=2&recordId=0.
     */
    @GET("exam/answerList")
    Observable<BaseListResponse<List<AnswerExamBean>>> getAnswerExamBeanList(@Query("paperId") String paperId, @Query("subject") int subject, @Query("recordId") int recordId);
    /**
     * The exercise, training, paper and training-catalog list calls share the same argument shape:
     * type or chapterId, then page and recordId. They still hit different paths and decode
     * different bean types.
     */
    @GET("exercise/list")
    Observable<BaseListResponse<List<LianxiListBean>>> getExercises(@Query("type") String type, @Query("page") int page, @Query("recordId") int recordId);
    @GET("train/exerciseList")
    Observable<BaseListResponse<List<PeixunExerciseBean>>> getPeixunExerciseList(@Query("type") String type, @Query("page") int page, @Query("recordId") int recordId);
    @GET("train/catalogList")
    Observable<BaseListResponse<List<PeixunCatalogBean>>> getPeixunCatalogList(@Query("chapterId") String chapterId, @Query("page") int page, @Query("recordId") int recordId);
    @GET("exam/paperList")
    Observable<BaseListResponse<List<KaoshiListBean>>> getExercisesPaperList(@Query("type") String type, @Query("page") int page, @Query("recordId") int recordId);
    @GET("train/list")
    Observable<BaseListResponse<List<PeixunBean>>> getPeixunList(@Query("type") String type, @Query("page") int page, @Query("recordId") int recordId);
    @GET("course/publicList")
    Observable<BaseListResponse<List<PublicCourseBean>>> getPublicList(@Query("page") int page, @Query("recordId") int recordId);
    @GET("course/catalogList")
    Observable<BaseResponse<List<CatalogBean>>> getCatalogList(@Query("courseId") String courseId);
    /**
     * AgainExamBean is also the body of trainingMakeUp, so any field added to it is sent by both
     * calls.
     */
    @POST("exam/time")
    Observable<BaseResponse<ExamTimeBean>> getExamTime(@Body AgainExamBean againExamBean);
    @GET("search/history")
    Observable<BaseListResponse<List<SearchHisBean>>> queryHisList(@Query("pageNum") int pageNum, @Query("code") int code) ;
    @GET("exercise/topic")
    Observable<BaseResponse<ExerciseBean>> getTopicInfo(@Query("coursePaperTopicId") String coursePaperTopicId);
    @POST("exercise/delError")
    Observable<BaseResponse> delMyErrorTopic(@Body RequestWrongBean requestWrongBean);
    @GET("exercise/errorList")
    Observable<BaseListResponse<List<WrongExerciseBean>>> myErrorTopicList();
    
    @POST("user/editStudy")
    Observable<BaseResponse> editStudy(@Body EditBean editBean) ;
    /**
     * faceEntry and faceMatch post the same UploadFaceBean type, so only the path separates entry
     * from match.
     */
    @POST("face/entry")
    Observable<BaseResponse> faceEntry(@Body UploadFaceBean bean) ;
    @POST("face/match")
    Observable<BaseResponse> faceMatch(@Body UploadFaceBean bean) ;
    @POST("file/upload")
    @Multipart
    Observable<BaseResponse<FileBean>> uploadFile(@Part MultipartBody.Part part) ;
    /**
     * startExam is overloaded: a StartExam argument selects exam/start, and an AnewBean argument
     * selects exam/anew below. Java chooses by the argument's static type, so passing a bare null
     * literal would not compile.
     */
    @POST("exam/start")
    Observable<BaseResponse<ExercisePeixunBean>> startExam(@Body StartExam startExam) ;
    /**
     * getCountCorrectAndMistake takes the same ExerciseReqBean, so one request object can be
     * passed to both calls. Note that commitPaper and topicAnswer also decode into
     * CourseRightNumBean.
     */
    @POST("exercise/get")
    Observable<BaseResponse<ExerciseBean>> getExercise(@Body ExerciseReqBean exerciseReqBean) ;
    @POST("exercise/count")
    Observable<BaseResponse<CourseRightNumBean>> getCountCorrectAndMistake(@Body ExerciseReqBean exerciseReqBean) ;
    @POST("exam/commit")
    Observable<BaseResponse<CourseRightNumBean>> commitPaper(@Body JiaojuanBean jiaojuanBean) ;
    @GET("message/count")
    Observable<BaseResponse<MessageNum>> myMessageCount();
    /**
     * type and read are Strings and are omitted from the URL when null, while plFlag and
     * courseFlag are ints and are always sent.
     */
    @GET("message/list")
    Observable<BaseListResponse<List<MessageBean>>> myMessageList(@Query("type") String type, @Query("read") String read, @Query("plFlag") int plFlag, @Query("courseFlag") int courseFlag) ;
    @POST("user/sendMessage")
    Observable<BaseResponse> sendMessage(@Body SendMessage bean) ;
    @POST("message/read")
    Observable<BaseResponse> readMsg(@Body RequestMsg bean) ;
    @POST("message/allRead")
    Observable<BaseResponse> allRead(@Body RequestAllRead bean) ;
    /**
     * Paging here uses total and currentPage instead of page or pageNum. courseIds is a single
     * String value, so several ids have to be joined by the caller before the call.
     */
    @GET("exercise/newList")
    Observable<BaseResponse<List<NewExerciseListBean>>> getNewExerciseList(@Query("type") String type, @Query("status") String status, @Query("courseIds") String courseIds, @Query("total") int total, @Query("currentPage") int currentPage);
    @GET("exercise/courseList")
    Observable<BaseResponse<List<ExerciseListBean>>> getExerciseList(@Query("exerciseId") String exerciseId, @Query("examId") String examId, @Query("courseId") String courseId, @Query("total") int total, @Query("currentPage") int currentPage);
    /**
     * userId goes in the query explicitly, as an int here and in myFavoriteExercise but as a
     * String in getLianxiBean, so callers must convert it to match each method's type.
     */
    @GET("course/favorites")
    Observable<BaseListResponse<List<ClassListBean>>> myFavoriteClass(@Query("page") int page, @Query("userId") int userId) ;
    @GET("exercise/favorites")
    Observable<BaseListResponse<List<ExerciseBean>>> myFavoriteExercise(@Query("pageNum") int pageNum, @Query("userId") int userId);
    /**
     * delHis, deleteUser and logout post with no body and no parameters, and Retrofit sends an
     * empty request body for each of them.
     */
    @POST("search/delHistory")
    Observable<BaseResponse> delHis();
    @POST("user/delete")
    Observable<BaseResponse> deleteUser();
    @POST("train/makeUp")
    Observable<BaseResponse> trainingMakeUp(@Body AgainExamBean againExamBean);
    @GET("system/deptList")
    Observable<BaseResponse<List<CmpBean>>> getDeptList();
    @POST("user/realName")
    Observable<BaseResponse> realName(@Body RealNameBean realNameBean);
    @POST("user/logout")
    Observable<BaseResponse> logout();
    /**
     * updateInfo posts the same ForgetPwdBean type as forgetPassword, so changing that class
     * changes both request bodies.
     */
    @POST("user/updateInfo")
    Observable<BaseResponse> updateInfo(@Body ForgetPwdBean forgetPwdBean);
    @GET("exercise/day")
    Observable<BaseResponse<LianxiDayBean>> getLianxiBean(@Query("userId") String userId);
    @POST("study/add")
    Observable<BaseResponse> addStudy(@Body AddStudyBean addStudyBean);
    /**
     * This startExam overload targets exam/anew, not exam/start, despite sharing its name with the
     * call above.
     */
    @POST("exam/anew")
    Observable<BaseResponse> startExam(@Body AnewBean aNew);
    @POST("exercise/answer")
    Observable<BaseResponse<CourseRightNumBean>> topicAnswer(@Body AnswerBean answerBean);
    @POST("study/record")
    Observable<BaseResponse> addStudyRecord(@Body StudyReportBean report);
    /**
     * searchCourseName is a String query value, so passing null drops the search filter from the
     * URL instead of sending it empty.
     */
    @GET("course/list")
    Observable<BaseListResponse<List<ClassListBean>>> getCourseList(@Query("courseType") String courseType, @Query("searchCourseName") String searchCourseName, @Query("pageNum") int pageNum);
    @GET("course/categories")
    Observable<BaseListResponse<List<ClassFirstBean>>> getHomeTabList(@Query("typecode") String typecode, @Query("code") int code);
    @GET("course/homeList")
    Observable<BaseListResponse<List<ClassListBean>>> getHomeClassList(@Query("virtualId") int virtualId, @Query("recordCourseType") int recordCourseType, @Query("code") int code);
    @GET("course/labels")
    Observable<BaseResponse<List<ClassLabelBean>>> getClassLabelList();
    @GET("course/chapter")
    Observable<BaseResponse<ChapterDetailBean>> getChapterDetail(@Query("chapterId") String chapterId);
    /**
     * Ranking uses the same page and recordId paging as the list calls above, keyed by a String
     * courseId.
     */
    @GET("study/ranking")
    Observable<BaseListResponse<List<ClassRankBean>>> getCountRankingList(@Query("courseId") String courseId, @Query("page") int page, @Query("recordId") int recordId) ;
}
