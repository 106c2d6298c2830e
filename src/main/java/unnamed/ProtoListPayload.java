/*
 * Generated-style message holding one repeated list of items. It registers a default instance,
 * answers framework requests by number through dispatchMethod, and provides a static addAll that
 * appends a batch of values. If the list reports itself immutable, addAll first swaps in a mutable
 * copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class ProtoListPayload extends GeneratedListBase {
    private static final ProtoListPayload DEFAULT_INSTANCE = new ProtoListPayload();

    private RandomAccessList items;

    static {
        GeneratedListBase.registerDefaultInstance(ProtoListPayload.class, ProtoListPayload.DEFAULT_INSTANCE);
    }

    public ProtoListPayload() {
        super();
        this.items = ObjectArrayList.EMPTY;
    }

    public static TaskWrapper newBuilder() {
        return (TaskWrapper)ProtoListPayload.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatchMethod(int v) {
        // Request numbers are shifted down by one. Request 1 returns the byte 1, 3 returns message
        // info, 4 a new instance, 5 a builder and 6 the default instance. Any other number,
        // including 2, hits throw null, which throws NullPointerException.
        switch(v - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new ProtoListMessageInfo(ProtoListPayload.DEFAULT_INSTANCE, "", new Object[]{"", ProtoListItem.class});
            }
            case 3: {
                return new ProtoListPayload();
            }
            case 4: {
                return new TaskWrapper(ProtoListPayload.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoListPayload.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public static void addAll(ProtoListPayload message, ArrayList values) {
        RandomAccessList items = message.items;
        // An immutable list is replaced by a mutable copy whose capacity is twice its size; 4
        // items give capacity 8.
        if(!((ListBase)items).isMutable) {
            int size = items.size();
            items = items.mutableCopyWithCapacity(size + size);
            message.items = items;
        }

        int added = values.size();
        Charset charset = ProtoInternal.CHARSET;
        // Capacity for the whole batch is reserved up front: ArrayList uses ensureCapacity, while
        // ObjectArrayList has its array grown directly.
        if(items instanceof ArrayList) {
            ((ArrayList)items).ensureCapacity(added + items.size());
        }
        else if(items instanceof ObjectArrayList) {
            ObjectArrayList array = (ObjectArrayList)items;
            int required = array.count + added;
            int length = array.elements.length;
            if(required > length) {
                // A non-empty array is grown repeatedly by EnumUtils.grow until it reaches
                // required. An empty one gets max(required, 10) slots, so adding 3 items to an
                // empty array gives 10.
                if(length != 0) {
                    for(; length < required; length = EnumUtils.grow(length, 3, 2, 1, 10)) {
                    }

                    array.elements = Arrays.copyOf(array.elements, length);
                }
                else {
                    array.elements = new Object[Math.max(required, 10)];
                }
            }
        }

        // start records the size before the batch, so a null element can undo exactly this call's
        // additions.
        int start = items.size();
        int count = values.size();
        for(int i = 0; i < count; ++i) {
            Object value = values.get(i);
            // On a null element, every item added in this call is removed from the end back to
            // start, and DispatchHelper.throwNullPointer is called with a message carrying the
            // element's index within values (size minus start). Items present before the call
            // stay.
            if(value == null) {
                String s = ListUtils.wrap(items.size() - start, "Element at index ", " is null.");
                int index = items.size();
                while(--index >= start) {
                    items.remove(index);
                }

                DispatchHelper.throwNullPointer(s);
                return;
            }

            items.add(value);
        }
    }
}
