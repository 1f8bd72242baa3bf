package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.bean.MyFamilyBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own calls reach the backend stand-in through the proxy setting, over OkGo and Retrofit, http and https. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static final String PHONE = "13912345678";

    @Before
    public void proxy() throws Exception {
        Backend.useProxy();
    }

    private static JSONObject okgo(BaseRequest<?> request) throws Exception {
        return okgo(callback -> request.execute(callback));
    }

    private static JSONObject okgo(java.util.function.Consumer<StringCallback> call) throws Exception {
        final String[] body = new String[1];
        call.accept(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                body[0] = s;
            }
        });
        for (long end = System.currentTimeMillis() + 20000; body[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new JSONObject(body[0]);
    }

    private static JSONObject rb(String url, String data) throws Exception {
        return okgo(OkGo.<String>post(url).upJson("{\"code\":\"1\",\"flag\":\"1\",\"access\":\"1\",\"data\":" + data + "}"));
    }

    @Test
    public void registerLogInChangePasswordAndJoinThroughOkGoAndRetrofit() throws Exception {
        rb("http://mc.backend.example:8000/api/m/pass/member/register/send/code", "\"" + PHONE + "\"");
        String code = Backend.lastSms(PHONE);
        assertNotNull(code);
        assertEquals(200, rb("https://mc.app.example:8000/api/m/pass/member/register",
                "{\"phone\":\"" + PHONE + "\",\"password\":\"\",\"content\":\"" + code + "\",\"contentType\":\"1\"}").getInt("code"));
        rb("http://mc.backend.example:8000/api/m/pass/member/login/send/code", "\"" + PHONE + "\"");
        JSONObject login = rb("https://mc.service.example:8000/api/m/pass/member/login/code",
                "{\"phone\":\"" + PHONE + "\",\"content\":\"" + Backend.lastSms(PHONE) + "\"}").getJSONObject("data");
        String token = login.getJSONObject("oldResult").getJSONObject("data").getString("token");

        JSONObject me = okgo(OkGo.<String>post("https://www.app-host.example/api/user/myPerson").params("token", token));
        assertEquals(PHONE, me.getJSONObject("data").getString("phone"));
        assertEquals(612, okgo(OkGo.<String>post("http://app.example/api/user/myPerson").params("token", "x")).getInt("code"));
        assertEquals(203, okgo(callback -> OkGO_Group.setPsw(this, token, "654321", callback)).getInt("code"));
        assertEquals(200, okgo(OkGo.<String>post("http://health.example/api/login").params("phone", PHONE).params("password", "654321")).getInt("code"));

        Map<String, Object> join = new HashMap<>();
        join.put("token", token);
        join.put("realName", "李四");
        join.put("idCardNo", "110101199001011234");
        assertEquals(202, HttpClient.api.joinHuiYuan(join).blockingFirst().getStatus());
        BaseResponse<List<MyFamilyBean>> family = HttpClient.api.getMyFamily(token).blockingFirst();
        assertEquals(1, family.getData().size());
        assertEquals("李四", family.getData().get(0).getRealName());
    }
}
