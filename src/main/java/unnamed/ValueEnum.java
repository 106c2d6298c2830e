package unnamed;

/** An enum that the JSON encoder copy writes as its int value rather than its name. */
public interface ValueEnum {
    int getValue();
}
