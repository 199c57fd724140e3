package com.solmevio.smartcashier;

import android.app.Application;
import android.provider.Settings;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Puts the app where its two checks (the starter's installer check and the hidden points tables) would
 * leave it, using the app's own code wherever it can (GUIDE, "The checks").
 */
final class BehindChecks {
    static final String[] ACTIVITIES = {"main", "dash", "sell", "order", "collectpoints", "reports", "clientsadd",
            "welcome", "networkprintesetting", "buypoints", "chartreports", "clients", "clientsbalance", "clientsedit",
            "contactus", "invoicetitle", "itemsadd", "itemsedit", "itemz", "langop", "login", "setupusers", "statics",
            "suppliers", "printmethod"};

    /** A new process: Robolectric keeps the static state of earlier tests in one sandbox. */
    static void freshProcess() throws Exception {
        for (String name : ACTIVITIES) {
            Class<?> c = Class.forName("com.solmevio.smartcashier." + name);
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
            set(c, "isFirst", true);
        }
        set(main.class, "processGlobalsRun", false);
        starter.processBA = null;
        starter.mostCurrent = null;
        ServiceHelper.StarterHelper.starterCreated = false;
        ServiceHelper.StarterHelper.removeWaitForLayout();
        BA.waiters.clear();
        BA.components.clear();
    }

    /** The host reports an android_id and the starter counts as started, without its Service_Create. */
    static void starterStarted() throws Exception {
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "android_id", "robolectric-device");
        starter.processBA = new BA(app, null, null, "", "com.solmevio.smartcashier.starter");
        main.initializeProcessGlobals();
        starter.processBA.loadHtSubs(starter.class);
        starter.mostCurrent = new starter();
        // the rest of the starter's Service_Create, after its installer check
        starter._billingclient.Initialize(starter.processBA, "billing");
        ServiceHelper.StarterHelper.starterCreated = true;
    }

    /**
     * The first run done: the database opened in dir, its plain tables made by main._createtables() up to its
     * first hidden statement, the rows that _createtables inserts after it, the sections as main reads them,
     * the settings loaded and dash's first create counted as done.
     */
    static SQL firstRunDone(File dir, long points) throws Exception {
        starterStarted();
        SQL db = database._sqlcipher;
        database._sqlcipher.Initialize(dir.getPath(), "cashier.db", true, "", "");
        main.mostCurrent = new main(); // _createtables reaches the database through main's instance
        try {
            main._createtables();
            throw new AssertionError("_createtables passed its hidden statements");
        } catch (UnsupportedOperationException expected) {
            // the first hidden statement: B4XEncryption's stand-in decrypts nothing
        }
        main.mostCurrent = null;
        db.ExecNonQuery2("INSERT INTO Cash (Name) VALUES (?)", Common.ArrayToList(new Object[]{"Cash"}));
        int[][] colors = {{242, 94, 99}, {151, 217, 141}, {70, 216, 228}, {242, 186, 94}, {209, 83, 255}, {38, 194, 129}};
        String[] groups = {"Red", "Green", "Blue", "Yellow", "Wisteria", "Default"};
        for (int i = 0; i < groups.length; i++)
            db.ExecNonQuery2("INSERT INTO `Group` (Name, Color) VALUES (?,?)", Common.ArrayToList(new Object[]{
                    groups[i], Colors.RGB(colors[i][0], colors[i][1], colors[i][2])}));
        for (int s = 1; s <= 4; s++) {
            db.ExecNonQuery2("INSERT INTO Section (Name, SOrder) VALUES (?,?)",
                    Common.ArrayToList(new Object[]{"Page " + s, s}));
            for (int j = 0; j < 50; j++)
                db.ExecNonQuery2("INSERT INTO Item (Name, Price, GroupID, SectionID) VALUES ('',0,6,?)",
                        Common.ArrayToList(new Object[]{s}));
        }
        db.ExecNonQuery("INSERT INTO Setting (Lang, Format, Counter, Cancel) VALUES (1,2,0,0)");
        db.ExecNonQuery("INSERT INTO Users (Password) VALUES (''), ('')");
        db.ExecNonQuery("INSERT INTO PrintSetting (ConnectedPrinter, NetworkPrinter) VALUES (0,1)");
        dash._sectionid = db.ExecQuerySingleResult("SELECT MIN(ID) FROM Section");
        dash._sections.Initialize();
        SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
                new SQL.ResultSetWrapper(), db.ExecQuery("SELECT ID FROM Section"));
        while (rs.NextRow())
            dash._sections.Add(rs.GetString("ID"));
        rs.Close();
        setting._loadsettings(null);
        starter._pointsbalance = points;
        starter._purchasecompleted = false;
        // dash's first create: its process and points timer made, its hidden purchase query skipped
        dash.isFirst = false;
        dash.processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "", "");
        dash.processBA.loadHtSubs(dash.class);
        dash._pointstimer.Initialize(dash.processBA, "tmrUpdatePoints", 3000L);
        return db;
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f;
        try {
            f = c.getDeclaredField(name);
        } catch (NoSuchFieldException absent) {
            return;
        }
        f.setAccessible(true);
        f.set(null, value);
    }

    private BehindChecks() {
    }
}
