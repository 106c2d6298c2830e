/*
 * Serialized form of a chain of Operation steps; Java deserialization replaces it, through
 * readResolve, with the rebuilt Operation.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedChain implements Serializable {
    public final Operation[] steps;

    public SerializedChain(Operation[] steps) {
        this.steps = steps;
    }

    // Rebuilds the chain by adding each step onto the empty instance
    private final Object readResolve() {
        Operation[] operationArr = this.steps;
        int length = operationArr.length;
        Operation operation = EmptyCoroutineContext.INSTANCE;
        for (int i = 0; i < length; i++) {
            // Order is kept: steps A, B give INSTANCE.plus(A).plus(B), and an empty array returns
            // INSTANCE.
            operation = operation.plus(operationArr[i]);
        }
        return operation;
    }
}
