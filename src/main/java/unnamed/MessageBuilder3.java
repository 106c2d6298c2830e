/*
 * Builder that keeps one working message and returns that same object from build, using
 * copy-on-write to keep messages already built from changing. build and clone freeze the working
 * message in place. ensureMutable must run before any further change: it replaces a frozen message
 * with a fresh object from the default instance and merges the old contents into it. A clone
 * therefore shares the frozen message with its source until either builder calls ensureMutable.
 */
package unnamed;

public abstract class MessageBuilder3 implements Cloneable {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    /**
     * The default instance must already be immutable. Otherwise Logger2.fail runs and throw null
     * raises a NullPointerException, so construction never completes.
     */
    public MessageBuilder3(GeneratedMessageBase generatedMessageBase) {
        this.defaultInstance = generatedMessageBase;
        if (generatedMessageBase.isMutable()) {
            Logger2.fail("Default instance must be immutable.");
            throw null;
        } else {
            this.instance = (GeneratedMessageBase) generatedMessageBase.dynamicMethod(4);
        }
    }

    public final GeneratedMessageBase build() {
        GeneratedMessageBase g;
        g = this.instance;
        if (g.isMutable()) {
            g.getClass();
            SchemaRegistry.INSTANCE.schemaFor(g.getClass()).makeImmutable(g);
            g.markImmutable();
            g = this.instance;
        }
        g.getClass();
        boolean z = true;
        // A byte of 1 passes and 0 fails. Any other value hands the decision to the schema's
        // isInitialized check, after which dynamicMethod(2) is called.
        byte byteValue = ((Byte) g.dynamicMethod(1)).byteValue();
        if (byteValue != 1) {
            if (byteValue == 0) {
                z = false;
            } else {
                z = SchemaRegistry.INSTANCE.schemaFor(g.getClass()).isInitialized(g);
                g.dynamicMethod(2);
            }
        }
        if (!z) {
            throw new TaggedException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).", (byte) 24);
        }
        return g;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        // The replacement starts from a fresh object taken from the default instance, not from the
        // frozen one, and the current contents are merged in. A message already returned by build
        // therefore stays as it was.
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) this.defaultInstance.dynamicMethod(4);
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase.getClass()).mergeFrom(generatedMessageBase, this.instance);
        this.instance = generatedMessageBase;
    }

    @Override
    public final Object clone() {
        GeneratedMessageBase message;
        // The new builder comes from the default instance. Its own instance is then replaced by
        // this builder's frozen message, so the two builders share it.
        MessageBuilder3 cloneBuilder = (MessageBuilder3) this.defaultInstance.dynamicMethod(5);
        message = this.instance;
        if (message.isMutable()) {
            message.getClass();
            SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
            message = this.instance;
        }
        cloneBuilder.instance = message;
        return cloneBuilder;
    }
}
