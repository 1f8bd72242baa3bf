/*
 * Shows a 我的患者 screen whose three tabs (全部, 线下, 线上) each page to a separate MyPatientFragment.
 * Layout inflation and view setup run through BaseActivity's setCountlayout and initView hooks.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DoctorPatientActivity extends BaseActivity {

    @InjectView(R.id.kanglecirec_tab)
    TabLayout mTab;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;

    @InjectView(R.id.main_title)
    TextView mTextViewName;
    private  boolean isSelete=false;
    private GroupFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    private List<String> stringList;
    /**
     * Never assigned, so it holds 0 and the first tab, 全部, opens.
     */
    private int mState;
    /**
     * No work is done after the views are set up.
     */
    @Override
    public void AfterViewLogic() {

    }
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_mycollection02);
    }

    @Override
    public void initView() {
        mTextViewName.setText("我的患者");
        findViewById(R.id.title_return).setVisibility(View.VISIBLE); // activity_mycollection02 (the favourites' layout) starts this 返回 gone
        fragmentList=new ArrayList<>();
        fragmentList.add(new MyPatientFragment());
        fragmentList.add(new MyPatientFragment());
        fragmentList.add(new MyPatientFragment());

        stringList=new ArrayList<>();
        stringList.add("全部");
        stringList.add("线下");
        stringList.add("线上");

        //添加tab标签
        for (int i = 0; i < stringList.size(); i++) {
            mTab.addTab(mTab.newTab().setText(stringList.get(i)));
        }

        // Fragments and titles are passed as two lists built in the same order, with index 0 being
        // 全部.
        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mState);
        // Linking the tabs to the pager last makes tab taps switch pages and swipes move the
        // selection.
        mTab.setupWithViewPager(mViewPager);
    }

    /**
     * Only the return view is bound, and tapping it closes the screen.
     */
    @OnClick(R.id.title_return)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_return:
                finish();
                break;
        }
    }
}
