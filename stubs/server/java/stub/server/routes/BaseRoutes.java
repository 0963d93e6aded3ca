// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server.routes;

import java.util.HashMap;

import stub.server.Routes;
import stub.server.StubServer;

/** Start-up configuration. */
public class BaseRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.route("jcdSys/config/getBaseInfo", req -> req.db().table("baseInfo").isEmpty() ? new HashMap<String, Object>() : req.db().table("baseInfo").get(0));
    }
}
