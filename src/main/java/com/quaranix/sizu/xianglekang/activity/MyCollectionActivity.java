/*
 * Shows a four-page collection screen, covering commodities, shops, doctors and hospitals, in a
 * ViewPager linked to a TabLayout, once a stored login flag is set. onCreate binds the views and
 * then either redirects to LandActivity or builds the pages in initView. The info and complete
 * header views post MessageEventCollection events on the default EventBus and swap which of the
 * two is visible, with isSelete tracking presses in between. Results returned to the activity are
 * passed on to every page.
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
import com.quaranix.sizu.xianglekang.fragment.ClinicCollectFragment;
import com.quaranix.sizu.xianglekang.fragment.CommodityFragment;
import com.quaranix.sizu.xianglekang.fragment.ShopFragment;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.zennora.utils.SPUtils;

public class MyCollectionActivity extends FragmentActivity {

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
     * Not assigned in this class, so it stays 0 and the first page is shown.
     */
    private int mState;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;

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

    /**
     * Set once the edit button has been pressed, cleared again on "complete".
     */
    private  boolean isSelete= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollection02);
        ButterKnife.inject(this);
        // With false as the stored-value default, a missing flag counts as logged out:
        // LandActivity is started with islogin 1, this activity finishes and initView is skipped.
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

        fragmentList = new ArrayList<>();
        fragmentList.add(new CommodityFragment());
        fragmentList.add(new ShopFragment());
        // Both clinic pages come from ClinicCollectFragment.getInstance, with 3 for the doctor tab
        // and 4 for the hospital tab, matching the titles at the same indexes below.
        fragmentList.add(ClinicCollectFragment.getInstance(3));
        fragmentList.add(ClinicCollectFragment.getInstance(4));

        stringList = new ArrayList<>();
        stringList.add("商品");
        stringList.add("店铺");
        stringList.add("专属医生");
        stringList.add("医院");
        for (int i = 0; i < stringList.size(); i++) {
            mTab.addTab(mTab.newTab().setText(stringList.get(i)));
        }
        adapter = new GroupFragmentPagerAdapter(getSupportFragmentManager(), fragmentList,
                stringList);
        // setAdapter must come before setCurrentItem, since ViewPager ignores the request while it
        // has no adapter.
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mState);
        mTab.setupWithViewPager(mViewPager);
    }

    /**
     * The doctor and hospital pages answer the collection list (ClinicCollectFragment.onActivityResult), which
     * starts them through this activity, so the answer is handed on to the pages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page receives every result whatever its requestCode, so each page has to filter on
        // the code itself.
        for (Fragment fragment : fragmentList) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_return, R.id.im_info, R.id.tv_complete})
    public void onClick(View view) {
        // A press that isDoubleClick flags is ignored, with no finish, event or visibility change.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                // The event takes isSelete as it was before this press, false the first time and
                // true afterwards. Then info is hidden and complete shown, and the complete branch
                // reverses both.
                EventBus.getDefault().post(new MessageEventCollection(mImInfo, mTvComplete, false, isSelete));
                isSelete = true;
                mImInfo.setVisibility(View.GONE);
                mTvComplete.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_complete:
                EventBus.getDefault().post(new MessageEventCollection(mImInfo, mTvComplete, true, false));
                isSelete = false;
                mImInfo.setVisibility(View.VISIBLE);
                mTvComplete.setVisibility(View.GONE);
                break;
        }
    }

}
