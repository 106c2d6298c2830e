package unnamed;

public final class ValuePair {
    public final Endpoint first;

    public final Endpoint second;

    public ValuePair(Endpoint first, Endpoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<ValuePair> pairClass = ValuePair.class;
                Class<?> oClass = o.getClass();
                if (pairClass == oClass) {
                    ValuePair pair1 = (ValuePair) o;
                    Endpoint first = this.first;
                    if (first.equals(pair1.first)) {
                        Endpoint second = this.second;
                        if (second.equals(pair1.second)) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int h = first.hashCode() * 31;
        return second.hashCode() + h;
    }

    @Override
    public String toString() {
        String firstString = first.toString();
        Endpoint second = this.second;
        String bundleString;
        if (first.equals(second)) {
            bundleString = "";
        } else {
            bundleString = ", ".concat(second.toString());
        }
        return "[" + firstString + bundleString + "]";
    }
}
