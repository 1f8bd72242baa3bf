/*
 * Shows one activity's details, fetched from the server by the id passed in the launching Intent,
 * and lets the user open its public notice or its sign-up screen. setCountlayout and initView
 * build the view, AfterViewLogic starts the request, and the success callback fills the text views
 * and stores the returned id. onClick reads that stored id, so both buttons navigate only after a
 * response with a non-zero id has arrived.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HuodongDetial;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.vondear.rxtool.view.RxToast;

public class HuoDongDetialActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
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
    @InjectView(R.id.BtnChaKanGongShi)
    Button mBtnChaKanGongShi;
    @InjectView(R.id.BtnBaoMing)
    Button mBtnBaoMing;
    @InjectView(R.id.Amount)
    TextView mAmount;
    @InjectView(R.id.Content)
    TextView mContent;
    /**
     * Id from the last successful response; it stays 0 until then, and 0 is treated as nothing to
     * open.
     */
    private int id;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_huodongdetial);
    }

    @Override
    public void initView() {
        mTitle.setText("活动详情");
    }

    @Override
    public void AfterViewLogic() {
        // A missing "huoDongId" extra falls back to 0, which is still sent to the server as is.
        getHuodongDetial(getIntent().getIntExtra("huoDongId", 0));
    }

    @OnClick({R.id.Back, R.id.BtnChaKanGongShi, R.id.BtnBaoMing})
    public void onClick(View view) {
        // Ignores the click when NoDoubleClickUtils.isDoubleClick() reports true; this guard
        // applies to all three views.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.BtnChaKanGongShi:
                // Both target screens receive the same detail id under the key
                // "item_baoXiaoGongShiId"; while id is still 0, a toast is shown instead.
                if (id != 0) {
                    Intent mIntent = new Intent(HuoDongDetialActivity.this, HuzhuBaoxiaoGongshiDetialsActivity.class);
                    mIntent.putExtra("item_baoXiaoGongShiId",id);

                    startActivity(mIntent);


                } else RxToast.normal("暂无公示");
                break;
            case R.id.BtnBaoMing:
                if (id != 0) {
                    Intent mIntent = new Intent(HuoDongDetialActivity.this, WoYaoBaoMingActivity.class);
                    mIntent.putExtra("item_baoXiaoGongShiId",id);
                    startActivity(mIntent);
                } else RxToast.normal("暂时无法加入该活动");
                break;
        }
    }

    private void getHuodongDetial(int huoDongId) {
        // The RxJavaHelper transformer is applied before subscribing; BaseObserver hands over the
        // whole response, and only onSuccess is overridden here.
        HttpClient.api.getHuodongDetial(huoDongId).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<HuodongDetial>() {

            @Override
            public void onSuccess(BaseResponse<HuodongDetial> response) {//请求成功
                HuodongDetial data = response.getData();
                // A response without data leaves the views unfilled and id unchanged, so the
                // buttons keep their earlier behaviour.
                if (data != null) {
                    mName.setText(data.getTitle());
                    mAddress.setText("活动地区：" + data.getPosition());
                    mStartTime.setText("开始时间：" + data.getStartDate());
                    mEndTime.setText("结束时间：" + data.getEndDate());
                    mEndTime.setText("结束时间：" + data.getEndDate());
                    mCount.setText("报名人数：" + data.getAddCount());
                    mAmount.setText("预计人均花费：" + data.getEstimatedCostAvg());
                    mContent.setText(data.getContent());
                    // For example, data with id 12 makes both buttons pass 12 on, while data with
                    // id 0 keeps them showing toasts.
                    id=data.getId();

                } else {
                    RxToast.normal("数据错误");
                    LogUtils.e("数据错误");
                }

            }
        });

    }
}
