/*
 * Shows a member's credit breakdown as a five-axis radar chart above a tab strip and pager, with
 * one CreditBranceFragment page per category. Both data objects come in through the constructor
 * and are handed unchanged to every child page. initView builds the tabs, pages and adapter first
 * and then feeds the chart. The chart's activity and health values come from the old bean, while
 * age, mutual aid and reimbursement come from the response, so both must carry non-null data.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.annotation.SuppressLint;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.mybean.MemberCreditDetailsOldBean;
import com.quaranix.sizu.xianglekang.mybean.MembercreditDetailsResponse;
import com.quaranix.sizu.xianglekang.view.CustomRadarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppressed because the class takes its data through a constructor with arguments instead of a
 * no-argument one.
 */
@SuppressLint("ValidFragment")
public class CreditBranceAllFragment extends BaseFragment {
    @InjectView(R.id.customRadarChart)
    CustomRadarChart customRadarChart;
    @InjectView(R.id.credit_health_brance_tab)
    TabLayout tabLayout;
    @InjectView(R.id.credit_health_brance_viewPager)
    ViewPager mViewPager;

    /**
     * Tab titles are kept in the same order as fragmentList, so the title at index i belongs to
     * the page at index i when both go to the adapter.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created in initView and owns the five child pages.
     */
    private GroupFragmentPagerAdapter adapter;
    private MembercreditDetailsResponse membercreditDetailsResponse;
    private MemberCreditDetailsOldBean memberCreditDetailsOldBean;

    /**
     * Only stores the references; initView later calls getData() on both, so neither may be null.
     */
    @SuppressLint("ValidFragment")
    public CreditBranceAllFragment(MembercreditDetailsResponse membercreditDetailsResponse, MemberCreditDetailsOldBean memberCreditDetailsOldBean) {
        this.membercreditDetailsResponse = membercreditDetailsResponse;
        this.memberCreditDetailsOldBean = memberCreditDetailsOldBean;
    }

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_credit_branch_all, null);
    }

    @Override
    public void initView() {
        //初始化的viewPger，和配置TabLayout
        stringList.add("活跃度");
        stringList.add("健康状况");
        stringList.add("年龄");
        stringList.add("互助");
        stringList.add("报销");
        // Adds one tab per title, in list order.
        for (int i = 0; i < stringList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(stringList.get(i)));
        }
        // Each label must equal one of the strings CreditBranceFragment compares its type against,
        // or that page shows no data.
        fragmentList.add(new CreditBranceFragment("活跃度", membercreditDetailsResponse, memberCreditDetailsOldBean));
        fragmentList.add(new CreditBranceFragment("健康状况", membercreditDetailsResponse, memberCreditDetailsOldBean));
        fragmentList.add(new CreditBranceFragment("年龄", membercreditDetailsResponse, memberCreditDetailsOldBean));
        fragmentList.add(new CreditBranceFragment("互助", membercreditDetailsResponse, memberCreditDetailsOldBean));
        fragmentList.add(new CreditBranceFragment("报销", membercreditDetailsResponse, memberCreditDetailsOldBean));
        // The child fragment manager is used so the pages are nested under this fragment rather
        // than its activity.
        adapter = new GroupFragmentPagerAdapter(getChildFragmentManager(), fragmentList, stringList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Links tab taps and pager swipes so both stay on the same category.
        tabLayout.setupWithViewPager(mViewPager);
        float active;
        float heatl;
        float agePacent;
        float mutual;
        float sub;
        //设置雷达图数据
        active = memberCreditDetailsOldBean.getData().getActivePercent() > 1 ? 100
                : (float) memberCreditDetailsOldBean.getData().getActivePercent() * 100;

        heatl = memberCreditDetailsOldBean.getData().getHealthyPercent() > 1 ? 100
                : (float) memberCreditDetailsOldBean.getData().getHealthyPercent() * 100;

        // Age, mutual aid and reimbursement come from the response object, not the old bean.
        agePacent = membercreditDetailsResponse.getData().getAgePercent() > 1 ? 100 :
                (float) membercreditDetailsResponse.getData().getAgePercent() * 100;

        mutual = membercreditDetailsResponse.getData().getMutualPercent() > 1 ? 100
                : (float) membercreditDetailsResponse.getData().getMutualPercent() * 100;

        sub = membercreditDetailsResponse.getData().getSubmitPercent() > 1 ? 100
                : 100 * (float) membercreditDetailsResponse.getData().getSubmitPercent();

        setRadar(active, heatl, agePacent, mutual, sub);
    }

    /**
     * Builds the five entries in a fixed order that matches the tab order, then hands the list to
     * the chart in one call.
     */
    public void setRadar(float active, float heal, float age, float mutual, float sub) {
        List<CustomRadarChart.RadarEntry> entries = new ArrayList<>();
        entries.add(0, new CustomRadarChart.RadarEntry("活跃度", active));
        entries.add(1, new CustomRadarChart.RadarEntry("健康状况", heal));
        entries.add(2, new CustomRadarChart.RadarEntry("年龄", age));
        entries.add(3, new CustomRadarChart.RadarEntry("互助", mutual));
        entries.add(4, new CustomRadarChart.RadarEntry("报销", sub));
        customRadarChart.setRadatEntries(entries);
    }

    /**
     * Left empty because all data arrives through the constructor.
     */
    @Override
    public void loadData() {

    }
}
