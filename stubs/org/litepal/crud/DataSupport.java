// Stand-in for LitePal 1.x (org.litepal), which no registry serves: only what the app calls, over SQLiteDatabase.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.List;

/**
 * Base of the stored models: each subclass is a table, each object a row. Conditions come as
 * LitePal writes them, "name = ? and x = ?" followed by the values, and reach SQLite as bound
 * parameters.
 */
public class DataSupport {

    /** The row id; 0 until the object is first saved. */
    long baseObjId;

    /** Inserts the object, or updates its row when it was saved or loaded before. */
    public boolean save() {
        SQLiteDatabase db = ModelTable.open(getClass());
        String table = ModelTable.name(getClass());
        if (baseObjId > 0 && db.update(table, ModelTable.values(this), ModelTable.ID + " = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, ModelTable.values(this));
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery().find(modelClass);
    }

    /** Deletes the rows that match the conditions (every row without any); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = ModelTable.open(modelClass);
        return db.delete(ModelTable.name(modelClass), ModelTable.selection(conditions), ModelTable.selectionArgs(conditions));
    }

    /** Saves every object in one transaction. */
    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) return;
        SQLiteDatabase db = ModelTable.open(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
