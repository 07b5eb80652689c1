package app.subscription;

import app.core.Continuation;
import app.network.DELETE;
import app.network.Field;
import app.network.FormEncoded;
import app.network.GET;
import app.network.POST;
import app.network.Query;
import app.network.Tag;

import com.cydetro.common.BaseModel;

public interface PaymentApi {

    @DELETE("/api/pay/alipay/user-agreement-sign")
    @Tag("api:alipay-terminate-sign")
    Object terminateAlipaySign(@Query("keyfrom") String keyfrom, @Query("business") String business, @Query("vendor") String vendor, @Query("imei") String imei, Continuation<? super BaseModel<AlipaySignInfo>> continuation);

    @GET("/api/pay/thirdparty-payment-user-status")
    @Tag("api:payment-status")
    Object getPaymentStatus(Continuation<? super BaseModel<SubscriptionInfo>> continuation);

    @FormEncoded
    @Tag("api:alipay-checkout-once")
    @POST("/api/pay/alipay/checkout")
    Object checkoutAlipayOnce(@Field("productId") String productId, @Field("business") String business, Continuation<? super BaseModel<OrderInfo>> continuation);

    @FormEncoded
    @Tag("api:alipay-sign")
    @POST("/api/pay/alipay/user-agreement-sign")
    Object signAlipay(@Field("productId") String productId, @Field("business") String business, @Field("vendor") String vendor, Continuation<? super BaseModel<AlipaySignInfo>> continuation);

    @GET("/api/pay/alipay/user-agreement-query")
    @Tag("api:user-agreement-query")
    Object queryAlipayAgreement(@Query("keyfrom") String keyfrom, @Query("subscriptionId") String subscriptionId, @Query("detail") boolean detail, @Query("imei") String imei, Continuation<? super BaseModel<AlipaySignInfo>> continuation);

    @FormEncoded
    @Tag("api:vip_verify_google")
    @POST("/intervip/api/verify/google-play")
    Object verifyGooglePlay(@Field("subscriptionId") String subscriptionId, @Field("token") String token, @Field("verifyType") String verifyType, @Field("appsFlyerId") String appsFlyerId, Continuation<? super BaseModel<SubscriptionStatus>> continuation);

    @FormEncoded
    @Tag("api:redeem-sign")
    @POST("/api/pay/thirdparty-offer-code/redeem")
    Object redeemOfferCode(@Field("offerCode") String offerCode, Continuation<? super BaseModel<Object>> continuation);
}
