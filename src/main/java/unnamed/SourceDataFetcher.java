/*
 * Fetcher whose behaviour depends on kind. Kind 0 treats data as a File, maps it with
 * DirectBuffers.mapFile and reports ByteBuffer as its target class. Any other kind hands data over
 * as it is and reports data's runtime class. Both kinds report fo0.LOCAL, and execute and cancel
 * do nothing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class SourceDataFetcher implements CancellableCall {
    public final byte kind;
    public final Object data;

    public SourceDataFetcher(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    private void releaseFileData() {}
    private void releaseModelData() {}
    private void cancelFileLoad() {}
    private void cancelModelLoad() {}

    @Override
    public Class getTargetClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            default:
                Object obj = data;
                return obj.getClass();
        }
    }

    @Override
    public void execute() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void enqueue(cj3 priority, tn0 callback) {
        switch (kind) {
            case 0:
                File file = (File) data;
                try {
                    // The mapped result goes to callback.m; an IOException from mapping goes to
                    // callback.e instead, so exactly one of them is called.
                    Object result = DirectBuffers.mapFile(file);
                    callback.m(result);
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    callback.e(e);
                }
                break;
            default:
                callback.m(data);
                break;
        }
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public fo0 getRequest() {
        switch (kind) {
            case 0:
                return fo0.LOCAL;
            default:
                return fo0.LOCAL;
        }
    }
}
