/*
 * Shows a gift screen with three tabs that share one frame layout, each tab backed by its own
 * fragment. onCreate binds the views, sets the title, and recovers any fragments the
 * FragmentManager kept under their tags, then selects the first tab. A tab click passes a
 * double-click guard and goes to selectMenu, which marks the chosen tab and calls showFragment.
 * That method builds one transaction that hides every existing fragment, then adds the chosen one
 * on first use or shows it again. The three fragment fields are the shared state that decides
 * between add and show.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.fragment.MyGiftFragment;
import com.quaranix.sizu.xianglekang.fragment.ReceivedGiftFragment;
import com.quaranix.sizu.xianglekang.fragment.SentGiftFragment;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class MyGiftActivity extends AppCompatActivity {

    @InjectView(R.id.tv_gift_menu1)
    TextView mTvGiftMenu1;
    @InjectView(R.id.tv_gift_menu2)
    TextView mTvGiftMenu2;
    @InjectView(R.id.tv_gift_menu3)
    TextView mTvGiftMenu3;
    @InjectView(R.id.framelayout)
    FrameLayout mFramelayout;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textViewName)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_SetBackground)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;

    /**
     * Each field stays null until its fragment is first shown or is found by tag. A non-null value
     * means the fragment is already in the manager, so showFragment only shows it.
     */
    MyGiftFragment mMyGiftFragment;
    ReceivedGiftFragment mReceivedGiftFragment;
    SentGiftFragment mSentGiftFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        ButterKnife.inject(this);
        initView();
        FragmentManager manager = getSupportFragmentManager();
        // These lookups use the same tags as showFragment's add calls. After a recreation the
        // manager may still hold those fragments, and reusing them avoids adding a second copy of
        // a tab into the frame layout.
        mMyGiftFragment = (MyGiftFragment) manager.findFragmentByTag("MyGiftFragment");
        mReceivedGiftFragment = (ReceivedGiftFragment) manager.findFragmentByTag("ReceivedGiftFragment");
        mSentGiftFragment = (SentGiftFragment) manager.findFragmentByTag("SentGiftFragment");
        // Tab 0 is selected at start, which also creates and adds the first fragment if it was not restored.
        selectMenu(0);

    }

    private void initView() {
        // The header title is set in code. The info button is set to GONE, so it also takes no
        // space in the bar.
        mTextViewName.setText("我的礼物");
        mImInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_gift_menu1, R.id.tv_gift_menu2, R.id.tv_gift_menu3, R.id.tv_return})
    public void onClick(View view) {
        // NoDoubleClickUtils drops taps it judges too close to the previous one, so a quick double
        // tap does not commit two transactions.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Ids other than the four listed fall through with no action.
        switch (view.getId()) {
            case R.id.tv_gift_menu1:
                selectMenu(0);
                break;
            case R.id.tv_gift_menu2:
                selectMenu(1);
                break;
            case R.id.tv_gift_menu3:
                selectMenu(2);
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }


    /**
     * 当前选中选项卡的row
     */
    void selectMenu(int i) {
        // Exactly one tab view ends up selected and the others are cleared; a value outside 0 to 2
        // changes nothing and shows no fragment. For example, selectMenu(1) selects menu2, clears
        // menu1 and menu3, then calls showFragment(1).
        switch (i) {
            case 0:
                mTvGiftMenu1.setSelected(true);
                mTvGiftMenu2.setSelected(false);
                mTvGiftMenu3.setSelected(false);
                showFragment(0);
                break;
            case 1:
                mTvGiftMenu2.setSelected(true);
                mTvGiftMenu1.setSelected(false);
                mTvGiftMenu3.setSelected(false);
                showFragment(1);
                break;

            case 2:
                mTvGiftMenu3.setSelected(true);
                mTvGiftMenu1.setSelected(false);
                mTvGiftMenu2.setSelected(false);
                showFragment(2);
                break;

        }
    }

    /**
     * 替换当前fragment
     */
    void showFragment(int i) {
        // The hiding and the add or show happen in one transaction, so only the chosen fragment is
        // visible after commit. Switching from tab 0 to tab 1 the first time hides MyGiftFragment
        // and adds ReceivedGiftFragment; switching back hides both and shows MyGiftFragment again.
        // An index outside 0 to 2 still commits a transaction that hides them all.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        hideAllFragment(ft);
        switch (i) {
            case 0:
                if (mMyGiftFragment == null) {
                    mMyGiftFragment = new MyGiftFragment();
                    ft.add(R.id.framelayout, mMyGiftFragment, "MyGiftFragment");
                } else {
                    ft.show(mMyGiftFragment);
                }
                break;
            case 1:
                if (mReceivedGiftFragment == null) {
                    mReceivedGiftFragment = new ReceivedGiftFragment();
                    ft.add(R.id.framelayout, mReceivedGiftFragment, "ReceivedGiftFragment");
                } else {
                    ft.show(mReceivedGiftFragment);
                }
                break;

            case 2:
                if (mSentGiftFragment == null) {
                    mSentGiftFragment = new SentGiftFragment();
                    ft.add(R.id.framelayout, mSentGiftFragment, "SentGiftFragment");
                } else {
                    ft.show(mSentGiftFragment);
                }
                break;

        }
        // commit schedules the transaction on the main thread rather than running it at once.
        ft.commit();
    }

    /**
     * 隐藏所有fragment,之后需要添加fragment在此添加
     * 切换Fragment 调用
     */
    void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // The null checks skip tabs never opened, since hide needs an existing fragment.
        if (mMyGiftFragment != null) {
            fragmentTransaction.hide(mMyGiftFragment);
        }
        if (mReceivedGiftFragment != null) {
            fragmentTransaction.hide(mReceivedGiftFragment);
        }
        if (mSentGiftFragment != null) {
            fragmentTransaction.hide(mSentGiftFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
