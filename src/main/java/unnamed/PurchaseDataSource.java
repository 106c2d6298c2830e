/*
 * Declares two suspending purchase queries, one taking no arguments and one taking a transaction
 * mode and a classifier function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public interface PurchaseDataSource extends DataSource2 {
  Object fetchAll(SuspendLambda continuation);

  Object fetchPage(TransactionMode mode, Function2 classifier, SuspendLambda continuation);
}
