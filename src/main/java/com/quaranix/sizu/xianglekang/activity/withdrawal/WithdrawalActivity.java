/*
 * Runs the withdrawal screen: it shows the bound account and withdrawable balance passed in
 * through startActivity, lets the user pick one of two accounts, checks the amount and
 * verification code, and submits the request after a fee confirmation dialog. Balances, limits and
 * fees are strings treated as hundredths, and calcMoneyResult turns them into two-decimal amounts
 * for display and for the input limits. Fee and limit data come from getCashInfo on every onResume
 * and are kept in mCashInfo, and the picker and fee dialog will not proceed until it is set. The
 * shared editInputFilter and realCategory carry the chosen limits and account id from the picker
 * and getCashInfo through to submission.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.CashWithdrawalActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.AccountListBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashBindBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashInfo;
import com.quaranix.sizu.xianglekang.dialogs.dialog_gouwu.WithdrawalConfirmDialog;
import com.quaranix.sizu.xianglekang.filter.EditInputFilter;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.Verification_Code;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

//提现
public class WithdrawalActivity extends BaseActivity {

    @InjectView(R.id.tv_Return)
    TextView tvReturn;
    @InjectView(R.id.TextView_Name)
    TextView textViewName;
    @InjectView(R.id.im_Info)
    ImageButton imInfo;
    @InjectView(R.id.tvCategory)
    TextView tvCategory;
    @InjectView(R.id.tv_string)
    TextView tvString;
    @InjectView(R.id.Relatite_Set_Background)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.tvWXAccount)
    TextView tvWXAccount;
    @InjectView(R.id.ivHead)
    ImageView ivHead;
    @InjectView(R.id.llWithdrawal)
    LinearLayout llWithdrawal;
    @InjectView(R.id.llCashType)
    LinearLayout llCashType;
    @InjectView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @InjectView(R.id.etPrice)
    EditText etPrice;
    @InjectView(R.id.tvPhone)
    TextView tvPhone;
    @InjectView(R.id.tv_coder)
    TextView tvCoder;
    @InjectView(R.id.etCode)
    EditText etCode;
    @InjectView(R.id.bt_Code)
    Button btCode;
    @InjectView(R.id.tvConfirm)
    TextView tvConfirm;
    @InjectView(R.id.etPhone)
    EditText etPhone;
    @InjectView(R.id.textview)
    TextView textview;

    /**
     * Set in initView from the bindInfo extra; when it is null the screen toasts and finishes.
     */
    CashBindBean.DataBean mCashBindData;  //绑定信息
    /**
     * Holds the consumptionReward and promotionReward balances, in hundredths, and the memberid
     * sent with the withdrawal.
     */
    AccountListBean mAccountInfo;  //账户信息
    String gid;  //群Id
    /**
     * Picker entries: index 0 pairs with the default realCategory and the consumptionReward
     * balance, and index 1 pairs with the other id and promotionReward.
     */
    List<String> categoryList = new ArrayList<>();

    /**
     * Account id sent with the withdrawal. This default matches the first picker entry, and
     * showPickerView and getCashInfo both branch on its value.
     */
    String realCategory = "15362195-eb60-44dc-84e4-47be653hh58d";

    /**
     *
     * @param context
     * @param bindInfo  绑定信息
     * @param accountInfo  账户信息
     * @param gid   群Id
     */
    public static void startActivity(Context context, CashBindBean.DataBean bindInfo, AccountListBean accountInfo, String gid) {
        // Both beans travel as Serializable extras in one bundle and gid as a plain string extra;
        // the keys must match the ones initView reads.
        Intent intent = new Intent(context, WithdrawalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindInfo", bindInfo);
        bundle.putSerializable("accountInfo", accountInfo);
        intent.putExtras(bundle);
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_withdrawal_layout);
    }

    @Override
    public void initView() {
        // From API 21 on, the status and navigation bars stop being translucent, content is laid
        // out behind them, and the status bar is painted with colour 0, which is fully
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }

        categoryList.add("互助报销账户");
        categoryList.add("推广消费奖励账户");

        mCashBindData = (CashBindBean.DataBean) getIntent().getSerializableExtra("bindInfo");
        mAccountInfo = (AccountListBean) getIntent().getSerializableExtra("accountInfo");
        gid = getIntent().getStringExtra("gid");

        // With bind data, the account name and head image are shown only when the username is
        // non-empty. The first balance shown is consumptionReward, matching the default
        // realCategory; for example, a balance of "12345" shows as 123.45.
        if (mCashBindData != null) {
            if (!mCashBindData.getUsername().equals("")) {
                tvWXAccount.setText("("+mCashBindData.getUsername() + ")");
                ImageUtils.showImage(this, mCashBindData.getHeadphoto(), ivHead);
            }
            tvTotalMoney.setText("可提现金额" + calcMoneyResult(mAccountInfo.consumptionReward.balance) + "元");
        } else {
            ToastUtil.showToast("绑定数据有误");
            finish();
        }

        // Prefills the phone field from preferences, and it stays blank when nothing is saved.
        String phoneNumber = (String) SPUtils.get(this, "phone_number", "");
        etPhone.setText(phoneNumber);

        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WithdrawalActivity.this,
                        CashWithdrawalActivity.class));
            }
        });
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches limits and fees each time the screen comes back to the foreground, so
        // mCashInfo and the input filter are refreshed, for example after returning from
        // ToWXAuthActivity.
        getCashInfo();
    }

    @OnClick(R.id.tv_Return)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.llWithdrawal)
    public void changeWX(){
        // Hands gid and the currently bound username and head photo to ToWXAuthActivity.
        ToWXAuthActivity.startActivity(this, gid, mCashBindData.getUsername(), mCashBindData.getHeadphoto());
    }

    @OnClick(R.id.llCashType)
    public void selectCashType() {
        showPickerView();
    }

    @OnClick({R.id.bt_Code})
    public void verifhCode() {
        // The code is only requested once the amount is present and at least MIN_VALUE, the same
        // checks that submit repeats. Verification_Code receives the phone field and the button.
        String strPrice = etPrice.getText().toString();

        if (!strPrice.isEmpty()) {
            if (Double.valueOf(strPrice) < editInputFilter.MIN_VALUE) {
                ToastUtil.showToast("提现金额不能小于" + editInputFilter.MIN_VALUE + "元");
                return;
            }
        } else {
            ToastUtil.showToast("请输入提现金额");
            return;
        }

        new Verification_Code(etPhone, btCode);
    }

    @OnClick({R.id.tvConfirm})
    public void submit() {

        // Checks run in this order: amount present, amount at least MIN_VALUE, code present. The
        // first failure toasts and stops, and only the lower bound is checked here.
        String price = etPrice.getText().toString();

        if (price.isEmpty()) {
            ToastUtil.showToast("请输入提现金额");
            return;
        }

        if (Double.valueOf(price) < editInputFilter.MIN_VALUE) {
            ToastUtil.showToast("提现金额不能小于" + editInputFilter.MIN_VALUE + "元");
            return;
        }


        String strCode = etCode.getText().toString();

        if (strCode.isEmpty()) {
            ToastUtil.showToast("请输入验证码");
            return;
        }

        showFeeDialog(price, strCode);
    }

    private void showPickerView() {
        // Needs mCashInfo for the limits, so the picker does not open before getCashInfo has
        // succeeded.
        if (mCashInfo == null) {
            ToastUtil.showToast("未获取到费率信息，请重试");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Clears the amount because the limits are about to change for the newly chosen
                // account.
                etPrice.setText("");
                String categoryStr = categoryList.get(options1);
                tvCategory.setText(categoryStr);

                if (categoryStr.equals(categoryList.get(0))) {
                    realCategory = "15362195-eb60-44dc-84e4-47be653hh58d";
                    tvTotalMoney.setText("可提现金额" + calcMoneyResult(mAccountInfo.consumptionReward.balance) + "元");
                    // The cap is the smaller of the account balance and lines_max, compared in
                    // hundredths before conversion. A balance of "12345" with lines_max "10000"
                    // takes the else branch and gives MAX_VALUE 100.0, while a balance of "5000"
                    // gives 50.0. The less-than and equal branches yield the same value.
                    BigDecimal max = new BigDecimal(mCashInfo.getLines_max());
                    BigDecimal bignum = new BigDecimal(mAccountInfo.consumptionReward.balance);
                    if (bignum.compareTo(max) == -1) {
                        editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mAccountInfo.consumptionReward.balance));
                    } else if (bignum.compareTo(max) == 0) {
                        editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mAccountInfo.consumptionReward.balance));
                    } else {
                        editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mCashInfo.getLines_max()));
                    }
                } else {
                    realCategory = "72413195-eb60-44dc-84e4-47be6534c8g6";
                    tvTotalMoney.setText("可提现金额" + calcMoneyResult(mAccountInfo.promotionReward.balance) + "元");
                    // Same cap rule as the first entry, using the promotionReward balance.
                    BigDecimal max = new BigDecimal(mCashInfo.getLines_max());
                    BigDecimal bignum = new BigDecimal(mAccountInfo.promotionReward.balance);
                    if (bignum.compareTo(max) == -1) {
                        editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mAccountInfo.promotionReward.balance));
                    } else if (bignum.compareTo(max) == 0) {
                        editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mAccountInfo.promotionReward.balance));
                    } else {
                        editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mCashInfo.getLines_max()));
                    }
                }

                // MIN_VALUE comes from lines_min for both accounts, and the filter is reinstalled
                // so etPrice picks up the new limits.
                editInputFilter.MIN_VALUE = Double.valueOf(calcMoneyResult(mCashInfo.getLines_min()));
                etPrice.setFilters(new InputFilter[]{editInputFilter});

            }
        })
                .setTitleText("提现类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Single-column picker, so option2 and options3 go unused in the listener.
        pvOptions.setPicker(categoryList);//单级选中器
        pvOptions.show();
    }

    private String calcMoneyResult(String money) {
        // Divides a numeric string by 100 and rounds half up to two places, returning the plain
        // string: "12345" gives "123.45", "5" gives "0.05", and "0.5" gives "0.01". A non-numeric
        // string makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal price = new BigDecimal(money);
        BigDecimal fen = new BigDecimal("100");
        return price.divide(fen, 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Single filter instance shared by showPickerView and getCashInfo. Both write its MIN_VALUE
     * and MAX_VALUE and reinstall it on etPrice, and verifhCode and submit read MIN_VALUE.
     */
    EditInputFilter editInputFilter = new EditInputFilter();
    /**
     * Null until a getCashInfo response with code 200 arrives; showPickerView and showFeeDialog
     * check it first.
     */
    private CashInfo.DataBean mCashInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getCashInfo() {

        OkGO_Group.cashInfo(getContext(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A null parse or a code other than 200 is ignored, leaving the previous mCashInfo
                // and limits in place.
                CashInfo cashInfo = JsonUtil.parseJsonToBean(s, CashInfo.class);
                if (cashInfo != null) {
                    if (cashInfo.getCode() == 200) {
                        mCashInfo = cashInfo.getData();

                        // Bounds here use the balance of the account matching the current
                        // realCategory.
                        String balance = realCategory.equals("72413195-eb60-44dc-84e4-47be6534c8g6")
                                ? mAccountInfo.promotionReward.balance : mAccountInfo.consumptionReward.balance;
                        // Same cap rule as the picker: the smaller of the chosen balance and
                        // lines_max, converted from hundredths.
                        BigDecimal max = new BigDecimal(cashInfo.getData().getLines_max());
                        BigDecimal bignum = new BigDecimal(balance);
                        if (bignum.compareTo(max) == -1) {
                            editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(balance));
                        } else if (bignum.compareTo(max) == 0) {
                            editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(balance));
                        } else {
                            editInputFilter.MAX_VALUE = Double.valueOf(calcMoneyResult(mCashInfo.getLines_max()));
                        }
                        editInputFilter.MIN_VALUE = Double.valueOf(calcMoneyResult(mCashInfo.getLines_min()));
                        etPrice.setFilters(new InputFilter[]{editInputFilter});

                        // Replaces any earlier focus listener on each successful fetch. When the
                        // field loses focus while holding an amount below MIN_VALUE, it toasts and
                        // shows the soft keyboard for etPrice again; an empty field is left alone.
                        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (!hasFocus) {
                                    if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                                        if (Double.valueOf(etPrice.getText().toString()) < editInputFilter.MIN_VALUE) {
                                            ToastUtil.showToast("提现金额不能小于" + editInputFilter.MIN_VALUE + "元");

                                            etPrice.setFocusable(true);
                                            etPrice.setFocusableInTouchMode(true);
                                            InputMethodManager mImm = (InputMethodManager) etPrice.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            mImm.showSoftInput(etPrice, 0);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Only a toast; mCashInfo keeps whatever an earlier fetch stored, possibly null.
                ToastUtil.showToast("未获取到手续费");
            }
        });
    }

    private void showFeeDialog(final String price, final String code) {

        // Without fee data the screen toasts and finishes instead of submitting.
        if (mCashInfo != null) {
            StringBuilder sb = new StringBuilder();
            String fee_ratio = mCashInfo.getFee_ratio();
            if (!fee_ratio.equals("0")) {  //手续费费率
                sb.append("提现手续费" + fee_ratio + "%\n");
            }
            String fee_one = mCashInfo.getFee_one();
            if (!fee_one.equals("0")) {  //每笔服务费
                sb.append("服务费：每笔" + calcMoneyResult(fee_one) + "元");
            }

            Double priceDouble = Double.parseDouble(price);
            // The dialog shows the amount with two decimals ("12.5" becomes "12.50"), the fee
            // ratio as given with a percent sign, and the per-transaction fee converted from
            // hundredths ("200" becomes "2.00").
            DecimalFormat dft = new DecimalFormat("0.00");

            final WithdrawalConfirmDialog dialog = new WithdrawalConfirmDialog(this,
                    "¥  " + dft.format(priceDouble),
                    fee_ratio + "%",
                    "¥  " + calcMoneyResult(fee_one)
            );

            dialog.setClickListener((dlg, which, v) -> {
                // Only a click reported with which == 2 submits. The amount goes back to
                // hundredths as an int: "12.34" becomes 1234, and intValue drops any remaining
                // fraction, so "12.345" also becomes 1234.
                if (which == 2) {
                    BigDecimal priceIntegerStr = new BigDecimal(price);
                    BigDecimal fenStr = new BigDecimal("100");

                    BigDecimal result = priceIntegerStr.multiply(fenStr);

                    // Sends the token, the fixed "0", the chosen realCategory, the amount in
                    // hundredths, the entered code and the account memberid.
                    OkGO_Group.addCash(getContext(), getToken(), "0", realCategory, result.intValue(),
                            code, mAccountInfo.memberid, new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                                    ToastUtil.showToast(codeBean.getMessage());
                                    // Here the response code is compared as the string "200". Only
                                    // then does the screen close; otherwise the toasted message is
                                    // the only result.
                                    if (codeBean.getCode().equals("200")) {
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    ToastUtil.showToast("提现失败");
                                }
                            });
                }
            });

            dialog.show();
        } else {
            ToastUtil.showToast("未获取到费率信息，请重试");
            finish();
        }
    }
}
