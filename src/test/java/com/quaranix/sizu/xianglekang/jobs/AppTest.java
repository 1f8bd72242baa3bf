package com.quaranix.sizu.xianglekang.jobs;

import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.bean.LandBean;
import com.quaranix.sizu.xianglekang.bean.request.LoginRequestBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.bean.user.LoginResponseNewBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.zennora.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import backend.Backend;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the job tests: the backend stand-in answers every call (through the JVM proxy settings,
 * set before the application starts), and the app starts from the manifest for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The user in the stand-in's seed (stubs/backend/seed.json, table "user"). */
    protected static final String PHONE = "13800000001", PASSWORD = "123456";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.useProxy();
        OkGo.getInstance().cancelAll(); // calls of an earlier test class still in flight would answer into this one
        // screens of earlier test classes stay subscribed to the default EventBus: a fresh one per class, so they hear none of this one's events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Backend.reset();
    }

    /** Runs the main looper until the calls in flight have answered (or two seconds have passed quietly). */
    protected static void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 20; ) {
            boolean ran = !ShadowLooper.getShadowMainLooper().isIdle();
            ShadowLooper.idleMainLooper();
            quiet = ran ? 0 : quiet + 1;
            Thread.sleep(100);
        }
    }

    /** Adds copies of a stand-in table's first row, with ids from 101 on, so that its list runs past a page; returns them, to take out again. */
    protected static java.util.List<com.google.gson.JsonObject> addCopiesOfTheFirstRow(com.google.gson.JsonArray table, int count) {
        java.util.List<com.google.gson.JsonObject> added = new java.util.ArrayList<>();
        for (int id = 101; id < 101 + count; id++) {
            com.google.gson.JsonObject row = table.get(0).getAsJsonObject().deepCopy();
            row.addProperty("id", id);
            table.add(row);
            added.add(row);
        }
        return added;
    }

    /** Clicks a view as a user does (a second after the last click, so the app's double-click guards let it through) and lets the calls answer. */
    protected static void click(View view) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        settle();
    }

    /** The word that heads a value's row (the row's first view), e.g. 收货人 beside the name. */
    protected static String wordBeside(View value) {
        return ((android.widget.TextView) ((android.view.ViewGroup) value.getParent()).getChildAt(0)).getText().toString();
    }

    /** Signs the seeded user in. */
    protected static LandBean.DataBean signIn() throws InterruptedException {
        return signIn(PHONE, PASSWORD);
    }

    /**
     * Signs a user in as LandActivity does: its password login call through the stand-in, then the
     * SPUtils keys LandActivity keeps after it (setSigns, setSignsNew, getGeTuiMessage, saveMessage).
     */
    protected static LandBean.DataBean signIn(String phone, String password) throws InterruptedException {
        LoginRequestBean login = new LoginRequestBean();
        login.phone = phone;
        login.content = password;
        final String[] reply = new String[1];
        OkGo.post("https://mc.service.example:8000/api/m/pass/member/login/password")
                .upJson(JsonUtil.parseBeanToJson(new RequestBean<>(login)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        reply[0] = s;
                    }
                });
        settle();
        LoginResponseNewBean bean = JsonUtil.parseJsonToBean(reply[0], LoginResponseNewBean.class);
        if (bean == null || bean.getCode() != 200 || bean.getData().getOldResult().getCode() != 200)
            throw new AssertionError("login refused: " + reply[0]);
        LandBean.DataBean user = bean.getData().getOldResult().getData();
        LoginResponseNewBean.DataBeanX.NowResultBean now = bean.getData().getNowResult();
        SPUtils.put(App.context, "Userinfo", true);
        SPUtils.put(App.context, "phone_number", phone);
        SPUtils.put(App.context, "myid", user.getId());
        SPUtils.put(App.context, "access", now.getAccess());
        SPUtils.put(App.context, "refreshToken", now.getRefresh());
        SPUtils.put(App.context, "uId", now.getSubject().getUid());
        SPUtils.put(App.context, "token", user.getToken());
        SPUtils.put(App.context, "PharmacyUsers", user.isHavePharmacy());
        SPUtils.put(App.context, "startTime", "");
        SPUtils.put(App.context, "userType", user.isHaveDoctor() ? "医生" : "");
        SPUtils.put(App.context, "doctor_im_user", user.isHaveDoctor() ? user.getDoctorId() : 0);
        if (user.isHaveDoctor()) SPUtils.put(App.context, "user_pwd", user.getPassword());
        return user;
    }
}
