/*
 * Hosts a two-tab search screen: a ViewPager holding a product-search fragment and a shop-search
 * fragment, a TabLayout bound to it, and a text box whose keyword is pushed into the fragments.
 * onCreate sets the layout and injects the views before initView runs, so every injected field is
 * set when initView touches it. Pressing the keyboard's search action searches only the fragment
 * on the current page. Tapping the search icon sets the keyword on both fragments and calls a load
 * method on each, and the back container finishes the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.MainTwoSearchAdapter;
import com.quaranix.sizu.xianglekang.fragment.MainSearchDianpuFragment;
import com.quaranix.sizu.xianglekang.fragment.MainSearchShangpinFragment;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainTwoSearchActivity extends AppCompatActivity {

    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tb_maintwo)
    TabLayout tbMaintwo;
    @InjectView(R.id.vp_maintwo)
    ViewPager vpMaintwo;


    private List<Fragment> fragmentList ;
    private MainTwoSearchAdapter adapter;
    private List<String> stringList;
    /**
     * Created with the activity, or taken from the fragment manager when it restores them, so the
     * instances shown in the pager are the same ones the search handlers call setSearchKey on.
     */
    private MainSearchShangpinFragment mShangpinFragment = new MainSearchShangpinFragment();
    private MainSearchDianpuFragment mDianpuFragment = new MainSearchDianpuFragment();
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.edit_tv_search)
    EditText mEditTvSearch;
    @InjectView(R.id.iv_mainmainsearch_search)
    ImageView mIvMainmainsearchSearch;
    @InjectView(R.id.ll_searchhistory)
    LinearLayout mLlSearchhistory;
    @InjectView(R.id.view_style)
    View mViewStyle;
    @InjectView(R.id.tv_right)
    TextView mRight;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintwosearch);
        ButterKnife.inject(this);
        initView();
        requestData();

    }

    public void initView() {
        // Hides the tv_right text view; only the title text is used on this screen.
        mRight.setVisibility(View.GONE);
        tvTitle.setText("搜索");

        tbMaintwo.setupWithViewPager(vpMaintwo);

        // Picks up fragments already held by the support fragment manager, with a guard for a null
        // list. This must run before fragmentList is built so the adapter receives those
        // instances.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof MainSearchShangpinFragment) {
                    mShangpinFragment = (MainSearchShangpinFragment) f;
                } else if (f instanceof MainSearchDianpuFragment) {
                    mDianpuFragment = (MainSearchDianpuFragment) f;
                }
            }
        }

        // fragmentList and stringList are index-aligned: position 0 is the product fragment with
        // title 商品, and position 1 is the shop fragment with title 店铺. The editor action relies on
        // this order when it tests getCurrentItem() == 0.
        fragmentList= new ArrayList<>();
        fragmentList.add(mShangpinFragment);
        fragmentList.add(mDianpuFragment);

        stringList = new ArrayList<>();
        stringList.add("商品");
        stringList.add("店铺");


        adapter = new MainTwoSearchAdapter( getSupportFragmentManager(),fragmentList,stringList);
        vpMaintwo.setAdapter(adapter);
        // Binding the tabs again after setAdapter lets the TabLayout build its tabs from the
        // adapter that is now attached.
        tbMaintwo.setupWithViewPager(vpMaintwo);

        vpMaintwo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        // Runs for any editor action: the keyboard is hidden and the text trimmed first, but only
        // IME_ACTION_SEARCH is handled and consumed. Any other action returns false, so the
        // widget's default handling goes on.
        mEditTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏软键盘
                hideKeyboard();
                String search = mEditTvSearch.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An all-whitespace entry is empty after trim, for example "   " becomes "",
                    // so it only shows a toast. Returning true still consumes the action.
                    if (search.isEmpty()){
                        ToastUtil.showToast("还没输入搜索信息");
                        return true;
                    }

                    //判断当前正在展示哪个fragment
                    if (vpMaintwo.getCurrentItem() == 0){
                        mShangpinFragment.setSearchKey(search);
                        mShangpinFragment.forceSearch();
                    }else {
                        mDianpuFragment.setSearchKey(search);
                        mDianpuFragment.firstSearch();

                    }
                    return true;

                }
                return false;
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // The decor view's window token identifies this activity's window. HIDE_NOT_ALWAYS leaves
        // the keyboard up if it was shown with SHOW_FORCED.
        InputMethodManager controlManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        controlManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick({ R.id.rl_return, R.id.iv_mainmainsearch_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        //避免重复点击
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (id) {
            case R.id.rl_return:///后退
                finish();
                break;
            case R.id.iv_mainmainsearch_search://搜索

                //隐藏软键盘
                hideKeyboard();
                String search = mEditTvSearch.getText().toString().trim();

                if (search.isEmpty()){
                    ToastUtil.showToast("还没有输入搜索的信息");
                    return;
                }
                //更新fragment数据，让两个fragment同时更新数据
                mShangpinFragment.setSearchKey(search);
                mShangpinFragment.initNetWork();
                mDianpuFragment.setSearchKey(search);
                mDianpuFragment.firstSearch();

                break;

        }
    }


    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Both lists are emptied and dropped, while the two fragment
        // fields are left set.
        fragmentList.clear();
        stringList.clear();
        fragmentList = null;
        stringList = null;
    }
}
