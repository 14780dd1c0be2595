/*
 * Persists ClockInDraftBean objects in the CLOCK_IN_DRAFT_BEAN table for greenDAO. Six fields map
 * straight to TEXT columns, while the List<String> picList goes through a ClockInDraftConverter.
 * bindValues turns that list into one string for PIC_LIST, and the readEntity methods turn the
 * string back into a list. Column order, bind positions and Properties ordinals agree, and
 * DRAFT_KEY has a unique index, so at most one row holds any non-null draft key.
 */
package com.pelrazo.framework.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrazo.framework.bean.detail.ClockInDraftBean;
import com.pelrazo.framework.greendao.property_converter.ClockInDraftConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ClockInDraftBeanDao extends AbstractDao<ClockInDraftBean, Long> {

    public static final String TABLENAME = "CLOCK_IN_DRAFT_BEAN";

    /**
     * Properties of entity ClockInDraftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DraftKey = new Property(1, String.class, "draftKey", false, "DRAFT_KEY");
        public final static Property ContentText = new Property(2, String.class, "contentText", false, "CONTENT_TEXT");
        public final static Property AudioFilePath = new Property(3, String.class, "audioFilePath", false, "AUDIO_FILE_PATH");
        public final static Property VideoFilePath = new Property(4, String.class, "videoFilePath", false, "VIDEO_FILE_PATH");
        public final static Property TvWhoCanSee = new Property(5, String.class, "tvWhoCanSee", false, "TV_WHO_CAN_SEE");
        /**
         * This property is typed String because queries see the converted column, so a condition
         * on it compares against the stored string, not the list.
         */
        public final static Property PicList = new Property(6, String.class, "picList", false, "PIC_LIST");
    }
    /**
     * A single converter instance serves every read and write in this DAO, and it is only called
     * for non-null values.
     */
    private final ClockInDraftConverter picListConverter = new ClockInDraftConverter();


    public ClockInDraftBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ClockInDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements do nothing on an existing schema; with false, a
        // repeated call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, which is what updateKeyAfterInsert
        // relies on; the unique DRAFT_KEY index that follows turns a duplicate non-null key into a
        // conflict but still allows several NULL keys.
        db.execSQL("CREATE TABLE " + constraint + "\"CLOCK_IN_DRAFT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DRAFT_KEY\" TEXT," + // 1: draftKey
                "\"CONTENT_TEXT\" TEXT," + // 2: contentText
                "\"AUDIO_FILE_PATH\" TEXT," + // 3: audioFilePath
                "\"VIDEO_FILE_PATH\" TEXT," + // 4: videoFilePath
                "\"TV_WHO_CAN_SEE\" TEXT," + // 5: tvWhoCanSee
                "\"PIC_LIST\" TEXT);"); // 6: picList
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CLOCK_IN_DRAFT_BEAN_DRAFT_KEY_DESC ON \"CLOCK_IN_DRAFT_BEAN\"" +
                " (\"DRAFT_KEY\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is skipped or raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLOCK_IN_DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Positions run from 1 for _id to 7 for PIC_LIST; any null field is left unbound, which stores
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClockInDraftBean entity) {
        // Clearing first stops values bound for the previous entity from leaking into columns
        // whose field is null on this one.
        stmt.clearBindings();
 
        // Without an id, SQLite picks the next row id; with one, the write targets that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // On insert-or-replace, a key already held by another row makes SQLite delete that row
        // through the unique index.
        String draftKey = entity.getDraftKey();
        if (draftKey != null) {
            stmt.bindString(2, draftKey);
        }
 
        String contentText = entity.getContentText();
        if (contentText != null) {
            stmt.bindString(3, contentText);
        }
 
        String audioFilePath = entity.getAudioFilePath();
        if (audioFilePath != null) {
            stmt.bindString(4, audioFilePath);
        }
 
        String videoFilePath = entity.getVideoFilePath();
        if (videoFilePath != null) {
            stmt.bindString(5, videoFilePath);
        }
 
        String tvWhoCanSee = entity.getTvWhoCanSee();
        if (tvWhoCanSee != null) {
            stmt.bindString(6, tvWhoCanSee);
        }
 
        // An empty list still goes through the converter and is stored as whatever string it
        // returns; only a null list gives NULL.
        List<String> picList = entity.getPicList();
        if (picList != null) {
            stmt.bindString(7, picListConverter.convertToDatabaseValue(picList));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClockInDraftBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String draftKey = entity.getDraftKey();
        if (draftKey != null) {
            stmt.bindString(2, draftKey);
        }
 
        String contentText = entity.getContentText();
        if (contentText != null) {
            stmt.bindString(3, contentText);
        }
 
        String audioFilePath = entity.getAudioFilePath();
        if (audioFilePath != null) {
            stmt.bindString(4, audioFilePath);
        }
 
        String videoFilePath = entity.getVideoFilePath();
        if (videoFilePath != null) {
            stmt.bindString(5, videoFilePath);
        }
 
        String tvWhoCanSee = entity.getTvWhoCanSee();
        if (tvWhoCanSee != null) {
            stmt.bindString(6, tvWhoCanSee);
        }
 
        List<String> picList = entity.getPicList();
        if (picList != null) {
            stmt.bindString(7, picListConverter.convertToDatabaseValue(picList));
        }
    }

    /**
     * offset marks where this entity's columns begin in the cursor, which also allows reading
     * joined rows.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClockInDraftBean readEntity(Cursor cursor, int offset) {
        // A NULL PIC_LIST yields a null picList without calling the converter, matching
        // bindValues, which writes NULL for a null list.
        ClockInDraftBean entity = new ClockInDraftBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // draftKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contentText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audioFilePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoFilePath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tvWhoCanSee
            cursor.isNull(offset + 6) ? null : picListConverter.convertToEntityProperty(cursor.getString(offset + 6)) // picList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClockInDraftBean entity, int offset) {
        // Overwrites every field of the given instance, setting it to null wherever the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDraftKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContentText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTvWhoCanSee(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPicList(cursor.isNull(offset + 6) ? null : picListConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClockInDraftBean entity, long rowId) {
        // The insert row id is stored as the id because _id aliases rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClockInDraftBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClockInDraftBean entity) {
        // Reads the id directly, so unlike getKey it needs a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back, for example after a batch
        // insert.
        return true;
    }
    
}
