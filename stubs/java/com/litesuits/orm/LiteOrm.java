/**
 * Stand-in for LiteOrm (com.litesuits.orm), which no registry serves. A single-table mapper over a
 * real SQLiteOpenHelper database: the table is named by @Table and created on first use with one
 * column per non-static, non-transient field, named as the field (int/Integer/long/Long and booleans
 * 0/1 as INTEGER, String as TEXT). A @PrimaryKey(AssignType.AUTO_INCREMENT) field becomes
 * "INTEGER PRIMARY KEY AUTOINCREMENT" and gets the new row id after an insert. save() inserts or
 * replaces (by key). Relations ("cascade") are not mapped: the project stores none.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiteOrm {
    private final Context context;
    private final String dbName;
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();
    private final Set<String> createdTables = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private LiteOrm(Context context, String dbName) {
        this.context = context.getApplicationContext();
        this.dbName = dbName;
        this.helper = new SQLiteOpenHelper(this.context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are created per entity class on first use
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** The same database without relation handling; this mapper has none, so it is this instance. */
    public LiteOrm single() {
        return this;
    }

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    /** Inserts the object, or replaces the row with the same key; returns the row id (-1 on failure). */
    public long save(Object entity) {
        EntityTable table = table(entity.getClass());
        SQLiteDatabase db = open(table);
        ContentValues values = table.values(entity, true);
        long rowId = db.insertWithOnConflict(table.name, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId != -1 && table.key != null) {
            table.setKey(entity, rowId);
        }
        return rowId;
    }

    /** Saves every object in one transaction; returns how many were written. */
    public int save(Collection<?> collection) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object entity : collection) {
                if (save(entity) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    public <T> ArrayList<T> query(Class<T> clazz) {
        return query(new QueryBuilder<>(clazz));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        SQLiteDatabase db = open(table);
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(builder.createSql(table.name), builder.getArgs());
        try {
            while (cursor.moveToNext()) {
                list.add(table.read(builder.getQueryClass(), cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public long queryCount(Class<?> clazz) {
        EntityTable table = table(clazz);
        return DatabaseUtils.queryNumEntries(open(table), table.name);
    }

    /** Updates the rows with the objects' keys to the objects' values; returns the rows changed. */
    public int update(Collection<?> collection) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object entity : collection) {
                EntityTable table = table(entity.getClass());
                open(table);
                count += db.update(table.name, table.values(entity, false), table.key.getName() + "=?",
                        new String[]{String.valueOf(table.get(table.key, entity))});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Deletes the row with the object's key. */
    public int delete(Object entity) {
        EntityTable table = table(entity.getClass());
        return open(table).delete(table.name, table.key.getName() + "=?",
                new String[]{String.valueOf(table.get(table.key, entity))});
    }

    /** Deletes every row of the class's table. */
    public int delete(Class<?> clazz) {
        EntityTable table = table(clazz);
        return open(table).delete(table.name, "1", null);
    }

    public int delete(Collection<?> collection) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object entity : collection) {
                count += delete(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Closes and deletes the database file; the next use creates it anew. */
    public boolean deleteDatabase() {
        helper.close();
        createdTables.clear();
        return context.deleteDatabase(dbName);
    }

    private synchronized EntityTable table(Class<?> clazz) {
        EntityTable table = tables.get(clazz);
        if (table == null) {
            table = new EntityTable(clazz);
            tables.put(clazz, table);
        }
        return table;
    }

    /** The writable database, with the entity's table created if this is its first use. */
    private SQLiteDatabase open(EntityTable table) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!createdTables.contains(table.name)) {
            // no lock held here: CREATE TABLE IF NOT EXISTS may safely run twice
            db.execSQL(table.createSql());
            createdTables.add(table.name);
        }
        return db;
    }

    /** Table name, columns and key of one entity class. */
    private static final class EntityTable {
        final String name;
        final List<Field> fields = new ArrayList<>();
        Field key;

        EntityTable(Class<?> clazz) {
            Table annotation = clazz.getAnnotation(Table.class);
            name = annotation != null ? annotation.value() : clazz.getSimpleName();
            for (Field field : clazz.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(field.getName());
                if (field == key) {
                    sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
                } else {
                    sql.append(field.getType() == String.class ? " TEXT" : " INTEGER");
                }
            }
            return sql.append(")").toString();
        }

        /** Column values of the object; the key only when asked for and set. */
        ContentValues values(Object entity, boolean withKey) {
            ContentValues values = new ContentValues();
            for (Field field : fields) {
                Object value = get(field, entity);
                if (field == key && (!withKey || value == null)) {
                    continue;
                }
                String column = field.getName();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else {
                    values.put(column, value.toString());
                }
            }
            return values;
        }

        <T> T read(Class<T> clazz, Cursor cursor) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(entity, cursor.getInt(index) != 0);
                    } else {
                        field.set(entity, cursor.getString(index));
                    }
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        void setKey(Object entity, long rowId) {
            try {
                Class<?> type = key.getType();
                if (type == int.class || type == Integer.class) {
                    key.set(entity, (int) rowId);
                } else {
                    key.set(entity, rowId);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        Object get(Field field, Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
