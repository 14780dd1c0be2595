/*
 * Maps play positions between PlayHistoryBean objects and a three-column table: a nullable task-id
 * key, then position and type as non-null ints. DaoMaster calls the static methods to create and
 * drop the table. The base DAO calls bindValues to fill insert and update statements, readKey and
 * readEntity to build entities from a cursor row, and updateKeyAfterInsert to store the new row id
 * back on the entity.
 */
package com.pelrazo.framework.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrazo.framework.bean.detail.PlayHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for play positions, keyed by the task id, so one position is kept per task.
 * Column order must stay the same across Properties, createTable, bindValues and readEntity.
 */
public class PlayHistoryBeanDao extends AbstractDao<PlayHistoryBean, Long> {

    public static final String TABLENAME = "PLAY_HISTORY_BEAN";

    /**
     * Properties of entity PlayHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 equal the cursor offsets read below and, plus one, the statement bind
         * indexes; TaskId is the only property flagged as the primary key.
         */
        public final static Property TaskId = new Property(0, Long.class, "taskId", true, "TASK_ID");
        public final static Property Position = new Property(1, int.class, "position", false, "POSITION");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
    }


    public PlayHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public PlayHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for the row id, so a row inserted with
        // no task id gets one assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_HISTORY_BEAN\" (" + //
                "\"TASK_ID\" INTEGER PRIMARY KEY ," + // 0: taskId
                "\"POSITION\" INTEGER NOT NULL ," + // 1: position
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayHistoryBean entity) {
        // Clearing matters because statements are reused: a null taskId skips index 1, and without
        // the clear the previous entity's id would stay bound there.
        stmt.clearBindings();

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(1, taskId);
        }
        // Position and type go to indexes 2 and 3, one above their ordinals 1 and 2, because
        // statement indexes start at 1.
        stmt.bindLong(2, entity.getPosition());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayHistoryBean entity) {
        stmt.clearBindings();

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(1, taskId);
        }
        stmt.bindLong(2, entity.getPosition());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlayHistoryBean readEntity(Cursor cursor, int offset) {
        // The offset lets the row start at any column: with offset 4, the task id, position and
        // type are read from columns 4, 5 and 6.
        PlayHistoryBean entity = new PlayHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // taskId
            cursor.getInt(offset + 1), // position
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlayHistoryBean entity, int offset) {
        entity.setTaskId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPosition(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(PlayHistoryBean entity, long rowId) {
        // After an insert with a null task id, the row id SQLite assigned becomes the task id;
        // when a task id was given, the row id equals it.
        entity.setTaskId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlayHistoryBean entity) {
        if(entity != null) {
            return entity.getTaskId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayHistoryBean entity) {
        return entity.getTaskId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update an existing row in place, matched by its task
        // id.
        return true;
    }

}
