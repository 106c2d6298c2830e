/*
 * Names a method by class name, method name and parameter types; the varargs array is stored as
 * passed, so a caller's array is shared.
 */
package unnamed;

public final class MethodSignature {
    public final String className;
    public final String methodName;
    public final Class[] parameterTypes;

    public MethodSignature(String str, String str2, Class... clsArr) {
        this.className = str;
        this.methodName = str2;
        this.parameterTypes = clsArr;
    }
}
