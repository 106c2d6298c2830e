/*
 * Passes the given SchemaDelegate straight to SchemaDelegateBase, adding nothing of its own.
 */
package unnamed;

public final class SchemaDelegateWrapper extends SchemaDelegateBase {
   public SchemaDelegateWrapper(SchemaDelegate delegate) {
      super(delegate);
   }
}
