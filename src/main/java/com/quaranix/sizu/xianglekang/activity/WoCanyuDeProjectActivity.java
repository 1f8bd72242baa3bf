/*
 * Shows a screen with three tabs, one pager page per tab, and a back button that closes the
 * activity. setCountlayout, initView and AfterViewLogic override base-class hooks. init attaches
 * an adapter that builds each page with WoCanyuDeProjectFragment.getInstance, then links the tab
 * strip to the pager, so it needs the injected mPager and mTab to be non-null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.fragment.WoCanyuDeProjectFragment;

public class WoCanyuDeProjectActivity extends BaseActivity {


    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Tab)
    TabLayout mTab;
    @InjectView(R.id.Pager)
    ViewPager mPager;


    /**
     * The array length sets the page count and each entry is a tab label, so adding a tab means
     * adding an entry here.
     */
    private String[] title={"进行中", "已结束", "我发起的"};


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_myjoinhuzhu);
    }

    @Override
    public void initView() {
        mTitle.setText("我参与的");
    }

    @Override
    public void AfterViewLogic() {
        init();
    }


    @OnClick(R.id.Back)
    public void onClick(View view) {
        if (view.getId() == R.id.Back) {
            finish();
        }
    }



    private void init() {
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fragment indexes start at 1: position 0 gives getInstance(1) and position 2
                // gives getInstance(3).
                return WoCanyuDeProjectFragment.getInstance(position + 1);
            }

            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        });
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the adapter
        // must be set first.
        mTab.setupWithViewPager(mPager);
        // With three pages, a limit of 2 keeps both other pages alive, so swiping between tabs
        // never destroys a page.
        mPager.setOffscreenPageLimit(2);
    }

}
