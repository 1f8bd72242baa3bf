/*
 * Collects the name and ID number of the person joining, checks the pair with the server, and on a
 * match passes them to YiHuZhuActivity03. The static flag PublicInfo.isAddFamily switches the
 * screen between two modes. Adding a family member also needs a relationship picked and the
 * agreement box ticked. Joining oneself may prefill from PublicInfo. The relationship list comes
 * from a network request made on each tap of the relationship row and is shown in a picker. The
 * picked position is kept in relationshipId and sent on with the other two values.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.myactivity.AddRelationShipActivity;
import com.quaranix.sizu.xianglekang.mybean.MyRelationShipBean;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class YiHuZhuActivity02 extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.TabNext)
    TextView mTabNext;
    @InjectView(R.id.Name)
    EditText mName;
    @InjectView(R.id.IdCard)
    EditText mIdCard;
    @InjectView(R.id.id_card_txt)
    TextView textView;
    @InjectView(R.id.relationshiprl)
    RelativeLayout relationship_rl;
    @InjectView(R.id.relationship)
    TextView relationship_tv;
    @InjectView(R.id.relationship_agreement)
    LinearLayout relationship_agreement;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * Position chosen in the relationship picker. It stays -1 and is sent as -1 when no pick was
     * made, as on the self path where the row is hidden.
     */
    private int relationshipId=-1;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yi_hu_zhu02);
    }

    @Override
    public void initView() {
        addActivity(this);
        mTitle.setText("加入医互助");
        // Family mode changes both hints and shows the relationship row and agreement. The self
        // path hides the row and leaves the agreement's visibility as the layout sets it.
        if(PublicInfo.isAddFamily){
            mName.setHint("请输入家人姓名");
            mIdCard.setHint("请输入家人身份证号");
            relationship_rl.setVisibility(View.VISIBLE);
            relationship_agreement.setVisibility(View.VISIBLE);
        }else {
            relationship_rl.setVisibility(View.GONE);
            // Prefill happens only with a name longer than one character and an ID of exactly 18
            // characters; for example, a 17-character ID leaves both fields untouched.
            if (PublicInfo.userName!=null&&PublicInfo.idNumber!=null&&PublicInfo.userName.length()>1&&PublicInfo.idNumber.length()==18){
                mName.setText(PublicInfo.userName);
                mIdCard.setText(PublicInfo.idNumber);
            }
        }


    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    /**
     * Clicks flagged by NoDoubleClickUtils are dropped. Otherwise the view id picks the action,
     * and the relationship row starts a new request on every tap instead of reusing earlier data.
     */
    @OnClick({R.id.Back, R.id.TabNext, R.id.relationshiprl, R.id.TabGuiZe})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.TabNext:
                next();
                break;
            case R.id.relationshiprl:

                // With REQUEST_FAILED_READ_CACHE, OkGo falls back to the copy stored under this
                // cacheKey when the network request fails.
                OkGo.<String>get("https://api.example/api/test/getRelationship")         // 请求方式和请求url
                        .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                        .cacheKey("getRelationshipCachekey")
                        .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // A null bean from a failed parse and a non-200 code each end in a
                                // toast; only a 200 reply opens the picker with its data.
                                MyRelationShipBean myRelationShipBean=JsonUtil.parseJsonToBean(s,MyRelationShipBean.class);
                                if (myRelationShipBean!=null){
                                    if (myRelationShipBean.getCode()==200){
                                        selectFamily(relationship_tv,myRelationShipBean.getData());
                                    }else {
                                        ToastUtil.showToast(myRelationShipBean.getMessage());
                                    }
                                }else {
                                    ToastUtil.showToast("数据获取失败!");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                ToastUtil.showToast("连接网络失败,请检查网络");
                            }

                            @Override
                            public void onAfter(String s, Exception e) {
                                super.onAfter(s, e);

                            }

                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                            }
                        });
                break;
            case R.id.TabGuiZe:

                startActivity(new Intent(this,AddRelationShipActivity.class));

                break;

        }
    }
    private boolean first = true;

    /**
     * Flattens every entry of every map into one list of names, in each map's iteration order, so
     * the picker position indexes that flat list. For example, [{1:A,2:B},{3:C}] gives [A,B,C],
     * and picking C yields options1 = 2.
     */
    private void selectFamily(TextView tv, List<Map<Integer, String>> data) {

        List<String> names=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            for (Map.Entry<Integer, String> entry : data.get(i).entrySet()) {
                names.add(entry.getValue());
            }
        }
        //条件选择器初始化
        final OptionsPickerView optionsPickerView = new OptionsPickerBuilder(YiHuZhuActivity02.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = names.get(options1);
                tv.setText(tx);
                // Only options1 is used because setPicker was given a single level, and it is the
                // list position, not the map's key, that becomes relationshipId.
                relationshipId=options1;
                LogUtils.e("lh",options1,tx);
            }
        }).build();
        optionsPickerView.setPicker(names);
        optionsPickerView.show();

    }


    /**
     * Checks run in order and stop at the first failure with a toast: in family mode the agreement
     * box, then the relationship text; then both fields non-empty; then an ID of at least 18
     * characters. So a 17-character ID is rejected here, while 18 or more reach the server.
     */
    private void next() {
        final String name = mName.getText().toString();
        final String idCard = mIdCard.getText().toString();
        if (PublicInfo.isAddFamily){
            if (!checkBox.isChecked()){
                RxToast.normal("请先阅读报销规则！");
                return;
            }
            if (relationship_tv.getText()==null||relationship_tv.getText().toString().length()<1){
                RxToast.normal("请选择添加人与您的关系！");
                return;
            }
        }
        if (!BaseStrUtil.isEmpty(name) && !BaseStrUtil.isEmpty(idCard)) {
            if (idCard.length() < 18) {
                RxToast.normal("您输入的身份证号码不足18位！");
            } else {
                first = false;
                // Loading is shown before the request and hidden in both onSuccess and onError, so
                // either outcome clears it.
                showLoading();
                HttpClient.api.checkIdCardNoAndName(getToken(), name, idCard)
                        .compose(RxJavaHelper.<Boolean>observableTransformer())
                        .subscribe(new BaseObserver<Boolean>() {
                            @Override
                            public void onSuccess(BaseResponse<Boolean> response) {
                                hideLoading();
                                first = true;
                                // Status 200 with data true opens YiHuZhuActivity03 with name,
                                // idCard and relationshipId as extras. Data false shows the
                                // mismatch error, and any other status shows the server's own
                                // message.
                                if (response.getStatus() == 200) {
                                    if (response.getData()) {
                                        Intent intent = new Intent(YiHuZhuActivity02.this, YiHuZhuActivity03.class);
                                        intent.putExtra("name", name);
                                        intent.putExtra("idCard", idCard);
                                        intent.putExtra("relationship",relationshipId);
                                        startActivity(intent);
                                    } else {
                                        RxToast.error("姓名与身份证号不匹配");
                                    }
                                } else {
                                    RxToast.error(response.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                first = false;
                                hideLoading();
                            }
                        });
            }
        } else {
            RxToast.normal("请输入姓名和身份证号！");
        }
    }

    /**
     * Requests getTxetData(10) and puts the returned string as plain text into textView, the view
     * bound to id_card_txt.
     */
    private void getData() {
        HttpClient.api.getTxetData(10).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                            textView.setText(response.getData());
                    }
                });
    }
}
