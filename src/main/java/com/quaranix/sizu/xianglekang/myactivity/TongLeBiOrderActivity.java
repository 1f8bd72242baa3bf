package com.quaranix.sizu.xianglekang.myactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.myfragment.TonglebiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a Fragment despite its name. The lint warning is suppressed because it also has a
 * constructor that takes the type; that constructor keeps the type in the arguments, so the
 * fragment made again through the default constructor still has it.
 */
@SuppressLint("ValidFragment")
public class TongLeBiOrderActivity extends BaseFragment {

    private int type;

    @InjectView(R.id.tonglebi_tab)
    TabLayout tabLayout;//TabLayout布局
    @InjectView(R.id.tonglebi_viewPager)
    ViewPager viewPager;//ViewPager

    private int mState;
    private List<Fragment> fragmentList;
    private List<String> stringList;  //选项卡文字
    private GroupFragmentPagerAdapter adapter; //适配器
    private TonglebiFragment tonglebiFragment;



    @Override
    public View setCountLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_tonglebi_order, null);
    }

    @Override
    public void loadData() {

    }

    public TongLeBiOrderActivity() {
    }

    @SuppressLint("ValidFragment")
    public TongLeBiOrderActivity(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initView() {

        type = getArguments().getInt("type");
        // The "state" extra picks the starting page. The default 0 is "全部".
        mState = getActivity().getIntent().getIntExtra("state",0);

        // setupWithViewPager rebuilds the tabs from the adapter titles, so stringList must stay in
        // the same order as fragmentList.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("未支付"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));

        fragmentList = new ArrayList<>();
        stringList = new ArrayList<>();
        stringList.add("全部");
        stringList.add("未支付");
        stringList.add("已完成");

        // The first argument is the status code: 3 for all, 1 for unpaid, 2 for completed. The
        // second argument passes the owner's type to every page.
        fragmentList.add(new TonglebiFragment(3, type));     // 全部
        fragmentList.add(new TonglebiFragment(1, type));    // 未支付
        fragmentList.add(new TonglebiFragment(2, type));    // 已完成

        // A child fragment manager is used because these pages are nested inside this fragment.
        adapter = new GroupFragmentPagerAdapter(getChildFragmentManager(), fragmentList, stringList);

        // A limit of 3 covers every page, so none of them are destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);  //viewpager 的缓存页面
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(mState);
        //绑定
        tabLayout.setupWithViewPager(viewPager);
    }
}
