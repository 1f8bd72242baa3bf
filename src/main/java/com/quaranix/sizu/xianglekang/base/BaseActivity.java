/*
 * Base for pages: onCreate runs the subclass hooks, then listens for connectivity broadcasts and
 * passes each change to onChangeListener as -1, 0 or 1. Shared helpers sit beside that flow: one
 * lazily built loading dialog per page, the process-wide App.listActivity used to close pages
 * together, keyboard hiding on outside taps while flag is set, permission and network checks, a
 * one-column picker and re-login to the EMClient chat SDK. onDestroy releases the dialog and the
 * receiver and drops the page from the shared list.
 */
package com.quaranix.sizu.xianglekang.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import org.zennora.utils.SPUtils;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：onCreate 依次调用 setCountlayout()、注入视图、initView()、AfterViewLogic()。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first showLoading call and reused after that, so a page never stacks two
     * dialogs; stays null if loading was never shown.
     */
    private ShapeLoadingDialog mLoadingDialog;
    /**
     * Set only after registerReceiver returns, so onDestroy unregisters only when registration
     * happened; unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean netReceiverRegistered;
    /**
     * 网络变化时调用 onChangeListener
     */
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onChangeListener(getNetWorkState());
        }
    };
    /**
     * true: 点击输入框以外的区域时收起键盘。
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before inject, because ButterKnife looks the annotated views up in
        // the content view.
        setCountlayout();
        ButterKnife.inject(this);
        initView();
        AfterViewLogic();
        // Registered after AfterViewLogic, so an onChangeListener override runs only once views
        // and subclass state exist.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        netReceiverRegistered = true;
    }

    /**
     * 网络状态变化
     *
     * @param netType -1 无网络，0 移动网络，1 WiFi
     */
    public void onChangeListener(int netType) {
    }

    /**
     * No manager, no active network or one not connected gives -1; WiFi gives 1; any other
     * connected type, mobile or not, gives 0.
     */
    private int getNetWorkState() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    /**
     * 设置布局
     */
    public abstract void setCountlayout();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 视图就绪后的逻辑（加载数据等）
     */
    public abstract void AfterViewLogic();

    public String getToken() {
        // Falls back to an empty string when the key is absent, so callers get "" rather than
        // null.
        return (String) SPUtils.get(this, "token", "");
    }

    public Context getContext() {
        return this;
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * @param cancelable 能否用返回键或点外部关闭
     */
    public void showLoading(boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ShapeLoadingDialog(this);
            mLoadingDialog.setLoadingText("加载中...");
        }
        // Applied on every call, so showLoading(false) after showLoading() leaves the dialog
        // non-cancelable until a later call changes it.
        mLoadingDialog.getDialog().setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void addActivity(Activity activity) {
        if (!App.listActivity.contains(activity)) {
            App.listActivity.add(activity);
        }
    }

    public void finishAllActivity() {
        // finish only schedules destruction, so no onDestroy changes the list during this loop;
        // the list is cleared afterwards and each later BaseActivity.onDestroy removal finds
        // nothing.
        for (Activity activity : App.listActivity) {
            activity.finish();
        }
        App.listActivity.clear();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (flag && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                // Bounds are strict, so a touch exactly on an edge counts as outside. E.g. an
                // EditText at (100, 200) sized 300×50: a tap at (50, 210) fails x > 100 and hides
                // the keyboard; (150, 220) is inside and does not.
                boolean inside = ev.getX() > location[0] && ev.getX() < location[0] + v.getWidth()
                        && ev.getY() > location[1] && ev.getY() < location[1] + v.getHeight();
                if (!inside) {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        // The event always continues to normal dispatch, so the tapped view still gets its click.
        return super.dispatchTouchEvent(ev);
    }

    public boolean isNetConnect() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean checkNet() {
        if (!isNetConnect()) {
            ToastUtil.showToast("网络连接不可用，请检查网络设置");
            return false;
        }
        return true;
    }

    /**
     * 单列选择器，选中的文字写入 tv。
     */
    protected void selector(final TextView tv, final List<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column index is used; option2 and options3 are ignored since
                // setPicker gets one list.
                tv.setText(list.get(options1));
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    public boolean checkPermissions(String[] permissions) {
        // Stops at the first permission not granted; an empty array has nothing to check and
        // returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(String[] permissions, int requestCode) {
        // The answer arrives later in onRequestPermissionsResult with this requestCode, not as a
        // return value.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * 打开本应用的系统设置页
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 环信未登录时用保存的账号重新登录
     */
    public void checkHuanXin() {
        if (EMClient.getInstance().isConnected()) {
            return;
        }
        String hxId = PreferenceManager.getInstance().getHxid();
        String password = PreferenceManager.getInstance().getHxPassword();
        // With either value null there is nothing to log in with; empty strings pass this check.
        if (hxId == null || password == null) {
            return;
        }
        // Login runs asynchronously; this method returns before any callback fires.
        EMClient.getInstance().login(hxId, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public void hideKeyboard() {
        hideKeyboard(getWindow().getDecorView().getWindowToken());
    }

    public void hideKeyboard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && token != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.onDestroy();
        }
        if (netReceiverRegistered) {
            unregisterReceiver(netReceiver);
            netReceiverRegistered = false;
        }
        // Also covers pages ended one by one, so the shared list keeps no destroyed activities.
        App.listActivity.remove(this);
        super.onDestroy();
    }
}
