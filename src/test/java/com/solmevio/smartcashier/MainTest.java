/*
 * Builds main after the starter is marked started, idles the looper and keeps main.mostCurrent for
 * the tests. One test checks the five views the layout loads, label2's mid-screen position and
 * both lists through choose, which clicks rows from last to first and checks the stored index and
 * row colours. The other clicks Start and checks that thirteen tables exist and Cash is empty when
 * the click throws.
 */
package com.solmevio.smartcashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.IntSupplier;

/** main's first screen and its Start button, begun behind the starter's installer check. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private main shown;

    @Before
    public void start() throws Exception {
        // main depends on the starter, so the starter must be started before the activity is
        // built.
        BehindChecks.starterStarted();
        Robolectric.buildActivity(main.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shown = main.mostCurrent;
    }

    @Test
    public void firstScreenListsLanguagesAndFormatsThroughItsScript() {
        assertEquals(5, shown.layout.getChildCount()); // main.json's five views, loaded once though resume follows create
        // LS_main puts label2 at mid-screen, under customlistview1
        assertEquals(shown.layout.getHeight() / 2, shown._label2.getTop(), 1);
        // Language indexes start at 1 and format indexes at 2, so clicking format row 3 sets
        // _formatindex to 5.
        choose(shown._customlistview1, 1, () -> main._langindex,
                "English", "español", "português", "العربية", "Nederlands", "Русский язык");
        choose(shown._customlistview2, 2, () -> main._formatindex, "1,234.57", "1,234.568", "1,234.5679", "1,234.56789");
    }

    private static void choose(customlistview list, int firstValue, IntSupplier chosen, String... labels) {
        int entries = labels.length;
        assertEquals(entries, list.getSize());
        // After each click, every row is checked, so exactly the clicked row may show
        // selectedColor.
        for (int i = entries - 1; i >= 0; i--) {
            // A row's label is the first child of its panel.
            assertEquals(labels[i], ((TextView) ((ViewGroup) list.GetRow(i).getObject()).getChildAt(0)).getText().toString());
            ((View) list.GetRow(i).getObject()).performClick();
            assertEquals(firstValue + i, chosen.getAsInt());
            for (int j = 0; j < entries; j++)
                assertEquals(j == i ? list.selectedColor : list.normalColor, color(list.GetRow(j)));
        }
    }

    private static int color(PanelWrapper row) {
        return ((ColorDrawable) ((View) row.getObject()).getBackground()).getColor();
    }

    @Test
    public void startCreatesThePlainTablesThenStopsAtTheFirstHiddenStatement() {
        // The exception escapes performClick itself, so the tables the click created before it can
        // still be counted.
        UnsupportedOperationException stop = assertThrows(UnsupportedOperationException.class,
                () -> shown._button1.getObject().performClick());
        assertEquals(true, stop.getMessage().contains("decrypts nothing"));
        // ExecQuerySingleResult returns a string, hence "13" for the thirteen names listed.
        assertEquals("13", database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(*) FROM sqlite_master WHERE name IN"
                + " ('Item','Group','Section','Client','Cash','Transfer','Payment','Setting','Analyze','Users',"
                + "'NetworkPrinterSetting','InvoiceTitle','PrintSetting')"));
        assertEquals("0", database._sqlcipher.ExecQuerySingleResult("SELECT COUNT(*) FROM Cash"));
    }
}
