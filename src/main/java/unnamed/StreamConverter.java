/*
 * An AsyncTransform whose step is picked by the type byte fixed at construction, each finishing at
 * once through FutureUtils.immediateFuture. Types 1 and 2 pair the incoming stream with the
 * request; type 0 wraps such a pair in a JSON reader and attaches the request serialized to JSON;
 * any other type reads the whole stream as UTF-8 text into the request and passes the request on.
 * A type 1 or 2 step feeds exactly the input that a type 0 step expects.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzcbv;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * Turns a response stream into the next stage of the ad request, depending on the type.
 */
public final class StreamConverter implements AsyncTransform {
    public final byte type;
    public final zzcbv request;

    public StreamConverter(zzcbv request, byte type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final ResultFuture apply(Object o) throws IOException {
        byte type = this.type;
        zzcbv request = this.request;
        switch (type) {
            case 0:
                {
                    StreamWithRequest source = (StreamWithRequest) o;
                    JsonResponseReader reader = new JsonResponseReader(new JsonReader(new InputStreamReader(source.stream)), source.request);
                    // If serialization throws JSONException the reader gets the empty object "{}"
                    // instead of failing the step.
                    try {
                        reader.requestJson = AdServices.instance.jsonConverter.toJson(request.a).toString();
                    } catch (JSONException e) {
                        reader.requestJson = "{}";
                    }
                    return FutureUtils.immediateFuture(reader);
                }
            case 1:
                {
                    InputStream stream = (InputStream) o;
                    return FutureUtils.immediateFuture(new StreamWithRequest(stream, request));
                }
            case 2:
                {
                    InputStream stream = (InputStream) o;
                    return FutureUtils.immediateFuture(new StreamWithRequest(stream, request));
                }
            default:
                {
                    InputStream stream = (InputStream) o;
                    // The whole stream is read into memory and decoded as UTF-8 before the request
                    // is passed on.
                    request.j = new String(StreamUtils.readAllBytes(stream), StandardCharsets.UTF_8);
                    return FutureUtils.immediateFuture(request);
                }
        }
    }
}
