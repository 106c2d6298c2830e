/*
 * HTTP source failure that records the response code. Its message is the code joined with
 * "Response code: ", and the parent receives 2004 and 1.
 */
package unnamed;

public final class ResponseCodeException extends HttpSourceException {
    public final int responseCode;

    public ResponseCodeException(int i, BaseMessage baseMessage) {
        // The builder capacity is the code's digit count plus 15, the length of "Response code: ".
        super(ExceptionUtil.join(i, "Response code: ", new StringBuilder(String.valueOf(i).length() + 15)), baseMessage, 2004, 1);
        this.responseCode = i;
    }
}
