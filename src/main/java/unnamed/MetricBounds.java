/*
 * Value object for a named metric that holds min and max bounds, a percent and a count, all fixed
 * at construction. equals compares all five fields. hashCode hashes the same five, and toString
 * lists them by name.
 */
package unnamed;

import java.util.Arrays;

public final class MetricBounds {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public MetricBounds(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricBounds)) {
            return false;
        }
        MetricBounds other = (MetricBounds) obj;
        // percent uses Double.compare, so a NaN percent matches another NaN, and 0.0 does not
        // match -0.0. The bounds and count use ==.
        return ObjectsHelper.equal(this.name, other.name) && this.maxBound == other.maxBound && this.minBound == other.minBound && this.count == other.count && Double.compare(this.percent, other.percent) == 0;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    public final String toString() {
        // Fields are added with their names in declaration order. The text format comes from
        // ToStringFields.
        ToStringFields helper = new ToStringFields(this);
        helper.add(this.name, "name");
        helper.add(this.minBound, "minBound");
        helper.add(this.maxBound, "maxBound");
        helper.add(this.percent, "percent");
        helper.add(this.count, "count");
        return helper.toString();
    }
}
