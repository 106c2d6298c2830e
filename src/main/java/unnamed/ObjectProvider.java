/*
 * Supplies a new object on each get, with the kind code choosing what to build. Kinds 0 to 2 cast
 * the source to ProviderHolder and wrap its provider field in an ExtensionRegistry, ListProvider
 * or CachedProvider. Any other kind treats the source as an EmojiMetadataRepo and copies its first
 * and second fields into a fresh EmojiMetadataRepoBuilder.
 */
package unnamed;

public final class ObjectProvider implements Supplier2 {
   public final byte kind;
   public final Object source;

   public ObjectProvider(Object source, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Object source = this.source;
      ProviderHolder inner;
      switch(kind) {
         case 0:
            inner = (ProviderHolder)((ProviderHolder)source).provider;
            return new ExtensionRegistry(inner, (byte)13);
         case 1:
            inner = (ProviderHolder)((ProviderHolder)source).provider;
            return new ListProvider(inner);
         case 2:
            inner = (ProviderHolder)((ProviderHolder)source).provider;
            return new CachedProvider(inner, (byte)4);
         default:
            EmojiMetadataRepo repo = (EmojiMetadataRepo)source;
            ProviderHolder first = (ProviderHolder)repo.first;
            EmojiMetadataRepo second = (EmojiMetadataRepo)repo.second;
            EmojiMetadataRepoBuilder builder = new EmojiMetadataRepoBuilder(0);
            builder.first = first;
            builder.second = second;
            return builder;
      }
   }
}
