package unnamed;

/**
 * Both methods take a continuation and return their result as Object.
 */
public interface PurchaseDataSource extends DataSource2 {
  Object fetchAll(SuspendLambdaImpl continuation);

  Object fetchPage(TransactionMode mode, SuspendFunction2 classifier, SuspendLambdaImpl continuation);
}
