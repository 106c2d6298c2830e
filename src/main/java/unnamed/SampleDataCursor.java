/*
 * Stores sample bytes in a linked chain of BufferNode, each node covering a range of absolute
 * positions and holding one pooled block, and copies samples out of that chain. allocator is the
 * pool, mTimestamp the first retained node, mArray1 the node being written and offset the write
 * position. prepareWrite attaches a block before bytes are written, discardTo returns blocks that
 * lie wholly before a position, and the static readers walk the chain from any node. A parallel
 * method set serves ByteArrayHolder blocks with an AllocationPool, and buildSample instead reads
 * the same fields as JSON parts.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SampleDataCursor {

    /**
     * Holds a BufferPool, an AllocationPool or, for buildSample, a JSONObject; each method casts
     * it to the type it needs.
     */
    public Object allocator;
    /**
     * First node still holding data; the discard methods advance it and unlink the nodes behind
     * it.
     */
    public Object mTimestamp;
    /**
     * Write node; the prepare methods give it a block and a successor when it has none.
     */
    public Object mArray1;
    /**
     * Pulled forward to the first node whenever discarding passes it, so after a discard it does
     * not point at a freed node.
     */
    public Object mArray2;
    /**
     * Absolute write position; the prepare methods cap a write at the bytes between it and the
     * write node's endPosition.
     */
    public long offset;
    public Object mMetadata;

    /**
     * Copies length bytes starting at absolute position into byteBuffer, crossing node boundaries,
     * and returns the node that holds the next unread position. It first skips nodes that end at
     * or before position. Each pass then copies the smaller of what is left and what remains in
     * the node, reading at the block's offset plus the distance from the node's startPosition.
     * Example: for a node [0, 65536), position 65530 and length 10, 6 bytes come from this node
     * and 4 from the start of the next.
     */
    public static BufferNode readIntoBuffer(BufferNode bufferNode, long position, ByteBuffer byteBuffer, int length) {
        while (position >= bufferNode.endPosition) {
            bufferNode = (BufferNode) bufferNode.next;
        }
        while (length > 0) {
            int min = Math.min(length, (int) (bufferNode.endPosition - position));
            DataBlock btSampleChunk = (DataBlock) bufferNode.allocation;
            byteBuffer.put(btSampleChunk.data, btSampleChunk.offset + ((int) (position - bufferNode.startPosition)), min);
            length -= min;
            position += (long) min;
            // A copy that ends exactly on a node boundary returns the following node, so the next
            // read starts there.
            if (position == bufferNode.endPosition) {
                bufferNode = (BufferNode) bufferNode.next;
            }
        }
        return bufferNode;
    }


    /**
     * Same walk as readIntoBuffer but into an array; length - remaining is the index in target, so
     * chunks land back to back from index 0.
     */
    public static BufferNode readIntoArray(BufferNode bufferNode, long position, byte[] target, int length) {
        while (position >= bufferNode.endPosition) {
            bufferNode = (BufferNode) bufferNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (bufferNode.endPosition - position));
            DataBlock btSampleChunk = (DataBlock) bufferNode.allocation;
            System.arraycopy(btSampleChunk.data, btSampleChunk.offset + ((int) (position - bufferNode.startPosition)), target, length - remaining, min);
            remaining -= min;
            position += (long) min;
            if (position == bufferNode.endPosition) {
                bufferNode = (BufferNode) bufferNode.next;
            }
        }
        return bufferNode;
    }

    /**
     * Fills sampleHolder with the sample that sampleInfo describes, first consuming any prefix,
     * and returns the node reached. sampleInfo.offset and size are advanced past each prefix as it
     * is read, so at the end they describe only the bytes copied last.
     */
    public static BufferNode readEncryption(BufferNode bufferNode, SampleHolder sampleHolder, SampleInfo sampleInfo, ScratchBuffer scratch) {
        // Under flag 1073741824 the sample begins with a signal byte. Its top bit selects a
        // subsample table and its low seven bits give the IV length.
        if (sampleHolder.hasFlag(1073741824)) {
            long start = sampleInfo.offset;
            int subsampleCount = 1;
            scratch.reset(1);
            BufferNode afterSignal = readIntoArray(bufferNode, start, scratch.data, 1);
            long position = start + 1L;
            byte signalByte = scratch.data[0];
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            CryptoData cryptoData = sampleHolder.cryptoInfo;
            byte[] currentIv = cryptoData.iv;
            // A missing IV array is created with 16 bytes and an existing one is zeroed, so an IV
            // shorter than the array ends in zeros.
            if (currentIv == null) {
                cryptoData.iv = new byte[16];
            } else {
                Arrays.fill(currentIv, (byte) 0);
            }
            bufferNode = readIntoArray(afterSignal, position, cryptoData.iv, ivSize);
            position += ivSize;
            if (subsampleEncryption) {
                scratch.reset(2);
                bufferNode = readIntoArray(bufferNode, position, scratch.data, 2);
                position += 2L;
                subsampleCount = scratch.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoData.numBytesOfClearData;
            // The size arrays are reused when long enough, so entries past subsampleCount may keep
            // values from an earlier sample; numSubSamples says how many are valid.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoData.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each table entry is 6 bytes, a 2-byte clear count followed by a 4-byte encrypted
                // count; 3 subsamples read 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                scratch.reset(subsampleDataLength);
                bufferNode = readIntoArray(bufferNode, position, scratch.data, subsampleDataLength);
                position += (long) subsampleDataLength;
                scratch.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.readUnsignedShort();
                    encryptedDataSizes[index] = scratch.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // Without a table there is one subsample, all encrypted, sized as the sample less
                // the bytes read so far. Example: size 100 with an 8-byte IV reads 9 bytes,
                // leaving 91 encrypted.
                encryptedDataSizes[0] = sampleInfo.size - ((int) (position - sampleInfo.offset));
            }
            SampleCryptoInfo sampleCryptoInfo = (SampleCryptoInfo) sampleInfo.cryptoData;
            int sdkInt = ObjectsUtil.sdkInt;
            byte[] key = sampleCryptoInfo.key;
            byte[] iv = cryptoData.iv;
            int mode = sampleCryptoInfo.mode;
            int encryptedBlocks = sampleCryptoInfo.encryptedBlocks;
            int clearBlocks = sampleCryptoInfo.clearBlocks;
            // The same values go into cryptoData and into its MediaCodec.CryptoInfo, which receive
            // the same array references rather than copies.
            cryptoData.numSubSamples = subsampleCount;
            cryptoData.numBytesOfClearData = clearDataSizes;
            cryptoData.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoData.key = key;
            cryptoData.iv = iv;
            cryptoData.mode = mode;
            cryptoData.encryptedBlocks = encryptedBlocks;
            cryptoData.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo cryptoInfo = cryptoData.frameworkCryptoInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            // MediaCodec.CryptoInfo.Pattern exists only from API 24, so older devices get no
            // pattern.
            if (ObjectsUtil.sdkInt >= 24) {
                PatternHolder2 patternHolder2 = (PatternHolder2) cryptoData.patternHolder;
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder2.pattern;
                pattern.set(encryptedBlocks, clearBlocks);
                ((MediaCodec.CryptoInfo) patternHolder2.cryptoInfo).setPattern(pattern);
            }
            // Moves sampleInfo past the whole prefix; in the example above offset grows by 9 and
            // size drops to 91.
            long sampleOffset = sampleInfo.offset;
            int bytesRead = (int) (position - sampleOffset);
            sampleInfo.offset = sampleOffset + bytesRead;
            sampleInfo.size -= bytesRead;
        }
        // Under flag 268435456 a 4-byte length splits the rest into main data and supplemental
        // data. Example: with 50 bytes remaining and a length of 30, offset moves 4 and size
        // becomes 46. Then 30 bytes go to data and the last 16 to supplementalData.
        if (sampleHolder.hasFlag(268435456)) {
            scratch.reset(4);
            BufferNode afterLength = readIntoArray(bufferNode, sampleInfo.offset, scratch.data, 4);
            int sampleSize = scratch.readUnsignedIntToInt();
            sampleInfo.offset += 4L;
            sampleInfo.size -= 4;
            sampleHolder.ensureSpaceForWrite(sampleSize);
            BufferNode afterData = readIntoBuffer(afterLength, sampleInfo.offset, sampleHolder.data, sampleSize);
            sampleInfo.offset += (long) sampleSize;
            int supplementalSize = sampleInfo.size - sampleSize;
            sampleInfo.size = supplementalSize;
            ByteBuffer byteBuffer = sampleHolder.supplementalData;
            // The supplemental buffer is cleared and reused when its capacity suffices; otherwise
            // it is replaced by one of exactly the needed size.
            if (byteBuffer != null && byteBuffer.capacity() >= supplementalSize) {
                ((Buffer) sampleHolder.supplementalData).clear();
            } else {
                sampleHolder.supplementalData = ByteBuffer.allocate(supplementalSize);
            }
            return readIntoBuffer(afterData, sampleInfo.offset, sampleHolder.supplementalData, sampleInfo.size);
        }
        // Without that flag the whole remaining sample goes into data.
        sampleHolder.ensureSpaceForWrite(sampleInfo.size);
        return readIntoBuffer(bufferNode, sampleInfo.offset, sampleHolder.data, sampleInfo.size);
    }

    /**
     * Runs the same parsing steps and offset updates as readEncryption, here for an EncodedSample.
     * Its nodes hold ByteArrayHolder blocks, which are read through readIntoDataArray and
     * readIntoDataBuffer.
     */
    public static BufferNode readEncryptionInfo(BufferNode bufferNode, EncodedSample encodedSample, SampleInfo sampleInfo, ByteReader byteReader) {
        if (encodedSample.hasFlag(1073741824)) {
            long start = sampleInfo.offset;
            int subsampleCount = 1;
            byteReader.reset(1);
            BufferNode afterSignal = readIntoDataArray(bufferNode, start, byteReader.data, 1);
            long position = start + 1L;
            byte signalByte = byteReader.data[0];
            int subsampleFlag = signalByte & 0x80;
            int ivSize = signalByte & 0x7f;
            CryptoData decryptInfo = encodedSample.cryptoInfo;
            byte[] currentIv = decryptInfo.iv;
            if (currentIv == null) {
                decryptInfo.iv = new byte[16];
            } else {
                Arrays.fill(currentIv, (byte) 0);
            }
            boolean subsampleEncryption = subsampleFlag != 0;
            bufferNode = readIntoDataArray(afterSignal, position, decryptInfo.iv, ivSize);
            position += ivSize;
            if (subsampleEncryption) {
                byteReader.reset(2);
                bufferNode = readIntoDataArray(bufferNode, position, byteReader.data, 2);
                position += 2L;
                subsampleCount = byteReader.readUnsignedShort();
            }
            int[] clearDataSizes = decryptInfo.numBytesOfClearData;
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = decryptInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                int subsampleDataLength = subsampleCount * 6;
                byteReader.reset(subsampleDataLength);
                bufferNode = readIntoDataArray(bufferNode, position, byteReader.data, subsampleDataLength);
                position += (long) subsampleDataLength;
                byteReader.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = byteReader.readUnsignedShort();
                    encryptedDataSizes[index] = byteReader.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = sampleInfo.size - ((int) (position - sampleInfo.offset));
            }
            EncryptionKey encryptionKey = (EncryptionKey) sampleInfo.cryptoData;
            String deviceInfo = AudioFormats.deviceInfo;
            byte[] key = encryptionKey.key;
            byte[] iv = decryptInfo.iv;
            int mode = encryptionKey.mode;
            int encryptedBlocks = encryptionKey.encryptedBlocks;
            int clearBlocks = encryptionKey.clearBlocks;
            decryptInfo.numSubSamples = subsampleCount;
            decryptInfo.numBytesOfClearData = clearDataSizes;
            decryptInfo.numBytesOfEncryptedData = encryptedDataSizes;
            decryptInfo.key = key;
            decryptInfo.iv = iv;
            decryptInfo.mode = mode;
            decryptInfo.encryptedBlocks = encryptedBlocks;
            decryptInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo cryptoInfo = decryptInfo.frameworkCryptoInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            if (ObjectsUtil.sdkInt >= 24) {
                PatternWrapper patternWrapper = (PatternWrapper) decryptInfo.patternHolder;
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternWrapper.pattern;
                pattern.set(encryptedBlocks, clearBlocks);
                ((MediaCodec.CryptoInfo) patternWrapper.cryptoInfo).setPattern(pattern);
            }
            long sampleOffset = sampleInfo.offset;
            int bytesRead = (int) (position - sampleOffset);
            sampleInfo.offset = sampleOffset + bytesRead;
            sampleInfo.size -= bytesRead;
        }
        if (encodedSample.hasFlag(268435456)) {
            byteReader.reset(4);
            BufferNode afterLength = readIntoDataArray(bufferNode, sampleInfo.offset, byteReader.data, 4);
            int sampleSize = byteReader.readUnsignedIntToInt();
            sampleInfo.offset += 4L;
            sampleInfo.size -= 4;
            encodedSample.ensureSpaceForWrite(sampleSize);
            BufferNode afterData = readIntoDataBuffer(afterLength, sampleInfo.offset, encodedSample.data, sampleSize);
            sampleInfo.offset += (long) sampleSize;
            int supplementalSize = sampleInfo.size - sampleSize;
            sampleInfo.size = supplementalSize;
            ByteBuffer byteBuffer = encodedSample.supplementalData;
            if (byteBuffer != null && byteBuffer.capacity() >= supplementalSize) {
                ((Buffer) encodedSample.supplementalData).clear();
            } else {
                encodedSample.supplementalData = ByteBuffer.allocate(supplementalSize);
            }
            return readIntoDataBuffer(afterData, sampleInfo.offset, encodedSample.supplementalData, sampleInfo.size);
        }
        encodedSample.ensureSpaceForWrite(sampleInfo.size);
        return readIntoDataBuffer(bufferNode, sampleInfo.offset, encodedSample.data, sampleInfo.size);
    }

    /**
     * Same walk as readIntoBuffer, but a ByteArrayHolder carries no offset, so the byte index is
     * just the distance from the node's startPosition.
     */
    public static BufferNode readIntoDataBuffer(BufferNode bufferNode, long position, ByteBuffer byteBuffer, int length) {
        while (position >= bufferNode.endPosition) {
            bufferNode = (BufferNode) bufferNode.next;
        }
        while (length > 0) {
            int min = Math.min(length, (int) (bufferNode.endPosition - position));
            ByteArrayHolder holder = (ByteArrayHolder) bufferNode.allocation;
            byte[] bytes = holder.bytes;
            long relativePosition = position - bufferNode.startPosition;
            byteBuffer.put(bytes, (int) relativePosition, min);
            length -= min;
            position += (long) min;
            if (position == bufferNode.endPosition) {
                bufferNode = (BufferNode) bufferNode.next;
            }
        }
        return bufferNode;
    }

    /**
     * Array form of readIntoDataBuffer; length - remaining puts each chunk in target right after
     * the previous one.
     */
    public static BufferNode readIntoDataArray(BufferNode bufferNode, long position, byte[] target, int length) {
        while (position >= bufferNode.endPosition) {
            bufferNode = (BufferNode) bufferNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (bufferNode.endPosition - position));
            ByteArrayHolder holder = (ByteArrayHolder) bufferNode.allocation;
            byte[] bytes = holder.bytes;
            long relativePosition = position - bufferNode.startPosition;
            System.arraycopy(bytes, (int) relativePosition, target, length - remaining, min);
            remaining -= min;
            position += (long) min;
            if (position == bufferNode.endPosition) {
                bufferNode = (BufferNode) bufferNode.next;
            }
        }
        return bufferNode;
    }

    /**
     * Reads the fields as JSON parts rather than buffer state: allocator and mMetadata as objects,
     * mTimestamp as a Date, mArray2 and mArray1 as arrays, and offset as the number. A field of
     * any other type fails the cast.
     */
    public JsonSample buildSample() throws JSONException {
        return new JsonSample((JSONObject) this.allocator, (Date) this.mTimestamp, (JSONArray) this.mArray2, (JSONObject) this.mMetadata, this.offset, (JSONArray) this.mArray1);
    }

    /**
     * Returns the blocks of the chain starting at bufferNode to the pool, stopping at the first
     * node without a block or at the chain's end. Under the pool's lock each block is pushed at
     * availableCount and allocatedCount drops by one, then notifyAll wakes any thread waiting on
     * the pool. Afterwards only the first node is detached, by clearing its allocation and next.
     */
    public void recycleFragments(BufferNode bufferNode) {
        if (((DataBlock) bufferNode.allocation) == null) {
            return;
        }
        BufferPool pool = (BufferPool) this.allocator;
        synchronized (pool) {
            BufferNode node = bufferNode;
            while (node != null) {
                DataBlock[] availableBlocks = (DataBlock[]) pool.availableAllocations;
                int index = pool.availableCount++;
                DataBlock btSampleChunk = (DataBlock) node.allocation;
                availableBlocks[index] = btSampleChunk;
                pool.allocatedCount--;
                node = (BufferNode) node.next;
                if (node != null && ((DataBlock) node.allocation) != null) {
                    continue;
                }
                node = null;
            }
            pool.notifyAll();
        }
        bufferNode.allocation = null;
        bufferNode.next = null;
    }

    /**
     * Frees each node that ends at or before position, returning its block to the pool under the
     * pool's lock; -1 means discard nothing. Example: with nodes [0, 65536) and [65536, 131072)
     * and position 70000, the first is freed and the second becomes the first node.
     */
    public void discardTo(long position) {
        if (position != -1) {
            BufferNode frontNode;
            while (true) {
                frontNode = (BufferNode) this.mTimestamp;
                // A node that still has bytes at or after position is kept and ends the loop.
                if (position < frontNode.endPosition) {
                    break;
                }
                BufferPool pool = (BufferPool) this.allocator;
                DataBlock btSampleChunk = (DataBlock) frontNode.allocation;
                synchronized (pool) {
                    ((DataBlock[]) pool.availableAllocations)[pool.availableCount++] = btSampleChunk;
                    pool.allocatedCount--;
                    pool.notifyAll();
                }
                BufferNode head = (BufferNode) this.mTimestamp;
                head.allocation = null;
                BufferNode nextNode = (BufferNode) head.next;
                head.next = null;
                this.mTimestamp = nextNode;
            }
            // If mArray2 was among the freed nodes, it moves to the new first node.
            if (((BufferNode) this.mArray2).startPosition < frontNode.startPosition) {
                this.mArray2 = frontNode;
            }
            return;
        }
    }

    /**
     * Ensures the write node has a block and returns how many of length bytes fit before its
     * endPosition. Example: endPosition 65536, offset 65000 and length 1000 give 536.
     */
    public int prepareWrite(int length) {
        BufferNode frontNode = (BufferNode) this.mArray1;
        if (((DataBlock) frontNode.allocation) == null) {
            BufferPool pool = (BufferPool) this.allocator;
            DataBlock btSampleChunk;
            synchronized (pool) {
                // allocatedCount is raised before the check, so the array growth below compares
                // against the new total of handed-out blocks.
                int allocated = ++pool.allocatedCount;
                int available = pool.availableCount;
                if (available > 0) {
                    // Pops the last free block and nulls its slot so the pool keeps no second
                    // reference to it.
                    btSampleChunk = ((DataBlock[]) pool.availableAllocations)[pool.availableCount = available - 1];
                    ((DataBlock[]) pool.availableAllocations)[pool.availableCount] = null;
                } else {
                    // With no free block a new 65536-byte one is made. The array doubles when
                    // handed-out blocks outnumber its slots, so all of them fit when returned; for
                    // example, a 17th block grows 16 slots to 32.
                    btSampleChunk = new DataBlock(new byte[65536], 0);
                    DataBlock[] blocks = (DataBlock[]) pool.availableAllocations;
                    if (allocated > blocks.length) {
                        pool.availableAllocations = (DataBlock[]) Arrays.copyOf(blocks, blocks.length * 2);
                    }
                }
            }
            // A successor built from the write node's endPosition is linked together with the
            // block, so a write node that has a block also has a next node.
            BufferNode nextNode = new BufferNode((byte) 1, ((BufferNode) this.mArray1).endPosition);
            frontNode.allocation = btSampleChunk;
            frontNode.next = nextNode;
        }
        return Math.min(length, (int) (((BufferNode) this.mArray1).endPosition - this.offset));
    }

    /**
     * Same as discardTo for ByteArrayHolder blocks, each released through AllocationPool.release.
     */
    public void discardToBuffer(long position) {
        if (position != -1) {
            BufferNode frontNode;
            while (true) {
                frontNode = (BufferNode) this.mTimestamp;
                if (position < frontNode.endPosition) {
                    break;
                }
                ((AllocationPool) this.allocator).release((ByteArrayHolder) frontNode.allocation);
                BufferNode head = (BufferNode) this.mTimestamp;
                head.allocation = null;
                BufferNode nextNode = (BufferNode) head.next;
                head.next = null;
                this.mTimestamp = nextNode;
            }
            if (((BufferNode) this.mArray2).startPosition < frontNode.startPosition) {
                this.mArray2 = frontNode;
            }
            return;
        }
    }

    /**
     * Same as prepareWrite, but the block comes from AllocationPool.allocate and the successor is
     * built with kind 5 instead of 1.
     */
    public int prepareWriteBuffer(int length) {
        BufferNode frontNode = (BufferNode) this.mArray1;
        if (((ByteArrayHolder) frontNode.allocation) == null) {
            ByteArrayHolder holder = ((AllocationPool) this.allocator).allocate();
            BufferNode nextNode = new BufferNode((byte) 5, ((BufferNode) this.mArray1).endPosition);
            frontNode.allocation = holder;
            frontNode.next = nextNode;
        }
        return Math.min(length, (int) (((BufferNode) this.mArray1).endPosition - this.offset));
    }
}
