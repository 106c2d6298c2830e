// Stand-in for Firebase Common's component registrar (Firebase is not here): the user-agent value cleaner.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes become underscores, as a user-agent value needs. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
