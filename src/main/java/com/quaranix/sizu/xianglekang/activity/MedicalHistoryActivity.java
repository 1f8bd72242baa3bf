/*
 * Shows two tabbed pages, one per fragment, for a health file whose id arrives in the launching
 * intent under "healthFileId". onCreate sets the layout and binds views through ButterKnife before
 * initView uses them. initView builds a fragment list and a title list in matching order and hands
 * both to the pager adapter. It then ties the TabLayout to the ViewPager so tabs and pages switch
 * together.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.fragment.BingshiFragment;
import com.quaranix.sizu.xianglekang.fragment.GuominshiFragment;

import java.util.ArrayList;
import java.util.List;

public class MedicalHistoryActivity extends AppCompatActivity {
    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.vp_medicalhistory)
    ViewPager vpMedicalhistory;
    @InjectView(R.id.tb_medicalhistory)
    TabLayout tbMedicalhistory;
    private int healthFileId;
    private int mState;

    private List<Fragment> fragmentList;
    private GroupFragmentPagerAdapter adapter;
    private List<String> stringList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalhistory);
        ButterKnife.inject(this);
        initView();
        requestData();
    }

    public void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0, which is then passed on to the first fragment.
        healthFileId = intent.getIntExtra("healthFileId",0);
        tvTitle.setText("病史与过敏史");
        tv_right.setVisibility(View.GONE);
        fragmentList = new ArrayList<>();
        final BingshiFragment bingshiFragment=new BingshiFragment();
        GuominshiFragment guominshiFragment = new GuominshiFragment();
        // Only the first fragment receives the id here; the second is created without it.
        bingshiFragment.setHealthFileId(healthFileId);
        fragmentList.add(bingshiFragment);
        fragmentList.add(guominshiFragment);
        stringList = new ArrayList<>();
        stringList.add("病史");
        stringList.add("过敏史");
        // One tab per title, in the same order as fragmentList, so tab i labels page i.
        for (int i = 0; i < stringList.size(); i++) {
            tbMedicalhistory.addTab(tbMedicalhistory.newTab().setText(stringList.get(i)));
        }
        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        // A limit of 5 exceeds the two pages, so both fragments stay alive while the user switches
        // tabs.
        vpMedicalhistory.setOffscreenPageLimit(5);
        vpMedicalhistory.setAdapter(adapter);
        // mState is never assigned in this class, so it keeps its default 0 and the first page
        // opens.
        vpMedicalhistory.setCurrentItem(mState);
        tbMedicalhistory.setupWithViewPager(vpMedicalhistory);
    }

    public int getHealthFileId() {
        return healthFileId;
    }

    public void setHealthFileId(int healthFileId) {
        this.healthFileId = healthFileId;
    }

    public void requestData() {

    }
    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        finish();
    }
}
