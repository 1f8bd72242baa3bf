/*
 * Holds the app's one ORMLite helper for the SQLite file, whose only table is built from User.
 * Callers take it from getInstance, get typed DAOs through getdao and can empty the table with
 * deleteTable; a change of schema version drops the table and builds it again.
 */
package com.quaranix.sizu.xianglekang.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地数据库 (ORMLite): the table of User (开药清单 drug lines), one helper for the app.
 */
public class Basesql extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "xianglekang.db";
    private static final int DB_VERSION = 1;
    private static Basesql instance;

    private Basesql(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized Basesql getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the shared helper from holding on to whichever
            // activity first asked for it.
            instance = new Basesql(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, User.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Dropping with ignoreErrors true and then recreating means every stored row is lost
            // when DB_VERSION goes up.
            TableUtils.dropTable(connectionSource, User.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The caller's variable type decides D; nothing here checks that it matches the DAO ORMLite
     * returns.
     */
    public <D extends Dao<T, ?>, T> D getdao(Class<T> clazz) throws SQLException {
        return getDao(clazz);
    }

    /** Empties the User table. */
    public void deleteTable() throws SQLException {
        TableUtils.clearTable(getConnectionSource(), User.class);
    }
}
