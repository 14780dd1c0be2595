/*
 * Maps CampClockInDraftBean objects to rows of the CAMP_CLOCK_IN_DRAFT_BEAN table for greenDAO.
 * createTable and dropTable manage the schema, bindValues writes the nine fields into a prepared
 * statement, and the readEntity methods turn cursor columns back into fields. Every column except
 * the auto-incremented _id is TEXT. Each Properties ordinal equals its column position, so the
 * bind index is the ordinal plus one and the cursor index is the offset plus the ordinal.
 */
package com.pelrazo.framework.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrazo.framework.bean.detail.CampClockInDraftBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CampClockInDraftBeanDao extends AbstractDao<CampClockInDraftBean, Long> {

    public static final String TABLENAME = "CAMP_CLOCK_IN_DRAFT_BEAN";

    /**
     * Properties of entity CampClockInDraftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to its offset; only Id is
         * flagged as primary key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CampDraftKey = new Property(1, String.class, "campDraftKey", false, "CAMP_DRAFT_KEY");
        public final static Property LeftWeight = new Property(2, String.class, "leftWeight", false, "LEFT_WEIGHT");
        public final static Property RightWeight = new Property(3, String.class, "rightWeight", false, "RIGHT_WEIGHT");
        public final static Property LeftWaistLine = new Property(4, String.class, "leftWaistLine", false, "LEFT_WAIST_LINE");
        public final static Property RightWaistLine = new Property(5, String.class, "rightWaistLine", false, "RIGHT_WAIST_LINE");
        public final static Property LeftPic = new Property(6, String.class, "leftPic", false, "LEFT_PIC");
        public final static Property RightPic = new Property(7, String.class, "rightPic", false, "RIGHT_PIC");
        public final static Property Feeling = new Property(8, String.class, "feeling", false, "FEELING");
    }



    public CampClockInDraftBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CampClockInDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements do nothing on an existing schema, so a repeated
        // call is harmless; with false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id INTEGER PRIMARY KEY makes it an alias of SQLite's rowid. The unique index
        // created next on CAMP_DRAFT_KEY turns a second row with the same non-null key into a
        // constraint conflict, while SQLite still accepts several rows whose key is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CAMP_CLOCK_IN_DRAFT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CAMP_DRAFT_KEY\" TEXT," + // 1: campDraftKey
                "\"LEFT_WEIGHT\" TEXT," + // 2: leftWeight
                "\"RIGHT_WEIGHT\" TEXT," + // 3: rightWeight
                "\"LEFT_WAIST_LINE\" TEXT," + // 4: leftWaistLine
                "\"RIGHT_WAIST_LINE\" TEXT," + // 5: rightWaistLine
                "\"LEFT_PIC\" TEXT," + // 6: leftPic
                "\"RIGHT_PIC\" TEXT," + // 7: rightPic
                "\"FEELING\" TEXT);"); // 8: feeling
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CAMP_CLOCK_IN_DRAFT_BEAN_CAMP_DRAFT_KEY_DESC ON \"CAMP_CLOCK_IN_DRAFT_BEAN\"" +
                " (\"CAMP_DRAFT_KEY\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether dropping a missing table is skipped or raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAMP_CLOCK_IN_DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are one-based and follow column order, so _id is 1 and feeling is 9; a null
     * field is left unbound and its column receives NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CampClockInDraftBean entity) {
        // The statement is reused across entities, so without clearing, a null field would keep
        // the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves _id unbound and SQLite assigns the next row id; a set id targets that
        // exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Because of the unique index, an insert-or-replace whose key is already stored under
        // another _id deletes that older row and keeps this one.
        String campDraftKey = entity.getCampDraftKey();
        if (campDraftKey != null) {
            stmt.bindString(2, campDraftKey);
        }
 
        String leftWeight = entity.getLeftWeight();
        if (leftWeight != null) {
            stmt.bindString(3, leftWeight);
        }
 
        String rightWeight = entity.getRightWeight();
        if (rightWeight != null) {
            stmt.bindString(4, rightWeight);
        }
 
        String leftWaistLine = entity.getLeftWaistLine();
        if (leftWaistLine != null) {
            stmt.bindString(5, leftWaistLine);
        }
 
        String rightWaistLine = entity.getRightWaistLine();
        if (rightWaistLine != null) {
            stmt.bindString(6, rightWaistLine);
        }
 
        String leftPic = entity.getLeftPic();
        if (leftPic != null) {
            stmt.bindString(7, leftPic);
        }
 
        String rightPic = entity.getRightPic();
        if (rightPic != null) {
            stmt.bindString(8, rightPic);
        }
 
        String feeling = entity.getFeeling();
        if (feeling != null) {
            stmt.bindString(9, feeling);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, for the case where greenDAO
     * drives Android's SQLiteStatement directly, so a column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CampClockInDraftBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String campDraftKey = entity.getCampDraftKey();
        if (campDraftKey != null) {
            stmt.bindString(2, campDraftKey);
        }
 
        String leftWeight = entity.getLeftWeight();
        if (leftWeight != null) {
            stmt.bindString(3, leftWeight);
        }
 
        String rightWeight = entity.getRightWeight();
        if (rightWeight != null) {
            stmt.bindString(4, rightWeight);
        }
 
        String leftWaistLine = entity.getLeftWaistLine();
        if (leftWaistLine != null) {
            stmt.bindString(5, leftWaistLine);
        }
 
        String rightWaistLine = entity.getRightWaistLine();
        if (rightWaistLine != null) {
            stmt.bindString(6, rightWaistLine);
        }
 
        String leftPic = entity.getLeftPic();
        if (leftPic != null) {
            stmt.bindString(7, leftPic);
        }
 
        String rightPic = entity.getRightPic();
        if (rightPic != null) {
            stmt.bindString(8, rightPic);
        }
 
        String feeling = entity.getFeeling();
        if (feeling != null) {
            stmt.bindString(9, feeling);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor, so the same code can read rows
     * whose columns come after another table's in a joined query.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CampClockInDraftBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, so a new field needs a matching argument and
        // offset here, in the table SQL and in both bindValues overloads.
        CampClockInDraftBean entity = new CampClockInDraftBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // campDraftKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // leftWeight
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rightWeight
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // leftWaistLine
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rightWaistLine
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // leftPic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // rightPic
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // feeling
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CampClockInDraftBean entity, int offset) {
        // Refreshes an existing instance in place, overwriting every field and setting it to null
        // where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCampDraftKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLeftWeight(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRightWeight(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLeftWaistLine(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRightWaistLine(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLeftPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRightPic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFeeling(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CampClockInDraftBean entity, long rowId) {
        // Storing rowId as the id is correct because _id aliases rowid, so the row id is the
        // primary key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CampClockInDraftBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CampClockInDraftBean entity) {
        // Unlike getKey, this dereferences the entity straight away, so the entity must not be
        // null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into entities, for example
        // after a batch insert.
        return true;
    }
    
}
