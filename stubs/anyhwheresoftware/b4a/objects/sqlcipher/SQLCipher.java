// Stand-in for the SQLCipher library's SQLCipher (the misspelt package is the library's own) over Android's own SQLite,
// written for this project. The password is taken and not used: SQLCipher's encryption needs native code that no
// registry serves for this host, so the file is an ordinary SQLite database.
package anyhwheresoftware.b4a.objects.sqlcipher;

import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.sql.SQL;
import java.io.File;

public class SQLCipher extends SQL {
    public void Initialize(String dir, String fileName, boolean createIfNecessary, String password, String postKeyAction) {
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
        if (postKeyAction.length() > 0) {
            ExecNonQuery(postKeyAction);
        }
    }
}
