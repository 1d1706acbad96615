/*
 * Part of the backend stand-in (see Backend): accounts. A phone gets a 4-digit sms code (sendCode,
 * sendCodeBean), kept in "sms_codes" since no phone exists here; a code is good for ten minutes,
 * only the latest one of a phone counts, and using it (login, password reset, binding, phone
 * change) spends it. A code login registers the phone on first use; a password login checks the
 * salted PBKDF2 hash kept in users.pwd_hash. A login issues a session token (Sessions) and says how
 * far the account's setup has come (step). Also: role choice, passwords, phone change, the job
 * seeker's resume privacy, and the invite poster. A WeChat sign-in (its openid) finds the account
 * kept under users.wx_openid or makes one with no mobile, which binding a phone (setMobileCode) fills.
 */
package server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.imageio.ImageIO;

final class AccountRoutes {

    static final int CODE_LENGTH = 4;
    private static final long CODE_SECONDS = 600;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // 1 when the phone has an account, 0 when it is new (the app then asks for privacy consent).
        routes.put("checkMobile", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return request.store.find("users", "mobile", mobile(request, "phonenum")) == null ? 0 : 1;
            }
        });
        Backend.Handler sendCode = new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    code.append(RANDOM.nextInt(10));
                }
                JsonObject row = new JsonObject();
                row.addProperty("mobile", mobile(request, "phonenum"));
                row.addProperty("code", code.toString());
                row.addProperty("type", request.str("type"));
                row.addProperty("send_time", Data.seconds());
                row.addProperty("used", 0);
                request.store.insert("sms_codes", row);
                return null;
            }
        };
        routes.put("sendCode", sendCode);
        routes.put("sendCodeBean", sendCode);
        // Code login (codes) registers a new phone; password login (password) needs a set password.
        routes.put("loginDo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                String mobile = mobile(request, "phonenum");
                JsonObject user = store.find("users", "mobile", mobile);
                if (!request.str("codes").isEmpty()) {
                    useCode(store, mobile, request.str("codes"), true);
                    if (user == null) {
                        user = register(store, mobile);
                    }
                } else if (!request.str("password").isEmpty()) {
                    if (user == null || !matches(request.str("password"), user.get("pwd_hash").getAsString())) {
                        throw new Backend.ApiError("手机号或密码错误");
                    }
                } else {
                    throw new Backend.ApiError("请输入验证码或密码");
                }
                return loginModel(store, user);
            }
        });
        routes.put("loginDoWeiXin", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                String openid = request.str("openid");
                if (openid.isEmpty()) throw new Backend.ApiError("微信登录失败");
                JsonObject user = request.store.find("users", "wx_openid", openid);
                if (user == null) {
                    user = register(request.store, "");
                    user.addProperty("wx_openid", openid);
                }
                return loginModel(request.store, user);
            }
        });
        // Binds a phone to the logged-in account.
        routes.put("setMobileCode", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                String mobile = mobile(request, "phonenum");
                freeMobile(request.store, mobile, user);
                useCode(request.store, mobile, request.str("code"), true);
                user.addProperty("mobile", mobile);
                return null;
            }
        });
        // Password recovery, step 1: the code is checked, not spent (codeResettPwd sends it again).
        routes.put("checkCode", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                useCode(request.store, mobile(request, "phonenum"), request.str("code"), false);
                return null;
            }
        });
        routes.put("codeResettPwd", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                String mobile = mobile(request, "phonenum");
                JsonObject user = request.store.find("users", "mobile", mobile);
                if (user == null) throw new Backend.ApiError("该手机号尚未注册");
                String password = newPassword(request, "pwdnew", "pwdnew2");
                useCode(request.store, mobile, request.str("code"), true);
                setPassword(user, password);
                return null;
            }
        });
        // Chooses or switches the role: state 1 company, 2 person (who gets an empty resume).
        routes.put("doAccountType", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                int state = request.num("state", 0);
                if (state != 1 && state != 2) throw new Backend.ApiError("请选择企业或个人身份");
                user.addProperty("ut_status", state);
                if (state == 2) {
                    PersonRoutes.resume(request.store, user);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("userStatus", state);
                reply.addProperty("step", step(request.store, user));
                return reply;
            }
        });
        // A first password, for an account that has none.
        routes.put("setpassword", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                if (!user.get("pwd_hash").getAsString().isEmpty()) throw new Backend.ApiError("已设置过密码，请修改密码");
                setPassword(user, newPassword(request, "pass", "pass1"));
                return null;
            }
        });
        routes.put("resetPwd", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                if (!matches(request.str("password"), user.get("pwd_hash").getAsString())) {
                    throw new Backend.ApiError("原密码错误");
                }
                setPassword(user, newPassword(request, "pwdnew", "pwdnew2"));
                return null;
            }
        });
        // The code was sent to the current phone (phonenum); the account moves to phonenumnew.
        routes.put("changePhone", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                String current = mobile(request, "phonenum");
                String mobile = mobile(request, "phonenumnew");
                if (!current.equals(user.get("mobile").getAsString())) throw new Backend.ApiError("原手机号不正确");
                freeMobile(request.store, mobile, user);
                useCode(request.store, current, request.str("code"), true);
                user.addProperty("mobile", mobile);
                return null;
            }
        });
        // The job seeker's resume privacy: 1 hidden, 2 public (the job tab's hint and the privacy switch read it so).
        routes.put("setPujStatus", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                int status = request.num("puj_status", 0);
                if (status != 1 && status != 2) throw new Backend.ApiError("状态不正确");
                JsonObject resume = PersonRoutes.resume(request.store, user);
                resume.addProperty("puj_status", status);
                resume.addProperty("puj_updatetime", Data.now());
                return null;
            }
        });
        // The invite poster (type "2"): a QR code of the app's download link, with who invites.
        routes.put("resumePosterTxt", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                if (!"2".equals(request.str("type"))) throw new Backend.ApiError("不支持的海报类型");
                JsonObject latest = BaseRoutes.latestVersion(request.store);
                if (latest == null) throw new Backend.ApiError("暂无可下载的版本");
                String name = user.get("truename").getAsString();
                JsonObject share = new JsonObject();
                share.addProperty("url", latest.get("newUrl").getAsString());
                share.addProperty("title", (name.isEmpty() ? "好友" : name) + "邀请你用短视频找工作");
                share.addProperty("content", "拍一段视频就能投简历，企业直接视频招人，快来试试吧！");
                JsonObject reply = new JsonObject();
                reply.add("share_info", share);
                reply.addProperty("pngurl", Uploads.url(qrCode(share.get("url").getAsString())));
                reply.addProperty("avatar", Uploads.url(user.get("avatar").getAsString()));
                reply.addProperty("truename", name);
                return reply;
            }
        });
    }

    /** A request's phone number field, refused unless it is an 11-digit mobile number. */
    private static String mobile(Backend.Request request, String field) throws Backend.ApiError {
        String mobile = request.str(field);
        if (!mobile.matches("1\\d{10}")) throw new Backend.ApiError("请输入正确的手机号");
        return mobile;
    }

    /** Refuses a phone that another account uses. */
    private static void freeMobile(Store store, String mobile, JsonObject user) throws Backend.ApiError {
        JsonObject owner = store.find("users", "mobile", mobile);
        if (owner != null && owner != user) throw new Backend.ApiError("该手机号已被其他账号使用");
    }

    /** Checks code against the latest code sent to mobile; spend marks it used. */
    private static void useCode(Store store, String mobile, String code, boolean spend) throws Backend.ApiError {
        if (code.isEmpty()) throw new Backend.ApiError("请输入验证码");
        List<JsonObject> sent = store.where("sms_codes", "mobile", mobile);
        JsonObject latest = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        if (latest == null || latest.get("used").getAsInt() == 1 || !latest.get("code").getAsString().equals(code)
                || Data.seconds() - latest.get("send_time").getAsLong() > CODE_SECONDS) {
            throw new Backend.ApiError("验证码错误或已失效");
        }
        if (spend) {
            latest.addProperty("used", 1);
        }
    }

    /** The LoginModel the login screens read: a session token, the account and its setup step. */
    private static JsonObject loginModel(Store store, JsonObject user) {
        JsonObject model = new JsonObject();
        model.addProperty("token", Sessions.issue(store, user));
        model.addProperty("ut_id", user.get("ut_id").getAsInt());
        model.addProperty("user", user.get("user_login").getAsString());
        model.addProperty("mobile", user.get("mobile").getAsString());
        model.addProperty("userNickname", user.get("truename").getAsString());
        model.addProperty("userStatus", user.get("ut_status").getAsInt());
        model.addProperty("step", step(store, user));
        return model;
    }

    private static JsonObject register(Store store, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("user_login", mobile);
        user.addProperty("pwd_hash", "");
        user.addProperty("pass", "1");
        user.addProperty("ut_status", 0);
        user.addProperty("truename", "");
        user.addProperty("avatar", "");
        user.addProperty("sex", 0);
        user.addProperty("birthday", "");
        user.addProperty("user_email", "");
        user.addProperty("user_weixin", "");
        user.addProperty("com_info_id", 0);
        user.addProperty("position_id", 0);
        user.addProperty("pos_name", "");
        user.addProperty("lat", "");
        user.addProperty("lng", "");
        user.addProperty("addtime", Data.now());
        return store.insert("users", user);
    }

    /**
     * How far the account's setup has come, as the login screens route it: "0" no role yet; a
     * company user "1" without a company, "2" without a job, else "3"; a person "1" without a
     * name, "2" without a job intention, else "3".
     */
    static String step(Store store, JsonObject user) {
        String id = user.get("ut_id").getAsString();
        switch (user.get("ut_status").getAsInt()) {
            case 1:
                String company = user.get("com_info_id").getAsString();
                if ("0".equals(company)) return "1";
                return store.where("jobs", "com_info_id", company).isEmpty() ? "2" : "3";
            case 2:
                if (user.get("truename").getAsString().isEmpty()) return "1";
                return store.where("intentions", "pui_userid", id).isEmpty() ? "2" : "3";
            default:
                return "0";
        }
    }

    private static String newPassword(Backend.Request request, String field, String again) throws Backend.ApiError {
        String password = request.str(field);
        if (password.isEmpty()) throw new Backend.ApiError("请输入新密码");
        if (!password.equals(request.str(again))) throw new Backend.ApiError("两次输入的密码不一致");
        return password;
    }

    private static void setPassword(JsonObject user, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        Base64.Encoder b64 = Base64.getEncoder();
        user.addProperty("pwd_hash", "pbkdf2$" + b64.encodeToString(salt) + "$" + b64.encodeToString(pbkdf2(password, salt)));
        user.addProperty("pass", "2");
    }

    private static boolean matches(String password, String hash) {
        String[] parts = hash.split("\\$");
        if (parts.length != 3) {
            return false;
        }
        Base64.Decoder b64 = Base64.getDecoder();
        return MessageDigest.isEqual(pbkdf2(password, b64.decode(parts[1])), b64.decode(parts[2]));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A QR code picture of text, kept as an upload; returns its stored name. */
    private static String qrCode(String text) throws Backend.ApiError {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Uploads.save(png.toByteArray(), "qr.png");
        } catch (WriterException | IOException e) {
            throw new Backend.ApiError("海报生成失败");
        }
    }
}
