// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server;

/** One area's routes; each implementation is listed in StubServer.ROUTES. */
public interface Routes {
    void register(StubServer s);
}
