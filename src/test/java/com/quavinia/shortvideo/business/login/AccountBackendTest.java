/*
 * Calls the backend's account endpoints through the app's Retrofit Apis interface, blocking on
 * each Observable. The backend is fetched before Apis is created. json turns a request bean into a
 * JSON body with fastjson. sendCode asks for a code and reads the last matching row back from the
 * sms_codes table. refusal returns the message behind the error a rejected call throws, and fails
 * the test if the call succeeds. The tests cover a first code login that registers the account
 * with single-use codes, and password login once a password has been set.
 */
package com.quavinia.shortvideo.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.business.login.model.request.CheckMobileRequestBean;
import com.quavinia.shortvideo.business.login.model.request.LoginDoRequestBean;
import com.quavinia.shortvideo.business.login.model.request.SendCodeRequestBean;
import com.quavinia.shortvideo.business.login.model.response.LoginModel;
import com.quavinia.shortvideo.business.setting.model.SetPwdRequestBean;
import com.shehuan.easymvp.base.net.RetrofitManager;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;
import server.Sessions;

/** The accounts endpoints of the backend stand-in, called through the app's Apis. */
@RunWith(AppTestRunner.class)
public class AccountBackendTest {

    /**
     * Fields initialise in textual order, so the backend is up before the Apis proxy is created.
     */
    private final Backend backend = TestSupport.backend();
    private final Apis apis = RetrofitManager.getInstance().create(Apis.class);

    private static RequestBody json(Object bean) {
        // fastjson serialises the bean's properties into the body, sent as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(bean));
    }

    /** Sends a login code to phone and reads it from the store, since no phone exists here. */
    private String sendCode(String phone) {
        // Type "1" is the same value codeLogin in PhoneLoginTest stores for a login code.
        apis.sendCode(json(new SendCodeRequestBean(phone, "1"))).blockingFirst();
        List<JsonObject> sent = backend.store.where("sms_codes", "mobile", phone);
        // The last row the store returns for the number is the code that is used.
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    private static LoginDoRequestBean login(String phone, String codes, String password) {
        LoginDoRequestBean bean = new LoginDoRequestBean();
        // The number is sent as a long; a non-numeric phone would throw NumberFormatException
        // here.
        bean.setPhonenum(Long.parseLong(phone));
        bean.setCodes(codes);
        bean.setPassword(password);
        return bean;
    }

    /**
     * blockingFirst rethrows the call's error as a RuntimeException, and the server's message is
     * read from its cause. fail makes an accepted request break the test, and the final return
     * only satisfies the compiler.
     */
    private static String refusal(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RuntimeException e) {
            return e.getCause().getMessage();
        }
        fail("the request was accepted");
        return null;
    }

    @Test
    public void firstCodeLoginRegistersTheAccountAndAWrongCodeIsRefused() {
        CheckMobileRequestBean check = new CheckMobileRequestBean();
        check.setPhonenum("13600000001");
        // 0 before any login and 1 afterwards show that the code login itself registered the
        // number.
        assertEquals(0, (int) apis.checkMobile(check).blockingFirst());
        String code = sendCode("13600000001");
        // The guess is chosen so that it always differs from the real code.
        String wrong = code.equals("000000") ? "111111" : "000000";

        assertEquals("验证码错误或已失效", refusal(apis.loginDo(json(login("13600000001", wrong, null)))));
        LoginModel model = apis.loginDo(json(login("13600000001", code, null))).blockingFirst();

        JsonObject user = backend.store.find("users", "mobile", "13600000001");
        // assertSame requires the token to resolve to the very row object the store holds, not an
        // equal copy.
        assertSame(user, Sessions.user(backend.store, model.getToken()));
        assertEquals(user.get("ut_id").getAsInt(), model.getUt_id());
        assertEquals("0", model.getStep());
        assertEquals(1, (int) apis.checkMobile(check).blockingFirst());
        // Reusing the code that already logged in is refused with the same message as a wrong
        // code, so each code works once.
        assertEquals("验证码错误或已失效", refusal(apis.loginDo(json(login("13600000001", code, null)))));
    }

    @Test
    public void aPasswordSetAfterLoginLogsInAndAWrongOneIsRefused() {
        LoginModel byCode = apis.loginDo(json(login("13800000002", sendCode("13800000002"), null))).blockingFirst();
        // The account reports status 2, the value role selection stores for a person in
        // PhoneLoginTest.
        assertEquals(2, byCode.getUserStatus());
        // Before a password is set, password login fails with the same message a wrong password
        // gets.
        assertEquals("手机号或密码错误", refusal(apis.loginDo(json(login("13800000002", null, "lina2024")))));
        SetPwdRequestBean set = new SetPwdRequestBean();
        set.setToken(byCode.getToken());
        set.setPass("lina2024");
        set.setPass1("lina2024");
        // Both fields carry the same password; the token ties the change to the code-logged-in
        // account.
        apis.setpassword(set).blockingFirst();

        LoginModel byPassword = apis.loginDo(json(login("13800000002", null, "lina2024"))).blockingFirst();
        assertEquals(byCode.getUt_id(), byPassword.getUt_id());
        // The same account answers step "3" on the password login.
        assertEquals("3", byPassword.getStep());
        // A password differing in its last digit is refused.
        assertEquals("手机号或密码错误", refusal(apis.loginDo(json(login("13800000002", null, "lina2025")))));
    }
}
