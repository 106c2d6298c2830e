/*
 * Declares three constants, DEFERRED, IMMEDIATE and EXCLUSIVE, whose ordinals are 0, 1 and 2.
 */
package unnamed;

public enum TransactionMode {
   DEFERRED,
   IMMEDIATE,
   EXCLUSIVE,
}
