/*
 * Invite-friends screen that shows a title, a back button and three share buttons. Tapping a share
 * button asks the server for share content with the user's token, makes the returned link and
 * cover paths absolute, and passes them to ShareUtils for the chosen platform. Back closes the
 * screen. When the activity is destroyed, pending OkGo requests tagged with it are cancelled.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ShareActivity extends BaseActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Weixin)
    TextView mWeixin;
    @InjectView(R.id.QQ)
    TextView mQQ;
    @InjectView(R.id.Webo)
    TextView mWebo;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_share);
    }

    @Override
    public void initView() {
        // mTitle has to be bound by the injector before this runs, or setText throws a
        // NullPointerException.
        mTitle.setText("邀请好友");
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.Weixin, R.id.QQ, R.id.Webo})
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils judges to be a double click are dropped, so quick repeated
        // taps don't fire extra share requests.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The cases match the ids in the @OnClick list. Any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Weixin:
                // The platform name is carried through showShare into ShareUtils, where it picks
                // the share target.
                showShare(Wechat.NAME);
                break;
            case R.id.QQ:
                showShare(QQ.NAME);
                break;
            case R.id.Webo:
                showShare(SinaWeibo.NAME);
                break;
        }
    }


    private void showShare(final String name) {
        // name is final so the callback can still read it when the response arrives later.
        OkGO_Group.shareAwardShare(this, getToken(), new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                // Only code 200 leads to a share. Any other code ends the request silently, with
                // no message to the user.
                if (bean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = bean.getData();
                    // relative paths are resolved against the site root
                    String url = "";
                    // A value containing "http" is used unchanged. Otherwise a non-null value is
                    // appended to the share host, e.g. "invite/1.html" becomes host +
                    // "invite/1.html".
                    if (data.getUrl() != null && data.getUrl().contains("http")) {
                        url = data.getUrl();
                    } else if (data.getUrl() != null) {
                        url = "http://share-host.example/" + data.getUrl();
                    }
                    // The cover path follows the same rule as the link. A null cover leaves
                    // iconurl empty.
                    String iconurl = "";
                    if (data.getCover() != null && data.getCover().contains("http")) {
                        iconurl = data.getCover();
                    } else if (data.getCover() != null) {
                        iconurl = "http://share-host.example/" + data.getCover();
                    }
                    // Title and content are passed exactly as the server returned them, with no
                    // null check.
                    ShareUtils.setOnekeyShare(ShareActivity.this, name, data.getTitle(), url, data.getContent(), iconurl);
                    Log.i("xlk", "onSuccess: 分享");
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request shows only the generic load-error toast, and no share starts.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by this tag drops pending requests, so their callbacks don't open a share
        // from an activity that has already finished.
        OkGo.getInstance().cancelTag(this);
    }
}
