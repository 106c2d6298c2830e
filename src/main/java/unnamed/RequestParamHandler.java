/*
 * Adds one named request parameter to a RequestBuilder, with kind choosing the target. Kind 0
 * appends a percent-encoded form field, 1 sets a path parameter, and any other value adds a query
 * parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class RequestParamHandler extends AdsFileUtils {
    public final byte kind;
    public final String name;
    public final boolean encoded;

    public RequestParamHandler(byte kind, String name, boolean encoded) {
        super();
        this.kind = kind;
        // A null name fails here with a NullPointerException, so addToList can rely on name being
        // set.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.encoded = encoded;
    }

    @Override
    public final void addToList(RequestBuilder rb, Object value) {
        byte kind = this.kind;
        boolean encoded = this.encoded;
        String str = this.name;
        String valueStr;
        switch (kind) {
            case 0:
                // A null value, or one whose toString returns null, adds nothing for any kind.
                if (value != null && (valueStr = value.toString()) != null) {
                    DataHolder formData = rb.formData;
                    // Name and value go to the same positions of two parallel lists, so
                    // formData.first and formData.second stay equal in length. The encoded flag
                    // only changes one argument passed to percentEncode.
                    if (encoded) {
                        ((ArrayList) formData.first).add(LibraryLambdas.percentEncode(0, 0, 83, str, " \"':;<=>@[]^`{}|/\\?#&!$(),~"));
                        ((ArrayList) formData.second).add(LibraryLambdas.percentEncode(0, 0, 83, valueStr, " \"':;<=>@[]^`{}|/\\?#&!$(),~"));
                    } else {
                        ((ArrayList) formData.first).add(LibraryLambdas.percentEncode(0, 0, 91, str, " \"':;<=>@[]^`{}|/\\?#&!$(),~"));
                        ((ArrayList) formData.second).add(LibraryLambdas.percentEncode(0, 0, 91, valueStr, " \"':;<=>@[]^`{}|/\\?#&!$(),~"));
                    }
                    return;
                }
                return;
            case 1:
                if (value != null && (valueStr = value.toString()) != null) {
                    rb.addPathParam(str, valueStr, encoded);
                    return;
                }
                return;
            default:
                if (value != null && (valueStr = value.toString()) != null) {
                    rb.addQueryParam(str, valueStr, encoded);
                    return;
                }
                return;
        }
    }
}
