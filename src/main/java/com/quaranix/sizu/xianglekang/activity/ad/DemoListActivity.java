package com.quaranix.sizu.xianglekang.activity.ad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the ad demo screens the manifest registers (meta-data action, id, content): one row per
 * screen, a tap starts it by its action.
 */
public class DemoListActivity extends Activity {

    private static final List<String[]> DEMOS = new ArrayList<>();

    public static synchronized void register(String action, String id, String content) {
        for (String[] demo : DEMOS) {
            if (demo[1].equals(id)) {
                return;
            }
        }
        DEMOS.add(new String[]{action, id, content});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String[]> demos;
        synchronized (DemoListActivity.class) {
            demos = new ArrayList<>(DEMOS);
        }
        List<String> titles = new ArrayList<>();
        for (String[] demo : demos) {
            titles.add(demo[2]);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                startActivity(new Intent(demos.get(position)[0]).setPackage(getPackageName()));
            } catch (ActivityNotFoundException ignored) {
            }
        });
        setContentView(listView);
    }
}
