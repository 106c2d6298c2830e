/*
 * Helpers that move file contents through NIO buffers. mapFile maps a whole file read-only,
 * readToDirectBuffer copies a stream into a direct buffer, and writeBufferToFile replaces a file's
 * content with a buffer. readToDirectBuffer borrows a 16 KB scratch array from the shared
 * bufferPool and puts it back afterwards. rewind resets a buffer's position to 0 for the other
 * two.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferFiles {

    /**
     * Holds at most one spare byte[]. getAndSet(null) hands it to one caller at a time, and a
     * concurrent caller that finds it empty allocates its own.
     */
    public static final AtomicReference bufferPool = new AtomicReference<>();

    /**
     * Ánh xạ toàn bộ file vào bộ nhớ ở chế độ chỉ đọc.
     */
    public static MappedByteBuffer mapFile(final File file) throws IOException {
        RandomAccessFile fileAccess = null;
        FileChannel channel = null;
        try {
            long fileSize = file.length();
            // A MappedByteBuffer is indexed by int, so files larger than Integer.MAX_VALUE bytes
            // are rejected. Empty files are rejected as well.
            if (fileSize > Integer.MAX_VALUE)
                throw new IOException("File too large to map into memory");
            if (fileSize == 0)
                throw new IOException("File unsuitable for memory mapping");
            fileAccess = new RandomAccessFile(file, "r");
            channel = fileAccess.getChannel();
            MappedByteBuffer rv;
            // load() asks the OS to bring the pages into memory. The mapping stays valid after the
            // channel and file are closed in finally.
            rv = channel.map(FileChannel.MapMode.READ_ONLY, 0, fileSize).load();
            return rv;
        } finally {
            if (channel != null) {
                try{channel.close();}catch(IOException e){/*ignore*/}
            }
            if (fileAccess != null) {
                try{fileAccess.close();}catch(IOException e){/*ignore*/}
            }
        }
    }



    public static ByteBuffer readToDirectBuffer(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16 * 1024);

        // Lấy byte[] từ pool (hoặc tạo mới)
        AtomicReference pool = bufferPool;
        // An empty pool yields null, and then a fresh 16 KB array is made.
        byte[] buffer = (byte[]) pool.getAndSet(null);
        if (buffer == null) {
            buffer = new byte[16 * 1024];
        }
        int n;
        // read returns -1 only at end of stream. A 40,000-byte stream arrives in chunks of at most
        // 16,384 bytes.
        while ((n = is.read(buffer)) >= 0) {
            bos.write(buffer, 0, n);
        }
        // Trả buffer về pool
            pool.set(buffer);

        byte[] data = bos.toByteArray();
        // put leaves position at data.length. rewind moves it back to 0 so the caller reads from
        // the start, and limit equals data.length.
        return rewind(ByteBuffer.allocateDirect(data.length).put(data));
    }



    /**
     * Sets position to 0 and leaves limit unchanged, so the bytes up to limit are readable again.
     * The same buffer is returned.
     */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }


    public static void writeBufferToFile(ByteBuffer  buffer, File file) throws IOException {
        FileChannel channel = null;
        RandomAccessFile fileAccess = null;
        // Writing always starts at position 0 and runs to limit, wherever the caller left the
        // position.
        rewind(buffer);
        try {
            // "rw" does not truncate on open, so the file is cut to the written length after
            // writing.
            fileAccess = new RandomAccessFile(file, "rw");
            channel = fileAccess.getChannel();
            channel.write(buffer);
            channel.truncate(channel.position());
            // force(false) pushes the content to storage before returning, without requiring
            // metadata updates.
            channel.force(false);
            channel.close();
            fileAccess.close();
        } finally {
            if (channel != null) {
                try{ channel.close(); }
                catch(IOException e){ /*ignore */ }
            }
            if (fileAccess != null) {
                try{ fileAccess.close(); }
                catch(IOException e){ /*ignore */ }
            }
        }
    }
}
