/*
 * Shows the reasons for leaving the mutual-help plan and submits the ones the member picks.
 * AfterViewLogic fetches the reasons, stores them in list and builds the adapter, and tapping a
 * row toggles that reason's flag. On the submit tap, commit gathers the ids of flagged reasons
 * into integerList, joins them with commas through listToarry, and sends them with the member id
 * read from the intent. The flags on the beans in list are the selection state that the adapter
 * and commit share, and a success reply calls finishAllActivity.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.mybean.ExitReasonBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YihuzhujihuaExitReasonActtivity extends BaseActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.yihuzhujihua_exit_rv)
    RecyclerView yihuzhuFamily;

    private CommonAdapter commonAdapter;
    /**
     * Stays empty until the reasons arrive, so a submit tap before then finds nothing flagged and
     * only shows the choose-a-reason toast.
     */
    private List<ExitReasonBean.DataBean> list = new ArrayList<>();
    /**
     * Read from the "id" intent extra in initView, which gives 0 when the extra is absent, and
     * sent as memberId.
     */
    private int id;//会员id
    private List<Integer> integerList = new ArrayList<>();
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yihuzhu_exit_reason);
    }

    @Override
    public void initView() {
        mTitle.setText("\u533b\u4e92\u8446\u8ba1\u5212");
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置为自适应布局
        manager.setAutoMeasureEnabled(true);
        yihuzhuFamily.setLayoutManager(manager);
        id = getIntent().getIntExtra("id",0);
        addActivity(this);
    }

    @Override
    public void AfterViewLogic() {
        // onBefore shows the loading indicator and onAfter hides it; OkGo calls onAfter after
        // either success or error, so the indicator does not stay up.
        OkGo.<String>get("http://api.backend.example/api/mutual-help/quitMutualHelp/selectQuitReasons")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        ExitReasonBean exitReasonBean =
                                JsonUtil.parseJsonToBean(result,
                                        ExitReasonBean.class);
                        // There are three outcomes: a null parse result or an empty data list
                        // shows the no-data toast, a code other than 200 shows the server's
                        // message, and only a 200 with at least one reason replaces list and
                        // builds the adapter.
                        if (exitReasonBean != null) {
                            if (exitReasonBean.getCode() == 200) {
                                if (exitReasonBean.getData()!=null&&
                                        exitReasonBean.getData().size()>0){
                                    list = exitReasonBean.getData();
                                    setAdapter();
                                }else {
                                    ToastUtil.showToast("暂无数据");
                                }
                            } else {
                                ToastUtil.showToast(exitReasonBean.getMessage());
                            }
                        }else {
                            ToastUtil.showToast("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("系统出错");
                    }

                    @Override
                    public void onAfter(String result, Exception e) {
                        super.onAfter(result, e);
                        hideLoading();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        showLoading();
                    }
                });
    }


    @OnClick({R.id.Back,R.id.yihuzhujihua_back,R.id.yihuzhujihua_exit})
    public void onClick(View view) {
        // Both back ids just finish the screen, and only the submit id starts commit.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.yihuzhujihua_back:
                finish();
                break;
            case R.id.yihuzhujihua_exit:
                //把选择了的退款原因装进一个集合中
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 退款
     */
    public void commit() {
        // Cleared first so that a repeated submit, for example after a failed request, does not
        // send the same ids twice.
        integerList.clear();
        //遍历
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isFlag() == true) {//说明选择了
                integerList.add(list.get(i).getId());
            }
        }
        // With nothing picked, no request is sent and the user is asked to choose a reason.
        if (integerList.size()>0){
            // memberId is the intent id and reasonIds is the joined string, so picked ids 2 and 5
            // are sent as reasonIds=2,5.
            OkGo.<String>get("http://api.backend.example/api/mutual-help/quitMutualHelp/quitMutualHelp")
                    .tag(this)
                    .params("memberId",id)
                    .params("reasonIds",listToarry(integerList))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String result, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only code 200 counts as success. Any other code shows the
                                // message field, and a body that is not JSON or lacks these fields
                                // lands in the catch and shows the error toast.
                                if (jsonObject.getInt("code")==200){
                                    ToastUtil.showToast("退款成功!");
                                    finishAllActivity();
                                }else {
                                    ToastUtil.showToast(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.showToast("系统出错!");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.showToast("系统出错!");
                        }

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            showLoading();
                        }

                        @Override
                        public void onAfter(String result, Exception e) {
                            super.onAfter(result, e);
                            hideLoading();
                        }
                    });
        }else {
            ToastUtil.showToast("请选择退出原因!");
        }
    }

    /**
     * 把list集合变成以逗号分隔的String
     */
    public String listToarry(List<Integer> arrayList) {
        // Joins the values with commas and leaves no trailing comma: [3, 7, 9] gives "3,7,9", and
        // a single value gives just that number.
        String s = "";
        for (int i = 0; i < arrayList.size(); i++) {
            if (i == arrayList.size() - 1) {
                s += String.valueOf(arrayList.get(i));
            } else {
                s += String.valueOf(arrayList.get(i)) + ",";
            }
        }
        return s;
    }

    public void setAdapter(){
        commonAdapter = new CommonAdapter<ExitReasonBean.DataBean>(this,R.layout.item_yihuzhujihua_exit_family,list) {
            @Override
            protected void convert(final ViewHolder holder, final ExitReasonBean.DataBean bean, int position) {
                holder.setText(R.id.item_family, bean.getContent());
                // The background is set from the flag on every bind, so a recycled row shows its
                // new bean's state rather than the previous bean's.
                holder.getView(R.id.item_family).setBackgroundResource(bean.isFlag() ? R.color.orange : R.color.white);

                // The listener is replaced on every bind, so it always captures the bean that this
                // holder now shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap flips the flag and repaints the row directly without notifying
                        // the adapter. The flag stays on the bean in list, which is what commit
                        // reads.
                        if (bean.isFlag()){//如果选择了
                            bean.setFlag(false);
                            holder.getView(R.id.item_family).setBackgroundResource(R.color.white);
                        }else {//如果没选择
                            bean.setFlag(true);
                            holder.getView(R.id.item_family).setBackgroundResource(R.color.orange);
                        }
                    }
                });

            }
        };
        yihuzhuFamily.setAdapter(commonAdapter);
    }

}
