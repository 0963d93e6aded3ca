package app.yzb.com.yzb_jucaidao.exception;

/** A failed request with its HTTP status code. */
public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
