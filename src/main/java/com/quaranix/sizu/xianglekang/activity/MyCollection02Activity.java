/*
 * Shows a two-page collection screen, commodity and shop, in a ViewPager tied to a TabLayout, but
 * only once a stored login flag is found to be set. onCreate binds the views, then either sends
 * the user to LandActivity or builds the pages in initView. The info and complete header views
 * post MessageEventCollection events on the default EventBus, and isSelete tracks info presses
 * between completes. The four getters hand out the same two header views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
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

import com.quaranix.sizu.xianglekang.Event.MessageEventCollection;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter;
import com.quaranix.sizu.xianglekang.fragment.CommodityFragment;
import com.quaranix.sizu.xianglekang.fragment.ShopFragment;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.zennora.utils.SPUtils;

public class MyCollection02Activity extends FragmentActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.kanglecirec_tab)
    TabLayout mTab;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    private GroupFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    private List<String> stringList;
    /**
     * Never assigned in this class, so it keeps the int default 0 and the pager opens on the first
     * page.
     */
    private int mState;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;
    @InjectView(R.id.view_style)
    View mViewStyle;
    /**
     * Set once the edit button has been pressed, cleared again on "complete".
     */
    private  boolean isSelete= false;

    public ImageButton getImageButton() {
        return mImInfo;
    }

    public TextView getTextView() {
        return mTvComplete;

    }

    public ImageButton getImageButton02() {
        return mImInfo;

    }

    public TextView getTextView02() {
        return mTvComplete;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection);
        // Injection comes first because initView reads the bound views, which are null until then.
        ButterKnife.inject(this);
        // With false as the default, a missing flag counts as logged out: LandActivity is started
        // with islogin 1, this screen finishes and initView is skipped.
        if (!(Boolean) SPUtils.get(this, "Userinfo", false)) {
            Intent intent = new Intent(this, LandActivity.class);
            intent.putExtra("islogin", 1);
            startActivity(intent);
            finish();
        } else {

            initView();
        }
    }


    private void initView() {
        // activity_mycollection (shared with MyOrderActivity) starts the views only this screen uses gone.
        for (View v : new View[]{mImInfo, mTvComplete, mTvReturn, mViewPager}) v.setVisibility(View.VISIBLE);

        fragmentList = new ArrayList<>();
        fragmentList.add(new CommodityFragment());
        fragmentList.add(new ShopFragment());

        // Titles are index-aligned with fragmentList, so title i labels fragment i in both the
        // tabs and the adapter.
        stringList = new ArrayList<>();
        stringList.add("商品");
        stringList.add("店铺");
        for (int i = 0; i < stringList.size(); i++) {
            mTab.addTab(mTab.newTab().setText(stringList.get(i)));
        }
        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList,
                stringList);
        // The adapter is set before setCurrentItem because ViewPager ignores a current-item
        // request while it has no adapter.
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mState);
        mTab.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.tv_return, R.id.im_info, R.id.tv_complete})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                // The event carries isSelete as it was before this press: false the first time
                // after a complete and true afterwards. Header visibility is left as it is here.
                EventBus.getDefault().post(new MessageEventCollection(mImInfo, mTvComplete, false, isSelete));
                isSelete = true;
                break;
            case R.id.tv_complete:
                EventBus.getDefault().post(new MessageEventCollection(mImInfo, mTvComplete, true, false));
                isSelete = false;
                break;
        }
    }

}
