// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import stub.server.Req;
import stub.server.Routes;
import stub.server.StubError;
import stub.server.StubServer;

/**
 * Log in by password or SMS code (codes issued to a mobile and checked), the account's profile,
 * also the automatic login's answer for a live token (refused "018" when the company membership
 * yzbVip has ended, "019" when there is none),
 * membership levels, log-out, and the home's activity icons. Seed: users (status "ok", or the
 * login answer code of an account under review "21", refused "22", incomplete "23", membership
 * expired "30" or missing "31"), memberLevels and activityIcons by substation.
 */
public class LoginRoutes implements Routes {
    private final Random random = new Random();

    @Override
    public void register(StubServer s) {
        s.route("jcdGys/comStore/sendMsgCode/{mobile}", req -> {
            String mobile = req.pathVar("mobile");
            if (!mobile.matches("\\d{11}")) {
                throw new StubError("1003", "手机号格式不正确");
            }
            req.db().table("smsCodes").removeAll(req.db().find("smsCodes", "mobile", mobile));
            Map<String, Object> row = new HashMap<>();
            row.put("mobile", mobile);
            row.put("code", String.format("%06d", random.nextInt(1000000)));
            req.db().table("smsCodes").add(row);
            return null;
        });
        s.route("jcdSys/user/checkValidateCode", req -> {
            smsCode(req, req.param("mobile"));
            return null;
        });
        s.route("jcdSys/user/login", req -> {
            String name = req.param("userName");
            Map<String, Object> user = req.db().first("users", "loginName", name);
            if (user == null) {
                user = req.db().first("users", "mobile", name);
            }
            if (user == null) {
                throw new StubError("1001", "用户不存在");
            }
            if (req.param("code") != null) {
                req.db().table("smsCodes").remove(smsCode(req, name));
            } else if (!String.valueOf(user.get("password")).equals(req.param("password"))) {
                throw new StubError("1002", "用户名或密码错误");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userId", user.get("id"));
            data.put("substationId", user.get("substationId"));
            data.put("registerRData", user.get("registerRData"));
            if (!"ok".equals(user.get("status"))) {
                throw new StubError(String.valueOf(user.get("status")), String.valueOf(user.get("statusMsg")), data);
            }
            data.put("accessToken", s.sessions().create(user));
            return data;
        });
        StubServer.Handler profile = req -> {
            Map<String, Object> info = new HashMap<>((Map<String, Object>) req.user().get("info"));
            info.put("userId", req.user().get("id"));
            Map<String, Object> vip = (Map<String, Object>) info.get("yzbVip");
            if (vip == null) {
                throw new StubError("019", "公司暂未开通会员", info);
            }
            if (String.valueOf(vip.get("validEndDate")).compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) < 0) {
                throw new StubError("018", "公司会员已过期", info);
            }
            return info;
        };
        s.route("jcdSys/user/info", profile);
        s.route("yzb_port/yzbWorker/automaticLogin", profile);
        s.route("jcdSys/user/logout", req -> {
            s.sessions().remove(req.param("key"));
            return null;
        });
        s.route("jcdGys/jcdMemberLevel/memberLevelList", req -> req.db().find("memberLevels", "substationId", req.param("substationId")));
        // The icons and new-activity flag of the user's substation; none for others and logged-out users.
        s.route("jcdGys/jcdMarketingActivities/activityIcon", req -> {
            Map<String, Object> user = s.sessions().get(req.param("key"));
            Map<String, Object> icons = user == null ? null : req.db().first("activityIcons", "substationId", user.get("substationId"));
            return icons != null ? icons : new HashMap<String, Object>();
        });
    }

    /** The issued code row matching the sent "code", else the app's "invalid code" answer. */
    private static Map<String, Object> smsCode(Req req, String mobile) {
        for (Map<String, Object> row : req.db().find("smsCodes", "mobile", mobile)) {
            if (String.valueOf(row.get("code")).equals(req.param("code"))) {
                return row;
            }
        }
        throw new StubError("11", "验证码无效！");
    }
}
