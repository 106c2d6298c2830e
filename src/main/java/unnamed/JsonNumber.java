package unnamed;

/**
 * A numeric value that an expression gives.
 */
public class JsonNumber extends JsonElement {
    public final double value;

    public JsonNumber(double value) {
        this.value = value;
    }
}
