/*
 * dash, on resume, prints the invoice held in dash._pendingprint according to PrintSetting, then
 * empties the field. The [INVOICETYPE] mark in INVOICE turns into "Cashier Invoice" and "Client
 * Invoice" for the two copies. Connected printing lands in Printer.jobs; network printing sends
 * one framed message to port 17129 at the IP stored in NetworkPrinterSetting. idleAWhile
 * alternates looper work with a short sleep, so socket work on other threads can move forward.
 */
package com.solmevio.smartcashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** dash prints the invoice that sell left in dash._pendingprint when it resumes (an invoice of the test's own). */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {
    /**
     * CASHIER and CLIENT are INVOICE with the mark replaced.
     */
    private static final String INVOICE = "<html>[INVOICETYPE] 7</html>";
    private static final String CASHIER = "<html>Cashier Invoice 7</html>";
    private static final String CLIENT = "<html>Client Invoice 7</html>";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private SQL db;

    @Before
    public void behindChecks() throws Exception {
        db = BehindChecks.firstRunDone(tmp.getRoot(), 20);
        dash._userlevel = 1;
        // Printer.jobs is static, so it is cleared to keep one test's jobs out of the next.
        Printer.jobs.clear();
    }

    private static void idleAWhile() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    @Test
    public void connectedPrinterGetsTheCashiersAndTheClientsCopies() throws Exception {
        db.ExecNonQuery("UPDATE PrintSetting SET ConnectedPrinter = 1, NetworkPrinter = 0");
        dash._pendingprint = INVOICE;
        Robolectric.buildActivity(dash.class).setup();
        idleAWhile();
        // Emptying the field keeps a later resume from printing the same invoice again.
        assertEquals("", dash._pendingprint);
        assertEquals(2, Printer.jobs.size());
        // Element 1 of each job is the HTML that was printed.
        assertEquals(CASHIER, Printer.jobs.get(0)[1]);
        assertEquals(CLIENT, Printer.jobs.get(1)[1]);
    }

    @Test
    public void networkPrinterGetsBothCopiesFramedAndAFailedConnectionSendsNothing() throws Exception {
        db.ExecNonQuery("INSERT INTO NetworkPrinterSetting (IP) VALUES ('127.0.0.1')");
        // nothing listens yet: the connection fails and this invoice is dropped
        dash._pendingprint = "<html>lost</html>";
        ActivityController<dash> shown = Robolectric.buildActivity(dash.class).setup();
        // Loops until BA.waiters is empty, that is, until the failed connection has finished and
        // the lost invoice is gone.
        do
            idleAWhile();
        while (!BA.waiters.isEmpty());
        try (ServerSocket printer = new ServerSocket(17129, 1, InetAddress.getByName("127.0.0.1"))) {
            // Accepts one connection and reads until the sender closes it, so received holds the
            // whole message.
            Future<String> received = Executors.newSingleThreadExecutor().submit(() ->
                    new String(printer.accept().getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            dash._pendingprint = INVOICE;
            // Pausing and resuming makes dash print the new pending invoice.
            shown.pause().resume();
            while (!received.isDone())
                idleAWhile();
            // Both copies go in one message: <START>, the cashier copy, <data>, the client copy,
            // <END>.
            assertEquals("<START>" + CASHIER + "<data>" + CLIENT + "<END>", received.get());
        }
        // In network mode nothing reaches the connected printer.
        assertTrue(Printer.jobs.isEmpty());
    }
}
