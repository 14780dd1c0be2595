/*
 * Maps UserInfoBean to one SQLite table for greenDAO, with thirteen columns: the user id key, four
 * nullable strings and eight int columns. greenDAO writes beans through bindValues and rebuilds
 * them through readEntity from a row starting at a given column offset. It takes keys through
 * readKey, getKey and updateKeyAfterInsert. The key is not AUTOINCREMENT, so a given user id is
 * stored as is, and insertOrReplace with an existing id replaces that row.
 */
package com.pelrazo.framework.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrazo.framework.bean.mine.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for the logged-in user's profile and token, keyed by the user id. Column order
 * must stay the same across Properties, createTable, bindValues and readEntity.
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UserId is the primary key and keeps ordinal 0: readKey and readEntity read it at offset
         * + 0, and bindValues binds it at index 1.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "USER_ID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property AvatarUrl = new Property(3, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property BindWechat = new Property(5, int.class, "bindWechat", false, "BIND_WECHAT");
        public final static Property CoinNum = new Property(6, int.class, "coinNum", false, "COIN_NUM");
        public final static Property PillNum = new Property(7, int.class, "pillNum", false, "PILL_NUM");
        public final static Property NoteNum = new Property(8, int.class, "noteNum", false, "NOTE_NUM");
        public final static Property FansNum = new Property(9, int.class, "fansNum", false, "FANS_NUM");
        public final static Property FollowedNum = new Property(10, int.class, "followedNum", false, "FOLLOWED_NUM");
        public final static Property FollowStatus = new Property(11, int.class, "followStatus", false, "FOLLOW_STATUS");
        /**
         * BannerType, ordinal 12, is the last column, bound at index 13 and read at offset + 12. A
         * new column would take ordinal 13 and come after it in every method here.
         */
        public final static Property BannerType = new Property(12, int.class, "bannerType", false, "BANNER_TYPE");
    }


    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is INTEGER PRIMARY KEY, so in SQLite it is the row id itself, and a null user id
        // on insert gets the next row id. The eight int columns are NOT NULL because their
        // properties are primitive ints.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"USER_ID\" INTEGER PRIMARY KEY ," + // 0: userId
                "\"TOKEN\" TEXT," + // 1: token
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AVATAR_URL\" TEXT," + // 3: avatarUrl
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"BIND_WECHAT\" INTEGER NOT NULL ," + // 5: bindWechat
                "\"COIN_NUM\" INTEGER NOT NULL ," + // 6: coinNum
                "\"PILL_NUM\" INTEGER NOT NULL ," + // 7: pillNum
                "\"NOTE_NUM\" INTEGER NOT NULL ," + // 8: noteNum
                "\"FANS_NUM\" INTEGER NOT NULL ," + // 9: fansNum
                "\"FOLLOWED_NUM\" INTEGER NOT NULL ," + // 10: followedNum
                "\"FOLLOW_STATUS\" INTEGER NOT NULL ," + // 11: followStatus
                "\"BANNER_TYPE\" INTEGER NOT NULL );"); // 12: bannerType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clearing first makes every skipped null (the user id or any of the four strings) bind as
        // NULL, not as a value left from an earlier bean.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        // Each int column is always bound, so it never stays NULL, as the NOT NULL schema
        // requires.
        stmt.bindLong(6, entity.getBindWechat());
        stmt.bindLong(7, entity.getCoinNum());
        stmt.bindLong(8, entity.getPillNum());
        stmt.bindLong(9, entity.getNoteNum());
        stmt.bindLong(10, entity.getFansNum());
        stmt.bindLong(11, entity.getFollowedNum());
        stmt.bindLong(12, entity.getFollowStatus());
        stmt.bindLong(13, entity.getBannerType());
    }

    /**
     * Mirrors the DatabaseStatement overload bind for bind; a column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, entity.getBindWechat());
        stmt.bindLong(7, entity.getCoinNum());
        stmt.bindLong(8, entity.getPillNum());
        stmt.bindLong(9, entity.getNoteNum());
        stmt.bindLong(10, entity.getFansNum());
        stmt.bindLong(11, entity.getFollowedNum());
        stmt.bindLong(12, entity.getFollowStatus());
        stmt.bindLong(13, entity.getBannerType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the same place readEntity reads userId, so both agree on the
        // key for a row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // UserInfoBean has no all-fields constructor, so the fields are set one by one.
        UserInfoBean entity = new UserInfoBean();
        // Delegating keeps a single copy of the column-to-setter mapping for both readEntity
        // forms.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Nullable columns go through isNull so a NULL becomes null, rather than whatever the
        // cursor getter returns for NULL.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatarUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The int columns are read without a null check, since the NOT NULL schema guarantees a
        // value.
        entity.setBindWechat(cursor.getInt(offset + 5));
        entity.setCoinNum(cursor.getInt(offset + 6));
        entity.setPillNum(cursor.getInt(offset + 7));
        entity.setNoteNum(cursor.getInt(offset + 8));
        entity.setFansNum(cursor.getInt(offset + 9));
        entity.setFollowedNum(cursor.getInt(offset + 10));
        entity.setFollowStatus(cursor.getInt(offset + 11));
        entity.setBannerType(cursor.getInt(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // INTEGER PRIMARY KEY aliases the SQLite row id, so rowId equals the stored USER_ID. For a
        // bean inserted with user id 42, rowId is 42 and setting it changes nothing; a bean
        // inserted with a null id receives the id SQLite chose.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoBean entity) {
        // Null-safe for a null bean, while hasKey below is not.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // False only while the user id is null, that is, before a key has been given or assigned.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
