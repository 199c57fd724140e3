/*
 * Runs the points and purchase paths on a first-run database with 20 points: collectpoints' video
 * ad, buypoints' buy button, dash's Remove Ads entry and the starter's purchases-updated handler
 * called directly. The screen tests check that the waiting views appear and then hide, and that
 * neither the balance nor the purchase flag changes. The handler test feeds chosen SKUs and reads
 * the balance and flag after each call.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Free points, bought points, remove ads and the starter's purchase handlers: where the stand-ins stop them. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void behindChecks() throws Exception {
        BehindChecks.firstRunDone(tmp.getRoot(), 20);
    }

    @Test
    public void videoAdNeverLoadsSoTheProgressHidesAndSaysSo() throws Exception {
        // A static field that names the screen the back key returns to.
        collectpoints._targetpage = "Dash";
        collectpoints c = show(collectpoints.class);
        assertEquals(lang._you_need_points_to_make_sales(null, 1), c._label1.getText());
        c._button1.getObject().performClick();
        // The progress bar stays up only until the looper runs the ad's outcome; then a toast
        // explains it and the balance stays 20.
        assertTrue(c._progressbar1.getObject().isShown());
        idle();
        assertFalse(c._progressbar1.getObject().isShown());
        assertEquals(lang._unable_to_load_video_ad(null, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(20, starter._pointsbalance);
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        backToDash(c);
    }

    @Test
    public void buyWaitsBehindPanel5ThenTheStandInCompletesNothing() throws Exception {
        buypoints._returntarget = "Dash";
        buypoints b = show(buypoints.class);
        assertEquals(lang._buy_points(null, 1), b._lbltop.getText());
        // The opening toast is still the latest after the flow, which shows that no error toast
        // followed.
        assertEquals(lang._if_you_uninstall_the_app_or_clear_its_data(null, 1), ShadowToast.getTextOfLatestToast());
        b._button3.getObject().performClick();
        assertTrue(b._panel5.getVisible());
        idle();
        assertFalse(b._panel5.getVisible());
        // the flow started (no error toast since the opening one) and ended with nothing bought
        assertEquals(lang._if_you_uninstall_the_app_or_clear_its_data(null, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(20, starter._pointsbalance);
        b._btntop.getObject().performClick();
        backToDash(b);
    }

    @Test
    public void removeAdsStartsTheFlowThatEndsWithNothingBought() throws Exception {
        dash._userlevel = 1;
        dash d = show(dash.class);
        // Posted before the tap, this runs during idle, after Remove Ads has shown its
        // confirmation, and confirms it.
        BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog()
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        find(d.getWindow().getDecorView(), lang._remove_ads(null, 1)).performClick();
        idle();
        // connected, no purchase found, the details asked and the flow started: no error toast, no wait left
        assertNull(ShadowToast.getTextOfLatestToast());
        // An empty BA.waiters means no step of the flow is still waiting.
        assertTrue(BA.waiters.isEmpty());
        // the store's update of the ended flow reaches the starter, which hides the progress
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(starter._purchasecompleted);
        // With nothing bought, the Remove Ads entry is still on the screen.
        assertTrue(find(d.getWindow().getDecorView(), lang._remove_ads(null, 1)) != null);
    }

    @Test
    public void storeUpdatesAreRefusedAndAnAndroidTestSkuStopsAtTheHiddenQueries() throws Exception {
        // the hidden SKUs decode to "" here: "" is buypoints1sku; the test names the unlock product
        starter._pointsproductsku = "unlock";
        // Neither purchase changes the balance or sets the purchase flag.
        updated("", "unlock");
        assertEquals(20, starter._pointsbalance);
        assertFalse(starter._purchasecompleted);
        // A purchase matching _buypoints2sku adds 100 points, raising 20 to 120 before the handler
        // throws.
        starter._buypoints2sku = "android.test.purchased";
        assertThrows(UnsupportedOperationException.class, () -> updated("android.test.purchased"));
        assertEquals(120, starter._pointsbalance); // _addpoints adds, then stops at its hidden query
        starter._buypoints2sku = "";
        // A purchase matching _pointsproductsku sets the purchase flag before the throw.
        starter._pointsproductsku = "android.test.purchased";
        assertThrows(UnsupportedOperationException.class, () -> updated("android.test.purchased"));
        assertTrue(starter._purchasecompleted); // set, then the hidden query stops it
    }

    /**
     * Wraps each SKU in a PURCHASED Purchase and passes the list, with a successful billing
     * result, straight to the starter's handler.
     */
    private static void updated(String... skus) throws Exception {
        List purchases = new List();
        purchases.Initialize();
        for (String sku : skus)
            purchases.Add(new Purchase(sku, "token", Purchase.PurchaseState.PURCHASED, false));
        starter._billing_purchasesupdated(new BillingClientWrapper.BillingResultWrapper(true), purchases);
    }
}
