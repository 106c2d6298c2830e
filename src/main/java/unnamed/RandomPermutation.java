/*
 * Holds a permutation with its inverse and builds larger permutations by inserting new elements at
 * random positions. insertRandomElements returns a new instance and leaves this one unchanged; the
 * new instance gets a Random seeded from this one's.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
    public final int[] permutation;
    public final Random random;
    public final int[] inversePermutation;

    public RandomPermutation() {
        this(new Random());
    }

    public RandomPermutation(Random rand) {
        this(new int[0], rand);
    }

    public RandomPermutation(int[] permutation, Random rand) {
        this.permutation = permutation;
        this.random = rand;
        this.inversePermutation = new int[permutation.length];
        // Entries must be distinct values from 0 to length - 1; inversePermutation[v] gives the
        // index that holds v.
        for (int i = 0; i < permutation.length; i++) {
            this.inversePermutation[permutation[i]] = i;
        }
    }

    public final RandomPermutation insertRandomElements(int amount) {
        int[] newIndicesAfterInsertion = new int[amount];
        int[] elementsAfterInsertion = new int[amount];
        // Positions may repeat and range from 0 to length inclusive. The second half is an
        // inside-out shuffle that fills elementsAfterInsertion with a random order of 0 to amount
        // - 1.
        for (int i = 0; i < amount; i++) {
            newIndicesAfterInsertion[i] = this.random.nextInt(this.permutation.length + 1);
            int j = this.random.nextInt(i + 1);
            elementsAfterInsertion[i] = elementsAfterInsertion[j];
            elementsAfterInsertion[j] = i;
        }
        Arrays.sort(newIndicesAfterInsertion);
        int[] newPermutation = new int[this.permutation.length + amount];
        int newElementIndex = 0;
        int permutationIndexToCopy = 0;
        for (int i2 = 0; i2 < this.permutation.length + amount; i2++) {
            // Merges by sorted position: new elements go before the old entry at that position,
            // and old values are shifted up by amount. Example: [1,0] with amount 1 and position 1
            // gives [2,0,1].
            if (newElementIndex >= amount || permutationIndexToCopy != newIndicesAfterInsertion[newElementIndex]) {
                newPermutation[i2] = this.permutation[permutationIndexToCopy];
                permutationIndexToCopy++;
                if (newPermutation[i2] >= 0) {
                    newPermutation[i2] = newPermutation[i2] + amount;
                }
            } else {
                newPermutation[i2] = elementsAfterInsertion[newElementIndex];
                newElementIndex++;
            }
        }
        return new RandomPermutation(newPermutation, new Random(this.random.nextLong()));
    }
}
