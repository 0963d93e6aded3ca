// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: answers the NetConfig paths with the envelope
 * {"errorCode","msg","data"} the app's GsonBaseProtocol beans read.
 */
public class StubServer {
    /** Area route tables, one line each. */
    static final Routes[] ROUTES = {
            new stub.server.routes.BaseRoutes(),
            new stub.server.routes.LoginRoutes(),
            new stub.server.routes.MaterialRoutes(),
            new stub.server.routes.SupplyRoutes(),
            new stub.server.routes.ServiceRoutes(),
            new stub.server.routes.SiteRoutes(),
            new stub.server.routes.CartRoutes(),
            new stub.server.routes.MineRoutes(),
    };
    /** Same secret and canonical form as the app's MyNetUtils / CreateSignUtils. */
    static final String SIGN_SECRET = "yzb_jucaidao_sign";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Token sessions: create(user) gives the token the app sends as "key". */
    public static class Sessions {
        private final Map<String, Map<String, Object>> byToken = new ConcurrentHashMap<>();

        public String create(Map<String, Object> user) {
            String token = UUID.randomUUID().toString().replace("-", "");
            byToken.put(token, user);
            return token;
        }

        public Map<String, Object> get(String token) {
            return token == null ? null : byToken.get(token);
        }

        public void remove(String token) {
            if (token != null) {
                byToken.remove(token);
            }
        }
    }

    private final int requestedPort;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Db db = new Db();
    private final Sessions sessions = new Sessions();
    private HttpServer http;

    public StubServer(int port) {
        this.requestedPort = port;
        for (Routes r : ROUTES) {
            r.register(this);
        }
    }

    /** path: the NetConfig text, "{name}" segments match any value (req.pathVar("name")); an "h5/..." route answers its String as HTML. */
    public void route(String path, Handler handler) {
        routes.put(trim(path), handler);
    }

    public Db db() {
        return db;
    }

    public Sessions sessions() {
        return sessions;
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("stub server at " + s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getPath());
        try {
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            Map<String, String> vars = new HashMap<>();
            Handler h = match(path, vars);
            if (h == null) {
                System.err.println("stub server: no route for " + path);
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> params = decode(ex);
            if (path.startsWith("h5/")) {
                byte[] page = String.valueOf(h.handle(new Req(this, params, vars))).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "text/html;charset=UTF-8", page);
                return;
            }
            Map<String, Object> payload = params.get("data") instanceof String ? payload((String) params.get("data")) : new HashMap<>();
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                checkSign(params, payload);
                params.putAll(payload);
                env.put("errorCode", "0");
                env.put("msg", "成功");
                env.put("data", h.handle(new Req(this, params, vars)));
            } catch (StubError e) {
                env.put("errorCode", e.code);
                env.put("msg", e.getMessage());
                env.put("data", e.data);
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Handler match(String path, Map<String, String> vars) {
        String[] got = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] want = e.getKey().split("/");
            if (want.length != got.length) {
                continue;
            }
            vars.clear();
            boolean ok = true;
            for (int i = 0; i < want.length && ok; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    vars.put(want[i].substring(1, want[i].length() - 1), got[i]);
                } else {
                    ok = want[i].equals(got[i]);
                }
            }
            if (ok) {
                return e.getValue();
            }
        }
        return null;
    }

    private static Map<String, Object> decode(HttpExchange ex) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            params.putAll(json(body));
        } else {
            form(body, params);
        }
        return params;
    }

    private static void form(String raw, Map<String, Object> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static Map<String, Object> json(String text) {
        return GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    /** A sent sign must match: the payload's canonical form, or key+userId (getSign()); an in-payload "sign" signs the rest of the payload. */
    private static void checkSign(Map<String, Object> params, Map<String, Object> payload) {
        String outer = (String) params.get("sign");
        boolean ok = true;
        if (outer != null && !payload.containsKey("sign")) {
            ok = outer.equals(hmac(canonical(payload)))
                    || outer.equals(hmac(Req.text(params.get("key")) + Req.text(params.get("userId"))));
        } else if (payload.containsKey("sign")) {
            Map<String, Object> rest = new HashMap<>(payload);
            Object inner = rest.remove("sign");
            ok = Req.text(inner).equals(hmac(canonical(rest)));
        }
        if (!ok) {
            throw new StubError("403", "签名错误");
        }
    }

    private static Map<String, Object> payload(String data) {
        try {
            String text = new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
            return text.startsWith("{") ? json(text) : new HashMap<>();
        } catch (IllegalArgumentException e) {
            return new HashMap<>();
        }
    }

    static String canonical(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(map).entrySet()) {
            if (e.getValue() != null) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(GSON.toJson(e.getValue()));
            }
        }
        return sb.toString();
    }

    static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small solid PNG whose colour follows the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
