/*
 * Declares Retrofit suspend endpoints for preparing an audio upload, uploading audio, merging it,
 * and fetching progress and results. Each returns a BaseModel through its Continuation. Every form
 * call carries appKey, salt, curtime, sign and signType, all computed by the caller. mergeAudio,
 * getProgress and getResult share one field set keyed by q. uploadAudio takes a raw RequestBody,
 * such as AudioBytesBody, and sends it as the whole request body.
 */
package app.network;

import com.cydetro.common.BaseModel;
import com.cydetro.record.audio.dao.TransResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import java.util.List;

public interface TranscribeApi {
    /**
     * The int and long fields sliceNum, type, fileSize and curtime are form-encoded as decimal
     * strings.
     */
    @POST("/api/audio/prepare")
    @FormUrlEncoded
    @Headers("api:prepare")
    Object prepareUpload(@Field("salt") String salt, @Field("type") int type, @Field("appKey") String appKey, @Field("sliceNum") int sliceNum, @Field("name") String name, @Field("fileSize") long fileSize, @Field("curtime") long curtime, @Field("langType") String langType, @Field("sign") String sign, @Field("signType") String signType, @Field("format") String format, Continuation<? super BaseModel<String>> continuation);

    @POST("/api/audio/upload")
    @Headers("api:upload")
    Object uploadAudio(@Body RequestBody audioBytesBody, Continuation<? super BaseModel<String>> continuation);

    @POST("/api/audio/merge")
    @FormUrlEncoded
    @Headers("api:merge")
    Object mergeAudio(@Field("q") String q, @Field("appKey") String appKey, @Field("salt") String salt, @Field("curtime") long curtime, @Field("sign") String sign, @Field("signType") String signType, Continuation<? super BaseModel<String>> continuation);

    /**
     * Takes the same fields as mergeAudio; the payload is parsed as a list of TransResult.
     */
    @POST("/api/audio/get_progress")
    @FormUrlEncoded
    @Headers("api:get_progress")
    Object getProgress(@Field("q") String q, @Field("appKey") String appKey, @Field("salt") String salt, @Field("curtime") long curtime, @Field("sign") String sign, @Field("signType") String signType, Continuation<? super BaseModel<List<TransResult>>> continuation);

    @POST("/api/audio/get_result")
    @FormUrlEncoded
    @Headers("api:get_result")
    Object getResult(@Field("q") String q, @Field("appKey") String appKey, @Field("salt") String salt, @Field("curtime") long curtime, @Field("sign") String sign, @Field("signType") String signType, Continuation<? super BaseModel<List<TransResult>>> continuation);
}
