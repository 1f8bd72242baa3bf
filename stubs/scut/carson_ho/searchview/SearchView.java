// Small replacement for Carson_Ho SearchView: a back button, a search box and a list of past searches (kept in
// SharedPreferences, newest first, filtered by what is typed). The keyboard's search key, the 搜索 button or a tap
// on a past search records the text and hands it to the ICallBack.
package scut.carson_ho.searchview;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchView extends LinearLayout {
    private static final String PREFS = "carson_ho_searchview";
    private static final String KEY = "records";

    private final EditText mInput;
    private final ArrayAdapter<String> mAdapter;
    private final TextView mClear;
    private ICallBack mSearchCallBack;
    private bCallBack mBackCallBack;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        // attrs go only to LinearLayout here; the library's view also reads its own styling
        // attributes from them.
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(10);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(0, 0, pad, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackCallBack != null) {
                    mBackCallBack.BackAciton();
                }
            }
        });
        bar.addView(back);
        mInput = new EditText(context);
        mInput.setHint("输入查询的关键字");
        mInput.setSingleLine();
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search(mInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showRecords(s.toString());
            }
        });
        bar.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView go = new TextView(context);
        go.setText("搜索");
        go.setPadding(pad, 0, 0, 0);
        go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search(mInput.getText().toString());
            }
        });
        bar.addView(go);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String record = mAdapter.getItem(position);
                mInput.setText(record);
                search(record);
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mClear = new TextView(context);
        mClear.setText("清空搜索历史");
        mClear.setGravity(Gravity.CENTER);
        mClear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mClear.setPadding(pad, pad, pad, pad);
        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs().edit().remove(KEY).apply();
                showRecords("");
            }
        });
        addView(mClear, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showRecords("");
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnClickSearch(ICallBack callBack) {
        mSearchCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack) {
        mBackCallBack = callBack;
    }

    private SharedPreferences prefs() {
        // Past searches live in SharedPreferences as one newline-joined string in this stub, so
        // newlines in a search become spaces; the library keeps them in an SQLite database.
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<String> records() {
        String saved = prefs().getString(KEY, "");
        List<String> records = new ArrayList<>();
        if (!saved.isEmpty()) {
            records.addAll(Arrays.asList(saved.split("\n")));
        }
        return records;
    }

    private void search(String text) {
        String record = text.trim().replace('\n', ' ');
        if (!record.isEmpty()) {
            List<String> records = records();
            records.remove(record);
            records.add(0, record);
            prefs().edit().putString(KEY, TextUtils.join("\n", records)).apply();
        }
        if (mSearchCallBack != null) {
            mSearchCallBack.SearchAciton(text);
        }
    }

    private void showRecords(String filter) {
        mAdapter.clear();
        for (String record : records()) {
            if (record.contains(filter)) {
                mAdapter.add(record);
            }
        }
        mClear.setVisibility(mAdapter.getCount() > 0 ? VISIBLE : GONE);
    }
}
