package testsupport;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A fresh account on the backend stand-in, signed in on this device as the login screens leave it. */
public final class SignedIn {
    private SignedIn() {
    }

    /** Registers a quick account on the stand-in and hands it to AccountManager. */
    public static LoginBean newUser() throws Exception {
        LoginBean user = new Gson().fromJson(post("member/register", new JsonObject()), LoginBean.class);
        AccountManager.Companion.getInstance().setUser(user);
        return user;
    }

    /** Posts body to api on the stand-in as the given user and returns the reply's data. */
    public static JsonObject post(String api, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().url() + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        }
    }
}
