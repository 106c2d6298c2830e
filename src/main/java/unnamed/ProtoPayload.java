/*
 * Protocol-buffer style message that holds a one-of payload, where payloadCase_ 1 means payload_
 * is a MediaMetadata and 2 means a MediaConfigMessage. It also carries a kind enum with a presence
 * bit and a repeated items list. Getters fall back to default instances instead of null, and
 * dynamicMethod answers the runtime's requests for message info, new instances, builders and the
 * shared parser.
 */
package unnamed;

import java.util.List;

public final class ProtoPayload extends GeneratedMessage {
  private int payloadCase_ = 0;
  private Object payload_;
  private int bitField0_;
  private int kind_;
  private ProtoList items_ =
      ArrayBackedList.EMPTY;
  private static final ProtoPayload DEFAULT_INSTANCE;
  private static volatile MessageParser2 parserCache;

  static {
    DEFAULT_INSTANCE = new ProtoPayload();
    registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
  }

  public final MediaMetadata getPrimary() {
    if (this.payloadCase_ == 1) {
      return (MediaMetadata) this.payload_;
    }
    return MediaMetadata.getDefaultInstance();
  }

  public final void setPrimary(MediaMetadata value) {
    // Rejects null before any field changes; because both payloads share payload_, setting this
    // one drops a MediaConfigMessage that was set earlier.
    value.getClass();
    this.payload_ = value;
    this.payloadCase_ = 1;
  }

  public final MediaConfigMessage getSecondary() {
    if (this.payloadCase_ == 2) {
      return (MediaConfigMessage) this.payload_;
    }
    return MediaConfigMessage.getDefaultInstance();
  }

  public final void setSecondary(MediaConfigMessage value) {
    value.getClass();
    this.payload_ = value;
    this.payloadCase_ = 2;
  }

  public final PayloadKind getKind() {
    // Numbers that PayloadKind does not know map to UNSUPPORTED rather than null.
    PayloadKind result = PayloadKind.forNumber(this.kind_);
    return result == null ? PayloadKind.UNSUPPORTED : result;
  }

  public final void setKind(PayloadKind value) {
    this.kind_ = value.number;
    // Bit 0 of bitField0_ marks kind as explicitly set.
    this.bitField0_ |= 1;
  }

  public final List getItems() {
    return this.items_;
  }

  public final void addAllItems(
      ProtoList values) {
    ProtoList tmp = this.items_;

    // Copy-on-write: a list that isn't mutable, such as the shared EMPTY, is replaced by a mutable
    // copy with double capacity before values are appended, so 3 items give room for 6.
    if (!((ListFlag) tmp).isMutable) {
      int size = tmp.size();
      tmp = ((ArrayBackedList) tmp).mutableCopyWithCapacity(size + size);
      this.items_ = tmp;
    }
    ListAppender.addAll(values, this.items_);
  }

  public static ProtoPayload parseFrom(ByteString data) {
    GeneratedMessage ex = GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, InstanceHolder.instance);
    GeneratedMessage.checkInitialized(ex);
    return (ProtoPayload) ex;
  }

  public static ProtoPayloadBuilder newBuilder() {
    return (ProtoPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage arg1) {
    switch (ListUtils.methodIndex(method)) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
            "",
            "",
            "",
            MediaMetadata.class,
            MediaConfigMessage.class,
            "",
            EnumVerifiers.KIND,
            ""};
        String info =
            "";
        return new MessageInfoFactory(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ProtoPayload();
      case 4:
        return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking on the volatile parserCache builds at most one LazyParser2, even
        // under concurrent calls.
        MessageParser2 parser = parserCache;
        if (parser == null) {
          synchronized (ProtoPayload.class) {
            parser = parserCache;
            if (parser == null) {
              parser = new LazyParser2(DEFAULT_INSTANCE);
              parserCache = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any other method index ends in a NullPointerException.
    throw null;
  }
}
