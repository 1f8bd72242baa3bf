/*
 * Runs a search screen that combines a local keyword history with a remote user search. While the
 * user types, the history list is refreshed from mBd through setQueryData. Pressing Enter, tapping
 * the search button or tapping a history row submits a search. A submit stores the trimmed keyword
 * if it is non-empty and new, switches from the history panel to the results panel, and posts the
 * keyword through setRequestnetwork. A code-200 reply fills a RecyclerView whose rows open
 * FenShiDetailsActivity. The keywords field carries the term from each submit path into the
 * request, and the adapter field holds the current history cursor until it is replaced or released
 * in onDestroy.
 */
package com.quaranix.sizu.xianglekang.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.FenShiDetailsActivity;
import com.quaranix.sizu.xianglekang.bean.UserSearchFansBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class SearchActivity_02 extends Activity {

    @InjectView(R.id.tv_clear)
    TextView tv_clear;
    @InjectView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Every assignment in this class stores a SimpleCursorAdapter here, and the casts in
     * setQueryData and onDestroy depend on that.
     */
    private BaseAdapter adapter;
    @InjectView(R.id.linaer_listdata)
    LinearLayout mLinaerListdata;
    @InjectView(R.id.listView)
    MyListView listView;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRvRecyclerview;
    @InjectView(R.id.et_search)
    EditText et_search;

    private final RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);


    private SQLiteDatabase db;
    @InjectView(R.id.myfans_imge_shousuo)
    ImageButton mMyfansImgeShousuo;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.linear_rv_02)
    LinearLayout mLinearRv02;
    /**
     * The last submitted term. setRequestnetwork reads this field rather than taking a parameter,
     * so every submit path assigns it just before calling that method.
     */
    private String keywords = "";
    /**
     * The local history store; this class only uses its hasData, insertData, queryData and
     * deleteData calls.
     */
    private OpenHelperBD mBd;
    private String mToken;
    /**
     * The same list instance is handed to mCommonAdapter1, so results are swapped in place with
     * clear/addAll and never by reassigning the field.
     */
    private List<UserSearchFansBean.DataBean.ListBean> mBeanList;
    private CommonAdapter<UserSearchFansBean.DataBean.ListBean> mCommonAdapter1;
    private final String TAG = "SearchActivity_02";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search_02);
        // Injection has to follow setContentView so the views exist, and it has to precede
        // initView, which dereferences the injected fields.
        ButterKnife.inject(this);

        initView();
        initData();
    }

    private void initView() {
        mImInfo.setVisibility(View.GONE);
        mTextViewName.setText("搜索");
        mBd = new OpenHelperBD(this);

        // The stored token falls back to "" when absent, and it is sent with every search request.
        mToken = (String) SPUtils.get(this, "token", "");
        mBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRvRecyclerview.setLayoutManager(layoutManager);
        mRvRecyclerview.setItemAnimator(new DefaultItemAnimator());

    }

    private void initData() {

        //清空
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空所有数据~
                mBd.deleteData();
                // Re-querying with an empty key after deleting reloads the history list, so the
                // cleared rows disappear from the screen.
                setQueryData("");
            }
        });
        //键盘回车的点击
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN makes one Enter press, which delivers a down and an up
                // event, submit only once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏键盘
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String key = et_search.getText().toString().trim();
                    // Empty keys are never stored. A key already in history is neither inserted
                    // again nor does it refresh the list, so only new keywords reach the list
                    // here.
                    if (!key.isEmpty()) {//不为空
                        boolean hasData = mBd.hasData(key);//判断是否存在重复数据
                        if (!hasData) {//不存在才插入
                            mBd.insertData(et_search.getText().toString().trim());
                            setQueryData(key);//将editext中的内容更新到listview中去
                        }
                    }
                    // These steps run for every Enter press, including an empty key, which is then
                    // posted as an empty keywords value.
                    mLinaerListdata.setVisibility(View.GONE);
                    mLinearRv02.setVisibility(View.VISIBLE);
                    keywords = key;
                    setRequestnetwork();
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // key itself.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches show the history panel and hide the results; only the heading
                // changes, to "search history" when the box is empty and "search results"
                // otherwise.
                if (s.toString().trim().length() == 0) {
                    mLinaerListdata.setVisibility(View.VISIBLE);
                    mLinearRv02.setVisibility(View.GONE);
                    tv_tip.setText("搜索历史");
                } else {
                    mLinaerListdata.setVisibility(View.VISIBLE);
                    mLinearRv02.setVisibility(View.GONE);
                    tv_tip.setText("搜索结果");
                }
                // Unlike the submit paths, the untrimmed text is used for filtering, so
                // surrounding spaces take part in the query.
                String key = et_search.getText().toString();
                setQueryData(key);//将editext中的内容更新到listview中
            }
        });
        //listview中的item的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on simple_list_item_1 rows, which the cursor adapter binds into
                // android.R.id.text1.
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                String key = tv.getText().toString();
                // setText fires afterTextChanged, which shows the history panel again. The
                // visibility switch below has to come after this call, or the watcher would leave
                // the history showing.
                et_search.setText(key);
                // Moves the caret to the end of the inserted keyword.
                et_search.setSelection(et_search.getText().length());
                mLinaerListdata.setVisibility(View.GONE);
                mLinearRv02.setVisibility(View.VISIBLE);
                keywords = key;
                setRequestnetwork();
            }
        });
        setQueryData("");//初始化listview的内容
    }


    //更新listview中的数据
    private void setQueryData(String key) {
        // changeCursor(null) closes the cursor held by the previous adapter before a new one is
        // created, so each refresh leaves only one open cursor.
        if (adapter != null) {
            ((SimpleCursorAdapter) adapter).changeCursor(null);
        }
        // CursorAdapter needs an _id column in this cursor, and the mapping below also needs a
        // "name" column.
        Cursor cursor = mBd.queryData(key);
        //创建Adapter对象
        adapter = new SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1, //每一项view
                cursor,//ListAdapter中装的数据
                new String[]{"name"},//数据表中的列名
                new int[]{android.R.id.text1}, //每一项view的组件
                SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        //把ListAdapter中的数据装到listview中
        listView.setAdapter(adapter);//数据适配器(ItemView)
        //通知界面刷新
        adapter.notifyDataSetChanged();
    }

    private void setRequestnetwork() {
        // Tagging the request with this activity lets onDestroy cancel it through cancelTag(this).
        // Only page 1 is ever requested.
        OkGo.<String>post("https://app.example/api/user/searchFans")
                .tag(this)
                .params("token", mToken)
                .params("keywords", keywords)
                .params("page", 1).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                UserSearchFansBean userSearchFansBean = JsonUtil.parseJsonToBean(s, UserSearchFansBean.class);
                int code = userSearchFansBean.getCode();
                // Only a body code of 200 fills the list; any other code shows the server's
                // message as a toast.
                if (code == 200) {
                    ResponseData(userSearchFansBean);
                } else {
                    ToastUtil.showToast(userSearchFansBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Transport or parse failures show the generic load_error string instead of a
                // server message.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    private void ResponseData(UserSearchFansBean userSearchFansBean) {
        List<UserSearchFansBean.DataBean.ListBean> list = userSearchFansBean.getData().getList();
        // Each reply replaces the previous results completely, with no paging or appending.
        mBeanList.clear();
        mBeanList.addAll(list);

        //设置适配器
        if (mCommonAdapter1 == null) {
            mCommonAdapter1 = new CommonAdapter<UserSearchFansBean.DataBean.ListBean>(SearchActivity_02.this, R.layout.item_fans02, mBeanList) {
                @Override
                protected void convert(ViewHolder holder, UserSearchFansBean.DataBean.ListBean listBean, int position) {
                    holder.setText(R.id.tv_fensi_name, listBean.getName());
                    ImageView view = (ImageView) holder.getView(R.id.image_fensi_image);
                    // The head image field is treated as a path relative to the server base
                    // address and appended to it before loading.
                    ImageUtils.showImage(SearchActivity_02.this, "http://app.example/" + listBean.getHeadImage(), view);
                    // createDate is passed to Timeutils.timestampToDate for display.
                    holder.setText(R.id.tv_fensi_time, Timeutils.timestampToDate(listBean.getCreateDate()));
                }
            };
            mRvRecyclerview.setAdapter(mCommonAdapter1);
        } else {
            mCommonAdapter1.notifyDataSetChanged();
        }
        // The listener is set again on every reply, replacing the earlier one. It reads mBeanList
        // by position, so clicks always map to the current results.
        mCommonAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int fansId = mBeanList.get(position).getFansId();
                Intent intent = new Intent(SearchActivity_02.this, FenShiDetailsActivity.class);
                // The detail screen receives the clicked user's id as the int extra "fansId".
                intent.putExtra("fansId", fansId);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    /**
     * One handler serves both bound views and chooses by id: the search button submits, and the
     * return view closes the screen.
     */
    @OnClick({R.id.tv_return, R.id.myfans_imge_shousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            // Follows the same steps as the Enter-key path: hide the keyboard, store a new
            // non-empty key, switch panels, then post.
            case R.id.myfans_imge_shousuo:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String key = et_search.getText().toString().trim();
                if (!key.isEmpty()) {//不为空
                    boolean hasData = mBd.hasData(key);//判断是否存在重复数据
                    if (!hasData) {//不存在才插入
                        mBd.insertData(et_search.getText().toString().trim());
                        setQueryData(key);//将editext中的内容更新到listview中去
                    }
                }
                mLinaerListdata.setVisibility(View.GONE);
                mLinearRv02.setVisibility(View.VISIBLE);
                keywords = key;
                setRequestnetwork();
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests keeps callbacks from touching views after teardown.
        // Detaching the cursor closes the last history cursor.
        OkGo.getInstance().cancelTag(this);
        if (adapter != null) {
            ((SimpleCursorAdapter) adapter).changeCursor(null);
        }
    }


}
