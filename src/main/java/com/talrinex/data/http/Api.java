/*
 * Retrofit service definition for the app's HTTP endpoints; HttpMgr builds the implementation, and
 * each method returns a Call whose JSON body Gson turns into the named response class.
 */
package com.talrinex.data.http;

import com.talrinex.data.http.response.CourseDetailResp;
import com.talrinex.data.http.response.HomeBannerResp;
import com.talrinex.data.http.response.HomeClassRoomResp;
import com.talrinex.data.http.response.HomeSubjectsResp;
import com.talrinex.data.http.response.QuestionListResp;
import com.talrinex.data.http.response.StartQuestionResp;
import com.talrinex.data.http.response.StringResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    @GET("bannerinfo/findbannerinfo")
    Call<HomeBannerResp> homeBanner();

    /**
     * Both names are sent as query parameters, and Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET("teachinginfo/findcourseinfoandvideo")
    Call<HomeClassRoomResp> homeClassRoom(@Query("courseName1") String courseName1,
                                         @Query("courseName2") String courseName2);

    @GET("teachinginfo/findcourseInfoandcoursevideoinfo/{id}")
    Call<CourseDetailResp> courseDetail(@Path("id") String id);

    @GET("videoinfo/subjectinfos")
    Call<HomeSubjectsResp> homesubjectGrade(@Query("subjectGrade") String subjectGrade);

    /**
     * The absolute URL makes Retrofit send this form-encoded POST to that host instead of the base
     * URL, with the argument in the str field.
     */
    @FormUrlEncoded
    @POST("http://media.example/index/inteface/base64_de")
    Call<StringResp> getVideoPath(@Field("str") String poolwaterno);


    @GET("examinfo/exambystage")
    Call<QuestionListResp> exambystage(@Query("examName") String examName,
                                          @Query("examBookName") String examBookName);

    /**
     * The id fills the {id} path segment, URL-encoded by Retrofit.
     */
    @GET("examinfo/exambystage/{id}")
    Call<QuestionListResp> question(@Path("id") String id);

    @GET("examinfo/examdetailinfo/{id}")
    Call<StartQuestionResp> startQuestion(@Path("id") String id);

}
