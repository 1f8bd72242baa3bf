/*
 * Shows four tabbed order lists, one fragment per tab, plus a loading dialog for about two seconds
 * on entry. onCreate sets the layout, binds the views and calls inintView. inintView fills
 * index-matched fragment and title lists, hands them to a pager adapter and links the pager to the
 * tab layout. A handler that holds the activity weakly shows the dialog on message 1 and dismisses
 * it on message 2, which MyRunnable sends after two seconds. onDestroy clears anything still
 * queued and dismisses a dialog left showing.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.fragment.MineOrderAllFragment;
import com.quaranix.sizu.xianglekang.fragment.MineOrderWaitEvaluateFragment;
import com.quaranix.sizu.xianglekang.fragment.MineOrderWaitPayFragment;
import com.quaranix.sizu.xianglekang.fragment.MyFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.fragment.RetreatEvaluateFragment;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrdermanagementActivity extends FragmentActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.Order_tab)
    TabLayout myTabLayout;
    @InjectView(R.id.Order_viewpager)
    ViewPager myViewPager;
    public List<Button> mTextViews = new ArrayList<>();
    public List<String> mList = new ArrayList<>();

    private ShapeLoadingDialog mShapeLoadingDialog;//加载中动画
    private TextView mTextView;
    private MyFragmentPagerAdapter adapter;
    /**
     * Fragments and tab titles are matched by index, so both lists must keep the same length and
     * order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private int current = 0;


    /**
     * Static so that MyRunnable, which holds no activity, can reach the handler. Each inintView
     * call overwrites it with the newest screen's handler.
     */
    private static MyHandler mHandler;
    /**
     * Per-instance copy used in onDestroy, so this screen cleans up its own handler.
     */
    private MyHandler mMyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordermangement);

        ButterKnife.inject(this);

        inintView();

    }

    private void inintView() {
        mHandler = new MyHandler(OrdermanagementActivity.this);
        mMyHandler = mHandler;
        mTextViewName.setText("订单管理");
        mImInfo.setVisibility(View.INVISIBLE);


        fragmentList.add(new MineOrderAllFragment());
        fragmentList.add(new MineOrderWaitPayFragment());
        fragmentList.add(new MineOrderWaitEvaluateFragment());
        fragmentList.add(new RetreatEvaluateFragment());

        stringList.add("全部");
        stringList.add("待付款");
        stringList.add("已发货");
        stringList.add("退换货");

        /**
         * 创建TabLayout上TAB选项卡
         */
        for (int i = 0; i < stringList.size(); i++) {
            myTabLayout.addTab(myTabLayout.newTab().setText(stringList.get(i)));
        }

        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        myViewPager.setAdapter(adapter);
        // Linking the two makes tab taps switch pages and swipes move the tab indicator. The tab
        // layout repopulates its tabs from the adapter.
        myTabLayout.setupWithViewPager(myViewPager);
        myViewPager.setCurrentItem(current);//显示默认选中的位置
        // With a limit of 2, pages up to two away from the current one stay alive. For example, on
        // page 0, pages 1 and 2 are kept and page 3 is released.
        myViewPager.setOffscreenPageLimit(2);//缓存相邻的2页

        Message message = Message.obtain();
        message.what = 1;
        mHandler.sendMessage(message);

        // onDestroy removes this delayed dismiss if the screen closes within the two seconds.
        mHandler.postDelayed(new MyRunnable(), 2000);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this screen's pending delayed dismiss and any queued message, so none reach the
        // handler after the screen is gone.
        mMyHandler.removeCallbacksAndMessages(null);
        // The dialog is owned by the handler, so it is dismissed and released there rather than
        // through the activity.
        if (mMyHandler.mShapeLoadingDialog != null) {
            mMyHandler.mShapeLoadingDialog.dismiss();
            mMyHandler.mShapeLoadingDialog = null;
        }
        fragmentList.clear();
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }


    /**
     * Static with a weak reference so that queued messages do not keep a finished activity
     * reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<OrdermanagementActivity> reference;
        private ShapeLoadingDialog mShapeLoadingDialog;//加载中动画

        public MyHandler(OrdermanagementActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrdermanagementActivity activity = reference.get();//获得OrdermanagementActivity对象

            if (mShapeLoadingDialog == null) {
                mShapeLoadingDialog = new ShapeLoadingDialog(activity);
                mShapeLoadingDialog.setCanceledOnTouchOutside(false);

                mShapeLoadingDialog.setLoadingText("努力加载中...");
            }

            // Messages that arrive after the activity has been collected are ignored. Codes other
            // than 1 and 2 do nothing.
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        mShapeLoadingDialog.show();
                        break;
                    case 2:
                        mShapeLoadingDialog.dismiss();
                        mShapeLoadingDialog = null;
                        break;


                }
            }


        }
    }


    private static class MyRunnable implements Runnable {
        public MyRunnable() {

        }

        @Override
        public void run() {

            Message msg = Message.obtain();
            msg.what = 2;
            mHandler.sendMessage(msg);

        }
    }
}
