/*
 * Runs the product screens on a first-run database as admin: itemsadd fills slot 5 of section 1
 * through addInSlot5, itemz lists filled items, and itemsedit changes one from the list. Item 5 is
 * read back as "Name|Price|GroupID" by row5, and the colour the picker offers as Blue is stored as
 * GroupID 3. Saving sets dash._reopenonresume and finishes the screen, so dash or itemz show the
 * change once they come back.
 */
package com.solmevio.smartcashier;

import static com.solmevio.smartcashier.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Products: adding into an empty slot (itemsadd), the list (itemz) and editing from it (itemsedit). */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    /**
     * The background shown for the colour named Blue, both on itemsadd's button and in itemz's
     * list.
     */
    private static final int BLUE = Colors.RGB(70, 216, 228);
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        dash._userlevel = 1;
    }

    /**
     * Sets the same statics dash sets when an admin taps an empty cell.
     */
    private static itemsadd addInSlot5() {
        // as dash does on an admin's tap on an empty cell
        itemsadd._itemid = "5";
        itemsadd._sectionid = "1";
        itemsadd._returntarget = "Dash";
        dash._reopenonresume = true;
        return show(itemsadd.class);
    }

    private String row5() {
        return db.ExecQuerySingleResult("SELECT Name || '|' || Price || '|' || GroupID FROM Item WHERE ID = 5");
    }

    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void adminFillsAnEmptySlotPickingItsColourAndDashWillReload() throws Exception {
        itemsadd a = addInSlot5();
        a._edittext1.setText("Tea");
        a._edittext6.setText("12");
        a._button1.getObject().performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((View) find(picker.getWindow().getDecorView(), "Blue").getParent()).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Blue", a._button1.getText());
        assertEquals(BLUE, color(a._button1.getObject()));
        a._button7.getObject().performClick();
        // Blue is stored as GroupID 3, next to the name and price typed in.
        assertEquals("Tea|12|3", row5());
        assertTrue(dash._reopenonresume);
        assertTrue(a.isFinishing());
        startedNext(a, dash.class);
        dash d = show(dash.class);
        assertTrue(find(d._scrollview1.getObject(), "Tea") != null);
    }

    @Test
    public void saveRefusesAnEmptyNameANonNumericPriceAndNoColour() throws Exception {
        itemsadd a = addInSlot5();
        // Each try fixes the previous fault: a blank name, then a price of "1x", then no colour
        // chosen.
        String[][] tries = {{" ", "12", lang._please_enter_a_valid_name(null, 1)},
                {"Tea", "1x", lang._please_enter_a_valid_price(null, 1)}, {"Tea", "12", lang._please_select_a_color(null, 1)}};
        for (String[] t : tries) {
            a._edittext1.setText(t[0]);
            a._edittext6.setText(t[1]);
            a._button7.getObject().performClick();
            idle();
            assertEquals(t[2], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        // The untouched slot still reads an empty name, price 0 and group 6, so none of the tries
        // saved.
        assertEquals("|0|6", row5());
        assertFalse(a.isFinishing());
    }

    @Test
    public void productsListsTheFilledItemsAndGoesBackToDash() throws Exception {
        db.ExecNonQuery("UPDATE Item SET Name = 'Tea', Price = 12, GroupID = 3 WHERE ID = 5");
        itemz._returnscreen = "Dash";
        itemz z = show(itemz.class);
        assertEquals(lang._products(null, 1), z._label1.getText());
        PanelWrapper rows = z._scrollview1.getPanel();
        // Only slot 5 is filled, so the list is one row of three views: name, price and the modify
        // button.
        assertEquals(3, rows.getObject().getChildCount());
        assertEquals("Tea", rows.GetView(0).getText());
        assertEquals(BLUE, color(rows.GetView(0).getObject()));
        assertEquals("12", rows.GetView(1).getText());
        assertEquals(lang._modify(null, 1), rows.GetView(2).getText());
        z._button2.getObject().performClick();
        assertTrue(z.isFinishing());
        startedNext(z, dash.class);
    }

    @Test
    public void modifyEditsTheItemAndProductsShowsTheChange() throws Exception {
        db.ExecNonQuery("UPDATE Item SET Name = 'Tea', Price = 12, GroupID = 3 WHERE ID = 5");
        ActivityController<itemz> zc = start(itemz.class);
        // View 2 of the row is its modify button, which opens itemsedit for that item.
        zc.get()._scrollview1.getPanel().GetView(2).getObject().performClick();
        startedNext(zc.get(), itemsedit.class);
        itemsedit e = show(itemsedit.class);
        assertEquals("Tea", e._edittext1.getText());
        assertEquals("12", e._edittext6.getText());
        assertEquals("Blue", e._button1.getText());
        e._edittext1.setText("Green tea");
        e._edittext6.setText("15");
        e._button7.getObject().performClick();
        assertEquals("Green tea|15|3", row5());
        assertTrue(dash._reopenonresume);
        assertTrue(e.isFinishing());
        // Resuming itemz reloads the list, so the new name shows in its first view.
        zc.pause().resume();
        idle();
        assertEquals("Green tea", zc.get()._scrollview1.getPanel().GetView(0).getText());
    }
}
