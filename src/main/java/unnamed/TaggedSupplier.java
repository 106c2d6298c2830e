/*
 * Supplies one of three objects depending on the tag byte: a component built from a registry's
 * dependency sets, a ContextKeyHolder, or a ContextualService. Nothing is cached here, so each get
 * call builds a new result from the stored first and second references.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TaggedSupplier implements hl3 {

    public final Object second;
    public final byte tag;
    public final Object first;

    public TaggedSupplier(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                ComponentHolder holder = (ComponentHolder) first;
                ComponentRegistry component = (ComponentRegistry) second;
                da0 factory = component.factory;
                ComponentSetBuilder builder = new ComponentSetBuilder();
                HashSet required = new HashSet();
                HashSet optional = new HashSet();
                HashSet setRequired = new HashSet();
                HashSet setOptional = new HashSet();
                HashSet setAll = new HashSet();
                Set dependencies = component.dependencies;
                Set publishedEvents = component.publishedEvents;
                // Each dependency goes into exactly one set. If c is 0, it goes to setOptional
                // when b is 2 and to required otherwise. If c is 2, it goes to setRequired. Any
                // other c sends it to setAll when b is 2 and to optional otherwise. For example, c
                // = 1 with b = 2 lands in setAll.
                for (Dependency dependency : (Set<Dependency>) dependencies) {
                    byte kind = dependency.c;
                    byte injection = dependency.b;
                    int i = kind == 0 ? 1 : 0;
                    QualifiedType qualified = dependency.a;
                    if (i != 0) {
                        if (injection == 2) {
                            setOptional.add(qualified);
                        } else {
                            required.add(qualified);
                        }
                    } else {
                        if (kind == 2) {
                            setRequired.add(qualified);
                        } else {
                            if (injection == 2) {
                                setAll.add(qualified);
                            } else {
                                optional.add(qualified);
                            }
                        }
                    }
                }
                // A non-empty publishedEvents set adds RegistrarMarker as a required type, even
                // when no dependency names it.
                if (!publishedEvents.isEmpty()) {
                    required.add(QualifiedType.of(RegistrarMarker.class));
                }
                // The unmodifiable wrappers block edits made through the builder, and the local
                // sets are reachable nowhere else, so their contents are fixed from here on.
                builder.required = Collections.unmodifiableSet(required);
                builder.optional = Collections.unmodifiableSet(optional);
                builder.setRequired = Collections.unmodifiableSet(setRequired);
                builder.setOptional = Collections.unmodifiableSet(setOptional);
                builder.setAll = Collections.unmodifiableSet(setAll);
                builder.owner = holder;
                return factory.k(builder);
            case 1:
                Context context = (Context) first;
                String str = (String) second;
                return new ContextKeyHolder(context, str);
            default:
                AppContext app = (AppContext) first;
                Context serviceContext = (Context) second;
                // The service is given the app's display name and the Context held in second.
                String name = app.getDisplayName();
                RegistrarMarker marker = (RegistrarMarker) app.container.get(RegistrarMarker.class);
                return new ContextualService(serviceContext, name);
        }
    }
}
