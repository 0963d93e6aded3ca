// Part of the backend stand-in server (stubs/server): a small working replacement for the app's backend, which can't be had.
package stub.server;

/** An error answer: the envelope carries this code and msg (and data, when given). */
public class StubError extends RuntimeException {
    public final String code;
    public final Object data;

    public StubError(String code, String msg) {
        this(code, msg, null);
    }

    public StubError(String code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
