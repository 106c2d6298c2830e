package unnamed;

/**
 * An enum value as a protocol message names it.
 */
public interface ProtoEnum {
}
