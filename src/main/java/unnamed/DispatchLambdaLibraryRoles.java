package unnamed;

import kotlin.Unit;

/**
 * The outside library's lambdas that were merged into DispatchLambda: a view delegate's bind
 * (index 17) and create (index 18) called with the view context. They name the library's own
 * delegate, item and context holders, which no served artifact holds under these names, and no
 * app type. Nothing in the app makes one.
 */
public final class DispatchLambdaLibraryRoles implements ClickHandler {
    public final byte caseIndex;
    public final Object receiver;
    public final Object extra;

    public DispatchLambdaLibraryRoles(Object receiver, Object extra, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 17: {
                BindingDelegate bindingDelegate = (BindingDelegate) this.receiver;
                BindingItem bindingItem = (BindingItem) this.extra;
                ViewContext viewContext = (ViewContext) obj;
                viewContext.getClass();
                // Index 17 binds through the delegate and returns Unit. Index 18 creates through
                // it and returns the delegate's result.
                bindingDelegate.delegate.bind(viewContext, bindingItem);
                return Unit.INSTANCE;
            }

            default: {
                CreationDelegate creationDelegate = (CreationDelegate) this.receiver;
                CreationItem creationItem = (CreationItem) this.extra;
                ViewContext viewContext = (ViewContext) obj;
                viewContext.getClass();
                return creationDelegate.delegate.create(viewContext, creationItem);
            }
        }
    }
}
