/*
 * Shows a 我的消息 screen with three tabs (全部, 线下, 线上), each backed by its own MyMessageFragment in a
 * ViewPager. onCreate inflates the layout, injects the views and then builds the tabs, in that
 * order, because initView reads the injected fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class DoctorMyMessageActivity extends FragmentActivity {

    @InjectView(R.id.kanglecirec_tab)
    TabLayout mTab;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    @InjectView(R.id.title_return)
    TextView mTvReturn;
    @InjectView(R.id.main_title)
    TextView mTextViewName;
    @InjectView(R.id.imageView_make)
    ImageButton mImInfo;

    private  boolean isSelete=false;
    private GroupFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    private List<String> stringList;
    /**
     * Never assigned here, so it stays 0 and the pager opens on the first tab.
     */
    private int mState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection02);
        ButterKnife.inject(this);
        initView();
    }

    private void initView(){
        mTextViewName.setText("我的消息");
        mTvReturn.setVisibility(View.VISIBLE);
        fragmentList = new ArrayList<>();
        // Pages and titles line up by index: fragment 0 pairs with 全部, 1 with 线下 and 2 with 线上.
        fragmentList.add(new MyMessageFragment());
        fragmentList.add(new MyMessageFragment());
        fragmentList.add(new MyMessageFragment());

        stringList=new ArrayList<>();
        stringList.add("全部");
        stringList.add("线下");
        stringList.add("线上");

        //添加tab标签
        for (int i = 0; i < stringList.size(); i++) {
            mTab.addTab(mTab.newTab().setText(stringList.get(i)));
        }

        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mState);
        // setupWithViewPager links the strip to the pager last, so tapping a tab changes the page
        // and swiping moves the selected tab.
        mTab.setupWithViewPager(mViewPager);
    }

    /**
     * Only title_return is handled, and it closes the screen.
     */
    @OnClick({R.id.title_return, R.id.tv_complete, R.id.imageView_make})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_return:
                finish();
                break;
        }
    }
}
