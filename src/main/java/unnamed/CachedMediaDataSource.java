/*
 * Feeds a media player's MediaDataSource reads from a file that ProxyCache fills, waiting for
 * bytes that have not arrived yet. getSize and readAt poll the proxy's files, totalLength and
 * closed flag under proxy.lock, with bounded timed waits. close releases the proxy's file, touches
 * the files' modification times and drops the openSources entry; once closed is set, readAt stops
 * waiting and returns -1.
 */
package unnamed;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedMediaDataSource extends MediaDataSource {
    public final Context context;
    public final VideoSource dataSource;
    public final ProxyCache cache;
    public long totalLength = Integer.MIN_VALUE;
    public static final ConcurrentHashMap openSources = new ConcurrentHashMap();

    public CachedMediaDataSource(Context context, VideoSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        this.cache = new ProxyCache(dataSource);
    }

    public final void close() {
        this.dataSource.cyb();
        ProxyCache proxy = this.cache;
        try {
            if (!proxy.closed) {
                proxy.randomAccessFile.close();
            }
            File tempFile = proxy.tempFile;
            if (tempFile != null) {
                tempFile.setLastModified(System.currentTimeMillis());
            }
            File cacheFile = proxy.cacheFile;
            if (cacheFile != null) {
                cacheFile.setLastModified(System.currentTimeMillis());
            }
        } catch (Throwable e) {
            // cleanup is best effort
        }
        // Set after the try so the proxy counts as closed even when closing the file or touching
        // timestamps throws.
        proxy.closed = true;
        openSources.remove(this.dataSource.olo());
    }

    public final long getSize() throws IOException {
        long knownLength = this.totalLength;
        if (knownLength == -2147483648L) {
            Context c = this.context;
            long length = -1L;
            // Without a context, or with an empty cyb() value, the length is reported as -1 and
            // not stored, so a later call tries again.
            if (c != null && !TextUtils.isEmpty(this.dataSource.cyb())) {
                ProxyCache proxy = this.cache;
                lengthResolved: {
                    lengthKnown: {
                        if (!proxy.cacheFile.exists()) {
                            synchronized (proxy.lock) {
                                // Each 5 ms wait adds 15 to i, so there are at most 1334 waits (i
                                // reaches 20010), and a notify on the lock ends one early. Timing
                                // out leaves length at -1, which is then stored, so later calls
                                // return -1 at once.
                                int i = 0;
                                do {
                                    // A closed proxy also ends the wait, and whatever totalLength
                                    // holds is then returned and stored.
                                    if (proxy.totalLength != -2147483648L || proxy.closed) {
                                        break lengthKnown;
                                    }
                                    i += 15;
                                    try {
                                        proxy.lock.wait(5L);
                                    } catch (InterruptedException e) {
                                        throw new IOException("total length InterruptException");
                                    }
                                } while (i <= 20000);
                                break lengthResolved;
                            }
                        }
                        proxy.totalLength = proxy.cacheFile.length();
                    }
                    length = proxy.totalLength;
                }
                this.totalLength = length;
                return length;
            }
            return -1L;
        }
        return knownLength;
    }

    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        ProxyCache proxy = this.cache;
        int result;
        done: {
            int read;
            dataRead: {
                try {
                    long knownLength = proxy.totalLength;
                    result = -1;
                    // Reading exactly at the known total length is end of stream and returns -1
                    // without touching the file.
                    if (position == knownLength) {
                        break done;
                    }
                    int sum = 0;
                    read = 0;
                    while (!proxy.closed) {
                        synchronized (proxy.lock) {
                            File cacheFile = proxy.cacheFile;
                            long len = cacheFile.exists() ? cacheFile.length() : proxy.tempFile.length();
                            if (position < len) {
                                proxy.randomAccessFile.seek(position);
                                read = proxy.randomAccessFile.read(buffer, offset, size);
                            } else {
                                sum += 33;
                                // While it waits 33 ms for more bytes, the wanted position is
                                // published in seekPosition and reset to -1 afterwards.
                                proxy.seekPosition = position;
                                proxy.lock.wait(33L);
                                proxy.seekPosition = -1L;
                            }
                        }

                        if (read > 0) {
                            break dataRead;
                        }

                        // Gives up with an IOException when source.zmn() is true, statusCode is
                        // not -100 and the total length is unknown or -1.
                        if (proxy.source.zmn() && proxy.statusCode != -100 && (!proxy.lengthKnown || proxy.totalLength == -1L)) {
                            throw new IOException();
                        }

                        // Each 33 ms wait adds 33 to sum, so the 607th wait (33 × 607 = 20031)
                        // ends the read with a SocketTimeoutException.
                        if (sum >= 20000) {
                            throw new SocketTimeoutException();
                        }
                    }
                    break done;
                } catch (Throwable e) {
                    // InterruptedException from wait and any other non-IO error reach the caller
                    // as a bare IOException.
                    if (e instanceof IOException) {
                        throw (IOException) e;
                    }
                    throw new IOException();
                }
            }
            result = read;
        }
        int length = buffer.length;
        return result;
    }
}
