/*
 * Reads one HTTP/2 stream's received bytes from readBuffer, blocking on the stream's monitor until
 * data, end of stream or an error is present. Each read and close holds that monitor while it
 * changes shared stream state. Bytes handed out are credited back to the peer in two ways. Per
 * stream, a window update is sent once half the initial window is unacknowledged. For the
 * connection, flow control is updated on each read and on close.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/** okhttp's HTTP/2 stream source (a copy of the library's internals). */
public final class FramingSource implements ByteSource {
   public final Http2Stream stream;
   public final long limit;
   public boolean closed;
   public boolean finished;
   public final Buffer2 receiveBuffer;
   public final Buffer2 readBuffer;

   public FramingSource(Http2Stream stream, long limit, boolean finished) {
      this.receiveBuffer = new Buffer2();
      this.readBuffer = new Buffer2();
      this.stream = stream;
      this.limit = limit;
      this.finished = finished;
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) throws IOException {
      // The loop only repeats after wait() returns. Each pass enters and exits the read timeout
      // again, so the timeout covers each wait.
      while(true) {
         long n;
         IOException errorToThrow;
         synchronized(this.stream) {
            this.stream.readTimeout.enter();

            try {
               errorToThrow = null;
               // A pending error does not block buffered bytes. They are still returned first, and
               // the error is thrown only once the buffer is empty.
               if (this.stream.errorCode != 0) {
                  errorToThrow = this.stream.errorException;
                  if (errorToThrow == null) {
                     errorToThrow = new StreamResetException(this.stream.errorCode);
                  }
               }

               if (!this.closed) {
                  if (this.readBuffer.size > 0L) {
                     // Returns at most byteCount bytes per call.
                     n = this.readBuffer.read(sink, Math.min(byteCount, this.readBuffer.size));
                     this.stream.readBytesTotal += n;
                     long unacknowledgedBytesRead = this.stream.readBytesTotal - this.stream.readBytesAcknowledged;
                     // Acknowledge the read bytes once they reach half of the window.
                     if (errorToThrow == null && unacknowledgedBytesRead >= (long)(this.stream.connection.settings.initialWindowSize() / 2)) {
                        this.stream.connection.writeWindowUpdateLater(this.stream.id, unacknowledgedBytesRead);
                        this.stream.readBytesAcknowledged = this.stream.readBytesTotal;
                     }
                  } else {
                     if (!this.finished && errorToThrow == null) {
                        // Nothing buffered yet: wait for data or a state change, then look again.
                        try {
                           this.stream.wait();
                        } catch (InterruptedException e) {
                           // Restores the interrupt flag before turning the interruption into an
                           // InterruptedIOException.
                           Thread.currentThread().interrupt();
                           throw new InterruptedIOException();
                        }
                        continue;
                     }

                     n = -1L;
                  }
               } else {
                  throw new IOException("stream closed");
               }
            } finally {
               this.stream.readTimeout.exit();
            }
         }

         // The connection-level credit is given after the monitor is released, and only for bytes
         // actually read.
         if (n != -1L) {
            this.sendWindowUpdate(n);
            return n;
         }

         if (errorToThrow != null) {
            throw errorToThrow;
         }

         return -1L;
      }
   }

   @Override
   public final Timeout timeout() {
      return this.stream.readTimeout;
   }

   public final void sendWindowUpdate(long unacknowledgedBytesRead) {
      byte[] bytes = StreamCloser.BYTE_ARRAY;
      this.stream.connection.updateConnectionFlowControl(unacknowledgedBytesRead);
   }

   @Override
   public final void close() {
      long bytesDiscarded;
      synchronized(this.stream) {
         this.closed = true;
         bytesDiscarded = this.readBuffer.size;
         this.readBuffer.clear();
         this.stream.notifyAll();
      }

      if (bytesDiscarded > 0L) {
         this.sendWindowUpdate(bytesDiscarded);
      }

      this.stream.cancelStreamIfNecessary();
   }
}
