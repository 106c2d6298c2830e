/*
 * Resumption object for DataStoreFactory.load: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls load again with this same instance.
 */
package unnamed;

public final class ContinuationImpl extends BaseContinuation {
    public Object firstLocal;
    public Object secondLocal;
    public Object c;
    public int label;
    public final DataStoreFactory owner;

    public ContinuationImpl(DataStoreFactory preferenceDataStoreFactory, BaseContinuation dVar) {
        super(dVar);
        this.owner = preferenceDataStoreFactory;
    }

    @Override
    public final Object invokeSuspend(Object preferences) {
        this.c = preferences;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
