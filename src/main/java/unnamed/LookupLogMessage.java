/*
 * Zero-argument function that builds a lookup trace line only when it is invoked, from the cached
 * class name of the reference, the scope and a kind byte that picks the phrase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LookupLogMessage extends Lambda implements Function0 {
    public final byte kind;
    public final ClassReference classRef;
    public final Scope scope;

    public LookupLogMessage(ClassReference classRef, Scope scope, byte kind) {
        super(0);
        this.kind = kind;
        this.classRef = classRef;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Scope scope = this.scope;
        ClassReference classRef = this.classRef;

        // Kind 0 reports the injected-parameter step, 1 the scope-source step, and every other
        // value the other-scopes step.
        switch (kind) {
            case 0:
                return "- lookup? t:'" + ClassNameCache.getClassNameCached(classRef) + "" + scope + "' look in injected parameters";
            case 1:
                return "- lookup? t:'" + ClassNameCache.getClassNameCached(classRef) + "" + scope + "' look at scope source";
            default:
                return "- lookup? t:'" + ClassNameCache.getClassNameCached(classRef) + "" + scope + "' look in other scopes";
        }
    }
}
