/*
 * Shows a list of seventeen fixed names for the user to pick one, or lets them type their own, and
 * returns the choice to the calling activity as the "name" extra with result code 1. initView sets
 * up a vertical list, fills list through addList and then builds the adapter in ResponseData, so
 * the list exists before the adapter reads it. A tap on a row, or on the confirm view with text
 * entered, ends the activity with that result. The return view ends it without setting a result.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tilte;
    @InjectView(R.id.tv_right)
    TextView right;
    @InjectView(R.id.choose_bank_rv)
    RecyclerView recyclerView;
    @InjectView(R.id.choose_bank_et)
    EditText editText;
    private CommonAdapter<String> mCommonAdapter1;
    private List<String> list;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_choose_bank);
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void initView() {
        tilte.setText("选择开户银行");
        right.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // addList must run first, because ResponseData hands list to the adapter and the row click
        // handler reads list by position.
        addList();
        ResponseData();
    }

    private void ResponseData() {

        // The row layout has extra views; convert hides three of them so each row shows only its
        // name.
        mCommonAdapter1 = new CommonAdapter<String>(ChooseBankActivity.this, R.layout.item_medical, list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                TextView textView = holder.getView(R.id.item_name);
                holder.getView(R.id.choose_1).setVisibility(View.GONE);
                holder.getView(R.id.item_format).setVisibility(View.GONE);
                holder.getView(R.id.item_kucun).setVisibility(View.GONE);
                textView.setText(s);
            }
        };

        recyclerView.setAdapter(mCommonAdapter1);
        mCommonAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Return the chosen bank name to the caller
                Intent intent = new Intent();
                // position indexes list directly, e.g. tapping the third row returns the third
                // name added in addList.
                intent.putExtra("name", list.get(position));
                setResult(1, intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @OnClick({R.id.rl_return, R.id.choose_bank_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.choose_bank_tv:
                // Empty input gets a toast and the activity stays open; any non-empty text, even
                // only spaces, is returned exactly as typed.
                if (editText.getText().toString() != null && editText.getText().toString().length() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("name", editText.getText().toString());
                    setResult(1, intent);
                    this.finish();
                } else {
                    ToastUtil.showToast("请输入开户银行");
                }
                break;
        }
    }

    /**
     * Builds a new ArrayList on each call, in the order the rows are displayed.
     */
    private void addList() {
        list = new ArrayList<>();
        list.add("工商银行");
        list.add("农业银行");
        list.add("中国银行");
        list.add("建设银行");
        list.add("交通银行");
        list.add("邮政储蓄银行");
        list.add("中信银行");
        list.add("光大银行");
        list.add("华夏银行");
        list.add("民生银行");
        list.add("广发银行");
        list.add("平安银行");
        list.add("招商银行");
        list.add("兴业银行");
        list.add("浦发银行");
        list.add("上海银行");
        list.add("北京银行");
    }
}
