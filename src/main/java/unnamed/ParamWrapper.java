/*
 * Thin subclass that passes its list straight to WrapperBase and adds nothing.
 */
package unnamed;

public final class ParamWrapper extends WrapperBase {
    public ParamWrapper(GeneratedListBase generatedListBase) {
        super(generatedListBase);
    }
}
