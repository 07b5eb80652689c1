/*
 * Retrofit service for the payment backend, written as Kotlin suspend functions: each method's
 * trailing Continuation receives a BaseModel wrapping the parsed body. Every call adds an api
 * header naming the request. Form-encoded POSTs send their values as body fields, while GET and
 * DELETE send them as query parameters.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Headers;

import com.cydetro.common.BaseModel;

public interface PaymentApi {

    /**
     * The four values travel as query parameters, since this DELETE has no body.
     */
    @DELETE("/api/pay/alipay/user-agreement-sign")
    @Headers("api:alipay-terminate-sign")
    Object terminateAlipaySign(@Query("keyfrom") String keyfrom, @Query("business") String business, @Query("vendor") String vendor, @Query("imei") String imei, Continuation<? super BaseModel<AlipaySignInfo>> continuation);

    @GET("/api/pay/thirdparty-payment-user-status")
    @Headers("api:payment-status")
    Object getPaymentStatus(Continuation<? super BaseModel<SubscriptionInfo>> continuation);

    /**
     * Form-encoded POST that answers with OrderInfo rather than AlipaySignInfo.
     */
    @FormUrlEncoded
    @Headers("api:alipay-checkout-once")
    @POST("/api/pay/alipay/checkout")
    Object checkoutAlipayOnce(@Field("productId") String productId, @Field("business") String business, Continuation<? super BaseModel<OrderInfo>> continuation);

    @FormUrlEncoded
    @Headers("api:alipay-sign")
    @POST("/api/pay/alipay/user-agreement-sign")
    Object signAlipay(@Field("productId") String productId, @Field("business") String business, @Field("vendor") String vendor, Continuation<? super BaseModel<AlipaySignInfo>> continuation);

    /**
     * detail is rendered into the query as true or false.
     */
    @GET("/api/pay/alipay/user-agreement-query")
    @Headers("api:user-agreement-query")
    Object queryAlipayAgreement(@Query("keyfrom") String keyfrom, @Query("subscriptionId") String subscriptionId, @Query("detail") boolean detail, @Query("imei") String imei, Continuation<? super BaseModel<AlipaySignInfo>> continuation);

    /**
     * Answers with SubscriptionStatus, whose paymentState and autoRenewStatus keep their defaults
     * of -1 and STATUS_OFF when the body omits them.
     */
    @FormUrlEncoded
    @Headers("api:vip_verify_google")
    @POST("/intervip/api/verify/google-play")
    Object verifyGooglePlay(@Field("subscriptionId") String subscriptionId, @Field("token") String token, @Field("verifyType") String verifyType, @Field("appsFlyerId") String appsFlyerId, Continuation<? super BaseModel<SubscriptionStatus>> continuation);

    /**
     * The answer body is typed Object, so any data arrives as Gson's generic maps, lists or
     * primitives.
     */
    @FormUrlEncoded
    @Headers("api:redeem-sign")
    @POST("/api/pay/thirdparty-offer-code/redeem")
    Object redeemOfferCode(@Field("offerCode") String offerCode, Continuation<? super BaseModel<Object>> continuation);
}
