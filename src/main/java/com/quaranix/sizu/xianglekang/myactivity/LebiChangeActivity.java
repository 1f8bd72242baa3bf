/*
 * Converts a gold amount into a silver amount. initView reads the gold balance and an order number
 * from the launching intent. AfterViewLogic fetches the conversion ratio and policy text, fills
 * the rate labels and only then attaches a watcher that previews the silver result as the user
 * types. The step buttons and the confirm button in onClick share changeMoneyNum1 with the input
 * box, keeping it between 0 and the gold balance. Confirm posts the amount in hundredths through
 * commit, and isFirst blocks a second post until the first one answers.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.CashierInputFilter;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LebiChangeActivity extends BaseActivity {

    @InjectView(2131365419)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(R.id.titlebar_right_ib)
    ImageButton mImInfo;
    @InjectView(R.id.change_rate)
    TextView changeRate;
    @InjectView(R.id.change_policy)
    TextView changePolicy;
    @InjectView(R.id.change_money_num)
    EditText changeMoneyNum;
    @InjectView(R.id.gold_tv)
    TextView goldTv;
    @InjectView(R.id.change_silver_lebi)
    TextView silverLebi;
    @InjectView(R.id.can_change_silver)
    TextView canChangSilver;
    /**
     * Gold balance parsed from the intent's "gold" extra. It is the upper bound for any amount
     * that is stepped to or confirmed.
     */
    private double gold;
    /**
     * Silver per unit of gold, taken from the rule response. It stays 0 until that request
     * succeeds, so step-button previews before then show 0.00.
     */
    private double rate;
    /**
     * Last amount set by a step button or accepted by confirm. commit sends this value, not the
     * box text.
     */
    private double changeMoneyNum1 = 0;
    private String orderNo;
    /**
     * True while no transform request is pending. commit clears it, and both the success and error
     * callbacks set it back.
     */
    private boolean isFirst = true;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_lebi_change);
    }

    @Override
    public void initView() {
        addActivity(this);
        mTextViewName.setText("乐币转换");
        mImInfo.setVisibility(View.GONE);
        String goldString = getIntent().getStringExtra("gold");
        orderNo = getIntent().getStringExtra("orderNo");
        // Double.parseDouble throws on a missing or non-numeric extra, so the launcher must pass
        // "gold" as a numeric string.
        gold = Double.parseDouble(goldString);
        goldTv.setText(goldString);
        InputFilter[] filters = {new CashierInputFilter()};
        changeMoneyNum.setFilters(filters);
    }

    @Override
    public void AfterViewLogic() {
        InitNetwork();
    }

    /**
     * 请求网络
     */
    private void InitNetwork() {
        // Tagged with the activity so that cancelTag in onDestroy can cancel it.
        OkGo.get("http://api.example/api/property/selectTransformRule")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 200 fills the labels. Any other code shows the server's
                            // message and leaves rate at 0 with no watcher attached.
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                String protocol = dataObject.getString("protocol");
                                String ratio = dataObject.getString("ratio");
                                rate = Double.parseDouble(ratio);
                                changeRate.setText("1金乐币=" + ratio + "银乐币");
                                changePolicy.setText(protocol);
                                // Preview of converting the whole balance: for example, gold 12.5
                                // with ratio 3 gives 37.5, which is shown as 37.50.
                                double v = rate * gold;
                                silverLebi.setText("" + String.valueOf(setBigDecimals(v)));
                                // The watcher is attached only here, after rate is known, so typed
                                // amounts are always previewed with the fetched ratio.
                                changeMoneyNum.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // An empty box previews 0 instead of parsing an empty
                                        // string, which would throw NumberFormatException.
                                        if (!s.toString().isEmpty()) {
                                            double v = Double.parseDouble(s.toString()) * rate;
                                            canChangSilver.setText("兑换银乐币" + String.valueOf(setBigDecimals(v)));
                                        } else {
                                            canChangSilver.setText("兑换银乐币0");
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A malformed body is only logged, and the labels keep their previous
                            // text.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("系统出错");
                    }
                });
    }

    /**
     * 保留两位小数（四舍五入）
     */
    private BigDecimal setBigDecimals(double numbers) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 2.345 rounds up
        // to 2.35 with HALF_UP rather than rounding down from its binary value.
        return BigDecimal.valueOf(numbers).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 读取输入框当前金额（为空时为0）
     */
    private double typedAmount() {
        // An empty box counts as 0. The step buttons read through here so they start from what the
        // user typed rather than from the stored changeMoneyNum1.
        String text = changeMoneyNum.getText() == null ? "" : changeMoneyNum.getText().toString();
        return text.length() > 0 ? Double.parseDouble(text) : 0;
    }

    @OnClick({2131365419, R.id.change_reduction_of_img, R.id.change_reduction_of_btn, R.id.change_add_btn, R.id.change_add_img, R.id.bt_Confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // This raw id belongs to the return view bound in the injector; tapping it closes the
            // screen.
            case 2131365419:
                finish();
                break;


            // Steps down by one from the typed amount: 3.5 becomes 2.50. setText also fires the
            // watcher, which writes the same preview; the explicit update covers the period before
            // the watcher exists. An empty or non-positive amount only shows a toast.
            case R.id.change_reduction_of_img:
                changeMoneyNum1 = typedAmount();
                if (changeMoneyNum1 > 0) {
                    changeMoneyNum1 = changeMoneyNum1 - 1;
                    changeMoneyNum.setText("" + setBigDecimals(changeMoneyNum1));
                    double v = changeMoneyNum1 * rate;
                    canChangSilver.setText("兑换银乐币" + setBigDecimals(v));
                } else {
                    if (changeMoneyNum.getText() != null && changeMoneyNum.getText().toString().length() > 0) {
                         changeMoneyNum1 = Double.parseDouble(changeMoneyNum.getText().toString());
                        if (changeMoneyNum1 > 0) {
                            changeMoneyNum1 = changeMoneyNum1 - 1;
                            changeMoneyNum.setText("" + setBigDecimals(changeMoneyNum1));
                            double v = changeMoneyNum1 * rate;
                            canChangSilver.setText("兑换银乐币" + setBigDecimals(v));
                        } else {
                            ToastUtil.showToast("已经最小了");
                        }
                    } else {
                        ToastUtil.showToast("已经最小了");
                    }
                }
                break;
            // Clears the amount to 0. It checks changeMoneyNum1 first and falls back to the box
            // text only when that value is not positive, so a positive typed value is cleared as
            // well.
            case R.id.change_reduction_of_btn:
                if (changeMoneyNum1 > 0) {
                    changeMoneyNum1 = 0;
                    changeMoneyNum.setText("" + setBigDecimals(changeMoneyNum1));
                    double v = changeMoneyNum1 * rate;
                    canChangSilver.setText("兑换银乐币" + setBigDecimals(v));
                } else {
                    if (changeMoneyNum.getText() != null && changeMoneyNum.getText().toString().length() > 0) {
                        changeMoneyNum1 = Double.parseDouble(changeMoneyNum.getText().toString());
                        if (changeMoneyNum1 > 0) {
                            changeMoneyNum1 = 0;
                            changeMoneyNum.setText("" + setBigDecimals(changeMoneyNum1));
                            double v = changeMoneyNum1 * rate;
                            canChangSilver.setText("兑换银乐币" + setBigDecimals(v));
                        } else {
                            ToastUtil.showToast("已经最小了");
                        }
                    } else {
                        ToastUtil.showToast("已经最小了");
                    }
                }
                break;
            // Jumps straight to the full gold balance. If the stored amount already equals it,
            // only a toast is shown.
            case R.id.change_add_btn:
                if (changeMoneyNum1 == gold) {
                    ToastUtil.showToast("已经最大");
                } else {
                    changeMoneyNum1 = gold;
                    changeMoneyNum.setText("" + setBigDecimals(changeMoneyNum1));
                    double v = changeMoneyNum1 * rate;
                    canChangSilver.setText("兑换银乐币" + setBigDecimals(v));
                }
                break;
            // Steps up by one but never past gold. With gold 3.5, a typed 2 becomes 3.00, while a
            // typed 3 would reach 4 and is refused.
            case R.id.change_add_img:
                changeMoneyNum1 = typedAmount();
                if (changeMoneyNum1 + 1 > gold) {
                    ToastUtil.showToast("已经最大");
                } else {
                    changeMoneyNum1 = changeMoneyNum1 + 1;
                    changeMoneyNum.setText("" + setBigDecimals(changeMoneyNum1));
                    double v = changeMoneyNum1 * rate;
                    canChangSilver.setText("兑换银乐币" + setBigDecimals(v));
                }
                break;
            // Validates the box in this order: non-empty, at least 1, at most gold. Only then is
            // the amount stored for commit.
            case R.id.bt_Confirm:
                if (changeMoneyNum.getText() != null && changeMoneyNum.getText().toString().length() > 0) {
                    if (Double.parseDouble(changeMoneyNum.getText().toString()) >= 1) {
                        if (Double.parseDouble(changeMoneyNum.getText().toString()) <= gold) {
                            changeMoneyNum1 = Double.parseDouble(changeMoneyNum.getText().toString());
                           // While a request is pending, isFirst is false and the tap only shows a
                           // waiting toast.
                           if (isFirst){
                               commit();
                           }else {
                               ToastUtil.showToast("请求中...");
                           }
                        } else {
                            ToastUtil.showToast("超出了最大转换金额!");
                        }
                    } else {
                        ToastUtil.showToast("转换金额需要大于1!");
                    }
                } else {
                    ToastUtil.showToast("请输入转换金额!");
                }

                break;
        }
    }

    /**
     * Posts the conversion with the session token and the order number from the intent. It relies
     * on confirm having already validated and stored the amount in changeMoneyNum1.
     */
    public void commit() {
        // 请求结束前阻止重复提交
        isFirst = false;
        // count is in hundredths. For 12.34, the product 12.34*100 carries binary error, and
        // Math.round brings it back to the integer 1234.
        OkGo.post("https://api.example/api/property/transformLecoin")
                .tag(this)
                .params("token", getToken())
                .params("count",(int) Math.round( changeMoneyNum1*100 ))
                .params("orderNo", orderNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Submission is reopened before parsing, so a malformed body still allows
                        // another attempt.
                        isFirst = true;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                ToastUtil.showToast("兑换成功！");
                                finishAllActivity();
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("兑换通道出现问题，请联系管理员！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Submission is also reopened on network failure.
                        isFirst = true;
                        ToastUtil.showToast("网路异常");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Hides the loading view that onBefore showed, after either outcome.
                        hideLoading();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        showLoading(false);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity so its callbacks do not touch views
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
