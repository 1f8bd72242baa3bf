/*
 * Shows the user's orders as six tabbed pages, or sends the user to LandActivity when the stored
 * Userinfo flag is false. onCreate inflates and injects the views and checks the flag. Only when
 * it is true does initView build the fragments, titles and pager, opening on the tab given by the
 * state extra. A static MyHandler holds the activity weakly and shows a loading dialog on message
 * 1. MyRunnable sends message 2 two seconds later to dismiss it. onDestroy clears the queued
 * messages and the dialog only while the handler still belongs to this instance.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.fragment.AllOrdersFragment;
import com.quaranix.sizu.xianglekang.fragment.DaiFuFragment;
import com.quaranix.sizu.xianglekang.fragment.DaiShouHuoFragment;
import com.quaranix.sizu.xianglekang.fragment.EvaluatedFragment;
import com.quaranix.sizu.xianglekang.fragment.PendingFragment;
import com.quaranix.sizu.xianglekang.fragment.RefundFragment;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.zennora.utils.SPUtils;

/**
 * 我的订单
 */
public class MyOrderActivity extends FragmentActivity {

    /**
     * Static so the static MyRunnable can reach it. Each initView replaces it, so with two
     * instances alive it refers to the newer one, which is why onDestroy compares the handler's
     * reference with this.
     */
    private static MyHandler mHandler;

    @InjectView(R.id.textViewReturn)
    TextView mTvReturn;

    @InjectView(R.id.textview_name_header)
    TextView mTextViewName;

    @InjectView(R.id.imageButton_header)
    ImageButton mImInfo; //右上消息图标按钮

    @InjectView(R.id.kanglecirec_tab)
    TabLayout mKanglecirecTab;

    @InjectView(R.id.view_style)
    View mViewStyle;

    @InjectView(R.id.viewpager)
    ViewPager mViewPager;

    // 初始化Fragment
    private PendingFragment mPendingFragment;

    // 存放Fragment的集合
    private List<Fragment> fragmentList;

    // 存放tab标题
    private List<String> stringList;

    // fragment配置器
    private GroupFragmentPagerAdapter adapter;

    // 返回时的结果码
    private int RETURN = 31;

    // 接收标识
    private int mState;

    private TextView mTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection);
        ButterKnife.inject(this);
        // Because false is passed as the fallback, a user with no stored flag takes the sign-in
        // path.
        Boolean loggedIn = (Boolean) SPUtils.get(this, "Userinfo", false);
        if (!loggedIn) {
            Intent intent = new Intent(this, LandActivity.class);
            // The activity finishes right after starting LandActivity, so it is not left on the
            // back stack behind the sign-in screen.
            intent.putExtra("islogin", 1);
            startActivity(intent);
            finish();
        } else {
            // initView runs only on the signed-in path, so on the other path the fragments, lists
            // and handler stay null.
            initView();
        }

    }

    private void initView() {
        //获取传递过来的参数
        Intent intent = this.getIntent();

        // state is used directly as the pager index; for example, 2 opens the third page, 待发货, and
        // the default 0 opens 全部.
        mState = intent.getIntExtra("state", 0);

        mKanglecirecTab.setupWithViewPager(mViewPager);

        /***
         *  1.设置头部的标题和图标
         */
        mTextViewName.setText("我的订单");
        mViewStyle.setVisibility(View.GONE);
        mImInfo.setVisibility(View.INVISIBLE);

        mHandler = new MyHandler(this);


        // Kept in a field because onActivityResult checks it before reading the returned extras.
        mPendingFragment = new PendingFragment();
        fragmentList = new ArrayList<>();
        // The fragments and the titles are handed to the adapter as two parallel lists, so keep
        // their index order in step; for example, index 1 is mPendingFragment alongside 待付款.
        fragmentList.add(new AllOrdersFragment());
        fragmentList.add(mPendingFragment);
        fragmentList.add(new DaiFuFragment());
        fragmentList.add(new DaiShouHuoFragment());
        fragmentList.add(new EvaluatedFragment());
        fragmentList.add(new RefundFragment());

        // title 集合
        stringList = new ArrayList<>();
        stringList.add("全部");
        stringList.add("待付款");
        stringList.add("待发货");
        stringList.add("待收货");
        stringList.add("待评价");
        stringList.add("退货/售后");


        for (int i = 0; i < stringList.size(); i++) {
            // 添加TabLayout的标签
            mKanglecirecTab.addTab(mKanglecirecTab.newTab().setText(stringList.get(i)));
        }
        // 创建ViewPager适配器
        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        // With six pages, a limit of 5 on each side keeps every page attached once it is created,
        // so switching tabs does not recreate the fragments.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(adapter);
        // The index is applied after setAdapter, when the pager has its six pages to choose from.
        mViewPager.setCurrentItem(mState);
        mKanglecirecTab.setupWithViewPager(mViewPager);


        // Message 1 shows the dialog at once. The runnable posted for 2000 ms later sends message
        // 2 to hide it, so the dialog's lifetime is a fixed delay rather than tied to any loading.
        Message message = Message.obtain();
        message.what = 1;
        mHandler.sendMessage(message);
        mHandler.postDelayed(new MyRunnable(), 2000);
    }

    /**
     * Being static, it holds no activity reference; it reaches whichever handler the static field
     * holds when it runs.
     */
    private static class MyRunnable implements Runnable {

        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = 2;
            mHandler.sendMessage(message);
        }
    }


    /**
     * Created on the main thread with the no-argument constructor, so it handles messages on the
     * main looper. It holds the activity only through a WeakReference, so queued messages do not
     * keep the activity alive.
     */
    private static class MyHandler extends Handler {

        private WeakReference<MyOrderActivity> reference;
        private ShapeLoadingDialog mShapeLoadingDialog;

        public MyHandler(MyOrderActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyOrderActivity activity = reference.get();
            // The dialog is built lazily on the first message and set back to null after a
            // dismiss, so a later message 1 builds a fresh one.
            if (mShapeLoadingDialog == null) {
                mShapeLoadingDialog = new ShapeLoadingDialog(activity);
                mShapeLoadingDialog.setCanceledOnTouchOutside(false);
                mShapeLoadingDialog.setLoadingText("努力加载中...");
            }

            // Once the activity has been collected, messages are dropped without touching the
            // dialog.
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        mShapeLoadingDialog.show();
                        break;
                    case 2:
                        mShapeLoadingDialog.dismiss();
                        mShapeLoadingDialog = null;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @OnClick(R.id.textViewReturn)
    public void onClick() {
        finish();
    }


    @Override
    public void onBackPressed() {
        // Result 31 is set on every back press, while the return view's onClick finishes without
        // setting one, so the caller then gets the default cancelled result.
        setResult(RETURN, new Intent());
        super.onBackPressed();
    }


    //    接收Fragment返回信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("MyOrderActivity: ", "onActivityResult" + requestCode);

        // Only resultCode 1 combined with requestCode 2 is looked at; any other pair passes
        // through untouched.
        switch (resultCode) {

            case 1:
                switch (requestCode) {

                    case 2:
                        // mPendingFragment is null when initView never ran.
                        if (mPendingFragment == null) {
                            return;
                        }

                        if (data != null) {
                            // Missing extras come back as -1.
                            int position = data.getIntExtra("position", -1);
                            int orderId = data.getIntExtra("orderId", -1);
                        }
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        /***
         *  1.防止内存泄漏移除消息队列中的数据
         */
        if (mHandler != null && mHandler.reference.get() == this) {
            // Runs only when the static handler still points at this activity, so a newer
            // instance's queued show and hide messages and its dialog are left alone.
            mHandler.removeCallbacksAndMessages(null);
            if (mHandler.mShapeLoadingDialog != null) {
                mHandler.mShapeLoadingDialog.dismiss();
                mHandler.mShapeLoadingDialog = null;
            }
        }
        // The null checks cover the signed-out path, where initView never created these lists.
        if (fragmentList != null) {
            fragmentList.clear();
        }
        if (stringList != null) {
            stringList.clear();
        }

        fragmentList = null;
        stringList = null;
    }

}
