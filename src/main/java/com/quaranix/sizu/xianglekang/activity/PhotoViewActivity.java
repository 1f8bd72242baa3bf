/*
 * Shows a list of image URLs as swipeable pages with a "current/total" counter, opened with a
 * shared-element transition from a tapped image. getCallingIntent packs the list and the start
 * position into the intent. onCreate binds the views, then initView reads those extras, builds the
 * ImageScaleAdapter and jumps to the start page. initData keeps the counter in step with page
 * changes. The return view closes the screen, playing the reverse transition on Lollipop and
 * later.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ImageScaleAdapter;
import com.quaranix.sizu.xianglekang.global.HackyViewPager;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;

import java.util.ArrayList;

public class PhotoViewActivity extends Activity {

    /**
     * getCallingIntent and initView share these extra keys, and both sides must use these
     * constants for the values to arrive.
     */
    public static final String EXTRA_PARAM = "urlList";
    public static final String POSITON = "position";
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    private String type;


    @InjectView(R.id.view_pager)
    HackyViewPager mViewPager;
    @InjectView(R.id.item_number)
    TextView mItemNumber;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    private ArrayList<String> mUrlList;
    private int mCurrentItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {

        mTextViewName.setText("动态图片");
        mImInfo.setVisibility(View.GONE);
        type=getIntent().getStringExtra("本地");
        mUrlList = getIntent().getStringArrayListExtra(EXTRA_PARAM);
        // Defaults to 0 when no position extra is present, so the counter then starts at 1.
        mCurrentItem = getIntent().getIntExtra(POSITON, 0);
        // The counter is one-based: position 2 in a five-image list shows 3/5.
        mItemNumber.setText((mCurrentItem + 1) + "/" + mUrlList.size());
        ImageScaleAdapter imageScalePagerAdapter = new ImageScaleAdapter(mUrlList);
        imageScalePagerAdapter.setType(type);
        imageScalePagerAdapter.setContext(this);
        mViewPager.setAdapter(imageScalePagerAdapter);
        mViewPager.setCurrentItem(mCurrentItem);
        mCurrentItem+=1;

    }

    private void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same one-based format as the initial text, so page index 0 shows 1/n.
                mItemNumber.setText((position + 1) + "/" + mUrlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        finish();
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        // finishAfterTransition only exists from API 21. It plays the shared-element return
        // animation before closing, while older versions simply finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            finishAfterTransition();

        } else {
            finish();
        }

    }

    /**
     * 启动当前Activity
     *
     * @param activity
     * @param urlList  图片数据集合
     * @param position Item position
     * @param img      展开共享动画的View
     */
    public static void getCallingIntent(Activity activity, ArrayList<String> urlList, int position, ImageView img) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putStringArrayListExtra(EXTRA_PARAM, urlList);
        intent.putExtra(POSITON, position);
        // The scene transition pairs img with the transition name from R.string.transition_img.
        // The image shown in the pager needs the same transition name for the enter and return
        // animations to match.
        ActivityCompat.startActivity(activity,
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, img, CommonUtil.getString(R.string.transition_img)).toBundle());
    }

}
