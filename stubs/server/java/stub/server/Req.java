// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One decoded request: form/query fields plus the fields of the Encryption payload in "data". */
public class Req {
    private final StubServer server;
    private final Map<String, Object> params;
    private final Map<String, String> pathVars;

    Req(StubServer server, Map<String, Object> params, Map<String, String> pathVars) {
        this.server = server;
        this.params = params;
        this.pathVars = pathVars;
    }

    public Map<String, Object> params() {
        return params;
    }

    /** A value as text (numbers without ".0"), or null when absent. */
    public String param(String name) {
        Object v = params.get(name);
        return v == null ? null : text(v);
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String pathVar(String name) {
        return pathVars.get(name);
    }

    public Db db() {
        return server.db();
    }

    /** The logged-in user for the token in "key"; otherwise the "not logged in" answer (code 2). */
    public Map<String, Object> user() {
        Map<String, Object> u = server.sessions().get(param("key"));
        if (u == null) {
            throw new StubError("2", "登录已失效，请重新登录");
        }
        return u;
    }

    /** One page of list by the app's keys "current"/"size" (or "pageNo"/"pageSize"): records, total, size, current, pages. */
    public Map<String, Object> page(List<?> list) {
        int current = Math.max(1, intParam("current", intParam("pageNo", 1)));
        int size = Math.max(1, intParam("size", intParam("pageSize", 10)));
        int from = Math.min(list.size(), (current - 1) * size);
        Map<String, Object> p = new HashMap<>();
        p.put("records", new ArrayList<Object>(list.subList(from, Math.min(list.size(), from + size))));
        p.put("total", list.size());
        p.put("size", size);
        p.put("current", current);
        p.put("pages", (list.size() + size - 1) / size);
        return p;
    }

    /** page(list), answered "015" (no further page, with the empty page) past the last page, for the screens that read that code. */
    public Map<String, Object> pageOrEnd(List<?> list) {
        Map<String, Object> p = page(list);
        if ((int) p.get("current") > 1 && ((List<?>) p.get("records")).isEmpty()) {
            throw new StubError("015", "暂无更多数据", p);
        }
        return p;
    }

    /** A value as text: numbers without ".0", null as "". */
    public static String text(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }
}
