/*
 * Runs the app's main screen: five bottom tabs, each backed by a fragment that is created once,
 * then hidden or shown. onCreate withholds all setup until the consent dialog is accepted or was
 * accepted earlier, and only then does initUI start services, request permissions and pick the
 * first tab. setTabSelection is the single path that switches tabs. It is reached from clicks,
 * onNewIntent, onRestart, onActivityResult and saved state, and currentPage holds the chosen
 * index. onResume, when a token is stored, registers a chat message listener and moves a doctor
 * chat login back to a user login. The back key needs two presses within two seconds to exit, and
 * every touch event is first passed to listeners that fragments register.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.sports.util.StepService;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebView;
import com.quaranix.sizu.xianglekang.dialogs.YingSiDialog;
import com.quaranix.sizu.xianglekang.fragment.FragmentKanglecommunity;
import com.quaranix.sizu.xianglekang.fragment.FragmentMykangleNew;
import com.quaranix.sizu.xianglekang.fragment.main.HomeFragment;
import com.quaranix.sizu.xianglekang.fragment.webview.X5WebViewFragment;
import com.quaranix.sizu.xianglekang.gaodemap.FragmentNearpharmacyByGaoDe;
import com.quaranix.sizu.xianglekang.getui.DemoIntentService;
import com.quaranix.sizu.xianglekang.getui.DemoPushService;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.DemoHelper;
import com.quaranix.sizu.xianglekang.im.runtimepermissions.PermissionsManager;
import com.quaranix.sizu.xianglekang.im.runtimepermissions.PermissionsResultAction;
import com.quaranix.sizu.xianglekang.im.utils.PreferenceManager;
import com.quaranix.sizu.xianglekang.im.utils.ResidentNotificationHelper;
import com.quaranix.sizu.xianglekang.interfaces.MyTouchListener;
import com.quaranix.sizu.xianglekang.service.PlayerMusicService;
import com.quaranix.sizu.xianglekang.service.ScreenOffBroadcast;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends PermissionActivity {
    /**
     * Index 0 to 4 of the selected tab, matching the order of mTvList; onSaveInstanceState stores
     * it under "position" and initUI reads it back.
     */
    private int currentPage = 0;
    /**
     * Only read in onRestoreInstanceState and written by the persistable onSaveInstanceState
     * overload.
     */
    private int position = 0;
    private String TAG = "SearchActivity";
    public int LOCATION = 10;
    HomeFragment fragmentHome;
    //  先声明一个 Fragment 变量，用于存储创建好的 Fragment 的实例。
    Fragment mCurrentFragment;
    FragmentMykangleNew fragmentMykangle;
    private AlertDialog dialog;
    /**
     * Filled by initBottom in tab order and null until then, so clearSelection and the check
     * methods must not run earlier.
     */
    public ArrayList<TextView> mTvList;
    public ArrayList<ImageView> mImageList;
    X5WebViewFragment fragmentHealthstore;
    FragmentNearpharmacyByGaoDe fragmentNearpharmacyByGaoDe;
    FragmentKanglecommunity fragmentKanglecommunity;
    private FragmentManager fragmentManager;
    @InjectView(R.id.activity_main_fl)
    FrameLayout mActivityMainFl;

    //未选择时 图标和 文本
    @InjectView(R.id.iv_daohanglan_shouye)
    ImageView mIvDaohanglanShouye;
    @InjectView(R.id.tv_daohanglan_shouye)
    TextView mTvDaohanglanShouye;
    @InjectView(R.id.daohanglan_shouye_layout)
    RelativeLayout mDaohanglanShouyeLayout;
    @InjectView(R.id.iv_daohanglan_jiankangshangcheng)
    ImageView mIvDaohanglanJiankangshangcheng;
    @InjectView(R.id.tv_daohanglan_jiankangshangcheng)
    TextView mTvDaohanglanJiankangshangcheng;
    @InjectView(R.id.daohanglan_healthstore_layout)
    RelativeLayout mDaohanglanHealthstoreLayout;
    @InjectView(R.id.iv_daohanglan_fujinyaodian)
    ImageView mIvDaohanglanFujinyaodian;
    @InjectView(R.id.tv_daohanglan_fujinyaodian)
    TextView mTvDaohanglanFujinyaodian;
    @InjectView(R.id.daohanglan_fujinyaodian_layout)
    RelativeLayout mDaohanglanFujinyaodianLayout;
    @InjectView(R.id.iv_daohanglan_kangleshequ)
    ImageView mIvDaohanglanKangleshequ;
    @InjectView(R.id.tv_daohanglan_kangleshequ)
    TextView mTvDaohanglanKangleshequ;
    @InjectView(R.id.daohanglan_kangleshequ_layout)
    RelativeLayout mDaohanglanKangleshequLayout;
    @InjectView(R.id.iv_daohanglan_wodexianglekang)
    ImageView mIvDaohanglanWodexianglekang;
    @InjectView(R.id.tv_daohanglan_wodexianglekang)
    TextView mTvDaohanglanWodexianglekang;
    @InjectView(R.id.daohanglan_wodexianglekang_layout)
    RelativeLayout mDaohanglanWodexianglekangLayout;
    @InjectView(R.id.activity_main)
    LinearLayout mActivityMain;
    @InjectView(R.id.scrollWebView)
    X5WebView x5webView;

    /**
     * Comma-separated value copied into the nearby fragment each time tab 2 is selected; replaced
     * by the "type" extra of a request-100 result.
     */
    public String type = "1,2,3,4,5";
    /**
     * Second tab index from the launch intent; when non-zero, initView selects it instead of
     * currentPage.
     */
    private int currentPage1;

    private ScreenOffBroadcast mScreenOffBroadcast;
    private LocationManager lm;
    EMMessageListener messageListener;
    YingSiDialog yingSiDialog;
    /**
     * True once consent is given; it gates the work in onRestart and selects which back-key rule
     * onKeyDown applies.
     */
    private boolean isReadXieYi = false;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        x5webView.loadUrl("");
        // The "xieyi" flag is false on first launch, so the consent dialog appears until the user
        // accepts once.
        boolean xieyi = SPUtils.getInstance().getBoolean("xieyi",false);
        // 用户还没有选择是拒绝还是同意，条款视图
        if (!xieyi) {
            // The callback treats which == 1 as acceptance: it stores the flag so the dialog never
            // shows again and builds the UI; any other value closes the activity with no UI built.
            yingSiDialog = new YingSiDialog(this, (dialogInterface, which, v) -> {
                if (which == 1) {
                    isReadXieYi = true;
                    // 更新标记，证明用户已经选择同意，不再弹出条款提示视图
                    SPUtils.getInstance().put("xieyi", true);
                    yingSiDialog.dismiss();
                    // The lambda captures the original savedInstanceState, which is why the
                    // parameter is final, so deferred setup can still restore the saved tab.
                    initUI(savedInstanceState);
                } else {
                    isReadXieYi = false;
                    finish();
                }
            });
            yingSiDialog.show();
        } else {
            isReadXieYi = true;
            initUI(savedInstanceState);
        }
    }

    /**
     * Order matters: initView overwrites currentPage from the intent and selects a tab, so the
     * saved page is read again afterwards and reselected. Example: saved position 3 and intent
     * currentPage 0 gives tab 0 inside initView, then tab 3.
     */
    private void initUI(@Nullable Bundle savedInstanceState) {
        //申请清单中声明的权限
        requestPermissions();
        Log.d("position", currentPage + "0");
        // This first restore is overwritten by initView, which resets currentPage from the intent
        // extras.
        if (savedInstanceState != null) {
            //恢复之前的页码
            currentPage = savedInstanceState.getInt("position");
            Log.d("position", currentPage + "1");
        }

        initView();
        if (savedInstanceState != null) {
            //恢复之前的页码
            currentPage = savedInstanceState.getInt("position", currentPage);
            setTabSelection(currentPage);
        }
        Log.e(TAG + ": ", EMClient.getInstance().isLoggedInBefore() + "");

        // On API 23 and up PlayerMusicService is started; below that the screen-off receiver is
        // registered instead, and onDestroy unregisters it only if it was created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent1 = new Intent(MainActivity.this, PlayerMusicService.class);
            startService(intent1);
        } else {
            //开启广播，监听屏幕锁屏事件
            registerScreenOffBroadcast();
        }
        //状态栏字体变成黑色，字体变为深色，沉浸式【只有一行代码】
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The notice request runs here and again on every onRestart after consent.
        getSystemNoticeSentence();
        // 初始化个推推送服务
        com.igexin.sdk.PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        com.igexin.sdk.PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    }


    /**
     * Runs only after consent. A stored non-zero "currentPage" preference is treated as a one-time
     * request to switch tabs and is reset to 0 so it is used once. Example: stored 2 selects tab 2
     * and writes 0 back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isReadXieYi) {
            //用户禁止权限后无线进入app，需要进行识别
            if (!checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                showTipsDialog1();
            }
            currentPage = (int) org.zennora.utils.SPUtils.get(this, "currentPage", 0);
            if (currentPage != 0) {
                org.zennora.utils.SPUtils.put(this, "currentPage", 0);
                setTabSelection(currentPage);
                Log.d("position", currentPage + "");
            }
            getSystemNoticeSentence();
        }

    }

    /**
     * Sends the stored token, or an empty string when logged out, and tags the request with this
     * activity so onDestroy's cancelTag cancels it. Only a code of 200 with non-empty data opens a
     * dialog; JSON errors are only printed and onError defers to OkGo's default handling.
     */
    public void getSystemNoticeSentence() {
        OkGo.<String>get("https://health-app.example/api/test/getSystemNoticeSentence")
                .tag(this)
                .params("token", (String) org.zennora.utils.SPUtils.get(this, "token", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                String sentence = jsonObject.getString("data");
                                if (sentence != null && sentence.length() > 0) {
                                    DiyDialog2(sentence);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Builds a dialog that cannot be cancelled by back or outside taps, so only its button closes
     * it. The custom layout is set after show(), so it replaces the content the dialog installs
     * when shown; each call replaces the dialog field.
     */
    private void DiyDialog2(String message) {
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_graphics);
        TextView graphics_context = (TextView) window.findViewById(R.id.graphics_context);
        graphics_context.setText(message);
        TextView graphics_bt = (TextView) window.findViewById(R.id.graphics_bt);
        graphics_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * StepService must be started as a foreground service from API 26 on, so that case calls
     * startForegroundService. Existing fragments are looked up by tag because after recreation the
     * FragmentManager restores them itself; without re-attaching them to the fields,
     * setTabSelection would add second copies.
     */
    private void initView() {

        Log.i("aaaaaaa", "计步service");
        Intent intent1 = new Intent(this, StepService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent1);
        } else {
            startService(intent1);
        }
        //初始化Intent
        Intent i = getIntent();
        // getExtra() 参数就为第二值的key,结果返回为第二个值value
        currentPage = i.getIntExtra("currentPage", 0);
        currentPage1 = i.getIntExtra("currentPage1", 0);
        Log.d("position", currentPage + "2");
        Log.d("position", "" + currentPage1 + "3");
        //拿到FragmentManager
        fragmentManager = getSupportFragmentManager();
        // These tags are the same ones setTabSelection passes to transaction.add.
        fragmentHome = (HomeFragment) fragmentManager.findFragmentByTag("One");
        fragmentHealthstore = (X5WebViewFragment) fragmentManager.findFragmentByTag("Two");
        fragmentNearpharmacyByGaoDe = (FragmentNearpharmacyByGaoDe) fragmentManager.findFragmentByTag("Three");
        fragmentKanglecommunity = (FragmentKanglecommunity) fragmentManager.findFragmentByTag("Four");
        fragmentMykangle = (FragmentMykangleNew) fragmentManager.findFragmentByTag("Five");

        // Must run before setTabSelection, whose clearSelection and check methods iterate the
        // lists built here.
        initBottom();
        // Example: currentPage1 3 and currentPage 1 shows tab 3, while currentPage stays 1.
        if (currentPage1 != 0) {
            setTabSelection(currentPage1);
        } else {
            setTabSelection(currentPage);
        }
    }


    /**
     * permissions and grantResults are parallel arrays; each ACCESS_FINE_LOCATION entry that was
     * denied shows the settings dialog, and other permissions are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissions != null && permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        showTipsDialog1();
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled; "设置" dismisses it and calls startAppSettings, and "取消" only
     * dismisses it.
     */
    public void showTipsDialog1() {
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setCancelable(false)
                .setMessage("当前应用缺少定位必要权限，该功能暂时无法使用。如若需要，请单击【设置】按钮前往设置中心进行权限授权。")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show().setCanceledOnTouchOutside(false);
    }

    /**
     * Only an "index" extra from 0 to 4 switches tabs; a missing extra reads as -1 and changes
     * nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = intent.getIntExtra("index", -1);
        if (index > -1 && index < 5) {
            currentPage = index;
            setTabSelection(currentPage);
        }
    }

    /**
     * Request 9 only reads and logs its extras. Any result carrying "city" is saved to preferences
     * whatever the request code. Request 100 replaces type and shows tab 2, where setTabSelection
     * passes the new type to the nearby fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9) {
            if (data != null) {
                String city_name = data.getStringExtra("city");
                int fragid = data.getIntExtra("fragid", 0);
                String address = data.getStringExtra("address");
                double longitude = data.getDoubleExtra("latitude", 0);
                double latitude = data.getDoubleExtra("longitude", 0);
                Log.e("latitude3", "" + longitude);
                Log.e("longitude3", "" + latitude);

            }
        }
        // This check applies to every request code, not only 9 and 100.
        if (data != null) {
            String city = data.getStringExtra("city");
            if (city != null) {
                org.zennora.utils.SPUtils.put(this, "city", city);
            }
        }
        if (requestCode == 100) {
            if (data != null) {
                type = data.getStringExtra("type");
                setTabSelection(2);
            }

        }

    }

    /**
     * position is read before super restores the view hierarchy.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        position = savedInstanceState.getInt("position");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Saved under "position" so that initUI can restore the tab after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentPage);
        super.onSaveInstanceState(outState);
    }

    /**
     * The persistable overload writes position, the value read in onRestoreInstanceState, under
     * the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("position", position);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     * 开启一个Fragment事务 是每个选项卡对应的Fragment对象
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示健康商城，2表示附近药店，3表示康乐社区，4表示我的。
     */
    public void setTabSelection(int index) {
        // Every fragment is hidden first and then the chosen one is added or shown, so at most one
        // stays visible. commitAllowingStateLoss lets this run after state has been saved (for
        // example from onActivityResult or onNewIntent) without throwing, though such a change may
        // not survive a restore. An index outside 0 to 4 hides everything, selects no tab and
        // leaves mCurrentFragment unchanged.
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(transaction);
        switch (index) {
            case 0:
                checkTvIsSelected(mTvDaohanglanShouye);
                checkIvIsSelected(mIvDaohanglanShouye);

                if (fragmentHome == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragmentHome = new HomeFragment();
                    // Tags "One" to "Five" are how initView finds restored
                    // fragments.
                    transaction.add(R.id.activity_main_fl, fragmentHome, "One");
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(fragmentHome);
                }
                mCurrentFragment = fragmentHome;
                break;
            case 1:

                checkTvIsSelected(mTvDaohanglanJiankangshangcheng);
                checkIvIsSelected(mIvDaohanglanJiankangshangcheng);
                if (fragmentHealthstore == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragmentHealthstore = new X5WebViewFragment();
                    transaction.add(R.id.activity_main_fl, fragmentHealthstore, "Two");
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(fragmentHealthstore);
                }
                mCurrentFragment = fragmentHealthstore;

                break;
            case 2:
                checkTvIsSelected(mTvDaohanglanFujinyaodian);
                checkIvIsSelected(mIvDaohanglanFujinyaodian);
                if (fragmentNearpharmacyByGaoDe == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上

                    fragmentNearpharmacyByGaoDe = new FragmentNearpharmacyByGaoDe();
                    // type is set in both branches so that a fragment that already exists also
                    // receives the latest value before it is shown.
                    fragmentNearpharmacyByGaoDe.type = type;
                    transaction.add(R.id.activity_main_fl, fragmentNearpharmacyByGaoDe, "Three");
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    fragmentNearpharmacyByGaoDe.type = type;
                    transaction.show(fragmentNearpharmacyByGaoDe);
                }
                mCurrentFragment = fragmentNearpharmacyByGaoDe;

                break;
            case 3:
                checkTvIsSelected(mTvDaohanglanKangleshequ);
                checkIvIsSelected(mIvDaohanglanKangleshequ);
                if (fragmentKanglecommunity == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragmentKanglecommunity = new FragmentKanglecommunity();
                    transaction.add(R.id.activity_main_fl, fragmentKanglecommunity, "Four");
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(fragmentKanglecommunity);
                }
                mCurrentFragment = fragmentKanglecommunity;
                break;
            case 4:
                checkTvIsSelected(mTvDaohanglanWodexianglekang);
                checkIvIsSelected(mIvDaohanglanWodexianglekang);
                if (fragmentMykangle == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragmentMykangle = new FragmentMykangleNew();

                    transaction.add(R.id.activity_main_fl, fragmentMykangle, "Five");
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(fragmentMykangle);
                }
                mCurrentFragment = fragmentMykangle;
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 清除掉所有的选中状态。
     */
    private void clearSelection() {
        // For an index outside 0 to 4 this is the only step that changes the bar, leaving every
        // tab unselected.
        for (TextView tv : mTvList) {
            tv.setSelected(false);
        }
        for (ImageView iv : mImageList) {
            iv.setSelected(false);
        }
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that were created or recovered by tag are hidden; a null field has never
        // been added.
        if (fragmentHome != null) {
            transaction.hide(fragmentHome);
        }
        if (fragmentHealthstore != null) {
            transaction.hide(fragmentHealthstore);
        }
        if (fragmentNearpharmacyByGaoDe != null) {
            transaction.hide(fragmentNearpharmacyByGaoDe);
        }
        if (fragmentKanglecommunity != null) {
            transaction.hide(fragmentKanglecommunity);
        }
        if (fragmentMykangle != null) {
            transaction.hide(fragmentMykangle);
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * List positions 0 to 4 follow the tab indexes that setTabSelection switches on.
     */
    private void initBottom() {

        mImageList = new ArrayList<>();
        mTvList = new ArrayList<>();
        mTvList.add(mTvDaohanglanShouye);
        mTvList.add(mTvDaohanglanJiankangshangcheng);
        mTvList.add(mTvDaohanglanFujinyaodian);
        mTvList.add(mTvDaohanglanKangleshequ);
        mTvList.add(mTvDaohanglanWodexianglekang);

        mImageList.add(mIvDaohanglanShouye);
        mImageList.add(mIvDaohanglanJiankangshangcheng);
        mImageList.add(mIvDaohanglanFujinyaodian);
        mImageList.add(mIvDaohanglanKangleshequ);
        mImageList.add(mIvDaohanglanWodexianglekang);

    }

    /**
     * Compares by reference, so exactly one entry is selected when checkView is in the list and
     * none otherwise; checkIvIsSelected does the same for the icons.
     */
    public void checkTvIsSelected(TextView checkView) {
        for (TextView textView : mTvList) {
            if (textView == checkView) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
        }
    }

    public void checkIvIsSelected(ImageView checkView) {
        for (ImageView imageView : mImageList) {
            if (imageView == checkView) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
        }
    }

    /**
     * Returns early when NoDoubleClickUtils.isDoubleClick() is true. Tab 1 opens only when a token
     * is stored; otherwise LandActivity starts and currentPage and the visible tab stay as they
     * were. Tab 0 also passes the view to doubleClick.
     */
    @OnClick({R.id.daohanglan_fujinyaodian_layout, R.id.daohanglan_healthstore_layout, R.id.daohanglan_kangleshequ_layout, R.id.daohanglan_shouye_layout, R.id.daohanglan_wodexianglekang_layout})
    public void onClick(View view) {

        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.daohanglan_fujinyaodian_layout:
                currentPage = 2;
                setTabSelection(2);
                break;
            case R.id.daohanglan_healthstore_layout:
                String sessionIdfromSp = (String) org.zennora.utils.SPUtils.get(this, "token", "");
                if (!sessionIdfromSp.equals("")) {
                    currentPage = 1;
                    setTabSelection(1);
                } else {
                    ToastUtil.showToast("请先登录");
                    Intent intent = new Intent(this, LandActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.daohanglan_kangleshequ_layout:
                currentPage = 3;
                setTabSelection(3);
                break;
            case R.id.daohanglan_shouye_layout:
                currentPage = 0;
                setTabSelection(0);
                doubleClick(view);
                break;

            case R.id.daohanglan_wodexianglekang_layout:
                currentPage = 4;
                setTabSelection(4);
                break;
        }
    }

    /**
     * A firstClickTime of 0 means no first tap is pending.
     */
    long firstClickTime = 0;
    long secondClickTime = 0;

    /**
     * Example: a tap at uptime 10000 stores 10000 and schedules a reset at 10500; a tap at 10300
     * gives 300 < 500, forces a home reload and clears the pending tap. fragmentHome is non-null
     * here because setTabSelection(0) has just run.
     */
    public void doubleClick(View view) {
        //当firstClickTime>0的时候意味着第一次点击的时候，然后记录第二次点击的时间，
        //判断两次时间差小于0.5s才是双击
        if (firstClickTime > 0) {
            //SystemClock.uptimeMillis()-开机毫秒数
            secondClickTime = SystemClock.uptimeMillis();
            if (secondClickTime - firstClickTime < 500) {
                //当两次间隔时长小于 0.5s 时 强制刷新首页
                fragmentHome.loadDataForce();
            }
            firstClickTime = 0;
            return;
        }
        //记录第一次点击的时间
        firstClickTime = SystemClock.uptimeMillis();

        // A final copy is needed so the delayed runnable can tell whether the field still holds
        // this tap.
        final long clickTime = firstClickTime;
        // 500ms 后重置第一次点击的时间
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the pending first tap 500 ms later on the main thread, unless a newer
                // first tap has replaced it.
                if (firstClickTime == clickTime) {
                    firstClickTime = 0;
                }
            }
        }, 500);
    }


    /**
     * ButterKnife.reset nulls the injected views, cancelTag stops requests tagged with this
     * activity, and the chat listener added in onResume is removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        unRegisterScreenOffBroadcast();
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }
    }


    /**
     * While the web-view fragment is current and its URL does not end in "/index", every key goes
     * to that fragment and is consumed. Before consent, back closes at once. Otherwise back needs
     * a second press within 2000 ms. Example: a press at T shows the toast; one at T+1500
     * finishes, while one at T+2500 shows it again.
     */
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (mCurrentFragment instanceof X5WebViewFragment) {
            String webUrl = ((X5WebViewFragment) mCurrentFragment).getWebUrl();
            if (!webUrl.endsWith("/index")) {
                ((X5WebViewFragment) mCurrentFragment).onKeyDown(keyCode, event);
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        RxToast.normal("再按一次退出程序！");
                        exitTime = System.currentTimeMillis();
                    } else {
                        finish();
                    }
                    return true;
                }
            }
        }

        if (!isReadXieYi) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        } else {
            //按下BACK，两秒内按两次才退出
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                //当前毫秒数-（上一次按下BACK那一刻的毫秒数）
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    RxToast.normal("再按一次退出程序！");
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出时间
    private long exitTime = 0;


    /**
     * Both callbacks are empty; a location denial is handled in onRequestPermissionsResult
     * instead.
     */
    @TargetApi(23)
    private void requestPermissions() {// 申请清单中声明的全部权限
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
            }
        });
    }

    /**
     * Runs only while a token is stored. The listener is created and added once, and removed in
     * onDestroy. A chat login whose user name contains "doctor" first reports any pending end
     * time, then logs out and logs back in as "user_" plus the stored "myid". The token refresh
     * runs on every resume while logged in.
     */
    @Override
    protected void onResume() {

        super.onResume();
        String sessionIdfromSp = (String) org.zennora.utils.SPUtils.get(this, "token", "");
        //已登录时才处理
        if (!sessionIdfromSp.equals("")) {
            //如果已经有listener，不再重复注册
            if (messageListener == null) {
                messageListener = new EMMessageListener() {

                    @Override
                    public void onMessageReceived(List<EMMessage> messages) {
                        for (EMMessage message : messages) {
                            DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
                        }
                        // Every message vibrates or plays a tone, but only the last one in the
                        // batch posts the notification, and only when that message has a text
                        // body.
                        if (messages.get(messages.size() - 1).getBody() instanceof EMTextMessageBody) {
                            EMTextMessageBody messageBean = (EMTextMessageBody) messages.get(messages.size() - 1).getBody();
                            ResidentNotificationHelper.sendResidentNoticeType0(MainActivity.this, "享乐康", messageBean.getMessage(), R.drawable.icon_new_logo);
                        }
                    }

                    @Override
                    public void onCmdMessageReceived(List<EMMessage> messages) {
                    }

                    @Override
                    public void onMessageRead(List<EMMessage> messages) {
                    }

                    @Override
                    public void onMessageDelivered(List<EMMessage> message) {
                    }

                    @Override
                    public void onMessageRecalled(List<EMMessage> messages) {

                    }

                    @Override
                    public void onMessageChanged(EMMessage message,
                                                 Object change) {
                    }
                };
                EMClient.getInstance().chatManager().addMessageListener(messageListener);
            }


            //检测是否登上了医生账号
            String doctor = EMClient.getInstance().getCurrentUser();

            // indexOf matches "doctor" anywhere in the user name, not only as a prefix.
            if (null != doctor && doctor.indexOf("doctor") != -1) {
                String endTime = (String) org.zennora.utils.SPUtils.get(this, "endTime", "");
                if (null != endTime && !endTime.equals("")) {
                    // The offline report is sent without waiting for its reply; the logout below
                    // starts at once.
                    DoctorOffLine((int) org.zennora.utils.SPUtils.get(this, "doctor_im_user", 0), endTime);
                }
                EMClient.getInstance().logout(true, new com.hyphenate.EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // With no stored "myid" the account becomes "user_0".
                        String imAccount = "user_" + org.zennora.utils.SPUtils.get(MainActivity.this, "myid", 0);
                        //设置环信账号。
                        EMClient.getInstance().login(imAccount, PreferenceManager.getInstance().getHxPassword(), new EMCallBack() {//回调

                            @Override
                            public void onSuccess() {
                                EMClient.getInstance().chatManager().loadAllConversations();
                                Constant.IM_OUT = false;
                                Log.d("main", "登录聊天服务器成功！");
                            }

                            @Override
                            public void onProgress(int progress, String status) {
                            }

                            @Override
                            public void onError(int code, String message) {

                                Log.d("main", "登录聊天服务器失败！");
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onProgress(int pregress, String status) {
                    }
                });
            }
            //刷新token
            OkGO_Group.refreshToken(this);
        }
    }


    /**
     * On code 200 the stored "endTime" is cleared, so later resumes stop sending it; on any other
     * outcome it stays and is sent again on a later onResume that finds a doctor login.
     */
    public void DoctorOffLine(final int doctorId, final String outTime) {
        OkGo.<String>get("https://health-app.example/api/doctoronline/doctorOffline")
                .tag(this)
                .params("doctorId", doctorId)
                .params("outTime", outTime)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("code") == 200) {
                                org.zennora.utils.SPUtils.put(MainActivity.this, "endTime", "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }


    /*注册锁屏广播监听器*/
    private void registerScreenOffBroadcast() {

        // Created lazily and reused, so a second call registers the same receiver instance.
        if (mScreenOffBroadcast == null) {
            mScreenOffBroadcast = new ScreenOffBroadcast(this);
        }
        mScreenOffBroadcast.registerBroadcast();
    }

    /*取消注册的锁屏广播监听器*/
    private void unRegisterScreenOffBroadcast() {
        // The receiver exists only on the pre-API-23 path of initUI, hence the null check.
        if (mScreenOffBroadcast != null) {
            mScreenOffBroadcast.unregisterBroadcast();
        }
    }


    /**
     * Fragments add and remove themselves here; nothing removes a listener automatically.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    // 提供接口给fragment注册Touch事件
    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    /**
     * Each registered listener sees every event before normal dispatch, and its result is not
     * used, so it cannot consume the event. A listener that registers or unregisters during this
     * loop makes the ArrayList iterator throw ConcurrentModificationException.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
