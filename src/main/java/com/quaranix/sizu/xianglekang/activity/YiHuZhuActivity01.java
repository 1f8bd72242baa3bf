/*
 * Shows the first screen of the join flow, with HTML text from the server in a WebView, a help
 * dialog, and two ways into YiHuZhuActivity02. initView builds the dialog once, and each TabError
 * tap then shows that same dialog. The dialog fills its phone number from its own asynchronous
 * request. Both the TabYes button and the dialog's own button set the shared static
 * PublicInfo.joinType, to 1 and 2 respectively, before starting the next screen. That value is how
 * later code can tell which route was taken.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HtmlTextHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YiHuZhuActivity01 extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.TabError)
    TextView mTabError;
    @InjectView(R.id.TabYes)
    TextView mTabYes;
    @InjectView(R.id.webView)
    WebView webView;

    /**
     * Created once in initDialog and kept so onClick can show it and the dialog's buttons can
     * dismiss it.
     */
    private AlertDialog dialog;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yi_hu_zhu01);
    }

    @Override
    public void initView() {
        mTitle.setText("加入医互助");
        initDialog();
        addActivity(this);
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    /**
     * When NoDoubleClickUtils.isDoubleClick() returns true the click is dropped before the switch,
     * so a fast repeat of TabYes does not start a second copy of the next screen.
     */
    @OnClick({R.id.Back, R.id.TabError, R.id.TabYes})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.TabError:
                dialog.show();
                break;
            case R.id.TabYes:
                // Set before startActivity so the value is already in place when YiHuZhuActivity02
                // and later screens run; the dialog route writes 2 instead.
                PublicInfo.joinType=1;
                startActivity(new Intent(this, YiHuZhuActivity02.class));
                break;
        }
    }

    /**
     * Inflates the dialog layout and wires its views. The phone request runs asynchronously, so
     * call_number shows the layout's own text until a reply or an error arrives.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertDialogView = LayoutInflater.from(this).inflate(R.layout.dilog_problen, null);
        builder.setView(alertDialogView);
        dialog = builder.create();
        RelativeLayout CallLayout = alertDialogView.findViewById(R.id.TabCallPhone);
        TextView TabBtn = alertDialogView.findViewById(R.id.Tab_btn);
        TextView call_number = alertDialogView.findViewById(R.id.call_number);
        TextView canncl_btn = alertDialogView.findViewById(R.id.canncl_btn);

        OkGo.<String>get("https://api.example/api/system/getServicePhone")         // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            int status=jsonObject.getInt("code");
                            // message is read before code is checked, so a reply without a message
                            // key throws here and ends in the catch, which also writes the
                            // fallback number.
                            String phoneStr=jsonObject.getString("message");
                            // Only code 200 puts the server's number on screen. Any other code, a
                            // JSON parse failure or a network error (onError) all show the same
                            // fixed fallback string.
                            if (status == 200){
                                call_number.setText(phoneStr);
                            }else {
                                call_number.setText("4000000000");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            call_number.setText("4000000000");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        call_number.setText("4000000000");
                    }
                });
        CallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a toast instead of opening the dialer; for example, text
                // "" has length 0 and takes the else branch.
                if(call_number.getText()!=null&&call_number.getText().toString().length()>0){
                    callPhone(call_number.getText().toString());
                }else {
                    ToastUtil.showToast("目前还没有设置客服电话");
                }
            }
        });
        TabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the dialog route, starts the next screen, then dismisses the dialog so it
                // is not still showing when the user comes back.
                PublicInfo.joinType=2;
                startActivity(new Intent(YiHuZhuActivity01.this, YiHuZhuActivity02.class));
                dialog.dismiss();
            }
        });
        canncl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with a tel: URI such as tel:123 filled in, and the user
     * still places the call, so no call permission is involved.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }
    /**
     * Requests getTxetData(1) and loads the result into the WebView after
     * HtmlTextHelper.getNewContent rewrites it. The null base URL leaves relative links in that
     * HTML with nothing to resolve against.
     */
    private void getData() {
        HttpClient.api.getTxetData(1).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The HTML is passed as plain text, so percent and hash characters are kept as written.
                        webView.loadDataWithBaseURL(null, HtmlTextHelper.getNewContent(response.getData()), "text/html", "UTF-8", null);
                    }
                });
    }

}
