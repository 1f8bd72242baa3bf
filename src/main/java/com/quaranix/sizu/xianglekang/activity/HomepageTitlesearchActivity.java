/*
 * Search entry screen: the user types a keyword and taps the search button to open
 * MainMainSearchActivity with it, or taps back to close the screen. setCountlayout inflates the
 * layout and injects the views, and initView relies on that because it uses the injected title and
 * recycler. onClick drops repeated taps, then branches on the view id; the search branch reads the
 * text field when the tap happens and passes it on.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.view.SearchLayoutManager;

public class HomepageTitlesearchActivity extends BaseActivity {
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.ed_titlesearch)
    EditText mEdTitlesearch;
    @InjectView(R.id.iv_qiehuanchengshi_search)
    ImageButton mIvQiehuanchengshiSearch;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    /**
     * Holds the last keyword passed on to the results screen.
     */
    private String keyWord;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_titlesearch);
        ButterKnife.inject(this);
    }


    @Override
    public void initView() {
        // The title is hidden, presumably so the search field takes its place in the header.
        mTvTitle.setVisibility(View.GONE);
        SearchLayoutManager layoutManager = new SearchLayoutManager();
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void AfterViewLogic() {
    }


    @OnClick({R.id.rl_return, 2131363236,})
    public void onClick(View view) {
        // When NoDoubleClickUtils reports a repeated click, the click is ignored, so a fast second
        // tap does not open a second results screen.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_qiehuanchengshi_search:
                WaresGetWareIntent(new Intent(HomepageTitlesearchActivity.this, MainMainSearchActivity.class));
                break;
        }
    }

    /**
     * The text is read at click time and trimmed, then put under the extra key keyWord; an empty
     * field sends an empty string.
     */
    private void WaresGetWareIntent(Intent intent) {
        keyWord = mEdTitlesearch.getText().toString().trim();
        intent.putExtra("keyWord",keyWord);
        startActivity(intent);
    }
}
