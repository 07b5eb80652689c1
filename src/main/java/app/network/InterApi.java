/*
 * Declares Retrofit endpoints for summarizing text, listing summary templates, starting and
 * polling summary processes, pricing and creating human transcription orders, logging
 * speech-recognition results, sending tracking and email events, and reading the server time. Each
 * method is a suspend function as seen from Java: the trailing Continuation receives the parsed
 * BaseModel and the method itself returns Object. Every call carries a custom header of the form
 * api:name. Relative paths resolve against the client's base URL. trackZhixuanEvent and
 * getServerTime give absolute URLs, which Retrofit uses as they stand, whatever the base URL.
 */
package app.network;

import app.audio2.OrderPricing;
import app.model.ServerTimeResult;
import app.model.SummarizeResult;
import app.ui.summary.SummarizeProcess;
import app.ui.summary.SummarizeTemplateList;

import com.cydetro.common.BaseModel;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InterApi {
    /**
     * Both fields are form-encoded. The texts[] field carries a single string, so one text is sent
     * per call.
     */
    @POST("/interds/summarize")
    @FormUrlEncoded
    @Headers("api:summarize")
    Object summarize(@Field("texts[]") String text, @Field("language") String params, Continuation<? super BaseModel<SummarizeResult>> continuation);

    /**
     * Both values go in the query string; Retrofit omits a parameter whose value is null.
     */
    @GET("/intertranscribe/api/summarize/template/list")
    @Headers("api:summarize-template-list")
    Object fetchSummarizeTemplates(@Query("displayLang") String displayLang, @Query("keyfrom") String keyfrom, Continuation<? super BaseModel<SummarizeTemplateList>> continuation);

    /**
     * Each argument is a prebuilt MultipartBody.Part, so the caller sets every part's name and
     * content type; Retrofit omits null parts and adds the rest in argument order.
     */
    @POST("/intertranscribe/api/summarize/process")
    @Multipart
    @Headers("api:summarize")
    Object processSummarize(@Part MultipartBody.Part partBody, @Part MultipartBody.Part params, @Part MultipartBody.Part title, @Part MultipartBody.Part audioAsr, @Part MultipartBody.Part otherNotes, @Part MultipartBody.Part summarizeLang, @Part MultipartBody.Part keyfrom, @Part MultipartBody.Part templateIds, Continuation<? super BaseModel<SummarizeProcess>> continuation);

    /**
     * isVip and duration are written in their string forms, for example true and 1500, alongside
     * the string fields.
     */
    @POST("/interasr/api/log")
    @FormUrlEncoded
    @Headers("api:interasr_api_log")
    Object logAsrResult(@Field("requestId") String requestId, @Field("asrResult") String asrResult, @Field("type") String type, @Field("language") String language, @Field("deviceLanguage") String deviceLanguage, @Field("devicePlatform") String devicePlatform, @Field("appLanguage") String appLanguage, @Field("localCode") String localCode, @Field("isVip") boolean isVip, @Field("userType") String userType, @Field("duration") long duration, Continuation<? super BaseModel<Object>> continuation);

    /**
     * The body is sent exactly as supplied, with its own content type; the response payload is
     * left untyped as Object.
     */
    @POST("/intertranscribe/api/human/create-order")
    @Headers("api:create-order")
    Object createOrder(@Body RequestBody body, Continuation<? super BaseModel<Object>> continuation);

    /**
     * An absolute URL, so this request goes to that host even though the Retrofit instance has
     * another base URL.
     */
    @POST("https://inter.appvendor.example/intermarket/api/zhixuan-ad/event/send")
    @FormUrlEncoded
    @Headers("api:event-track-zhixuan")
    Object trackZhixuanEvent(@Field("eventType") String eventType, @Field("orderId") String orderId, @Field("oaid") String oaid, @Field("oaidMd5") String oaidMd5, Continuation<? super BaseModel<Object>> continuation);

    /**
     * duration is sent as a decimal query value, for example duration=90.
     */
    @GET("/intertranscribe/api/human/price-estimate")
    @Headers("api:price-estimate")
    Object estimatePrice(@Query("duration") long duration, @Query("keyfrom") String keyfrom, Continuation<? super BaseModel<OrderPricing>> continuation);

    /**
     * Both values are sent as form fields; the response payload is left untyped.
     */
    @POST("/intervip/api/user/email-event-info")
    @FormUrlEncoded
    @Headers("api:email-event-info")
    Object sendEmailEvent(@Field("emailEventId") String emailEventId, @Field("eventData") String eventData, Continuation<? super BaseModel<Object>> continuation);

    /**
     * processId is substituted into the path and URL-encoded; detail and imei go in the query
     * string.
     */
    @GET("/intertranscribe/api/summarize/status/{processId}")
    @Headers("api:summarize-status")
    Object getSummarizeStatus(@Path("processId") String processId, @Query("detail") boolean detail, @Query("imei") String imei, Continuation<? super BaseModel<SummarizeProcess>> continuation);

    /**
     * Absolute URL with no parameters; the base URL does not apply.
     */
    @GET("https://interflow.appvendor.example/api/time/now")
    @Headers("api:time-now")
    Object getServerTime(Continuation<? super BaseModel<ServerTimeResult>> continuation);
}
