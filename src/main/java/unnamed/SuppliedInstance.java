package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Serializing this succeeds only if the wrapped instance is itself serializable.
 */
public final class SuppliedInstance implements Supplier, Serializable {
  public final Object instance;

  public SuppliedInstance(Object instance) {
    this.instance = instance;
  }

  /** Returns the provided {@code instance} when called. */
  @Override
  public final Object get() {
    return instance;
  }

  /**
   * Returns true if {@code obj} is another {@code Suppliers.ofInstance} wrapping an equal supplied
   * instance.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof SuppliedInstance) {
      SuppliedInstance that = (SuppliedInstance) obj;
      return Objects.equal(instance, that.instance);
    }
    return false;
  }

  /** Returns a hash code derived from the supplied instance. */
  @Override
  public final int hashCode() {
    // The result is 31 + instance.hashCode(), or 31 when instance is null.
    return Arrays.hashCode(new Object[] {instance});
  }

  /** Returns a toString form of this object. */
  @Override
  public final String toString() {
    return "Suppliers.ofInstance(" + instance + ")";
  }
}
