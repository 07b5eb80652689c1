package app.subscription

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Headers

import com.cydetro.common.BaseModel

interface PaymentApi {

    @DELETE("/api/pay/alipay/user-agreement-sign")
    @Headers("api:alipay-terminate-sign")
    suspend fun terminateAlipaySign(@Query("keyfrom") keyfrom: String?, @Query("business") business: String?, @Query("vendor") vendor: String?, @Query("imei") imei: String?): BaseModel<AlipaySignInfo>

    @GET("/api/pay/thirdparty-payment-user-status")
    @Headers("api:payment-status")
    suspend fun getPaymentStatus(): BaseModel<SubscriptionInfo>

    @FormUrlEncoded
    @Headers("api:alipay-checkout-once")
    @POST("/api/pay/alipay/checkout")
    suspend fun checkoutAlipayOnce(@Field("productId") productId: String?, @Field("business") business: String?): BaseModel<OrderInfo>

    @FormUrlEncoded
    @Headers("api:alipay-sign")
    @POST("/api/pay/alipay/user-agreement-sign")
    suspend fun signAlipay(@Field("productId") productId: String?, @Field("business") business: String?, @Field("vendor") vendor: String?): BaseModel<AlipaySignInfo>

    @GET("/api/pay/alipay/user-agreement-query")
    @Headers("api:user-agreement-query")
    suspend fun queryAlipayAgreement(@Query("keyfrom") keyfrom: String?, @Query("subscriptionId") subscriptionId: String?, @Query("detail") detail: Boolean, @Query("imei") imei: String?): BaseModel<AlipaySignInfo>

    @FormUrlEncoded
    @Headers("api:vip_verify_google")
    @POST("/intervip/api/verify/google-play")
    suspend fun verifyGooglePlay(@Field("subscriptionId") subscriptionId: String?, @Field("token") token: String?, @Field("verifyType") verifyType: String?, @Field("appsFlyerId") appsFlyerId: String?): BaseModel<SubscriptionStatus>

    @FormUrlEncoded
    @Headers("api:redeem-sign")
    @POST("/api/pay/thirdparty-offer-code/redeem")
    suspend fun redeemOfferCode(@Field("offerCode") offerCode: String?): BaseModel<Any>
}
