/*
 * Single-method contract: create takes a class and an ErrorConsumer and returns another
 * ViewModelFactory.
 */
package unnamed;

public interface ViewModelFactory {
    ViewModelFactory create(Class viewModelClass, ErrorConsumer errorConsumer);
}
