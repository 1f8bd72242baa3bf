/*
 * Shows the comments attached to one item, whose id comes in the intent extra "id", in a vertical
 * RecyclerView. initView builds the adapter over the shared mList before AfterViewLogic sends a
 * single doctorGetbyid request. The success callback refills mList in place and asks the adapter
 * to redraw on the UI thread. A loading dialog is shown before the request and dismissed after it,
 * and refresh and load-more are switched off once it ends. onDestroy cancels pending requests and
 * clears the injected views.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.DoctorGetbyidBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 评价
 */

public class EvaluationActivity extends BaseActivity {

    @InjectView(R.id.rv_evaluation)
    RecyclerView recyclerview;
    @InjectView(R.id.evaluation_xunyi)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.Title)
    TextView title;
    @InjectView(R.id.Back2)
    ImageButton imageButton;
    /**
     * Holds -1 when the intent carries no "id"; the value is sent to the request unchanged.
     */
    private int mId;
    private DoctorGetbyidBean bean;
    private CommonAdapter<DoctorGetbyidBean.DataBean.UserCommentBean> mAdapter;
    /**
     * The adapter reads this same list object: it is cleared and refilled but never reassigned, so
     * the adapter keeps seeing its current contents.
     */
    private List<DoctorGetbyidBean.DataBean.UserCommentBean> mList;
    /**
     * Never changed in this class, so every successful response replaces the list rather than
     * appending to it.
     */
    private int mPage = 1;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private boolean isInitCache = false;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_evaluation);
    }

    @Override
    public void initView() {
        title.setText("评价");
        imageButton.setVisibility(View.GONE);
        // Must exist before setDataBean below, because the adapter is built over this list.
        mList = new ArrayList<>();
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", -1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached here, before any request starts, so responseRefreshData always
        // has an adapter to notify.
        setDataBean();

        // Created here in initView because onBefore shows it, so initView has to run before
        // initNetWork.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);//false表示加载对话框以外触屏不消失
    }

    @OnClick(2131365419)
    public void OnClick(View view) {
        finish();
    }

    @Override
    public void AfterViewLogic() {
        mRefreshLayout.setPureScrollModeOn();
        initNetWork();
    }

    private void initNetWork() {
        OkGO_Group.doctorGetbyid(this, mId, getToken(), new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("Json数据", body);
                bean = JsonUtil.parseJsonToBean(body, DoctorGetbyidBean.class);
                // A null bean, or any code other than 200, skips the list update; a message is
                // toasted only when the bean itself is non-null.
                if (bean != null && bean.getCode() == 200) {
                    List<DoctorGetbyidBean.DataBean.UserCommentBean> userComment = bean.getData().getUserComment();
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(userComment);
                    responseRefreshData();
                } else if (bean != null) {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                isInitCache = true;
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // On error the list is redrawn only when nothing has loaded yet; comments already
                // on screen are left in place.
                if (mList.size() == 0) {
                    mList.clear();
                    responseRefreshData();
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // This runs after the request ends, whether it succeeded or failed, so the dialog
                // is dismissed in both cases.
                setRefresh();//设置刷新
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests carrying this activity as their tag, before reset nulls the views
        // that their callbacks would use.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void responseRefreshData() {
        // The notify goes through CommonUtil.runOnUIThread, so the adapter is only touched from
        // the UI thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setRefresh() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
    }

    public void setDataBean() {
        // Binds each comment to one row of the item layout, reading directly from mList.
        mAdapter = new CommonAdapter<DoctorGetbyidBean.DataBean.UserCommentBean>(App.context, R.layout.item_homepage_xunyiwenzheng_yishengliebiao, mList) {
            @Override
            protected void convert(ViewHolder holder, DoctorGetbyidBean.DataBean.UserCommentBean userCommentBean, int position) {
                ImageView commentImg = holder.getView(R.id.iv_doctorgetbyid_commentimg);
                ImageUtils.showImage(App.context, "http://app.example/" + userCommentBean.getCommentImg(), commentImg);
                // Appending "" turns a null name into the text "null" instead of passing null to
                // setText.
                holder.setText(R.id.tv_doctorgetbyid_commentname, userCommentBean.getCommentName() + "");

                String satisfactionText = "";
                int commentSatisfaction = userCommentBean.getCommentSatisfaction();
                // Ratings 1–2 map to 不满意, 3–4 to 满意 and 5 to 很满意; for example, 4 shows 满意, while 0
                // or 6 leave the field empty.
                switch (commentSatisfaction) {
                    case 1:
                    case 2:
                        satisfactionText = "不满意";
                        break;
                    case 3:
                    case 4:
                        satisfactionText = "满意";
                        break;
                    case 5:
                        satisfactionText = "很满意";
                        break;
                    default:
                        break;
                }
                holder.setText(R.id.tv_doctorgetbyid_commentsatisfaction, satisfactionText);
                holder.setText(R.id.tv_doctorgetbyid_commentcontent, userCommentBean.getCommentContent() + "");
                holder.setText(R.id.tv_doctorgetbyid_createdate, userCommentBean.getCommentCreateDate() + "");
            }
        };
        recyclerview.setAdapter(mAdapter);
    }
}
