// Stand-in for B4A's GooglePlayBilling wrapper that answers unpaid: it connects, finds no purchases, ends every
// purchase flow with nothing bought and verifies no purchase. Written for this project.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public class BillingClientWrapper {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public Object ConnectIfNeeded(BA ba) {
        return post(ba, "_connected", new BillingResultWrapper(true));
    }

    public Object QueryPurchases(BA ba, String skuType) {
        return post(ba, "_purchasesquerycompleted", new BillingResultWrapper(true), newList());
    }

    /** Answers with a SkuDetails holding only the id of each requested sku. */
    public Object QuerySkuDetails(BA ba, String skuType, List skus) {
        List details = newList();
        for (Object sku : skus.getObject()) {
            details.Add(new SkuDetails((String) sku));
        }
        return post(ba, "_skuquerycompleted", new BillingResultWrapper(true), details);
    }

    /** Fails: the stand-in store holds no purchases. */
    public Object Consume(BA ba, String purchaseToken, String developerPayload) {
        return post(ba, "_consumecompleted", new BillingResultWrapper(false));
    }

    /** Fails: the stand-in store holds no purchases. */
    public Object AcknowledgePurchase(BA ba, String purchaseToken, String developerPayload) {
        return post(ba, "_acknowledgecompleted", new BillingResultWrapper(false));
    }

    /** The flow starts and ends with nothing bought: purchasesupdated follows with a failed result. */
    public BillingResultWrapper LaunchBillingFlow(BA caller, SkuDetailsWrapper sku) {
        post(ba, "_purchasesupdated", new BillingResultWrapper(false), newList());
        return new BillingResultWrapper(true);
    }

    public boolean VerifyPurchase(PurchaseWrapper purchase, String base64PublicKey) {
        return false;
    }

    private static List newList() {
        List l = new List();
        l.Initialize();
        return l;
    }

    /** Posts the event to the main thread and returns its sender. */
    private Object post(BA ba, String event, Object... params) {
        Object sender = new Object();
        BA.handler.post(() -> ba.raiseEvent(sender, eventName + event, params));
        return sender;
    }

    public static class BillingResultWrapper {
        private final boolean success;

        public BillingResultWrapper(boolean success) {
            this.success = success;
        }

        public boolean getIsSuccess() {
            return success;
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public String getSku() {
            return getObject().getSku();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<SkuDetails> {
        public String getSku() {
            return getObject().getSku();
        }

        public String getTitle() {
            return getObject().getTitle();
        }

        public String getPrice() {
            return getObject().getPrice();
        }
    }
}
