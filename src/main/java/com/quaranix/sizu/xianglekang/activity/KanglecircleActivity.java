/*
 * Shows two fragment pages under a tab strip, handles the back, publish and profile taps, and
 * passes a successful publish on to registered listeners. onCreate inflates the layout, binds
 * views and runs initView, which pairs the fragment and title lists in a ViewPager and links the
 * TabLayout to it. A handler message shows a loading dialog right after setup, and a second
 * message posted two seconds later dismisses it. onDestroy drops both pending messages and the
 * dialog.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.fragment.AlldynamicFragment;
import com.quaranix.sizu.xianglekang.fragment.MyfollowFragment;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.zennora.utils.SPUtils;

//康乐圈
public class KanglecircleActivity extends FragmentActivity {
    @InjectView(R.id.kanglecirec_fb)
    LinearLayout mKanglecirecFb;
    private GroupFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    private List<String> stringList;
    @InjectView(R.id.kanglecirec_tab)
    TabLayout mTab;
    @InjectView(R.id.kanglecirec_viewPager)
    ViewPager mViewPager;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.bt_fabiao)
    Button mBtFabiao;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.tv_kanglequan_myxlk)
    TextView tvKanglequanMyxlk;
    /**
     * Only setCurrentItem in initView reads mState and nothing in this class assigns it, so it
     * stays 0 and the pager opens on the first page.
     */
    private int mState;
    private int mCurrentItem;

    public void AfterViewLogic() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanglecirec);
        // Binding has to come before initView, which dereferences the injected views straight
        // away.
        butterknife.ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        mTextViewName.setText("康乐圈");
        mImInfo.setVisibility(View.GONE);
        fragmentList = new ArrayList<>();
        fragmentList.add(new AlldynamicFragment());
        fragmentList.add(new MyfollowFragment());
        stringList = new ArrayList<>();
        stringList.add("全部动态");
        stringList.add("我关注的");
        // Tabs are added here in stringList order, but setupWithViewPager below rebuilds the tab
        // strip from the adapter's page titles.
        for (int i = 0; i < stringList.size(); i++) {
            mTab.addTab(mTab.newTab().setText(stringList.get(i)));
        }
        // fragmentList and stringList are index-matched: index 0 pairs AlldynamicFragment with the
        // first title, index 1 pairs MyfollowFragment with the second.
        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        mViewPager.setOffscreenPageLimit(0);  //保留一页
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mState); //跳到指定界面
        mTab.setupWithViewPager(mViewPager);
        // Message what 1 makes MyHandler create and show the loading dialog. MyRunnable later
        // sends what 2, which dismisses it, so the dialog runs on a fixed two-second timer rather
        // than on any load event in this class.
        Message mMessage = Message.obtain();
        mMessage.what = 1;
        mHandler.sendMessage(mMessage);
        //改变加载显示的状态。
        mHandler.postDelayed(new MyRunnable(), 2000);
    }

    @OnClick({R.id.tv_return, R.id.tv_kanglequan_myxlk, R.id.bt_fabiao})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.bt_fabiao:
                startActivityForResult(new Intent(KanglecircleActivity.this, PublishActivity.class), PUBLISH);
                break;
            case R.id.tv_kanglequan_myxlk:
                // The stored id defaults to 0 when there is no myid entry, and 0 is treated as not
                // logged in, so the user gets a toast and no navigation.
                int id = (int) SPUtils.get(this, "myid", 0);
                if(id==0 ){
                    ToastUtil.showToast("请重新登录");
                    return;
                }

                Intent intent = new Intent(KanglecircleActivity.this, MyUserInfoActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
                break;

        }
    }
     /**
      * PUBLISH (70) is the request code used when starting PublishActivity; SUCCESS (71) is the
      * result code that counts as a successful publish.
      */
     private final int PUBLISH = 70;
    private final int SUCCESS = 71;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PUBLISH) {
            // The page index is captured for any PUBLISH result, but listeners hear of it only
            // when resultCode equals SUCCESS; for example, on page 1 a resultCode of 71 calls both
            // listeners with 1.
            mCurrentItem = mViewPager.getCurrentItem();
            if (resultCode == SUCCESS) {
                if (mSuccessListener != null) {
                    mSuccessListener.setSuccessListener(mCurrentItem);
                    mTwoSuccessListener.setSuccessListener(mCurrentItem);
                }
            }
        }
    }

    /**
     * Each of the two slots holds one callback, and calling its setter again replaces the earlier
     * one.
     */
    public PublishSuccessListener mSuccessListener;

    public void setPublishSuccessListener(PublishSuccessListener mSuccessListener) {
        this.mSuccessListener = mSuccessListener;
    }

    public PublishSuccessListener mTwoSuccessListener;

    public void setTwoPublishSuccessListener(PublishSuccessListener mTwoSuccessListener) {
        this.mTwoSuccessListener = mTwoSuccessListener;
    }

    /**
     * 定义一个发表成功接口
     */
    public interface PublishSuccessListener {
        void setSuccessListener(int current);
    }

    private MyHandler mHandler = new MyHandler(KanglecircleActivity.this);

    /**
     * Being static, it holds no implicit reference to the activity and reaches it only through the
     * weak reference, so a queued message does not keep the activity alive. The no-argument
     * Handler constructor binds it to the looper of the thread that runs the activity's field
     * initialisers.
     */
    private static class MyHandler extends Handler {
        private WeakReference<KanglecircleActivity> reference;
        private ShapeLoadingDialog mShapeLoadingDialog;

        public MyHandler(KanglecircleActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The dialog is created lazily on the first message and again on any message after a
            // what-2 message has cleared it.
            if (mShapeLoadingDialog == null) {
                mShapeLoadingDialog = new ShapeLoadingDialog(reference.get());
                mShapeLoadingDialog.setCanceledOnTouchOutside(false);
                mShapeLoadingDialog.setLoadingText("努力加载中...");
            }
            KanglecircleActivity activity = reference.get();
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

    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            Message mMessage = Message.obtain();
            mMessage.what = 2;
            mHandler.sendMessage(mMessage);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages drops the pending MyRunnable, so no what-2 message
        // arrives after destruction; the dialog is then dismissed directly.
        mHandler.removeCallbacksAndMessages(null);
        if (mHandler.mShapeLoadingDialog != null) {
            mHandler.mShapeLoadingDialog.dismiss();
            mHandler.mShapeLoadingDialog = null;
        }
        fragmentList.clear();
    }
}
