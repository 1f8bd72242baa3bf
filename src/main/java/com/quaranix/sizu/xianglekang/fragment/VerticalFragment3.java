/*
 * Shows a tabbed pager with a single page. On view creation it binds a TabLayout and a ViewPager,
 * builds matching title and fragment lists, and hands both to a CommodityGetAdapter. That adapter
 * uses the child fragment manager, so the page fragment is nested inside this one. onDestroyView
 * releases the bound views and cancels OkGo requests tagged with this fragment.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.CommodityGetAdapter;

import java.util.ArrayList;

public class VerticalFragment3 extends Fragment {

    @InjectView(R.id.tl_shangjiashangpinxiangqing)
    TabLayout mTab;
    @InjectView(R.id.vp_shangjiashangpinxiangqing)
    ViewPager mViewpager;
    private ArrayList<String> titleList;
    private ArrayList<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vertical_fragment3, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    public void initView() {
        setInfinite(); // tab + viewpager
    }


    public void setInfinite() {
        // Titles and fragments are matched by index, so both lists must stay the same length
        // whenever pages are added.
        titleList = new ArrayList<String>() {
            {
                add("图文信息");
            }
        };

        fragmentList = new ArrayList<Fragment>() {
            {
                add(new FragmentHealthstoreShangjiashangpinxiangqingTuwenxinxi());
            }
        };


        //创建viewpager适配器
        final CommodityGetAdapter fragmentPagerAdaper = new CommodityGetAdapter(getChildFragmentManager(), titleList, fragmentList);


        // The adapter was built on getChildFragmentManager, so the page fragments' lifecycle
        // follows this fragment rather than the activity.
        mViewpager.setAdapter(fragmentPagerAdaper);


        // Keeps up to three pages on each side of the current one alive; with a single page, no
        // extra pages exist yet.
        mViewpager.setOffscreenPageLimit(3);
        // Links the tabs to the pager, and setTabsFromPagerAdapter then rebuilds the tabs from the
        // adapter's titles.
        mTab.setupWithViewPager(mViewpager, true);
        mTab.setTabsFromPagerAdapter(fragmentPagerAdaper);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

}
