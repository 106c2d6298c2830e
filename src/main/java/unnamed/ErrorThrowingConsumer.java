/*
 * Singleton ErrorConsumer whose accept always throws the exception built for the given value and
 * ignores the target.
 */
package unnamed;

public final class ErrorThrowingConsumer implements ErrorConsumer {
   public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

   static {
      // Loading the class composes a ProtoField descriptor from value 1 with indexes 2 and 3.
      Class<ProtoField> firstFieldClass = ProtoField.class;
      Class<ProtoField> secondFieldClass = ProtoField.class;
      // The built descriptor is not stored.
      CommonUtils.build(CommonUtils.withAnnotation(ProtoField.class, CommonUtils.withIndex(CommonUtils.withAnnotation(secondFieldClass, CommonUtils.withIndex(CommonUtils.withAnnotation(firstFieldClass, new ProtoFieldImpl(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object target) {
      throw ExceptionFactory.forValue(value);
   }
}
