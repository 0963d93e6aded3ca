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
