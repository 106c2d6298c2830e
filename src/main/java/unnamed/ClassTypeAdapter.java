/*
 * Adds an object to a request builder's listener, keyed by the Class that this adapter was
 * constructed with.
 */
package unnamed;

public final class ClassTypeAdapter extends AdsFileUtils {
    public final Class type;
    public ClassTypeAdapter(Class cls) {
        this.type = cls;
    }

    @Override
    public final void addToList(RequestBuilder requestBuilder, Object object) {
        Class clazz = this.type;
        requestBuilder.listener.addValue(clazz, object);
    }
}
