// Stand-in for the toolkit library's event-bus message: an int code with optional data.
package toolkit.core.common.event;

public class CodeEvent<T> {
    private final int code;
    private final T data;

    public CodeEvent(int code) {
        this(code, null);
    }

    public CodeEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
