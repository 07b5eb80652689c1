/*
 * Stand-in for the Play Store's billing service, the host's part that the billing library
 * (com.android.billingclient:billing, used as served) binds to, which can't be had under Robolectric.
 * The library binds "com.android.vending.billing.InAppBillingService.BIND" in package
 * com.android.vending and calls the IInAppBillingService binder; the transaction codes and Bundle
 * keys below are those that the library's own proxy and callers send and read. It says billing and
 * subscriptions are supported, answers a product query with the subscriptions asked for, priced from
 * its own small table, answers every purchase flow as cancelled by the user (unpaid), lists an owned
 * purchase only when a test's own call adds one, and acknowledges the purchases it owns.
 */
package stubs;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStore extends Binder {
    public static final String PACKAGE = "com.android.vending";
    public static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    // The billing protocol's response codes.
    private static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    /** The plans it sells: a word of the product id, billing period, price in micro-USD, free trial. */
    private static final String[][] PLANS = {
            {"week", "P1W", "4990000", "P3D"}, {"month", "P1M", "9990000", "P3D"},
            {"quarter", "P3M", "19990000", "P3D"}, {"year", "P1Y", "39990000", "P3D"}};

    private final Context context;
    /** Owned subscriptions: product id by purchase token; acknowledged tokens. */
    private final Map<String, String> owned = new ConcurrentHashMap<>();
    private final Set<String> acknowledged = ConcurrentHashMap.newKeySet();

    public PlayStore(Context context) {
        this.context = context;
    }

    /** A test's own call: the user owns a subscription to productId under this purchase token. */
    public void addPurchase(String token, String productId) {
        owned.put(token, productId);
    }

    /** The store's purchase screen, opened from a buy intent: the user cancels, nothing is paid. */
    public ActivityResult purchaseScreen() {
        Intent answer = new Intent().putExtra("RESPONSE_CODE", USER_CANCELED).putExtra("DEBUG_MESSAGE", "User canceled");
        return new ActivityResult(Activity.RESULT_CANCELED, answer);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the API version
        data.readString(); // the calling package
        switch (code) {
            case 1: // isBillingSupported(type)
            case 10: // isBillingSupportedExtraParams(type, extras)
                reply.writeNoException();
                reply.writeInt(OK);
                return true;
            case 901: { // getSkuDetailsExtraParams(type, {ITEM_ID_LIST}, extras)
                String type = data.readString();
                Bundle asked = readBundle(data);
                return answer(reply, details(type, asked == null ? null : asked.getStringArrayList("ITEM_ID_LIST")));
            }
            case 8: { // getBuyIntentExtraParams(productId, type, payload, extras)
                Bundle out = response(OK);
                Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(PACKAGE)
                        .putExtra("productId", data.readString());
                out.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
                return answer(reply, out);
            }
            case 4: // getPurchases(type, continuationToken)
            case 11: // getPurchasesExtraParams(type, continuationToken, extras)
                return answer(reply, purchases(data.readString()));
            case 902: { // acknowledgePurchaseExtraParams(token, extras)
                String token = data.readString();
                if (owned.containsKey(token)) acknowledged.add(token);
                return answer(reply, response(owned.containsKey(token) ? OK : ITEM_NOT_OWNED));
            }
            default:
                // Any transaction code not listed above is refused by returning false. The real
                // billing service answers further calls, such as consuming a purchase.
                return false;
        }
    }

    private Bundle details(String type, ArrayList<String> ids) {
        ArrayList<String> list = new ArrayList<>();
        // Only "subs" queries get details here. An "inapp" query, or a missing id list, gives an
        // empty DETAILS_LIST with RESPONSE_CODE OK, where the real store would describe the in-app
        // products asked for.
        for (String id : ids == null || !"subs".equals(type) ? new ArrayList<String>() : ids) {
            for (String[] plan : PLANS) {
                if (!id.toLowerCase(Locale.ROOT).contains(plan[0])) continue;
                try {
                    list.add(product(id, plan).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
        }
        Bundle out = response(OK);
        out.putStringArrayList("DETAILS_LIST", list);
        return out;
    }

    private JSONObject product(String id, String[] plan) throws JSONException {
        long micros = Long.parseLong(plan[2]);
        JSONObject trial = phase(plan[3], 0, 2, 1);
        JSONObject base = phase(plan[1], micros, 1, 0);
        JSONObject offer = new JSONObject().put("basePlanId", plan[0]).put("offerId", "free-trial")
                .put("offerIdToken", id + ":" + plan[0] + ":free-trial").put("offerTags", new JSONArray())
                .put("pricingPhases", new JSONArray().put(trial).put(base));
        String name = "Record " + plan[0] + "ly";
        return new JSONObject().put("productId", id).put("type", "subs").put("title", name).put("name", name)
                .put("description", name).put("packageName", context.getPackageName())
                .put("subscriptionOfferDetails", new JSONArray().put(offer));
    }

    private static JSONObject phase(String period, long micros, int recurrenceMode, int cycles) throws JSONException {
        String price = micros == 0 ? "Free" : String.format(Locale.US, "$%.2f", micros / 1e6);
        return new JSONObject().put("billingPeriod", period).put("priceAmountMicros", micros).put("formattedPrice", price)
                .put("priceCurrencyCode", "USD").put("recurrenceMode", recurrenceMode).put("billingCycleCount", cycles);
    }

    private Bundle purchases(String type) {
        ArrayList<String> ids = new ArrayList<>(), json = new ArrayList<>(), signatures = new ArrayList<>();
        // Purchases of any type other than "subs" are always listed empty, whereas the real store
        // also reports owned in-app products. There is also never a continuation token, so the
        // whole owned list comes back in one page.
        for (Map.Entry<String, String> purchase : "subs".equals(type) ? owned.entrySet() : Set.<Map.Entry<String, String>>of()) {
            try {
                // purchaseTime is the time of this query, not a stored time of purchase as the
                // real store reports. Each getPurchases call therefore shows a newer purchase time
                // for the same token.
                json.add(new JSONObject().put("orderId", "GPA.stand-in." + purchase.getKey())
                        .put("packageName", context.getPackageName()).put("productId", purchase.getValue())
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("purchaseToken", purchase.getKey()).put("quantity", 1).put("autoRenewing", true)
                        .put("acknowledged", acknowledged.contains(purchase.getKey())).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            ids.add(purchase.getValue());
            // The real Play Store signs each purchase's data and returns that signature in
            // INAPP_DATA_SIGNATURE_LIST. Here every entry is an empty string, so code that checks
            // the signature sees no signature at all.
            signatures.add("");
        }
        Bundle out = response(OK);
        out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
        out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", json);
        out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return out;
    }

    private static Bundle response(int code) {
        Bundle out = new Bundle();
        out.putInt("RESPONSE_CODE", code);
        out.putString("DEBUG_MESSAGE", "");
        return out;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static boolean answer(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
        return true;
    }
}
