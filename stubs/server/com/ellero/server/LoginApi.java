// Part of the stand-in for the app's HTTP API (see ApiServer), which can't be had.
package com.ellero.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Log-in: SMS codes (kept per phone in data("login").smsCodes until used), country codes, log-in by phone and
 * code, by WeChat code (the code stands for the WeChat account: the WeChat app isn't here), binding a phone to
 * a WeChat account, and one-click log-in, where the carrier reports data("login").carrierPhone.
 */
public class LoginApi {

    /** loginWxClient's answer code when no account is bound to the WeChat account yet. */
    public static final int NEED_BIND_PHONE = 1001;

    public static void register(ApiServer server) {
        JsonObject login = server.data("login");
        JsonObject codes = new JsonObject();
        login.add("smsCodes", codes);
        Random random = new Random();
        server.route("api/message/sendSms", call -> {
            String phone = phone(call.json());
            codes.addProperty(phone, String.format("%06d", random.nextInt(1_000_000)));
            return new JsonObject();
        });
        server.route("api/message/countryList", call -> login.get("countries"));
        server.route("api/auth/loginPhone", call -> {
            JsonObject body = call.json();
            checkCode(codes, body);
            return token(server, userByPhone(login, phone(body)));
        });
        server.route("api/auth/validationUserPhone", call -> {
            JsonObject body = call.json();
            checkCode(codes, body);
            userByPhone(login, phone(body)).addProperty("wxOpenId", body.get("userCode").getAsString());
            return new JsonObject();
        });
        server.route("api/auth/loginWxClient", call -> {
            String openId = call.q("code");
            for (JsonElement user : login.getAsJsonArray("users")) {
                if (user.getAsJsonObject().has("wxOpenId") && user.getAsJsonObject().get("wxOpenId").getAsString().equals(openId)) {
                    return token(server, user.getAsJsonObject());
                }
            }
            throw new ApiServer.Fail("请绑定手机号", NEED_BIND_PHONE);
        });
        server.route("api/geetest/login", call -> {
            if (call.q("processId") == null || call.q("processId").isEmpty() || call.q("token") == null || call.q("token").isEmpty()) {
                throw new ApiServer.Fail("一键登录失败");
            }
            return token(server, userByPhone(login, login.get("carrierPhone").getAsString()));
        });
    }

    private static String phone(JsonObject body) {
        String phone = body.has("phone") ? body.get("phone").getAsString().trim() : "";
        if (phone.isEmpty()) {
            throw new ApiServer.Fail("请输入手机号");
        }
        return phone;
    }

    /** The code sent to the body's phone must match; a used code is gone. */
    private static void checkCode(JsonObject codes, JsonObject body) {
        String phone = phone(body);
        if (!codes.has(phone) || !body.has("code") || !codes.get(phone).getAsString().equals(body.get("code").getAsString())) {
            throw new ApiServer.Fail("验证码错误");
        }
        codes.remove(phone);
    }

    /** The account of the phone, made on first log-in. */
    private static JsonObject userByPhone(JsonObject login, String phone) {
        for (JsonElement user : login.getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("phone").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", "u" + (1001 + login.getAsJsonArray("users").size()));
        user.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("icon", "");
        user.addProperty("sex", 0);
        user.addProperty("isClock", 0);
        user.addProperty("createTime", System.currentTimeMillis());
        user.addProperty("phone", phone);
        login.getAsJsonArray("users").add(user);
        return user;
    }

    private static JsonObject token(ApiServer server, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", server.signIn(user));
        data.addProperty("expireIn", 30 * 24 * 3600);
        return data;
    }
}
