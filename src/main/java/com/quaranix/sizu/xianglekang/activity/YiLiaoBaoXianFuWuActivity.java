/*
 * Hosts a web page inside mFrameLayout through AgentWeb. initView copies the user's token into a
 * cookie for the web host, then builds the web view with a default progress bar and loads the
 * page. The back key walks back through the web history and closes the activity only when there is
 * no earlier page. onDestroy shuts down the web view's lifecycle and cancels OkGo requests tagged
 * with this activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class YiLiaoBaoXianFuWuActivity extends BaseActivity {
    @InjectView(R.id.framelayout)
    FrameLayout mFrameLayout;
    private AgentWeb mAgentWeb;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yiliao_baoxian_fuwu);
    }

    @Override
    public void initView() {
        String token = getToken();
        // The cookie is synced before go() so the very first page request already carries the
        // token.
        AgentWebConfig.syncCookie("203.0.113.10", "cookie-token="+token);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFrameLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("http://site.example/medical-safeguard/index.html");
        // Logs the cookies now stored for the host, showing whether the sync above took effect.
        LogUtils.e(AgentWebConfig.getCookiesByUrl("203.0.113.10"));
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // back() reports whether the web view could go back; only when it could not does
                // the activity finish. Returning true stops the system's default back handling in
                // both cases.
                if (!mAgentWeb.back()) {
                    finish();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view lifecycle is destroyed before super.onDestroy, while the activity is still
        // intact.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
