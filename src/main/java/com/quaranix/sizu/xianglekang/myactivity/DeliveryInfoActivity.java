/*
 * Shows where an order's delivery stands, either as native fields or as a web page. initView reads
 * the order id, the isUser flag and the saved token, shows a loading dialog and calls
 * getDeliveryStatus, whose callback closes the dialog. On code 200 the callback picks a mode by
 * the data's type: type 1 hides the native layout and loads the returned URL into the WebView
 * through responseData. Any other type fills in the courier, time, receiver, address and a status
 * image. The phone icon opens a confirm dialog that dials the courier number kept from the
 * response.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.DeliveryBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.DateUtils;
import org.zennora.utils.SPUtils;

/**
 * 配送信息
 */

public class DeliveryInfoActivity extends BaseActivity {
    @InjectView(R.id.delivery_user_name)
    TextView deliveryUserName;
    @InjectView(R.id.delivery_time)
    TextView deliveryTime;
    @InjectView(R.id.delivery_over_name)
    TextView deliveryOverName;
    @InjectView(R.id.delivery_address)
    TextView deliveryAddress;
    @InjectView(R.id.delivery_status)
    ImageView iv_status;
    @InjectView(R.id.delivery_phone)
    ImageView iv_phone;
    @InjectView(R.id.delivery_ll_mt)
    LinearLayout ll_mt;
    @InjectView(R.id.webview)
    WebView mWebview;


    /**
     * Courier phone from the latest native-mode response; it stays null until such a response
     * arrives.
     */
    private String phone;
    private String mOrders_id;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * The isUser extra, false when absent, which is passed on to the logistics request.
     */
    private boolean mIsUser;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_delivery_info);

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mOrders_id = intent.getStringExtra("orders_Id");
        mIsUser = intent.getBooleanExtra("isUser", false);
        // The token comes from saved preferences, with an empty string when none was saved.
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        // The dialog shown here is dismissed in both the success and the error callback of
        // getDeliveryStatus.
        mShapeLoadingDialog.show();
        getDeliveryStatus();

    }

    @OnClick({R.id.iv_back, R.id.delivery_phone})
    public void onClick(View view) {
        // Taps that come too close together are dropped, which guards both the back action and the
        // dial action.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.delivery_phone:
                FengSweetDialogUtils.showSelected(this, "配送员", "是否拨打配送员电话" + phone, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // ACTION_CALL places the call directly instead of opening the dialer, and
                        // it runs only after the user confirms in the dialog.
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + phone));
                        startActivity(intent);
                        sweetAlertDialog.dismiss();
                    }
                });
                break;
        }

    }

    /**
     * Left empty, since loading already starts from initView.
     */
    @Override
    public void AfterViewLogic() {

    }




    public void getDeliveryStatus() {
        OkGO_Group.Logistics(DeliveryInfoActivity.this, mToken, mOrders_id, mIsUser, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Dismissed first so that every outcome below, including a failed parse, closes
                // the loading dialog.
                mShapeLoadingDialog.dismiss();
                DeliveryBean bean = JsonUtil.parseJsonToBean(s, DeliveryBean.class);
                if (bean == null) {
                    ToastUtil.showToast("订单信息异常");
                    return;
                }
                if (bean.getCode() == 200) {
                    // Type 1 switches to the WebView with the data's url; any other type uses the
                    // native layout.
                    if (bean.getData().getType() == 1) {
                        ll_mt.setVisibility(View.GONE);
                        mWebview.setVisibility(View.VISIBLE);
                        responseData(bean.getData().getUrl());
                    } else {
                        ll_mt.setVisibility(View.VISIBLE);
                        mWebview.setVisibility(View.GONE);
                        // A missing courier name also hides the phone icon, so there is no dial
                        // action for that case.
                        if (bean.getData().getCourier_name() == null){
                            deliveryUserName.setText("暂无配送员");
                            iv_phone.setVisibility(View.GONE);
                        }else {
                            deliveryUserName.setText("配送员：" + bean.getData().getCourier_name());
                        }
                        // The time line is written only when a timestamp exists; otherwise the
                        // layout's own text stays.
                        if (bean.getData().getTimestamp() != null) {
                            deliveryTime.setText("配送时间：" + DateUtils.formatDateAndTime(bean.getData().getTimestamp()));
                        }
                        phone = bean.getData().getCourier_phone();
                        // Receiver name and address come from the data's map under the keys
                        // receiver_name and receiver_address.
                        deliveryOverName.setText("收货人：" + bean.getData().getMap().get("receiver_name"));
                        deliveryAddress.setText("地址：" + bean.getData().getMap().get("receiver_address"));
                        // The status picks the image: 0 and 20 share one, while 30, 50 and 99 each
                        // have their own. Any other value leaves the image as it was.
                        if (bean.getData().getStatus() == 0 || bean.getData().getStatus() == 20) {
                            iv_status.setImageResource(R.drawable.send_reserver);
                        } else if (bean.getData().getStatus() == 30) {
                            iv_status.setImageResource(R.drawable.send_start);
                        } else if (bean.getData().getStatus() == 50) {
                            iv_status.setImageResource(R.drawable.send_over);
                        } else if (bean.getData().getStatus() == 99) {
                            iv_status.setImageResource(R.drawable.send_cancel);
                        }
                    }
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mShapeLoadingDialog.dismiss();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * Configures the WebView for pages that use JavaScript, DOM storage and zoom, then loads url
     * last so every setting is in place first.
     */
    private void responseData(String url) {
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setTextSize(WebSettings.TextSize.SMALLER);
        settings.setSupportZoom(true);         //支持缩放
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);  //显示或隐藏缩放控制按钮
        settings.setTextZoom(100);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on, hence the version check; compatibility
        // mode lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay inside the WebView. Any other scheme, or a URL with no
                // scheme, goes to the system as ACTION_VIEW, and if no app can take it the tap
                // does nothing. Returning true tells the WebView the link was handled here.
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no app can handle this link
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebview.loadUrl(url);

    }

    @Override
    protected void onDestroy() {
        // Cancels any request still tagged with this activity.
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
