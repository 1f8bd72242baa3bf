/*
 * Shows two tabbed pages of AixinPaiHangBangFragment, one per entry in title, and the back view
 * closes the screen. initView sets the header text and the back listener. AfterViewLogic then
 * builds the pager and links the tab bar to it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.fragment.AixinPaiHangBangFragment;

public class AiXinPaiHangBangActivity extends BaseActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.TabLayout)
    TabLayout mTabLayout;
    @InjectView(R.id.Pager)
    ViewPager mPager;

    /**
     * The array length sets the page count and each entry becomes its tab's title, so adding an
     * entry adds a page.
     */
    private String[] title = {"本周排行榜", "爱心总榜"};

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_aixinpaihangbang);
    }

    @Override
    public void initView() {
        mTitle.setText("爱心排行榜");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void AfterViewLogic() {
        initTab();
    }

    private void initTab() {
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // The page index is passed to getInstance, so pages 0 and 1 get fragments built
                // for index 0 and 1.
                return AixinPaiHangBangFragment.getInstance(i);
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
        mTabLayout.setupWithViewPager(mPager);
    }

}
