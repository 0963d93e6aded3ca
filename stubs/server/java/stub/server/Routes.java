package stub.server;

/** One area's routes; each implementation is listed in StubServer.ROUTES. */
public interface Routes {
    void register(StubServer s);
}
