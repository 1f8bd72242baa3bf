/*
 * Shows a joined-activity screen holding one card. onCreate sets the layout and injects the views;
 * no text is set on them here, so they keep the layout's own content. Back finishes the screen,
 * and tapping the card opens HuoDongDetialActivity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyJoinHuoDongActivity extends AppCompatActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.HotActivityTitle)
    TextView mHotActivityTitle;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Address)
    TextView mAddress;
    @InjectView(R.id.StartTime)
    TextView mStartTime;
    @InjectView(R.id.EndTime)
    TextView mEndTime;
    @InjectView(R.id.Count)
    TextView mCount;
    @InjectView(R.id.Time)
    TextView mTime;
    @InjectView(R.id.Status)
    TextView mStatus;
    @InjectView(R.id.Item)
    RelativeLayout mItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myjoinhuodong);
        // Must follow setContentView so that the injected ids exist.
        ButterKnife.inject(this);
    }

    @OnClick({R.id.Back, R.id.Item})
    public void onClick(View view) {
        // A second tap that NoDoubleClickUtils judges too soon is dropped before the id is
        // checked.
        if (NoDoubleClickUtils.isDoubleClick()) {  //预防连续点击
            return;
        }

        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Item:
                // No extras are attached, so the detail screen gets no identifier for the tapped
                // card.
                startActivity(new Intent(this, HuoDongDetialActivity.class));
                break;
            default:
                break;
        }
    }
}
