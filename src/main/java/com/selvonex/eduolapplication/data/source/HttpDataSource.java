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
import retrofit2.http.Query;

/**
 * Remote calls used by the data layer. Every method returns an RxJava Observable, and adding a
 * method here forces every implementing class to supply it. Calls typed with raw BaseResponse
 * carry no typed payload, so callers can only read the status fields of BaseResponse.
 */
public interface HttpDataSource {
    /**
     * This is the only call whose payload is not wrapped in BaseResponse or BaseListResponse, so
     * callers get DemoEntity directly.
     */
    Observable<DemoEntity> loadMore();
    Observable<BaseResponse<DemoEntity>> demoGet();
    Observable<BaseResponse<DemoEntity>> demoPost(String content);
    Observable<BaseResponse<LoginSeccessBean>> login(LoginBean loginBean);
    Observable<BaseResponse<UserBean>> getUserInfo();
    Observable<BaseResponse> forgetPassword(ForgetPwdBean forgetPwdBean);
    Observable<BaseResponse<RegisterBean>> register(RegisterBean registerBean);
    Observable<BaseResponse<String>> getCourseRecordByChapterId(@Query("chapterId") String chapterId);
    Observable<BaseResponse<Object>> reportLearns(@Query("chapterId") String chapterId);

    /**
     * Paged calls taking a page number return BaseListResponse. Single-shot lists such as banners
     * or catalogs come back inside BaseResponse, so changing either wrapper changes how callers
     * unwrap the list.
     */
    Observable<BaseListResponse<List<ZixunBean>>> getZixunList(int pageNum) ;
    Observable<BaseResponse<List<BannerBean>>> getBannerList(String type) ;
    Observable<BaseResponse> colllectChapt(CollectBean collectBean) ;
    Observable<BaseResponse> userLearnPlan(RequestAddLast requestAddLast) ;
    Observable<BaseResponse<CollectStatuBean>> getCollect(RequestGetCollect requestGetCollect) ;
    Observable<BaseResponse<AboutUsBean>> getAbout() ;
    Observable<BaseResponse<MineDataBean>> getCountInfo();
    Observable<BaseResponse> addUserLearnPlanByChapterId(@Body ChapterRecordBean chapterRecordBean) ;
    Observable<BaseResponse<LastStudyBean>> lastLearnPlan() ;
    Observable<BaseListResponse<List<FileNewBean>>> getFileList(int pageNum, int code);
    Observable<BaseListResponse<List<AnswerExamBean>>> getAnswerExamBeanList(String paperId, int subject, int recordId);
    Observable<BaseListResponse<List<LianxiListBean>>> getExercises(String type, int page,int recordId);
    Observable<BaseListResponse<List<PeixunExerciseBean>>> getPeixunExerciseList(String type, int page, int recordId);
    Observable<BaseListResponse<List<PeixunCatalogBean>>> getPeixunCatalogList(String chapterId, int page,int recordId);
    Observable<BaseListResponse<List<KaoshiListBean>>> getExercisesPaperList(String type, int page,int recordId);
    Observable<BaseListResponse<List<PeixunBean>>> getPeixunList(String type, int page,int recordId);
    Observable<BaseListResponse<List<PublicCourseBean>>> getPublicList(int page,int recordId);
    Observable<BaseResponse<List<CatalogBean>>> getCatalogList(String chapterId);
    /**
     * trainingMakeUp also takes AgainExamBean, so changing that bean affects both calls.
     */
    Observable<BaseResponse<ExamTimeBean>> getExamTime(AgainExamBean againExamBean);
    Observable<BaseListResponse<List<SearchHisBean>>> queryHisList(int pageNum, int code) ;
    Observable<BaseResponse<ExerciseBean>> getTopicInfo(String coursePaperTopicId);
    Observable<BaseResponse> delMyErrorTopic(RequestWrongBean requestWrongBean);
    Observable<BaseListResponse<List<WrongExerciseBean>>> myErrorTopicList();
    
    Observable<BaseResponse> editStudy(EditBean editBean) ;
    Observable<BaseResponse> faceEntry( UploadFaceBean bean) ;
    Observable<BaseResponse> faceMatch( UploadFaceBean bean) ;
    /**
     * The part must be fully built by the caller, with its form name and media type. The returned
     * FileBean describes the uploaded file.
     */
    Observable<BaseResponse<FileBean>> uploadFile( MultipartBody.Part part) ;
    /**
     * There is an overload taking AnewBean with a different return type. Java picks the overload
     * by the static argument type, so a bare null argument fails to compile as ambiguous.
     */
    Observable<BaseResponse<ExercisePeixunBean>> startExam( StartExam startExam) ;
    /**
     * getCountCorrectAndMistake shares ExerciseReqBean, so a field added for one call is sent by
     * both.
     */
    Observable<BaseResponse<ExerciseBean>> getExercise( ExerciseReqBean exerciseReqBean) ;
    Observable<BaseResponse<CourseRightNumBean>> getCountCorrectAndMistake( ExerciseReqBean exerciseReqBean) ;
    Observable<BaseResponse<CourseRightNumBean>> commitPaper( JiaojuanBean jiaojuanBean) ;
    Observable<BaseResponse<MessageNum>> myMessageCount();
    /**
     * plFlag and courseFlag are ints and cannot be null. The String filters can be, and their
     * accepted values are not checked here.
     */
    Observable<BaseListResponse<List<MessageBean>>> myMessageList(String type, String read, int plFlag, int courseFlag) ;
    Observable<BaseResponse> sendMessage( SendMessage bean) ;
    Observable<BaseResponse> readMsg( RequestMsg bean) ;
    Observable<BaseResponse> allRead( RequestAllRead bean) ;
    /**
     * The paging values total and currentPage are primitive ints, so no value means zero rather
     * than null.
     */
    Observable<BaseResponse<List<NewExerciseListBean>>> getNewExerciseList(String type, String status, String courseIds, int total,int currentPage);
    Observable<BaseResponse<List<ExerciseListBean>>> getExerciseList(String exerciseId, String examId, String courseId,int total, int currentPage);
    Observable<BaseListResponse<List<ClassListBean>>> myFavoriteClass(int page, int userId) ;
    Observable<BaseListResponse<List<ExerciseBean>>> myFavoriteExercise( int pageNum, int userId);
    Observable<BaseResponse> delHis();
    Observable<BaseResponse> deleteUser();
    Observable<BaseResponse> trainingMakeUp(AgainExamBean againExamBean);
    Observable<BaseResponse<List<CmpBean>>> getDeptList();
    Observable<BaseResponse> realName(RealNameBean realNameBean);
    Observable<BaseResponse> logout();
    Observable<BaseResponse> updateInfo(ForgetPwdBean forgetPwdBean);
    Observable<BaseResponse<LianxiDayBean>> getLianxiBean(String userId);
    Observable<BaseResponse> addStudy(AddStudyBean addStudyBean);
    /**
     * This overload yields no payload, unlike the StartExam version, which returns
     * ExercisePeixunBean.
     */
    Observable<BaseResponse> startExam(AnewBean aNew);
    Observable<BaseResponse<CourseRightNumBean>> topicAnswer( AnswerBean answerBean);
    Observable<BaseResponse> addStudyRecord(StudyReportBean report);
    Observable<BaseListResponse<List<ClassListBean>>> getCourseList(String courseType, String searchCourseName, int pageNum);
    Observable<BaseListResponse<List<ClassFirstBean>>> getHomeTabList(String typecode, int code);
    Observable<BaseListResponse<List<ClassListBean>>> getHomeClassList(int virtualId, int recordCourseType, int code);
    Observable<BaseResponse<List<ClassLabelBean>>> getClassLabelList();
    Observable<BaseResponse<ChapterDetailBean>> getChapterDetail(String chapterId);
    Observable<BaseListResponse<List<ClassRankBean>>> getCountRankingList(String courseId, int page, int recordId) ;
}
