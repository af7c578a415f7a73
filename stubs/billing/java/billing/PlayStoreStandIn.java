// Stand-in for the Play Store's billing service on this host, for runs and tests; not part of the app. The real Play Billing library binds to it as it binds to the store on a device and talks to it through the store's IInAppBillingService transactions: it offers the app's six subscriptions (USD), owns nothing until a test reports a purchase, and takes no payments.
package billing;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayStoreStandIn extends Binder {
    /** What the billing library asks the package manager for, and the store's service that answers it. */
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final ComponentName SERVICE =
            new ComponentName("com.android.vending", "com.google.android.finsky.billing.iab.InAppBillingService");

    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    // The transactions that the library sends (codes of its IInAppBillingService proxy).
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    // BillingClient.BillingResponseCode
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    private record Phase(String period, long micros, int cycles) {}

    /** A base plan (offerId null) or an offer on it. */
    private record Offer(String basePlanId, String offerId, Phase... phases) {}

    private record Product(String name, String description, Offer... offers) {}

    /** The catalogue: the subscriptions the app names, their plans and phases; a phase of 0 cycles recurs. */
    private static final Map<String, Product> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("mrpremium_monthly", new Product("Premium monthly", "Monthly plan",
                new Offer("monthly", null, new Phase("P1M", 4_990_000, 0))));
        CATALOGUE.put("mrpremium_annually", new Product("Premium yearly", "Annual plan",
                new Offer("yearly", null, new Phase("P1Y", 39_990_000, 0))));
        CATALOGUE.put("mrpremium_monthly_promo", new Product("Premium monthly, a week free", "Monthly plan, first week free",
                new Offer("monthly", "free-week", new Phase("P1W", 0, 1), new Phase("P1M", 4_990_000, 0)),
                new Offer("monthly", null, new Phase("P1M", 4_990_000, 0))));
        CATALOGUE.put("mrpremium_monthly_pay_up_front", new Product("Premium, two months up front", "Two months, paid up front",
                new Offer("two-months", null, new Phase("P2M", 8_990_000, 0))));
        CATALOGUE.put("mrpremium_annual_offer", new Product("Premium yearly, first year off", "Annual plan, first year discounted",
                new Offer("yearly", "first-year", new Phase("P1Y", 29_990_000, 1), new Phase("P1Y", 39_990_000, 0)),
                new Offer("yearly", null, new Phase("P1Y", 39_990_000, 0))));
        CATALOGUE.put("mrpremium_monthly_promo_code", new Product("Premium monthly, promo code", "Monthly plan with a promo code",
                new Offer("monthly", "promo-code", new Phase("P1M", 990_000, 1), new Phase("P1M", 4_990_000, 0)),
                new Offer("monthly", null, new Phase("P1M", 4_990_000, 0))));
    }

    /** The subscription the user owns (set only by a test), and when it was bought. */
    private volatile String owned;
    private volatile long ownedSince;

    /** The products of the purchase attempts (buy intents) that the store refused, in order. */
    public final List<String> refusedPurchases = new CopyOnWriteArrayList<>();

    /** From now on the owned-purchases query answers one purchase of this subscription. */
    public void reportOwned(String productId) {
        if (!CATALOGUE.containsKey(productId)) throw new IllegalArgumentException("not in the catalogue: " + productId);
        ownedSince = System.currentTimeMillis();
        owned = productId;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IS_BILLING_SUPPORTED && code != GET_SKU_DETAILS_EXTRA_PARAMS && code != GET_PURCHASES_EXTRA_PARAMS
                && code != GET_BUY_INTENT_EXTRA_PARAMS) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // API version
        String packageName = data.readString();
        String type = data.readString(); // the product type; the product id for a buy intent
        reply.writeNoException();
        switch (code) {
            case IS_BILLING_SUPPORTED -> reply.writeInt(OK); // every API version, subs and inapp
            case GET_SKU_DETAILS_EXTRA_PARAMS -> {
                List<String> asked = readBundle(data).getStringArrayList("ITEM_ID_LIST");
                ArrayList<String> details = new ArrayList<>();
                for (String id : asked) {
                    if ("subs".equals(type) && CATALOGUE.containsKey(id)) details.add(productJson(id, packageName));
                }
                Bundle answer = answer(OK, "");
                answer.putStringArrayList("DETAILS_LIST", details);
                writeBundle(reply, answer);
            }
            case GET_PURCHASES_EXTRA_PARAMS -> {
                String id = "subs".equals(type) ? owned : null;
                Bundle answer = answer(OK, "");
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", list(id));
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list(id == null ? null : purchaseJson(id, packageName)));
                // The signature is the same fixed text for every purchase in this stub. The Play
                // Store instead sends a signature of the purchase data made with the app's license
                // key.
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", list(id == null ? null : "stand-in-signature"));
                writeBundle(reply, answer);
            }
            case GET_BUY_INTENT_EXTRA_PARAMS -> {
                // A buy intent is always refused with BILLING_UNAVAILABLE in this stub, and the
                // product id is only recorded. The Play Store instead answers OK with a buy intent
                // that opens its purchase screen.
                refusedPurchases.add(type);
                writeBundle(reply, answer(BILLING_UNAVAILABLE, "This host takes no payments."));
            }
        }
        return true;
    }

    /**
     * The product as the store describes it (the library's PRODUCT_DETAILS format). Offers are for
     * new customers, as Play's usual eligibility is: the store leaves them out once the user owns a
     * subscription; base plans always stay.
     */
    private String productJson(String id, String packageName) {
        Product product = CATALOGUE.get(id);
        JsonArray offers = new JsonArray();
        for (Offer offer : product.offers()) {
            if (offer.offerId() != null && owned != null) continue;
            JsonArray phases = new JsonArray();
            for (Phase phase : offer.phases()) {
                JsonObject p = new JsonObject();
                p.addProperty("billingPeriod", phase.period());
                p.addProperty("priceAmountMicros", phase.micros());
                // Every phase is priced in USD and formatted as dollars in this stub. The Play
                // Store instead prices and formats each phase in the buyer's own currency and
                // locale.
                p.addProperty("priceCurrencyCode", "USD");
                p.addProperty("formattedPrice", phase.micros() == 0 ? "Free" : String.format(Locale.US, "$%.2f", phase.micros() / 1e6));
                p.addProperty("billingCycleCount", phase.cycles());
                p.addProperty("recurrenceMode", phase.cycles() == 0 ? 1 : 2); // INFINITE_RECURRING, FINITE_RECURRING
                phases.add(p);
            }
            JsonObject o = new JsonObject();
            o.addProperty("basePlanId", offer.basePlanId());
            if (offer.offerId() != null) o.addProperty("offerId", offer.offerId());
            o.addProperty("offerIdToken", id + ":" + offer.basePlanId() + ":" + (offer.offerId() == null ? "base" : offer.offerId()));
            o.add("pricingPhases", phases);
            offers.add(o);
        }
        JsonObject json = new JsonObject();
        json.addProperty("productId", id);
        json.addProperty("type", "subs");
        json.addProperty("title", product.name() + " (Recipes)");
        json.addProperty("name", product.name());
        json.addProperty("description", product.description());
        json.addProperty("packageName", packageName);
        json.add("subscriptionOfferDetails", offers);
        return json.toString();
    }

    private String purchaseJson(String id, String packageName) {
        JsonObject json = new JsonObject();
        // Every purchase has the same order id in this stub, whereas the Play Store gives each
        // order its own.
        json.addProperty("orderId", "GPA.0000-0000-0000-00001");
        json.addProperty("packageName", packageName);
        json.addProperty("productId", id);
        JsonArray ids = new JsonArray();
        ids.add(id);
        json.add("productIds", ids);
        json.addProperty("purchaseTime", ownedSince);
        json.addProperty("purchaseState", 0); // purchased
        json.addProperty("purchaseToken", "stand-in-token-" + id);
        json.addProperty("quantity", 1);
        json.addProperty("autoRenewing", true);
        // A purchase is always reported as acknowledged in this stub. On the Play Store a new
        // purchase stays unacknowledged until the app acknowledges it.
        json.addProperty("acknowledged", true);
        return json.toString();
    }

    private static Bundle answer(int responseCode, String debugMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        bundle.putString("DEBUG_MESSAGE", debugMessage);
        return bundle;
    }

    private static ArrayList<String> list(String item) {
        ArrayList<String> list = new ArrayList<>();
        if (item != null) list.add(item);
        return list;
    }

    /** A Bundle as the library's proxy writes and reads them: a presence flag, then the Bundle. */
    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}
