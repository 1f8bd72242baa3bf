/*
 * Collects the details of a mutual-aid request in a form, turns the chosen labels into numeric
 * codes and passes them on to XiangGuanZhengMingActivity. initView fills four option lists.
 * Tapping a choice label passes that label and its list to selector. Pressing Next runs next(),
 * which validates the input, converts the labels and starts the next screen with all values in one
 * serializable map. The labels in initList must match the strings compared in next(), or a choice
 * falls into a default code.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.DestroyActivityUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起医互助界面(编辑)
 */
public class FaqiYihuzhuEiditActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Next)
    Button mNext;
    @InjectView(R.id.my_name)
    EditText mNameEt;
    @InjectView(R.id.my_id_card)
    EditText mIdCardEt;
    @InjectView(R.id.Phone)
    EditText mPhone;
    @InjectView(R.id.GuanXiTv)
    TextView mGuanXiTv;
    @InjectView(R.id.HelperName)
    EditText mHelperName;
    @InjectView(R.id.HelperIdCard)
    EditText mHelperIdCard;
    @InjectView(R.id.HelperSexTv)
    TextView mHelperSexTv;
    @InjectView(R.id.HelperPhone)
    EditText mHelperPhone;
    @InjectView(R.id.TypeTv)
    TextView mTypeTv;
    @InjectView(R.id.PriceTv)
    TextView mPriceTv;
    @InjectView(R.id.IllnessName)
    EditText mIllnessName;
    private List<String> guanXiList;//:0 本人， 1.家人 2.亲戚 3.朋友，
    /**
     * The order of each list matches the codes in next(). An entry's index in typeList equals its
     * type code, its index in priceList equals its amountFlag, and sexList's first entry maps to
     * true.
     */
    private List<String> sexList;
    private List<String> typeList;
    private List<String> priceList;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_faqiyihuzhu_edit);
    }

    @Override
    public void initView() {
        mTitle.setText("发布医互助");
        initList();
        DestroyActivityUtil.addDestoryActivityToMap(this, "医护助");
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.Next, R.id.GuanXiTv, R.id.HelperSexTv, R.id.TypeTv, R.id.PriceTv})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Next:
                //点击下一步，参数保存下来传下一页
                next();
                break;
            case R.id.GuanXiTv:
                selector(mGuanXiTv, guanXiList);
                break;
            case R.id.HelperSexTv:
                selector(mHelperSexTv, sexList);
                break;
            case R.id.TypeTv:
                selector(mTypeTv, typeList);
                break;
            case R.id.PriceTv:
                selector(mPriceTv, priceList);
                break;
        }
    }

    /**
     * Called from initView, so the lists exist before any choice label is tapped.
     */
    private void initList() {
        guanXiList = new ArrayList<>();
        sexList = new ArrayList<>();
        typeList = new ArrayList<>();
        priceList = new ArrayList<>();
        guanXiList.add("本人");
        guanXiList.add("家人");
        guanXiList.add("亲戚");
        guanXiList.add("朋友");
        sexList.add("男");
        sexList.add("女");
        typeList.add("大病筹款");
        typeList.add("意外身故");
        typeList.add("意外伤残");
        priceList.add("5万");
        priceList.add("10万");
        priceList.add("15万");
        priceList.add("20万");

    }

    /**
     * 点击下一步，参数保存下来传下一页
     */
    private void next() {
        // The token is read at submit time and carried in the map to the next screen.
        String token = getToken();
        //申请人手机号
        String applyerPhone = mPhone.getText().toString();
        String nameEt = mNameEt.getText().toString();
        String idCardEt = mIdCardEt.getText().toString();
        //关系
        String guanXiTv = mGuanXiTv.getText().toString();
        //受助人姓名
        String helperName = mHelperName.getText().toString();
        String helperIdCard = mHelperIdCard.getText().toString();
        //受助人性别：true：男 false：女
        String helperSexTv = mHelperSexTv.getText().toString();
        //受助人手机号
        String helperPhone = mHelperPhone.getText().toString();
        //大病名称
        String illnessName = mIllnessName.getText().toString();
        //种类
        String typeTv = mTypeTv.getText().toString();
        //筹款金额
        String priceTv = mPriceTv.getText().toString();

        // Only these eight fields are required to be non-empty. The applicant's phone is checked
        // below by format alone.
        if (RxDataTool.isEmpty(guanXiTv) || RxDataTool.isEmpty(helperName) || RxDataTool.isEmpty(helperIdCard) || RxDataTool.isEmpty(helperSexTv) ||
                RxDataTool.isEmpty(helperPhone) || RxDataTool.isEmpty(illnessName) || RxDataTool.isEmpty(typeTv) || RxDataTool.isEmpty(priceTv)) {
            RxToast.normal("请完善互助信息");
            return;
        }
        // The recipient's phone is checked before the applicant's, so when both are wrong only the
        // recipient message appears.
        if (!BaseStrUtil.isMobileNumber(helperPhone)) {
            RxToast.normal("受助人手机号格式不正确");
            return;
        }
        if (!BaseStrUtil.isMobileNumber(applyerPhone)) {
            RxToast.normal("您的手机号格式不正确");
            return;
        }
        int relation = 0;//:0 本人， 1.家人 2.亲戚 3.朋友，
        boolean sex = false;//受助人性别：true：男 false：女
        int type = 0;//项目类型：0.大病 1. 意外身故 2.意外伤残项目
        int amount = 0;
        int amountFlag = 1;//0: 5万 1: 10万 2: 15万 3: 其他(20万)
        // Any label other than the first three, including 朋友, becomes relation 3.
        switch (guanXiTv) {
            case "本人":
                relation = 0;
                break;
            case "家人":
                relation = 1;
                break;
            case "亲戚":
                relation = 2;
                break;
            default:
                relation = 3;
                break;
        }
        // Any value other than 男, including an unexpected label, yields false.
        if ("男".equals(helperSexTv)) {
            sex = true;
        } else {
            sex = false;
        }
        // Any type label that does not match becomes 2; for example, 意外伤残 gives type 2.
        if ("大病筹款".equals(typeTv)) {
            type = 0;
        } else if ("意外身故".equals(typeTv)) {
            type = 1;
        } else {
            type = 2;
        }
        // Amount and flag are set together from one label. 15万 gives amount 150000 and amountFlag
        // 2, and any unmatched label falls to 200000 with flag 3.
        if ("5万".equals(priceTv)) {
            amount = 50000;
            amountFlag = 0;
        } else if ("10万".equals(priceTv)) {
            amount = 100000;
            amountFlag = 1;
        } else if ("15万".equals(priceTv)) {
            amount = 150000;
            amountFlag = 2;
        } else {
            amount = 200000;
            amountFlag = 3;
        }
        // Values are Strings plus boxed Integers and a Boolean, all serializable, so the whole map
        // can travel as one extra.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("relation", relation);
        map.put("initiatorName", nameEt);
        map.put("initiatorIdcard", idCardEt);
        map.put("recipientName", helperName);
        map.put("recipientIdCardNo", helperIdCard);
        map.put("sex", sex);
        map.put("recipientPhone", helperPhone);
        map.put("illnessName", illnessName);
        map.put("type", type);
        map.put("amountFlag", amountFlag);
        map.put("amountCheck", amount);
        map.put("applyerPhone", applyerPhone);

        Intent intent = new Intent(this, XiangGuanZhengMingActivity.class);
        // HashMap implements Serializable, so the cast succeeds, and the map is sent under the key
        // map.
        intent.putExtra("map", (Serializable) map);
        startActivity(intent);
    }
}
