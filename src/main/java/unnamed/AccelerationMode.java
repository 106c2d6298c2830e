/*
 * Names three acceleration choices: automatic, hardware or software.
 */
package unnamed;

public enum AccelerationMode {
  AUTOMATIC,

  HARDWARE,

  SOFTWARE;
}
