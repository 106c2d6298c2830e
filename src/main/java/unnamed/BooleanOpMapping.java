/*
 * Maps each LogicOperator ordinal to a switch case number: AND to 1, NOT to 2 and OR to 3, with
 * every other slot left at 0.
 */
package unnamed;

public abstract class BooleanOpMapping {
    public static final int[] $SwitchMap$unnamed$LogicOperator = new int[LogicOperator.values().length];

    static {
        // If a constant is missing at run time, its slot stays 0 instead of making class
        // initialisation fail.
        try {
            $SwitchMap$unnamed$LogicOperator[LogicOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LogicOperator[LogicOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LogicOperator[LogicOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
