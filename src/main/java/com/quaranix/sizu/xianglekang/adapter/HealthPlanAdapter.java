/*
 * Lists health plans in BaseQuickAdapter rows; tapping a row opens the plan's detail screen, and
 * each row has a join button whose label and click handling follow the plan's join flag. A join
 * click reads the saved token through SPUtils and opens LandActivity when the token is empty.
 * Otherwise it posts the token and plan id with OkGo, and a response code of 202 marks both the
 * bean and the button as joined. setJudge and participate hold a second route to the same join
 * request, keyed on a flag passed in rather than read at click time.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglejihua02Activity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HealthPlanAdapter extends BaseQuickAdapter<BasicDataHomeBean.DataBean.HealthPlanBean, BaseViewHolder> {
    private Context mContext;

    public HealthPlanAdapter(Context mContext, List<BasicDataHomeBean.DataBean.HealthPlanBean> list) {
        super(R.layout.item_plan_list02, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BasicDataHomeBean.DataBean.HealthPlanBean item) {
        helper.setText(R.id.item_tv_title, item.getTitle())
                .setText(R.id.item_tv_brief, item.getJianjie())
                .setText(R.id.item_tv_brief_02, item.getForMan());
        LinearLayout mItemHealithplanClick = (LinearLayout) helper.getView(R.id.item_healithplan_click);
        // A new listener is set on each bind, replacing any left on a recycled row. It captures
        // this row's bean, so the detail screen gets the right id under "PlanId".
        mItemHealithplanClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, HomepageKanglejihua02Activity.class);
                mIntent.putExtra("PlanId", item.getId());
                mContext.startActivity(mIntent);
            }
        });
        final Button bt_join = (Button) helper.getView(R.id.bt_join);
        // The label is chosen from the flag at bind time: -1, 0, 1 and 2 each have their own text.
        // Any other value sets no text, so a recycled row keeps its previous label.
        final int flag_int = item.getJoinFlag();
        helper.getLayoutPosition();
        switch (flag_int) {
            case -1:
                bt_join.setText("未加入");
                break;
            case 0:
                bt_join.setText("我要加入");
                break;
            case 1:
                bt_join.setText("已加入");
                break;
            case 2:
                bt_join.setText("已完成");
                break;
        }

        bt_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read at click time, so logging in after the list was drawn takes
                // effect without rebinding.
                String token = (String) SPUtils.get(mContext, "token", "");
                // The flag is also re-read from the bean at click time, so a join that succeeded
                // earlier from this row (flag set to 1 below) blocks a second request.
                int flag = item.getJoinFlag();
                // Flags 1 and 2 stop with a toast; -1, 0 and any other value go on to the token
                // check.
                if (flag == 1) {
                    ToastUtil.showToast("已经添加了,无法继续添加!");
                    return;
                } else if (flag == 2) {
                    ToastUtil.showToast("已完成,无法继续添加!");
                    return;
                } else {
                    // An empty token is also the default when none is stored, so a user who never
                    // logged in is sent to LandActivity instead of the request.
                    if (token.equals("")) {
                        Intent mIntent = new Intent(mContext, LandActivity.class);
                        mContext.startActivity(mIntent);
                    } else {
                        // The token and plan id go as form parameters; the reply arrives in the
                        // callback below.
                        PostRequest mPost = OkGo.post("https://" + "app-server.example/api/healthPlan/joinPlan");
                        mPost.params("token", token);
                        mPost.params("healthPlanId", item.getId());
                        mPost.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // Only code 202 updates the bean and button; for any other code
                                // the server message is still shown as a toast and the flag stays
                                // as it was.
                                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                                Log.e(TAG, "bean.getCode()==" + bean.getCode());
                                if (bean.getCode() == 202) {
                                    // Setting the flag on the bean keeps the joined state for
                                    // later binds and clicks, since convert rebuilds the label
                                    // from the bean.
                                    item.setJoinFlag(1);
                                    bt_join.setText("已加入");
                                }
                                ToastUtil.showToast(bean.getMessage());
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // A failed request leaves the flag and label unchanged and shows
                                // the load_error string.
                                super.onError(call, response, e);
                                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                            }
                        });
                    }
                }
            }

        });

    }

    /**
     * Sets the join label from the given flag; only flags 0 and 1 also install the participate
     * click handler, while -1 and 2 set no listener here. Flag 0 gets the same label as -1 in this
     * method.
     */
    private void setJudge(int joinFlag_int, Button bt_join, BasicDataHomeBean.DataBean.HealthPlanBean item, int itemPosition) {
        int _id = item.getId();
        switch (joinFlag_int) {
            case -1:
                bt_join.setText("未加入");
                break;
            case 0:
                bt_join.setText("未加入");
                participate(joinFlag_int, bt_join, _id, item, itemPosition);
                break;
            case 1:
                bt_join.setText("已加入");
                participate(joinFlag_int, bt_join, _id, item, itemPosition);
                break;
            case 2:
                bt_join.setText("已完成");
                break;
        }
    }

    /**
     * This listener branches on the flag captured when it was installed, so a later join does not
     * change its branch. Flag 1 shows a toast, -1 opens LandActivity without reading the token,
     * and any other flag posts the join request with the stored token.
     */
    private void participate(final int joinFlag_int, final Button bt_join, final int id, final BasicDataHomeBean.DataBean.HealthPlanBean listBean, final int itemPosition) {
        bt_join.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (joinFlag_int == 1) {
                    ToastUtil.showToast("已经添加了,无法继续添加!");
                    return;
                } else if (joinFlag_int == -1) {
                    Intent mIntent = new Intent(mContext, LandActivity.class);
                    mContext.startActivity(mIntent);
                } else {
                    String token = (String) SPUtils.get(mContext, "token", "");
                    PostRequest mPost = OkGo.post("https://" + "app-server.example/api/healthPlan/joinPlan");
                    mPost.params("token", token);
                    mPost.params("healthPlanId", id);
                    mPost.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                            Log.e(TAG, "bean.getCode()==" + bean.getCode());
                            // The 202 handling matches convert: the shared bean becomes joined,
                            // and the next bind of this row shows it.
                            if (bean.getCode() == 202) {
                                listBean.setJoinFlag(1);
                                bt_join.setText("已加入");
                            }
                            ToastUtil.showToast(bean.getMessage());
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }
                    });
                }
            }
        });
    }

}
