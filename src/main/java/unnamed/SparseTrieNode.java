/*
 * Trie node whose children are keyed by int codes in a SparseArray. Insert walks one code per
 * level, creates missing children, and stores the sequence in the node reached after the code at
 * totalDimenLength.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {

    public final SparseArray children;
    public KeySequence value;

    public SparseTrieNode(int branchingFactor) {
        this.children = new SparseArray(branchingFactor);
    }

    public final void insert(KeySequence sequence, int startingEventIndex, int totalDimenLength) {
        int eventCoordinate = sequence.codeAt(startingEventIndex);
        SparseArray sparseArray = this.children;
        SparseTrieNode sparseTrieNode = (SparseTrieNode) sparseArray.get(eventCoordinate);
        if (sparseTrieNode == null) {
            sparseTrieNode = new SparseTrieNode(1);
            sparseArray.put(sequence.codeAt(startingEventIndex), sparseTrieNode);
        }
        // Example: a start of 0 and a total of 1 use the codes at 0 and 1, so the sequence is
        // stored two levels below this node; codeAt must accept every index up to the total.
        if (totalDimenLength > startingEventIndex) {
            sparseTrieNode.insert(sequence, startingEventIndex + 1, totalDimenLength);
        } else {
            sparseTrieNode.value = sequence;
        }
    }
}
