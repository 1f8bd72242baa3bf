/*
 * Offline consultation screen with one tab per label in title, each page holding a
 * XianXiaWenZhenFragment created for its position. initView sets the heading, builds the pager and
 * makes the back view finish the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.fragment.XianXiaWenZhenFragment;

public class XianXiaWenZhenActivity extends BaseActivity {


    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.tab)
    TabLayout mTab;
    @InjectView(R.id.pager)
    ViewPager mPager;
    /**
     * The array sets both the page count and the tab labels, so positions 0, 1 and 2 map to these
     * labels in order; adding a label adds a page and gives its fragment a new position.
     */
    private String[] title = {"全部", "未支付", "已支付"};

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_xianxiawenzhen);
    }

    @Override
    public void initView() {
        addActivity(this);
        mTitle.setText("线下问诊");
        initPager();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPager() {
        // FragmentPagerAdapter keeps a page's fragment in the fragment manager once it is made, so
        // getItem runs only for a page whose fragment does not yet exist.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return XianXiaWenZhenFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return title.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        });
        // setupWithViewPager creates the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        mTab.setupWithViewPager(mPager);
    }

    @Override
    public void AfterViewLogic() {

    }

}
