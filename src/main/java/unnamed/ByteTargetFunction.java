/*
 * Function that treats its input as a byte array and passes it to the target's dispatch along with
 * a fresh QuitDialogArgs, the variant choosing the boolean flag.
 */
package unnamed;

public final class ByteTargetFunction implements ByteFunction {
    public final byte variant;

    public final ByteTarget target;

    public ByteTargetFunction(ByteTarget target, byte v) {
        this.variant = v;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        // Variant 0 passes false and any other variant passes true; both branches return null.
        switch(this.variant) {
            case 0: {
                this.target.dispatch(new QuitDialogArgs(((byte)13)), ((byte[])object), false);
                return null;
            }
            default: {
                this.target.dispatch(new QuitDialogArgs(((byte)13)), ((byte[])object), true);
            }
        }

        return null;
    }
}
