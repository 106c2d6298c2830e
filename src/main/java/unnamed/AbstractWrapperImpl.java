/*
 * Final builder that passes its message straight to BaseProtoBuilder.
 */
package unnamed;

public final class AbstractWrapperImpl extends BaseProtoBuilder {
    public AbstractWrapperImpl(BaseProtoMessage message) {
        super(message);
    }
}
