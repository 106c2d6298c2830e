/*
 * Static helpers with no shared state. closeQuietly releases a resource of several kinds and folds
 * a close failure into an exception already in flight. mac computes a 16-byte Poly1305 tag using
 * the little-endian helpers readLE32 and writeLE32. nextIndex steps around the indices 0, 1 and 2,
 * skipping any whose mask bit is clear. rethrow lets closeQuietly pass any Throwable on unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CryptoUtils {
    public static final void closeQuietly(SqlStatement sqlStatement, Throwable cause) {
        try {
            if (sqlStatement != null) {
                // With a pending cause, the close goes through ListUtils.closeAny, and any failure
                // is added to the cause as suppressed rather than replacing it.
                if (cause != null) {
                    try {
                        ListUtils.closeAny(sqlStatement);
                        return;
                    } catch (Throwable suppressed) {
                        cause.addSuppressed(suppressed);
                        return;
                    }
                }
                if (sqlStatement instanceof AutoCloseable) {
                    sqlStatement.close();
                    return;
                }
                if (sqlStatement instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) sqlStatement;
                    // The shared common pool is left running.
                    if (executorService == ForkJoinPool.commonPool()) {
                        return;
                    }
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the executor ends. The first interrupt
                        // escalates to shutdownNow; later interrupts are absorbed and the wait
                        // resumes.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status that was consumed while waiting, so the
                        // caller can still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (sqlStatement instanceof TypedArray) {
                    ((TypedArray) sqlStatement).recycle();
                    return;
                }
                if (sqlStatement instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) sqlStatement).release();
                    return;
                } else if (((Object) sqlStatement) instanceof MediaDrm) {
                    ((MediaDrm) (Object) sqlStatement).release();
                    return;
                } else {
                    // Any other kind of resource is passed to CallbackHelper.throwIllegalArgument.
                    CallbackHelper.throwIllegalArgument();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Whatever escapes, checked or not, propagates as it was thrown.
            throw rethrow(thrown);
        }
    }

    // Poly1305 authenticator of message under a 32-byte one-time key.
    public static byte[] mac(byte[] key, byte[] message) {
        // Loads r from key bytes 0 to 15 as five 26-bit limbs (67108863 is 2^26-1), with the
        // Poly1305 clamp bits cleared by the narrower masks. The key must be at least 32 bytes
        // long.
        long r0 = readLE32(0, key) & 67108863;
        long r1 = (readLE32(3, key) >> 2) & 67108611;
        long r2 = (readLE32(6, key) >> 4) & 67092735;
        long r3 = (readLE32(9, key) >> 6) & 66076671;
        long r4 = (readLE32(12, key) >> 8) & 1048575;
        // Each chunk is copied here with a 1 byte just past its data. A full 16-byte chunk
        // therefore sets block[16], which becomes bit 128 of the number.
        byte[] block = new byte[17];
        long h2 = 0;
        long h1 = 0;
        long h3 = 0;
        long h4 = 0;
        long h0 = 0;
        int i = 0;
        // An empty message skips the loop, so the tag is just s taken from key bytes 16 to 31.
        while (i < message.length) {
            int len = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, len);
            block[len] = 1;
            if (len != 16) {
                // Clears bytes left over from the previous chunk; a 5-byte tail, for example,
                // keeps bytes 0 to 5 and zeroes 6 to 16.
                Arrays.fill(block, len + 1, 17, (byte) 0);
            }
            // Terms above 2^130 fold back in multiplied by 5, because 2^130 is congruent to 5
            // modulo 2^130-5.
            long s4 = r4 * 5;
            long s3 = r3 * 5;
            long s2 = r2 * 5;
            long a0 = h0 + (readLE32(0, block) & 67108863);
            long a1 = h1 + ((readLE32(3, block) >> 2) & 67108863);
            long a2 = h2 + ((readLE32(6, block) >> 4) & 67108863);
            long a3 = h3 + ((readLE32(9, block) >> 6) & 67108863);
            long a4 = h4 + (((readLE32(12, block) >> 8) & 67108863) | (block[16] << 24));
            // Computes the schoolbook product (h+m)*r in 26-bit limbs, carrying each sum into the
            // next; the limbs stay small enough that every sum fits in a long.
            long d0 = (r1 * 5 * a4) + (a3 * s2) + (a2 * s3) + (a1 * s4) + (a0 * r0);
            long d1 = (s2 * a4) + (a3 * s3) + (a2 * s4) + (a0 * r1) + (a1 * r0) + (d0 >> 26);
            long d2 = (s3 * a4) + (a3 * s4) + (a0 * r2) + (a1 * r1) + (a2 * r0) + (d1 >> 26);
            long d3 = (a4 * s4) + (a0 * r3) + (a1 * r2) + (a2 * r1) + (a3 * r0) + (d2 >> 26);
            long d4 = (a0 * r4) + (a1 * r3) + (a2 * r2) + (a3 * r1) + (a4 * r0) + (d3 >> 26);
            // The carry out of the top limb wraps around to limb 0, multiplied by 5.
            long t0 = ((d4 >> 26) * 5) + (d0 & 67108863);
            h1 = (d1 & 67108863) + (t0 >> 26);
            i += 16;
            h2 = d2 & 67108863;
            h3 = d3 & 67108863;
            h4 = d4 & 67108863;
            h0 = t0 & 67108863;
        }
        // Runs a full carry pass so that each limb is below 2^26 before the final reduction.
        long t2 = h2 + (h1 >> 26);
        long f2 = t2 & 67108863;
        long t3 = h3 + (t2 >> 26);
        long f3 = t3 & 67108863;
        long t4 = h4 + (t3 >> 26);
        long f4 = t4 & 67108863;
        long t0 = ((t4 >> 26) * 5) + h0;
        long f0 = t0 & 67108863;
        // Forms g = h + 5 - 2^130 (the -67108864 subtracts 2^26 from the top limb). If g is not
        // negative, h was at least the prime, and g is the reduced value.
        long g0 = f0 + 5;
        long f1 = (h1 & 67108863) + (t0 >> 26);
        long g1 = f1 + (g0 >> 26);
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) + (-67108864);
        // all ones when g4 is negative (keep h), zero otherwise (take g)
        long keepH = g4 >> 63;
        long keepG = ~keepH;
        long sel1 = (f1 & keepH) | (g1 & 67108863 & keepG);
        long sel2 = (f2 & keepH) | (g2 & 67108863 & keepG);
        long sel3 = (f3 & keepH) | (g3 & 67108863 & keepG);
        // Packs the chosen 26-bit limbs into four 32-bit words, each added to the matching word of
        // s from key bytes 16 to 31.
        long out0 = readLE32(16, key) + (((g0 & 67108863 & keepG) | (f0 & keepH) | (sel1 << 26)) & 0xffffffffL);
        long out1 = readLE32(20, key) + (((sel1 >> 6) | (sel2 << 20)) & 0xffffffffL);
        long out2 = readLE32(24, key) + (((sel3 << 14) | (sel2 >> 12)) & 0xffffffffL);
        long out3 = readLE32(28, key) + (((sel3 >> 18) | (((f4 & keepH) | (g4 & keepG)) << 8)) & 0xffffffffL);
        byte[] tag = new byte[16];
        writeLE32(out0 & 0xffffffffL, 0, tag);
        // Carries move upward between the 32-bit words, and the last carry is dropped, giving the
        // sum modulo 2^128.
        long sum1 = out1 + (out0 >> 32);
        writeLE32(sum1 & 0xffffffffL, 4, tag);
        long sum2 = out2 + (sum1 >> 32);
        writeLE32(sum2 & 0xffffffffL, 8, tag);
        writeLE32((out3 + (sum2 >> 32)) & 0xffffffffL, 12, tag);
        return tag;
    }

    public static long readLE32(int offset, byte[] bytes) {
        // The byte shifted to bit 24 can make the int negative. The final mask removes the sign
        // extension once the value widens to long.
        return (((bytes[offset + 3] & 255) << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16)) & 0xffffffffL;
    }

    public static void writeLE32(long value, int offset, byte[] bytes) {
        long remaining = value;
        for (int index = 0; index < 4; index++) {
            // Writes the low 32 bits, least significant byte first; any higher bits of value are
            // ignored.
            bytes[offset + index] = (byte) (remaining & 255);
            remaining >>= 8;
        }
    }

    public static int nextIndex(int current, int mask) {
        // Tries (current+1)%3, then (current+2)%3. Index 0 is always accepted, 1 needs mask & 1
        // and 2 needs mask & 2. For example, current 0 with mask 2 gives 2, current 1 with mask 0
        // gives 0, and current 0 with mask 0 stays 0.
        for (int step = 1; step <= 2; step++) {
            int next = (current + step) % 3;
            if (next == 0) {
                return 0;
            }
            int bit = 0;
            if (next == 1) {
                bit = mask & 1;
            } else if (next == 2) {
                bit = mask & 2;
            }
            if (bit != 0) {
                return next;
            }
        }
        return current;
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave without being declared. The return
     * type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
