/*
 * Declares one method that returns a future typed only as Object.
 */
package unnamed;

public interface FutureSupplier {
	Object getFuture();
}
