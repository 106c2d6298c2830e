/*
 * JSON object node backed by a map from member names to nodes. Equality and hash code depend only
 * on those entries, so two objects with equal members compare equal.
 */
package unnamed;

public final class JsonObjectNode extends JsonNode {

    public final NodeMap entries = new NodeMap();

    public final JsonNode getMember(String str) {
        return (JsonNode) this.entries.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObjectNode) && ((JsonObjectNode) obj).entries.equals(this.entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
