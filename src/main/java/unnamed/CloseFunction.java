package unnamed;

/** Closes a stream; the result is ignored. */
public interface CloseFunction {
    Object closeStream(Object stream);
}
