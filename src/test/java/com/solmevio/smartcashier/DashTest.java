/*
 * Drives the dash activity under Robolectric on a first-run database with a balance of 20, where
 * items 1 to 3 and 51 are renamed so section 1 opens on Tea, Coffee, Cake and section 2 on Juice.
 * Each test calls start, which sets the static user level, builds and idles the activity and keeps
 * dash.mostCurrent in d. The helpers reach into dash's own button lists, the slide menu inside the
 * layout's first ScrollView and the shadow's queue of started activities. The tests cover tabs,
 * search, the cart, zoom, the menu and its gating by user level and purchase, the points label and
 * the hand-off to sell.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** dash behind the checks; section 1 starts with Tea, Coffee, Cake, section 2 with Juice (all of group 2). */
@RunWith(RobolectricTestRunner.class)
public class DashTest {
    /**
     * A fresh folder for each test, so every test starts from its own first-run database.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private dash d;

    @Before
    public void data() throws Exception {
        // firstRunDone returns the open SQL handle. ID 51 opens section 2: the tests treat a
        // section as 50 slots, which is why a blank search later counts 50 buttons.
        BehindChecks.firstRunDone(tmp.getRoot(), 20).ExecNonQuery("UPDATE Item SET GroupID=2, Name=CASE ID"
                + " WHEN 1 THEN 'Tea' WHEN 2 THEN 'Coffee' WHEN 3 THEN 'Cake' ELSE 'Juice' END WHERE ID IN (1,2,3,51)");
    }

    private void start(int level) {
        // This is a static field read by dash, so it must be set before the activity is built.
        dash._userlevel = level;
        Robolectric.buildActivity(dash.class).setup();
        // Runs the work the layout posts to the main looper, so the item buttons exist before d is
        // read.
        idle();
        d = dash.mostCurrent;
    }

    private static void click(Object v) { ((View) v).performClick(); }
    private Button item(int i) { return (Button) d._itembuttons.Get(i); }
    private Button badge(int i) { return (Button) d._countbuttons.Get(i); }

    /**
     * Checks only the direct children of g and returns the first one of the given type, or null
     * when none matches.
     */
    private static <T> T in(ViewGroup g, Class<T> type) {
        for (int i = 0; i < g.getChildCount(); i++)
            if (type.isInstance(g.getChildAt(i))) return type.cast(g.getChildAt(i));
        return null;
    }

    private ViewGroup entries() { // the slide menu
        // The menu's entries are TextViews inside the single child of that ScrollView.
        return (ViewGroup) in(d.layout, ScrollView.class).getChildAt(0);
    }

    private void tap(String entry) { // opens the menu, taps that entry
        click(d._button4.getObject());
        // Entries are matched by their exact text, so tap("") clicks none and only opens or closes
        // the menu.
        for (int i = 0; i < entries().getChildCount(); i++)
            if (((TextView) entries().getChildAt(i)).getText().equals(entry)) click(entries().getChildAt(i));
        idle();
    }

    private String next() {
        // Each call takes the next queued intent, so successive calls see successive screens; the
        // short name starts with a dot, as in ".sell".
        return shadowOf(d).getNextStartedActivity().getComponent().getShortClassName();
    }

    private int perRow() {
        int n = 0;
        while (((BALayout.LayoutParams) item(n).getLayoutParams()).top == 0) n++;
        return n;
    }

    @Test
    public void tabsShowTheirSectionAndMarkTheTab() {
        start(2);
        // b2 is section 2's tab: its items replace section 1's, and the tab colours swap to green
        // for the chosen tab and grey for the other.
        click(d._b2.getObject());
        assertEquals("Juice", item(0).getText());
        assertEquals(Colors.RGB(151, 217, 141), ((GradientDrawable) item(0).getBackground()).getColor().getDefaultColor());
        assertEquals(Colors.RGB(50, 205, 50), ((ColorDrawable) d._b2.getObject().getBackground()).getColor());
        assertEquals(Colors.RGB(150, 150, 150), ((ColorDrawable) d._b1.getObject().getBackground()).getColor());
    }

    @Test
    public void searchNarrowsByNameKeepsBadgesAndIgnoresBadCharacters() {
        start(2);
        EditText search = in(d._panel1.getObject(), EditText.class);
        // Tea gets a badge before filtering, so the later check that badge 0 still sits on the
        // scroll panel shows that badges survive the rebuilt list.
        click(item(0));
        search.setText("co");
        assertEquals("Coffee", item(0).getText());
        search.setText("te");
        assertEquals(1, d._itembuttons.getSize());
        assertEquals("Tea", item(0).getText());
        assertEquals(d._scrollview1.getPanel().getObject(), badge(0).getParent());
        // "e" alone matches Tea, Coffee and Cake with Tea first, so Tea staying first for each
        // suffix shows that these characters are dropped from the filter.
        for (char bad : "'*`-/\\".toCharArray()) {
            search.setText("e" + bad);
            assertEquals("Tea", item(0).getText());
        }
        // A lone space brings back the full section of 50 slots.
        search.setText(" ");
        assertEquals(50, d._itembuttons.getSize());
    }

    @Test
    public void cartCountsTapsBadgesTakeOffLongPressAndClearRemove() {
        start(2);
        // Two taps on Tea and one on Coffee make Tea's badge read 2. Tapping a badge takes one
        // off, and tapping it at 1 removes it, leaving only Coffee's badge.
        click(item(0));
        click(item(0));
        click(item(1));
        assertEquals("2", badge(0).getText());
        assertTrue(d._button1.getVisible() & d._button5.getVisible());
        click(badge(0));
        assertEquals("1", badge(0).getText());
        click(badge(0));
        assertEquals(1, d._countbuttons.getSize());
        // A long press on Coffee takes it out of the cart. With the cart empty, button5 hides;
        // later button5 clears the whole cart and also hides button1.
        item(1).performLongClick();
        assertEquals(0, d._selecteditems.getSize() + d._countbuttons.getSize());
        assertFalse(d._button5.getVisible());
        click(item(2));
        click(d._button5.getObject());
        assertEquals(0, d._selecteditems.getSize() + d._countbuttons.getSize());
        assertFalse(d._button1.getVisible() | d._button5.getVisible());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fittedItemNamesStayOnOneLine() {
        // Changes the static database handle before dash is built. NATIVE graphics mode makes the
        // text layout measure real glyph widths, so the line count is meaningful.
        database._sqlcipher.ExecNonQuery("UPDATE Item SET Name = CASE ID WHEN 1 THEN 'Espresso' ELSE 'Falafel' END WHERE ID < 4");
        start(2);
        for (int i = 0; i < 3; i++) assertEquals(item(i).getText().toString(), 1, item(i).getLayout().getLineCount());
    }

    @Test
    public void zoomKeepsOneToEightPerRow() {
        start(2);
        // Three Zoom In taps reach the floor of one per row, and eight Zoom Out taps reach the
        // ceiling of eight; the taps beyond either end show that the bounds hold.
        for (int i = 0; i < 3; i++) tap("Zoom In +");
        assertEquals(1, perRow());
        for (int i = 0; i < 8; i++) tap("Zoom Out -");
        assertEquals(8, perRow());
    }

    @Test
    public void menuOpensClosesAndEachEntryStartsItsScreen() {
        start(1);
        click(d._button4.getObject());
        assertTrue(entries().isShown());
        click(d._button4.getObject());
        assertFalse(entries().isShown());
        // The MENU key opens the menu. BACK closes it only after the looper runs, hence the idle.
        d.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        assertTrue(entries().isShown());
        d.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        idle();
        assertFalse(entries().isShown());
        // Each pair is a menu label, then after the dot the short class name of the activity that
        // entry must start.
        for (String e : ("Products.itemz,Clients.clients,Orders.order,Reports.chartreports,Client Balance.clientsbalance,"
                + "Language.langop,Free Points.collectpoints,Buy Points.buypoints,Contact Us.contactus,"
                + "Change Passwords.setupusers,Network Printing.networkprintesetting,Printing Method.printmethod")
                .split(",")) {
            tap(e.substring(0, e.indexOf('.')));
            assertEquals(e, e.substring(e.indexOf('.')), next());
        }
    }

    @Test
    public void entriesFollowUserLevelAndPurchase() {
        start(1);
        int[] counts = new int[4];
        for (int i = 0; i < 4; i++) {
            // i=0 is level 2 without a purchase, i=1 level 1 without, i=2 level 2 with, and i=3
            // level 1 with. The expected counts 7, 19, 6 and 16 show that admin adds 12 entries
            // and that a purchase removes one entry at level 2 and three at level 1.
            dash._userlevel = 2 - i % 2;
            starter._purchasecompleted = i > 1;
            tap(""); // open, then close: closing builds the menu anew
            tap("");
            counts[i] = entries().getChildCount();
        }
        assertArrayEquals(new int[]{7, 19, 6, 16}, counts);
        // The loop ends at level 1 with a purchase, the state in which Invoice Title is listed.
        tap("Invoice Title");
        assertEquals(".invoicetitle", next());
    }

    @Test
    public void emptyCellOpensItemsaddForAdminOnly() {
        start(1);
        // Item 3 is the fourth slot and has no product. An admin tap opens itemsadd with ID "4"
        // (index plus one) and section "1".
        click(item(3));
        assertEquals(".itemsadd", next());
        assertEquals("4", itemsadd._itemid);
        assertEquals("1", itemsadd._sectionid);
        // At level 2 the same tap only shows an alert, and no activity is queued.
        dash._userlevel = 2;
        click(item(3));
        idle();
        assertEquals("You must login as admin to add new products",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void pointsLabelFollowsTheBalance() {
        start(2);
        assertEquals("Remaining Balance: 20", d._label2.getText());
        starter._pointsbalance = 7;
        // The label is refreshed on a timer; three seconds of looper time are enough for it to
        // pick up the new balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Remaining Balance: 7", d._label2.getText());
    }

    @Test
    public void sellTakesTheCartWithPointsOrPurchaseElseAsks() {
        start(2);
        click(item(0));
        // With 20 points, sell opens in INSERT mode with the one item in the cart.
        click(d._button1.getObject());
        assertEquals(".sell", next());
        assertEquals("INSERT", sell._mode);
        assertEquals(1, sell._selecteditems.getSize());
        // A completed purchase lets a sale through even with zero points; without either, a dialog
        // asks, and its positive button opens collectpoints.
        starter._pointsbalance = 0;
        starter._purchasecompleted = true;
        click(d._button1.getObject());
        assertEquals(".sell", next());
        starter._purchasecompleted = false;
        click(d._button1.getObject());
        idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("You Have No Points"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(".collectpoints", next());
    }
}
