/*
 * Describes a Java Class in Kotlin terms. A static table gives each of 23 function-type classes
 * its list position, and isInstanceOf uses that position as an arity to test function objects.
 * Other types are tested with Class.isInstance, with primitives first converted through
 * ClassResolver. Name lookups try the KotlinClassNames mappings first and fall back to Java names,
 * with special handling for arrays, local classes and anonymous classes. equals and hashCode both
 * compare the result of ClassResolver.toJavaObjectType, so the two stay consistent.
 */
package unnamed;

import kotlin.Pair;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class ClassReference implements KClassifierBase, ClassReferenceSource {

    /**
     * Maps each function class in the list below to its Integer index.
     */
    public static final Map KOTLIN_CLASS_MAP;

    public final Class jClass;

    // Function classes mapped to their position in this list, which is their arity
    static {
        Iterable iterable = ListUtils3.listOf(
                new Class[]{Supplier.class, ClickHandler.class, SuspendFunction2.class, Function3.class, FunctionArity4.class, FunctionArity5.class, BaseRowStyle.class, FunctionArity7.class, FunctionArity8.class, FunctionArity9.class, FunctionArity10.class, FunctionArity11.class, FunctionArity12.class, FunctionArity13.class, FunctionArity14.class, FunctionArity15.class, FunctionArity16.class, FunctionArity17.class, FunctionArity18.class, FunctionArity19.class, FunctionArity20.class, FunctionArity21.class, FunctionArity22.class}
        );
        // The index is counted by hand as the pairs are built, so the first class maps to 0 and
        // the last to 22.
        int i = 0;
        ArrayList arrayList = new ArrayList(ListUtils4.collectionSizeOrDefault(iterable));
        for (Object obj : iterable) {
            int i1 = i + 1;
            // Guards against the counter wrapping negative after Integer.MAX_VALUE elements.
            if (i < 0) {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) obj;
            arrayList.add(new Pair(cls, Integer.valueOf(i)));
            i = i1;
        }
        KOTLIN_CLASS_MAP = MapUtils.toMap(arrayList);
    }

    public ClassReference(Class cls) {
        // Throws NullPointerException at once if cls is null, rather than failing later in a
        // lookup.
        cls.getClass();
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class cls = this.jClass;
        cls.getClass();
        // Anonymous and local classes have no qualified name, so null is returned.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        // A primitive component gets its mapped name plus "Array". Any other component, such as
        // the String in String[], yields "kotlin.Array".
        if (cls.isArray()) {
            Class cls2 = cls.getComponentType();
            String str = null;
            if (cls2.isPrimitive()) {
                String primitiveName = KotlinClassNames.qualifiedNameOf(cls2.getName());
                if (primitiveName != null) {
                    str = primitiveName.concat("Array");
                }
            }
            if (str == null) {
                return "kotlin.Array";
            } else {
                return str;
            }
        }
        // Falls back to the Java canonical name when no Kotlin mapping exists.
        String qualifiedName = KotlinClassNames.qualifiedNameOf(cls.getName());
        if (qualifiedName == null) {
            return cls.getCanonicalName();
        }
        return qualifiedName;
    }

    public final String getShortName() {
        Class cls = this.jClass;
        cls.getClass();
        // Anonymous classes have no short name.
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            // Strips everything up to the enclosing method or constructor name and the "$" that
            // follows it.
            if (enclosingMethod != null) {
                return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            }
            // With no enclosing member, the part after the first '$' is used. For "abc$Def" the
            // index is 3, so "Def" is returned.
            int dollarIndex = StringUtils.indexOf(simpleName, '$', 0, 6);
            if (dollarIndex == -1) {
                return simpleName;
            }
            return simpleName.substring(dollarIndex + 1, simpleName.length());
        }
        if (cls.isArray()) {
            Class cls2 = cls.getComponentType();
            String str = null;
            if (cls2.isPrimitive()) {
                String primitiveName = KotlinClassNames.simpleNameOf(cls2.getName());
                if (primitiveName != null) {
                    str = primitiveName.concat("Array");
                }
            }
            // Same array rule as getQualifiedName, but unqualified, so object arrays give "Array".
            if (str == null) {
                return "Array";
            } else {
                return str;
            }
        }
        String shortName = KotlinClassNames.simpleNameOf(cls.getName());
        if (shortName == null) {
            return cls.getSimpleName();
        }
        return shortName;
    }

    public final boolean isInstanceOf(Object obj) {
        Class cls = this.jClass;
        cls.getClass();
        KOTLIN_CLASS_MAP.getClass();
        // A hit means cls is one of the function classes, and the stored index is its arity.
        Integer num = (Integer) KOTLIN_CLASS_MAP.get(cls);
        // Function classes are matched by arity
        if (num != null) {
            return InsetsControllerBase.isFunctionOfArity(num.intValue(), obj);
        }
        // Primitives are checked against their boxed type
        if (cls.isPrimitive()) {
            cls = ClassResolver.toJavaObjectType(Reflection.getKotlinClass(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ClassReference can be equal, and the comparison uses the converted Java
        // types rather than jClass directly.
        return (obj instanceof ClassReference) && ClassResolver.toJavaObjectType(this).equals(ClassResolver.toJavaObjectType((KClassifierBase) obj));
    }

    @Override
    public final int hashCode() {
        return ClassResolver.toJavaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
