package unnamed;

/**
 * A value that an expression gives.
 */
public class JsonElement {
}
