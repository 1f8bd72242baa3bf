/*
 * Shows ShelvesFragment and NotOnShelvesFragment in a ViewPager tied to a TabLayout, with a return
 * view that closes the screen. onCreate sets the layout and injects the views. It then sets the
 * header and builds the pager in that order, because both steps use the injected views. The
 * fragment list and the title list are kept in the same order, so position 0 gets the first title.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.fragment.NotOnShelvesFragment;
import com.quaranix.sizu.xianglekang.fragment.ShelvesFragment;

import java.util.ArrayList;
import java.util.List;

public class AdministrationActivity extends FragmentActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.admin_tab)
    TabLayout mAdminTab;
    @InjectView(R.id.admin_viewpager)
    ViewPager mViewPager;
    private List<Fragment> fragmentList;
    private GroupFragmentPagerAdapter adapter;
    private List<String> stringList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administration);
        ButterKnife.inject(this);
        initView();
        initData();
    }


    private void initView() {
        mTextViewName.setText("商品管理");
        mImInfo.setVisibility(View.GONE);
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new ShelvesFragment());
        fragmentList.add(new NotOnShelvesFragment());

        stringList = new ArrayList<>();
        stringList.add("已上架");
        stringList.add("未上架");

        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,stringList);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per pager page. The loop below can therefore fetch
        // tabs 0 and 1 with getTabAt and set an icon and text on each without a null result.
        mAdminTab.setupWithViewPager(mViewPager);
        for (int i=0;i<stringList.size();i++){
            mAdminTab.getTabAt(i).setIcon(R.mipmap.ic_launcher).setText(stringList.get(i));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the injected fields, so the destroyed activity no longer holds its views.
        ButterKnife.reset(this);
        fragmentList.clear();
        adapter=null;
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }
}
