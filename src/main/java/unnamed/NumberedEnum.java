package unnamed;

/** An enum value of the protobuf-lite copies, written on the wire by its number. */
public interface NumberedEnum {
    int getNumber();
}
