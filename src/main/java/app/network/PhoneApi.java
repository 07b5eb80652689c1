/*
 * Declares Retrofit suspend endpoints that validate a phone number, request a verification SMS and
 * check the code that was sent. Both POST calls carry a timestamp, keyid and sign next to the
 * phone number, and the caller supplies all three. The paths have no leading slash, so Retrofit
 * resolves them relative to the base URL's path rather than to the host root.
 */
package app.network;

import app.model.PhoneCheckResult;
import sms.SendCodeResult;
import app.model.VerifyCodeResult;

import com.cydetro.common.BaseModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PhoneApi {
    @GET("intersms/api/phone/validate")
    @Headers("api:phone-validate")
    Object validatePhone(@Query("phone") String phone, Continuation<? super BaseModel<PhoneCheckResult>> continuation);

    /**
     * timestamp is form-encoded as a decimal string; sign and keyid are passed through unchanged.
     */
    @POST("intersms/api/phone/obtain-verify-sms")
    @FormUrlEncoded
    @Headers("api:phone-obtain-sms")
    Object obtainVerifySms(@Field("phone") String phone, @Field("timestamp") long timestamp, @Field("keyid") String keyid, @Field("sign") String sign, Continuation<? super BaseModel<SendCodeResult>> continuation);

    /**
     * Takes the same signing fields as obtainVerifySms, plus the code to check.
     */
    @POST("intersms/api/phone/verify-code")
    @FormUrlEncoded
    @Headers("api:phone-verify-code")
    Object verifyPhoneCode(@Field("phone") String phone, @Field("code") String code, @Field("timestamp") long timestamp, @Field("keyid") String keyid, @Field("sign") String sign, Continuation<? super BaseModel<VerifyCodeResult>> continuation);
}
