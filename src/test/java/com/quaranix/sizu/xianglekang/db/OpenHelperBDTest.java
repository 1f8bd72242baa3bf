/*
 * Checks the fans search history on a Robolectric application. hasData matches only a whole stored
 * word, queryData filters by the typed text and returns the newest first, and deleteData empties
 * the store. names drains a cursor's name column and closes it.
 */
package com.quaranix.sizu.xianglekang.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The fans search history: words are found again, filtered by what is typed, newest first. */
@RunWith(RobolectricTestRunner.class)
public class OpenHelperBDTest {
    @Test
    public void historyListsMatchingWordsNewestFirst() {
        OpenHelperBD history = new OpenHelperBD(RuntimeEnvironment.getApplication());
        history.insertData("张三");
        history.insertData("李四");
        history.insertData("张小明");
        assertTrue(history.hasData("李四"));
        // "李" is only the start of 李四, so it is not counted as stored.
        assertFalse(history.hasData("李"));
        // "张" matches 张三 and 张小明 but not 李四; 张小明 was inserted last, so it comes first.
        assertEquals(listOf("张小明", "张三"), names(history.queryData("张")));
        history.deleteData();
        // After deleteData, even an empty filter returns no rows.
        assertEquals(new ArrayList<String>(), names(history.queryData("")));
    }

    private static List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        return names;
    }

    private static List<String> listOf(String... values) {
        List<String> list = new ArrayList<>();
        for (String v : values) {
            list.add(v);
        }
        return list;
    }
}
