// Stand-in for LitePal 1.x (org.litepal), which no registry serves: only what the app calls, over SQLiteDatabase.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A query being built by DataSupport.where/select; find(Class) runs it and returns the rows as
 * model objects, in the order they were stored.
 */
public class ClusterQuery {

    private String[] columns;
    private String[] conditions;

    ClusterQuery() {
    }

    public ClusterQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = ModelTable.open(modelClass);
        String[] queried = null;
        if (columns != null && columns.length > 0) {
            queried = new String[columns.length + 1];
            queried[0] = ModelTable.ID;
            System.arraycopy(columns, 0, queried, 1, columns.length);
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(ModelTable.name(modelClass), queried, ModelTable.selection(conditions),
                ModelTable.selectionArgs(conditions), null, null, ModelTable.ID);
        try {
            while (cursor.moveToNext()) {
                result.add(ModelTable.read(cursor, modelClass));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
