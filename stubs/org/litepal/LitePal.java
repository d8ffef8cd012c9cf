// Stand-in for LitePal 1.x (org.litepal), which no registry serves: only what the app calls, over SQLiteDatabase.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the app's context and opens the one database file, "litepal.db", in the app's database
 * directory.
 */
public class LitePal {

    private static final String DATABASE_NAME = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;

    /** Called once from the Application; nothing can be stored before it. */
    public static void initialize(Context appContext) {
        context = appContext;
        if (database != null) {
            database.close();
        }
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
