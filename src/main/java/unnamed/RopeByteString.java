/*
 * Byte string made by joining two byte strings into a binary tree without copying their bytes.
 * Lookups, copies, substrings and hashes split each request at leftLength and recurse into one or
 * both halves. Equality checks, iteration and input streams walk the leaves from left to right.
 * Each node caches its total length and depth, and isBalanced compares them against a Fibonacci
 * table.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class RopeByteString extends ByteString2 {
    /**
     * Fibonacci numbers capped by Integer.MAX_VALUE. Entry d is the least total length a balanced
     * rope of depth d may have, so depth 5 needs at least 8 bytes.
     */
    public static final int[] MIN_LENGTH_BY_DEPTH = {
        1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765,
        10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309,
        3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141,
        267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE
    };

    public final ByteString2 left;
    public final ByteString2 right;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    public RopeByteString(ByteString2 left, ByteString2 right) {
        this.left = left;
        this.right = right;
        int leftSize = left.size();
        this.leftLength = leftSize;
        int rightSize = right.size();
        // Cached so size() does not recurse; the sum must stay within int range.
        this.totalLength = rightSize + leftSize;
        int leftDepth = left.getTreeDepth();
        int rightDepth = right.getTreeDepth();
        // A node is one level deeper than its deeper child.
        this.depth = Math.max(leftDepth, rightDepth) + 1;
    }

    public static int minLengthForDepth(int i) {
        // The table ends at index 46, so depth 47 and any larger depth map to Integer.MAX_VALUE.
        if (i >= 47) {
            return Integer.MAX_VALUE;
        }
        return MIN_LENGTH_BY_DEPTH[i];
    }

    @Override
    public final byte byteAt(int i) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        ByteString2 right = this.right;
        // Indexes below leftLength fall in the left part; the others are shifted down, e.g. with
        // leftLength 10, index 13 reads right.byteAt(3).
        if (i < leftLength) {
            return left.byteAt(i);
        }
        return right.byteAt(i - leftLength);
    }

    @Override
    public final int size() {
        return totalLength;
    }

    @Override
    public final Iterator iterator() {
        return new RopeIterator(this);
    }

    @Override
    public final ByteString2 substring(int i, int i1) {
        return substringImpl(i, i1);
    }

    @Override
    public final ByteString2 substringImpl(int i, int i1) {
        int totalLength = this.totalLength;
        // checkRange validates the bounds, and its result is used as the slice length: zero gives
        // the shared empty string, and a full-length slice returns this node unchanged.
        int end = ByteString2.checkRange(i, i1, totalLength);

        if (end == 0) {
            return ByteString2.EMPTY;
        }
        if (end == totalLength) {
            return this;
        }

        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        // A slice that lies wholly on one side recurses into that side alone. Only a slice
        // crossing leftLength builds a new rope from the left tail and the right head, e.g. with
        // leftLength 10, slice 7..15 joins left 7..10 with right 0..5.
        if (i1 <= leftLength) {
            return left.substring(i, i1);
        }

        int subRightEnd = i1 - leftLength;
        ByteString2 right = this.right;

        if (i >= leftLength) {
            int subRightStart = i - leftLength;
            return right.substring(subRightStart, subRightEnd);
        }

        int subLeftStart = i;
        int subLeftEnd = left.size();
        ByteString2 subLeft = left.substring(subLeftStart, subLeftEnd);
        ByteString2 subRight = right.substring(0, subRightEnd);
        return new RopeByteString(subLeft, subRight);
    }

    @Override
    public final void copyTo(int i, byte[] b, int i1, int i2) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        int end = i + i2;

        // Same split as substring: with leftLength 10, copying 6 bytes from offset 8 takes 2 bytes
        // from the left and then 4 from right offset 0, written at i1 + 2.
        if (end <= leftLength) {
            left.copyTo(i, b, i1, i2);
            return;
        }

        ByteString2 right = this.right;
        if (i >= leftLength) {
            int adjustedOffset = i - leftLength;
            right.copyTo(adjustedOffset, b, i1, i2);
            return;
        }

        int leftLen = leftLength - i;
        left.copyTo(i, b, i1, leftLen);
        int rightLen = i2 - leftLen;
        right.copyTo(0, b, i1 + leftLen, rightLen);
    }

    @Override
    public final void writeTo(AbstractCodedWriter qw) {
        ByteString2 left = this.left;
        left.writeTo(qw);
        ByteString2 right = this.right;
        right.writeTo(qw);
    }

    @Override
    public final boolean equalsTo(ByteString2 byteString) {
        // Compares piece by piece without flattening. Each step matches the shorter remaining
        // stretch of the two current leaves, then moves on from whichever leaf was used up. The
        // loop ends once totalLength bytes agree, so the lengths are expected to be equal already;
        // passing totalLength goes to TypedDelegate2.throwIllegalState.
        TreeLeafIterator iter1 = new TreeLeafIterator(this);
        BannerSizeComparator piece1 = iter1.next();
        int offset1 = 0;

        TreeLeafIterator iter2 = new TreeLeafIterator(byteString);
        BannerSizeComparator piece2 = iter2.next();
        int offset2 = 0;
        int remaining = 0;
        int totalLength = this.totalLength;

        while (true) {
            int len1 = piece1.size() - offset1;
            int len2 = piece2.size() - offset2;
            int compareLen = Math.min(len1, len2);
            boolean same;

            // The match is called on whichever piece is at its start, and the other piece's offset
            // is passed in.
            if (offset1 == 0) {
                same = piece1.matches(piece2, offset2, compareLen);
            } else {
                same = piece2.matches(piece1, offset1, compareLen);
            }

            if (!same) {
                return false;
            }

            remaining = remaining + compareLen;

            if (remaining >= totalLength) {
                if (remaining == totalLength) {
                    return true;
                }
                TypedDelegate2.throwIllegalState();
                return false;
            }

            if (compareLen == len1) {
                piece1 = iter1.next();
                offset1 = 0;
            } else {
                offset1 += compareLen;
            }

            if (compareLen == len2) {
                piece2 = iter2.next();
                offset2 = 0;
            } else {
                offset2 += compareLen;
            }
        }
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        int end = offset + length;

        if (end <= leftLength) {
            return left.partialHash(h, offset, length);
        }

        ByteString2 right = this.right;
        if (offset >= leftLength) {
            int newOffset = offset - leftLength;
            return right.partialHash(h, newOffset, length);
        }

        int leftPortion = leftLength - offset;
        int leftHash = left.partialHash(h, offset, leftPortion);
        int rightLength = length - leftPortion;
        return right.partialHash(leftHash, 0, rightLength);
    }

    @Override
    public final ByteInput newInput() {
        // Collects each leaf as a ByteBuffer in left-to-right order, using a stack of nodes whose
        // right subtree is still pending; the stack's initial capacity is this node's depth.
        ArrayList iterators = new ArrayList();
        ArrayDeque<RopeByteString> stack = new ArrayDeque<>(this.depth);
        stack.push(this);
        ByteString2 current;
        RopeByteString rope;

        // Descends the left spine to the first leaf, pushing each node it passes.
        for (current = this.left; current instanceof RopeByteString; current = rope.left) {
            rope = (RopeByteString) current;
            stack.push(rope);
        }

        BannerSizeComparator leaf = (BannerSizeComparator) current;

        while (leaf != null) {
            ByteString2 next = null;
            if (leaf == null) {
                DispatchHelper.throwNoSuchElement();
                return null;
            }

            // Find the next non-empty leaf by descending the left spine of each pending right subtree
            while (!stack.isEmpty()) {
                RopeByteString node = stack.pop();
                ByteString2 node2 = node.right;

                while (node2 instanceof RopeByteString) {
                    RopeByteString node3 = (RopeByteString) node2;
                    stack.push(node3);
                    node2 = node3.left;
                }

                BannerSizeComparator candidate = (BannerSizeComparator) node2;
                // Empty leaves found on the way are skipped, so none of them is queued.
                if (candidate.size() != 0) {
                    next = candidate;
                    break;
                }
            }

            ByteBuffer buffer = leaf.toByteBuffer();
            iterators.add(buffer);
            leaf = (BannerSizeComparator) next;
        }

        BufferIterator bufferIterator = new BufferIterator();
        Iterator iterator = iterators.iterator();
        bufferIterator.iterator = iterator;
        int count = 0;
        for (Object item : iterators) {
            count = count + 1;
        }
        bufferIterator.bufferCount = count;
        // currentIndex -1 means no buffer is open yet. advance moves to the first buffer; when
        // there is none, the shared empty buffer is installed so that reads see the end of input.
        bufferIterator.currentIndex = -1;

        boolean hasNext = bufferIterator.advance();
        if (hasNext == false) {
            ByteBuffer emptyBuffer = ByteUtils.EMPTY_BUFFER;
            bufferIterator.currentBuffer = emptyBuffer;
            bufferIterator.currentOffset = 0;
        }

        return new BufferInput(bufferIterator);
    }

    @Override
    public final int getTreeDepth() {
        return depth;
    }

    @Override
    public final boolean isBalanced() {
        int length = totalLength;
        // Balanced when the length reaches the Fibonacci minimum for this depth, e.g. depth 5 with
        // 8 or more bytes; at depth 47 or more this holds only for length Integer.MAX_VALUE.
        int depth = minLengthForDepth(this.depth);
        return length >= depth;
    }

    @Override
    public final AbstractIterator byteIterator() {
        return new RopeIterator(this);
    }
}
