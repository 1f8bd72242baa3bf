/*
 * Shows a complaint screen whose behaviour here is setting the header title and closing when the
 * return button is pressed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;

public class MyComplaint extends Activity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRvRecyclerview;
    @InjectView(R.id.swiperfresh)
    SwipeRefreshLayout mSwiperfresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycomplaint);
        // Injection must come before initView, which writes to mTextViewName and would find it
        // null otherwise.
        ButterKnife.inject(this);
        initView();

    }

    private void initView() {
        mTextViewName.setText("我的投诉");
    }

    /**
     * Bound to the return view only; finish closes this screen and returns to the one that started
     * it.
     */
    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }
}
