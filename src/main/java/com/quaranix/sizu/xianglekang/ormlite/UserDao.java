/*
 * Wraps the ORMLite Dao for User that the Basesql singleton supplies, and offers insert, list
 * insert, query-all, query and delete by healthfileId, update, and a table-wide delete through
 * Basesql. Each method makes one call and catches the checked failure, printing its stack trace,
 * so callers never see an exception: writes simply have no effect and queries return null.
 */
package com.quaranix.sizu.xianglekang.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class UserDao {

    /**
     * Stays null if the lookup in the constructor throws, and every method below dereferences it.
     */
    private Dao getdao = null; //dao
    private final Basesql instance;

    public UserDao(Context context) {
        instance = Basesql.getInstance(context);
        try {
            getdao = instance.getdao(User.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(User info) {
        try {
            getdao.create(info);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addList(List<User> list) {
        try {
            getdao.create(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void detele() {
        try {
            // Catches Exception rather than SQLException, so runtime failures from the helper are
            // swallowed here as well.
            instance.deleteTable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the query fails, so callers have to check for null.
     */
    public List<User> Query() {
        List list=null;
        try {
            list = getdao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<User> QueryByHealthId(int id) {
        List list=null;
        try {
            list =getdao.queryForEq("healthfileId",id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void deleteByHealthId(int id) {
        try {
            // Runs as two separate DAO calls, a query followed by a delete of the returned rows.
            getdao.delete(QueryByHealthId(id));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updates(User user) {
        try {
            // ORMLite matches the row by its id field, so the User passed in must carry the key
            // from an earlier create or query.
            getdao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
