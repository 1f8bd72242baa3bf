/*
 * Hosts two TongLeBiOrderActivity fragments in one container and switches between them with two
 * header tabs. The first fragment is created with type 1 and the second with type 0. initView sets
 * up the status bar, marks the first tab selected and calls initFragment. onClick restyles the
 * tabs and calls setIndexSelected, which hides the shown fragment and adds or shows the chosen
 * one. mIndex records which fragment is visible.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class TongLeBiOrderMainActivity extends BaseActivity {

    @InjectView(R.id.tonglebi_order_pharmacy)
    TextView pharmacy;
    @InjectView(R.id.tonglebi_order_mechanism)
    TextView mechanism;
    @InjectView(R.id.fragment_rl)
    RelativeLayout relativeLayout;

    /**
     * Index 0 holds the type 1 fragment and index 1 holds the type 0 fragment, matching the tab
     * order.
     */
    private Fragment[] mFragments;
    /**
     * Defaults to 0, which matches the fragment initFragment adds first.
     */
    private int mIndex;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_tonglebi_order_main);
    }

    @Override
    public void initView() {

        LinearLayout toptop = findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(this, toptop);   //解决状态栏和布局重叠问题
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();

        // Starts with the first tab selected: white text when selected, green when not. onClick
        // uses the same scheme.
        pharmacy.setSelected(true);
        pharmacy.setTextColor(Color.WHITE);
        mechanism.setSelected(false);
        mechanism.setTextColor(Color.GREEN);

        initFragment();

    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.tonglebi_order_pharmacy, R.id.tonglebi_order_mechanism,R.id.back_tonglebi})
    public void onClick(View view){

        switch (view.getId()){

            case R.id.tonglebi_order_pharmacy:
                pharmacy.setSelected(true);
                pharmacy.setTextColor(Color.WHITE);
                mechanism.setSelected(false);
                mechanism.setTextColor(Color.GREEN);
                setIndexSelected(0);
                break;

            case R.id.tonglebi_order_mechanism:
                pharmacy.setSelected(false);
                pharmacy.setTextColor(Color.GREEN);
                mechanism.setSelected(true);
                mechanism.setTextColor(Color.WHITE);
                setIndexSelected(1);
                break;

            case R.id.back_tonglebi:
                finish();
                break;
        }

    }

    /**
     * The second fragment is not added yet. setIndexSelected adds it the first time index 1 is
     * chosen.
     */
    private void initFragment() {

        Fragment pharmacyFragment = new TongLeBiOrderActivity(1);
        Fragment mechanismFragment = new TongLeBiOrderActivity (0);
        mFragments = new Fragment[] {
                pharmacyFragment,
                mechanismFragment
        };

        // The first fragment is added directly. The setIndexSelected(0) call below returns at once
        // because mIndex is already 0.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_rl, pharmacyFragment).commit();
        //显示药店
        setIndexSelected(0);
    }

    /**
     * Switches within a single transaction. For example, going from 0 to 1 hides the first
     * fragment, then adds and shows the second on its first visit, or only shows it on later
     * visits.
     */
    private void setIndexSelected(int index) {

        // Choosing the tab that is already shown does nothing and commits no transaction.
        if (mIndex == index) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = fragmentManager
                .beginTransaction();
        // 隐藏当前显示的fragment
        mFragmentTransaction.hide(mFragments[mIndex]);

        // isAdded keeps a fragment from being added to the container twice.
        if (!mFragments[index].isAdded()) {
            mFragmentTransaction
                    .add(R.id.fragment_rl, mFragments[index]).show(
                    mFragments[index]);
        } else {
            mFragmentTransaction.show(mFragments[index]);
        }
        mFragmentTransaction.commit();




        // mIndex is updated only after the commit is queued, so the next call hides this fragment.
        mIndex = index;
    }
}
