/*
 * Stand-in for the payment service's Alipay, offer-code and Google Play verify endpoints
 * (PaymentApi), which can't be had here. No store or Alipay answers on this machine, so nothing is
 * ever paid from the app's side: checkout gives an order string and signing gives sign parameters
 * derived from the request, but an order or agreement stays unpaid, the Google Play verify refuses
 * every token, and an offer code is refused, unless a test's own call (signAgreement, addPurchase,
 * addOfferCode) says otherwise.
 */
package stubs;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PayBackend {
    private final BackendServer server;
    private final Set<String> offerCodes = ConcurrentHashMap.newKeySet();
    private final Set<String> purchaseTokens = ConcurrentHashMap.newKeySet();
    /** Agreements by subscription id: product id, and the sign time once signed (0 while pending). */
    private final Map<String, String> agreementProducts = new ConcurrentHashMap<>();
    private final Map<String, Long> signedAt = new ConcurrentHashMap<>();

    PayBackend(BackendServer server) {
        this.server = server;
    }

    /** A test's own call: an offer code that redeems to a paid status. */
    public void addOfferCode(String code) {
        offerCodes.add(code);
    }

    /** A test's own call: a Google Play purchase token that verifies as paid. */
    public void addPurchase(String token) {
        purchaseTokens.add(token);
    }

    /** A test's own call: an auto-renew agreement signed now; returns its subscription id. */
    public String signAgreement(String productId) {
        String id = "sub_" + UUID.randomUUID().toString().replace("-", "");
        agreementProducts.put(id, productId);
        signedAt.put(id, System.currentTimeMillis());
        return id;
    }

    MockResponse dispatch(String path, RecordedRequest request) {
        String method = request.getMethod();
        switch (path) {
            case "/api/pay/thirdparty-payment-user-status":
                for (Map.Entry<String, Long> signed : signedAt.entrySet()) {
                    long now = System.currentTimeMillis();
                    return BackendServer.ok("{\"vipStatus\":\"VIP\",\"subscriptionId\":\"" + signed.getKey()
                            + "\",\"purchaseAt\":" + signed.getValue() + ",\"expireAt\":" + (now + 7L * 86_400_000L)
                            + ",\"signTime\":" + signed.getValue() + "}");
                }
                return null; // no agreement: the server's own status answer
            case "/api/pay/alipay/checkout": {
                Map<String, String> form = LoginBackend.form(request);
                String productId = form.getOrDefault("productId", "");
                // Unlike a real Alipay order string, this one carries no sign or sign_type, and
                // its biz_content is not URL-encoded. It is only fit for a test that reads it, not
                // for the Alipay SDK.
                String order = "app_id=stand-in&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"ord_"
                        + UUID.randomUUID().toString().replace("-", "") + "\",\"product_code\":\"" + productId
                        + "\",\"total_amount\":\"" + price(productId) + "\",\"subject\":\"" + form.getOrDefault("business", "") + "\"}";
                return BackendServer.ok("{\"orderStatus\":\"WAIT_BUYER_PAY\",\"orderStr\":" + quote(order) + "}");
            }
            case "/api/pay/alipay/user-agreement-sign":
                if ("DELETE".equals(method)) {
                    for (String id : signedAt.keySet()) {
                        signedAt.remove(id);
                        return BackendServer.ok(signInfo(id, agreementProducts.get(id), ""));
                    }
                    return LoginBackend.error(1005, "no agreement to terminate");
                } else {
                    Map<String, String> form = LoginBackend.form(request);
                    String productId = form.getOrDefault("productId", "");
                    String id = "sub_" + UUID.randomUUID().toString().replace("-", "");
                    agreementProducts.put(id, productId); // pending: signed only by a test's own call
                    String signParam = "alipays://platformapi/startapp?appId=60000157&external_agreement_no=" + id
                            + "&product_code=" + productId + "&sign_scene=" + form.getOrDefault("vendor", "");
                    return BackendServer.ok(signInfo(id, productId, signParam));
                }
            case "/api/pay/alipay/user-agreement-query": {
                String id = request.getRequestUrl().queryParameter("subscriptionId");
                if (id == null || !signedAt.containsKey(id)) return LoginBackend.error(1006, "no agreement");
                return BackendServer.ok(signInfo(id, agreementProducts.get(id), ""));
            }
            case "/api/pay/thirdparty-offer-code/redeem":
                if (!offerCodes.remove(LoginBackend.form(request).getOrDefault("offerCode", ""))) {
                    return LoginBackend.error(1003, "unknown offer code");
                }
                server.setPaid(true);
                return BackendServer.ok("{}");
            case "/intervip/api/verify/google-play":
                if (!purchaseTokens.contains(LoginBackend.form(request).getOrDefault("token", ""))) {
                    return LoginBackend.error(1002, "purchase not found");
                }
                server.setPaid(true);
                return BackendServer.ok("{\"paymentState\":1,\"autoRenewStatus\":\"STATUS_ON\"}");
            default:
                return null;
        }
    }

    private static String signInfo(String id, String productId, String signParam) {
        return "{\"signParam\":" + quote(signParam) + ",\"subscriptionId\":\"" + id
                + "\",\"productInfo\":{\"priceAmount\":" + price(productId) + "}}";
    }

    /** The price that a product id carries in its fourth part (0_week_all_22_250916_it: 22). */
    private static String price(String productId) {
        String[] parts = productId == null ? new String[0] : productId.split("_");
        return parts.length > 3 && parts[3].matches("\\d+(\\.\\d+)?") ? parts[3] : "0";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
