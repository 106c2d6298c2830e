/*
 * Collects unrelated static helpers: reflection utilities that normalize, compare and resolve
 * generic types, device checks for emulators, root and debuggers, edge-effect calls that branch on
 * API level, resource and memory lookups, SHA-1 hex hashing, and the exit path of the video error
 * screen. Among the type helpers, resolveTypeVariable calls genericSupertype to find how a
 * subclass fills in a declaring class's type parameters, and it builds replacement types with the
 * same implementation classes that canonicalize produces.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;
import android.widget.EdgeEffect;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.video_result_error.VideoResultErrorActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Scanner;

public abstract class GeneralUtils {
    /**
     * Lowercase digits, indexed by a 4-bit value in bytesToHex.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Used as the empty lower bounds of a rebuilt upper-bounded wildcard.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    /**
     * Replaces reflection types with ArrayTypeImpl, ParameterizedTypeImpl or WildcardTypeImpl.
     * Plain classes, type variables and null come back as given. Array classes are rebuilt
     * recursively, so String[][] becomes an ArrayTypeImpl around an ArrayTypeImpl around String.
     */
    public static Type canonicalize(Type context) {
        if (context instanceof Class) {
            Class cls = (Class) context;
            if (cls.isArray()) {
                return new ArrayTypeImpl(canonicalize(cls.getComponentType()));
            }
            return context;
        } else if (context instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) context;
            return new ParameterizedTypeImpl(type.getOwnerType(), type.getRawType(), type.getActualTypeArguments());
        } else if (context instanceof GenericArrayType) {
            return new ArrayTypeImpl(((GenericArrayType) context).getGenericComponentType());
        } else {
            if (!(context instanceof WildcardType)) {
                return context;
            }
            WildcardType wildcard = (WildcardType) context;
            return new WildcardTypeImpl(wildcard.getUpperBounds(), wildcard.getLowerBounds());
        }
    }

    public static void checkNotPrimitive(Type type) {
        // Passes for every non-Class type and every object class; only a primitive class such as
        // int.class fails the check.
        StringFormatter.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A null argument is ignored and an IOException from close is swallowed, but any
                // other exception still propagates.
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Compares types by structure, so two separately built List<String> descriptions match.
     * Parameterized types need equal owners (both may be null), equal raw types and argument
     * arrays equal element by element. Array types recurse on the component, and wildcards need
     * equal bound arrays. Type variables need the same declaration and name. Mixed kinds are
     * unequal.
     */
    public static boolean typesEqual(Type left, Type right) {
        if (left == right) {
            return true;
        }
        if (left instanceof Class) {
            return left.equals(right);
        }
        if (left instanceof ParameterizedType) {
            if (!(right instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType leftParameterized = (ParameterizedType) left;
            ParameterizedType rightParameterized = (ParameterizedType) right;
            return Objects.equals(leftParameterized.getOwnerType(), rightParameterized.getOwnerType()) && leftParameterized.getRawType().equals(rightParameterized.getRawType()) && Arrays.equals(leftParameterized.getActualTypeArguments(), rightParameterized.getActualTypeArguments());
        } else if (left instanceof GenericArrayType) {
            if (!(right instanceof GenericArrayType)) {
                return false;
            }
            return typesEqual(((GenericArrayType) left).getGenericComponentType(), ((GenericArrayType) right).getGenericComponentType());
        } else if (left instanceof WildcardType) {
            if (!(right instanceof WildcardType)) {
                return false;
            }
            WildcardType leftWildcard = (WildcardType) left;
            WildcardType rightWildcard = (WildcardType) right;
            return Arrays.equals(leftWildcard.getUpperBounds(), rightWildcard.getUpperBounds()) && Arrays.equals(leftWildcard.getLowerBounds(), rightWildcard.getLowerBounds());
        } else if (!(left instanceof TypeVariable)) {
            return false;
        } else {
            if (!(right instanceof TypeVariable)) {
                return false;
            }
            TypeVariable leftVariable = (TypeVariable) left;
            TypeVariable rightVariable = (TypeVariable) right;
            return Objects.equals(leftVariable.getGenericDeclaration(), rightVariable.getGenericDeclaration()) && leftVariable.getName().equals(rightVariable.getName());
        }
    }

    // Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited
    public static int environmentFlags() {
        // Example: a rooted phone with a debugger attached yields 2 | 4 = 6. An emulator with no
        // Superuser.apk and no debugger yields 1.
        int flags = 0;
        if (isEmulator()) {
            flags = 1;
        }
        if (isRooted()) {
            flags |= 2;
        }
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            return flags | 4;
        }
        return flags;
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        // From API 31 the distance comes from g41.b; earlier releases always report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return g41.b(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Returns the generic form in which rawType, directly or through its ancestors, declares
     * supertype. Example: for class Names extends ArrayList<String>, a call with Names and
     * ArrayList returns ArrayList<String> from getGenericSuperclass. Interfaces are searched only
     * when supertype is an interface, and a branch is followed only if supertype is assignable
     * from it. When nothing matches, the raw supertype class is returned.
     */
    public static Type genericSupertype(Type context, Class rawType, Class supertype) {
        if (supertype == rawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class candidate = interfaces[i];
                if (candidate == supertype) {
                    return rawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(candidate)) {
                    return genericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        if (!rawType.isInterface()) {
            Class superclass;
            for (; rawType != Object.class; rawType = superclass) {
                superclass = rawType.getSuperclass();
                if (superclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(superclass)) {
                    return genericSupertype(rawType.getGenericSuperclass(), superclass, supertype);
                }
            }
        }
        return supertype;
    }

    /**
     * Reduces any type to a Class. A generic array such as List<String>[] gives List[].class
     * through a zero-length array instance. A type variable gives Object.class. A wildcard gives
     * the raw type of its first upper bound, so ? super Integer gives Object.class.
     */
    public static Class getRawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            StringFormatter.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (type instanceof WildcardType) {
                return getRawType(((WildcardType) type).getUpperBounds()[0]);
            }
            Object typeClassName;
            String message = "Expected a Class, ParameterizedType, or GenericArrayType, but <";
            if (type == null) {
                typeClassName = "null";
            } else {
                typeClassName = type.getClass().getName();
            }
            DispatchHelper.throwIllegalArgument(message, type, "> is of type ", typeClassName);
            return null;
        }
    }

    /**
     * Looks a resource up by name in the package that owns the app icon, which may differ from
     * getPackageName. It falls back to the app package when there is no icon, when the icon
     * belongs to the android package, or when the icon is not found. As with
     * Resources.getIdentifier, 0 means no match.
     */
    public static int getIdentifier(Context context, String name, String defType) {
        String packageName;
        Resources resources = context.getResources();
        ApplicationInfo applicationInfo = context.getApplicationContext().getApplicationInfo();
        int icon = applicationInfo.icon;
        if (icon > 0) {
            try {
                String resourcePackageName = context.getResources().getResourcePackageName(icon);
                if ("android".equals(resourcePackageName)) {
                    resourcePackageName = context.getPackageName();
                }
                packageName = resourcePackageName;
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        return resources.getIdentifier(name, defType, packageName);
    }

    public static boolean isEmulator() {
        // Matches sdk in the product name, or goldfish or ranchu in the hardware name, as
        // substrings.
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Uses three tests. test-keys in the build tags counts only on a non-emulator with tags
     * present, a Superuser.apk file counts on any device, and /system/xbin/su counts only on a
     * non-emulator.
     */
    public static boolean isRooted() {
        boolean isEmulator = isEmulator();
        String buildTags = Build.TAGS;
        if (!(isEmulator || buildTags == null)) {
            if (buildTags.contains("test-keys")) {
                return true;
            }
        }
        if (BundleUtils.fileExists("/system/app/Superuser.apk")) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !isEmulator && file.exists();
    }

    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // From API 31 the returned distance comes from g41.c. Older releases apply the pull
        // through EdgeEffectHelper and return deltaDistance unchanged.
        if (Build.VERSION.SDK_INT >= 31) {
            return g41.c(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectHelper.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * With an AI studio item present, it starts VideoAIAddPhotoActivity with that item under
     * EXTRA_AI_STUDIO_ITEM. Without one, it starts the intent UiHelpers builds from the launch
     * source. Both branches finish the activity after starting the next one.
     */
    public static final void onError(VideoResultErrorActivity videoResultErrorActivity) {
        AIStudioItem aiStudioItem = (AIStudioItem) videoResultErrorActivity.aiStudioItem.getValue();
        if (aiStudioItem != null) {
            Intent aiAddPhotoIntent = new Intent(videoResultErrorActivity, VideoAIAddPhotoActivity.class);
            aiAddPhotoIntent.putExtra("EXTRA_AI_STUDIO_ITEM", aiStudioItem);
            videoResultErrorActivity.startActivity(aiAddPhotoIntent);
            videoResultErrorActivity.finish();
            return;
        }
        Intent intent = UiHelpers.createMainOrAiStudioIntent(videoResultErrorActivity, videoResultErrorActivity.getLaunchSource(), null);
        intent.addFlags(67108864);
        videoResultErrorActivity.startActivity(intent);
        videoResultErrorActivity.finish();
    }

    /**
     * Replaces a type variable, including ones nested inside arrays, parameterized types or
     * wildcards, with the type that context supplies. Example: with context Names extends
     * ArrayList<String>, resolving ArrayList's E gets ArrayList<String> from genericSupertype,
     * finds E at parameter index 0 and returns String. visitedTypeVariables caches results across
     * calls and stops cycles.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType, Type unknown, HashMap<TypeVariable, Type> visitedTypeVariables) {
        TypeVariable<?> resolving = null;
        Type toResolve = unknown;
        while (true) {
            // Non-variables are rebuilt only when a nested part changed; otherwise the same object
            // is returned, as with String[], which keeps its original class.
            if (!(toResolve instanceof TypeVariable)) {
                if ((toResolve instanceof Class) && ((Class) toResolve).isArray()) {
                    Class<?> original = (Class) toResolve;
                    Class<?> componentType = original.getComponentType();
                    Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visitedTypeVariables);
                    toResolve = Objects.equals(componentType, newComponentType) ? original : new ArrayTypeImpl(newComponentType);
                } else if (toResolve instanceof GenericArrayType) {
                    GenericArrayType arrayType = (GenericArrayType) toResolve;
                    Type genericComponentType = arrayType.getGenericComponentType();
                    Type newGenericComponentType = resolveTypeVariable(context, contextRawType, genericComponentType, visitedTypeVariables);
                    if (!Objects.equals(genericComponentType, newGenericComponentType)) {
                        toResolve = new ArrayTypeImpl(newGenericComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType parameterized = (ParameterizedType) toResolve;
                    Type ownerType = parameterized.getOwnerType();
                    Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType, visitedTypeVariables);
                    boolean changed = !Objects.equals(newOwnerType, ownerType);
                    Type[] args = parameterized.getActualTypeArguments();
                    int length = args.length;
                    for (int i = 0; i < length; i++) {
                        Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[i], visitedTypeVariables);
                        if (!Objects.equals(resolvedTypeArgument, args[i])) {
                            if (!changed) {
                                // Cloned on the first changed argument, so later writes go into
                                // the copy and not into the array that was read.
                                args = args.clone();
                                changed = true;
                            }
                            args[i] = resolvedTypeArgument;
                        }
                    }
                    if (changed) {
                        toResolve = new ParameterizedTypeImpl(newOwnerType, parameterized.getRawType(), args);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType wildcard = (WildcardType) toResolve;
                    Type[] lowerBounds = wildcard.getLowerBounds();
                    Type[] upperBounds = wildcard.getUpperBounds();
                    // A lower bound takes priority: ? super T becomes a wildcard with upper bound
                    // Object and the resolved bound as its lower bound. If T resolves to a
                    // wildcard, that wildcard's lower bounds are used instead.
                    if (lowerBounds.length == 1) {
                        Type newLowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0], visitedTypeVariables);
                        if (newLowerBound != lowerBounds[0]) {
                            Type[] newBounds;
                            if (newLowerBound instanceof WildcardType) {
                                newBounds = ((WildcardType) newLowerBound).getLowerBounds();
                            } else {
                                newBounds = new Type[]{newLowerBound};
                            }
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, newBounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type newUpperBound = resolveTypeVariable(context, contextRawType, upperBounds[0], visitedTypeVariables);
                        if (newUpperBound != upperBounds[0]) {
                            Type[] newBounds;
                            if (newUpperBound instanceof WildcardType) {
                                newBounds = ((WildcardType) newUpperBound).getUpperBounds();
                            } else {
                                newBounds = new Type[]{newUpperBound};
                            }
                            toResolve = new WildcardTypeImpl(newBounds, EMPTY_TYPES);
                        }
                    }
                }
                break;
            }
            TypeVariable<?> variable = (TypeVariable) toResolve;
            Type previouslyResolved = visitedTypeVariables.get(variable);
            Class<Void> placeholder = Void.TYPE;
            // A cached Void.TYPE placeholder means the variable is still being resolved further
            // up, so it is returned unresolved instead of recursing without end.
            if (previouslyResolved != null) {
                return previouslyResolved == placeholder ? toResolve : previouslyResolved;
            }
            // Marks the variable as in progress so that recursive references stop here
            visitedTypeVariables.put(variable, placeholder);
            // Only the first variable of a chain is remembered, and only that variable receives
            // the final result in the cache.
            if (resolving == null) {
                resolving = variable;
            }
            GenericDeclaration declaration = variable.getGenericDeclaration();
            // A variable declared by a method or constructor has no class to search, so it stays
            // unresolved and the loop ends.
            Class<?> declaringClass = (declaration instanceof Class) ? (Class) declaration : null;
            toResolve = variable;
            if (declaringClass != null) {
                Type supertype = genericSupertype(context, contextRawType, declaringClass);
                if (supertype instanceof ParameterizedType) {
                    TypeVariable<?>[] typeParameters = declaringClass.getTypeParameters();
                    int index = 0;
                    while (index < typeParameters.length && !variable.equals(typeParameters[index])) {
                        index++;
                    }
                    // A variable missing from its own declaring class's parameters cannot be
                    // indexed, so an error is raised through ErrorUtils.
                    if (index == typeParameters.length) {
                        ErrorUtils.throwNoSuchElement();
                        return null;
                    }
                    // The argument may itself be a type variable of a subclass, and in that case
                    // the loop resolves it next.
                    toResolve = ((ParameterizedType) supertype).getActualTypeArguments()[index];
                }
            }
            if (toResolve == variable) {
                break;
            }
        }
        if (resolving != null) {
            visitedTypeVariables.put(resolving, toResolve);
        }
        return toResolve;
    }

    /**
     * Classes give their binary name, such as [Ljava.lang.String; for String[]; other types use
     * toString.
     */
    public static String typeName(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    /**
     * Synchronized on the class. totalMem is the device's total memory in bytes, as reported by
     * ActivityManager.
     */
    public static synchronized long totalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Hashes the default-charset bytes of input and returns 40 lowercase hex characters, or an
     * empty string when SHA-1 is unavailable.
     */
    public static String sha1(String input) {
        byte[] bytes = input.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        digest.update(bytes);
        return bytesToHex(digest.digest());
    }

    public static String readStream(FileInputStream stream) {
        // The \A delimiter matches only the start of input, so the whole stream is read as one
        // token; an empty stream yields an empty string.
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /**
     * Each byte becomes two characters, high nibble first: byte -1 masks to 255 and gives ff, and
     * byte 10 gives 0a. The & 255 stops negative bytes from sign-extending into indices outside
     * HEX_DIGITS.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[(bytes.length * 2)];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 255;
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            chars[index] = digits[value >>> 4];
            chars[index + 1] = digits[value & 15];
        }
        return new String(chars);
    }
}
