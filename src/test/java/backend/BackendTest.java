package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Register, log in with the issued SMS code and read the profile with the token, through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendTest {
    private OkHttpClient client;

    @BeforeClass
    public static void proxy() throws Exception {
        Backend.useProxy();
    }

    private JSONObject post(String url, RequestBody body) throws Exception {
        return new JSONObject(client.newCall(new Request.Builder().url(url).post(body).build()).execute().body().string());
    }

    private JSONObject mc(String url, String data) throws Exception {
        return post(url, RequestBody.create(MediaType.parse("application/json"), "{\"code\":\"1\",\"flag\":\"1\",\"access\":\"1\",\"data\":" + data + "}"));
    }

    @Test
    public void registerLogInAndReadProfile() throws Exception {
        client = new OkHttpClient();
        String phone = "13912345678";
        mc("http://mc.backend.example:8000/api/m/pass/member/register/send/code", "\"" + phone + "\"");
        String code = Backend.lastSms(phone);
        assertNotNull(code);
        assertEquals(200, mc("https://mc.app.example:8000/api/m/pass/member/register",
                "{\"phone\":\"" + phone + "\",\"password\":\"\",\"content\":\"" + code + "\",\"contentType\":\"1\"}").getInt("code"));
        mc("http://mc.backend.example:8000/api/m/pass/member/login/send/code", "\"" + phone + "\"");
        JSONObject login = mc("https://mc.service.example:8000/api/m/pass/member/login/code",
                "{\"phone\":\"" + phone + "\",\"content\":\"" + Backend.lastSms(phone) + "\"}").getJSONObject("data");
        String token = login.getJSONObject("oldResult").getJSONObject("data").getString("token");
        JSONObject me = post("https://www.app-host.example/api/user/myPerson", new FormBody.Builder().add("token", token).build());
        assertEquals(phone, me.getJSONObject("data").getString("phone"));
        assertEquals(612, post("http://app.example/api/user/myPerson", new FormBody.Builder().add("token", "x").build()).getInt("code"));
    }
}
