/*
 * Holds per-stream reading state with two setups chosen by the constructor byte. Kind 1 pairs
 * PacketReader(1) with a SetupHolder; other kinds pair PacketReader(0) with a TripleStringHolder.
 * Subclasses supply readHeader and readPayload. The two reset methods prepare for a seek, and the
 * two timestamp readers decode a size code from a packet's leading bytes and rewind the buffer.
 */
package unnamed;

public abstract class StreamReader {
   public final Object payloadReader;
   public boolean reading;
   public byte state;
   public Object sampleBuffer;
   public Object headerReader;
   public long position;
   public long sampleOffset;
   public Object trackInfo;
   public int flags;
   public boolean seekable;
   public Object pendingData;
   public long lastTimestamp;
   public long timeUs;

   public StreamReader(byte var1) {
      switch(var1) {
      case 1:
         this.payloadReader = new PacketReader((byte)1);
         this.headerReader = new SetupHolder((byte)15, false);
         return;
      default:
         this.payloadReader = new PacketReader((byte)0);
         this.headerReader = new TripleStringHolder();
         return;
      }
   }

   /**
    * This setter and setFirstSamplePosition both write sampleOffset.
    */
   public void setDataEndPosition(long var1) {
      this.sampleOffset = var1;
   }

   public long readTimestamp(ParsableBuffer var1) {
      byte[] var2 = var1.data;
      // Only buffers whose first byte is 0xFF (-1 as a signed byte) are read; any other buffer
      // returns -1 and its position is not moved.
      if (var2[0] == -1) {
         // the upper nibble of the third byte holds the block size code
         int var3 = (var2[2] & 0xff) >> 4;
         // Codes 6 and 7 first skip four bytes and an encoded long, so the decoder starts just
         // past them; other codes decode from the current position.
         if (var3 == 6 || var3 == 7) {
            var1.skipBytes(4);
            var1.readEncodedLong();
         }

         int var4 = BlockSizeDecoder.decode(var3, var1);
         // Rewinds to 0 so later parsing of the same packet starts at its first byte. The int
         // result is widened to long.
         var1.setPosition(0);
         return var4;
      }

      return -1L;
   }

   public abstract boolean readHeader(ParsableBuffer var1, long var2, TripleStringHolder var4) throws StreamParseException;

   /**
    * With true, the method starts over with a new holder, time 0 and state 0; with false, it keeps
    * holder and time and sets state 1. In both cases position becomes -1 and sampleOffset 0.
    */
   public void resetForSeek(boolean var1) {
      if (var1) {
         this.headerReader = new TripleStringHolder();
         this.timeUs = 0L;
         this.state = (byte)0;
      } else {
         this.state = (byte)1;
      }

      this.position = -1L;
      this.sampleOffset = 0L;
   }

   public long readTimestampLong(ParsableBytes var1) {
      byte[] var5 = var1.data;
      long var6;
      if (var5[0] != -1) {
         var6 = -1L;
      } else {
         int var4 = var5[2];
         // Masking with 255 before shifting keeps the code in 0..15. For example, byte -112
         // becomes 144 and then 9, not a negative code.
         int var2 = (int)((long)var4 & 255L) >> 4;
         int var3 = var2;
         if (var2 != 6) {
            if (var2 == 7) {
               var1.skipBytes(4);
               var1.readEncodedLong();
            }
         } else {
            var1.skipBytes(4);
            var1.readEncodedLong();
         }

         var6 = (long)BlockSizeCalculator.compute(var3, var1);
         var1.setPosition(0);
      }

      return var6;
   }

   public abstract boolean readPayload(ParsableBytes var1, long var2, SetupHolder var4) throws MediaParseException;

   /**
    * Same reset as resetForSeek, except it recreates a SetupHolder, the holder used by constructor
    * kind 1.
    */
   public void resetHeaders(boolean var1) {
      int var2;
      if (var1) {
         this.headerReader = new SetupHolder((byte)15, false);
         this.timeUs = 0L;
         var2 = 0;
      } else {
         var2 = 1;
      }

      this.state = (byte)var2;
      this.position = -1L;
      this.sampleOffset = 0L;
   }

   public void setFirstSamplePosition(long var1) {
      this.sampleOffset = var1;
   }
}
