/*
 * Runs one lookup against the service's property store on whatever thread executes it. The mode
 * chooses the query: 0 and 1 call findRecords, and 2 or any other value calls findEntries. Each
 * path first checks that the manager has started and that the store is initialized, and only then
 * passes the three strings to the query in their stored order.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
    public final byte mode;
    public final String first;
    public final String second;
    public final String third;
    public final ServiceStub stub;

    public DatabaseQueryCallable(ServiceStub serviceStub, String first, String second, String third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.stub = serviceStub;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        String third = this.third;
        String second = this.second;
        String first = this.first;
        ServiceStub serviceStub = this.stub;
        // Modes 0 and 1 run the same steps, as do mode 2 and the default, so any value other than
        // 0 or 1 ends in findEntries.
        switch (mode) {
            case 0:
                ServiceManager manager = serviceStub.manager;
                // This check runs before the store is read, so a manager that has not started is
                // stopped before it is queried.
                manager.checkStarted();
                PropertyStore store = manager.store;
                ServiceManager.requireInitialized(store);
                return store.findRecords(first, second, third);
            case 1:
                ServiceManager manager2 = serviceStub.manager;
                manager2.checkStarted();
                PropertyStore store2 = manager2.store;
                ServiceManager.requireInitialized(store2);
                return store2.findRecords(first, second, third);
            case 2:
                ServiceManager manager3 = serviceStub.manager;
                manager3.checkStarted();
                PropertyStore store3 = manager3.store;
                ServiceManager.requireInitialized(store3);
                return store3.findEntries(first, second, third);
            default:
                ServiceManager manager4 = serviceStub.manager;
                manager4.checkStarted();
                PropertyStore store4 = manager4.store;
                ServiceManager.requireInitialized(store4);
                return store4.findEntries(first, second, third);
        }
    }
}
