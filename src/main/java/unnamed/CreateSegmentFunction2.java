/*
 * A function object that builds the next ChannelSegment from an id and the previous segment;
 * CREATE_SEGMENT is the shared instance, described to the reflection base as
 * BufferedChannels.createSegment with arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class CreateSegmentFunction2 extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentFunction2 CREATE_SEGMENT = new CreateSegmentFunction2(2, BufferedChannels.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number, read as the new segment's long id; the new segment links to p2 and
        // reuses p2's channel, which must be non-null or requireNonNull throws.
        long longValue = ((Number) p1).longValue();
        ChannelSegment cs = (ChannelSegment) p2;
        ChannelSegment segment = BufferedChannels.EMPTY_SEGMENT;
        return new ChannelSegment(longValue, cs, Objects.requireNonNull(cs.channel), 0);
    }


    public CreateSegmentFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
