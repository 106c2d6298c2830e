/*
 * Adapts one ClickHandler to both a LiveData Observer and a ValueConsumer: onChanged forwards to
 * accept, which invokes the handler with the value. Every method switches on kind, but every
 * branch does the same thing, so behavior does not depend on kind. equals and hashCode both defer
 * to the handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

/** A LiveData observer (and value consumer) that hands each value to its handler. */
public final class TaggedDelegate implements ValueConsumer, Observer, FunctionAdapter {
    public final byte kind;
    public final ClickHandler handler;

    /**
     * handler must be non-null, because accept, equals and hashCode all dereference it without a
     * check.
     */
    public TaggedDelegate(ClickHandler function0, byte b2) {
        this.kind = b2;
        this.handler = function0;
    }

    @Override
    public final ClickHandler getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.handler;
            case 1:
                return this.handler;
            case 2:
                return this.handler;
            case 3:
                return this.handler;
            case 4:
                return this.handler;
            case 5:
                return this.handler;
            default:
                return this.handler;
        }
    }

    @Override
    public final void onChanged(Object value) {
        accept(value);
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.handler.invoke(obj);
                return;
            case 1:
                this.handler.invoke(obj);
                return;
            case 2:
                this.handler.invoke(obj);
                return;
            case 3:
                this.handler.invoke(obj);
                return;
            case 4:
                this.handler.invoke(obj);
                return;
            case 5:
                this.handler.invoke(obj);
                return;
            default:
                this.handler.invoke(obj);
                return;
        }
    }

    /**
     * A match requires an object that is both a ValueConsumer and a FunctionAdapter whose delegate
     * equals this handler. Any such wrapper around an equal handler counts as equal, whatever its
     * class or kind.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof ValueConsumer) && (obj instanceof FunctionAdapter)) {
                    return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Consistent with equals: equal handlers give equal hash codes for any kind.
     */
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.handler.hashCode();
            case 1:
                return this.handler.hashCode();
            case 2:
                return this.handler.hashCode();
            case 3:
                return this.handler.hashCode();
            case 4:
                return this.handler.hashCode();
            case 5:
                return this.handler.hashCode();
            default:
                return this.handler.hashCode();
        }
    }
}
