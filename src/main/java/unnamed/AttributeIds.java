/*
 * Holds one public static array of seventeen consecutive styleable attribute resource ids and has
 * no other members.
 */
package unnamed;

public abstract class AttributeIds {

    // Styleable attribute resource ids.
    public static final int[] attrIds = new int[] {
            2130969439,
            2130969440,
            2130969441,
            2130969442,
            2130969443,
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455
    };
}
