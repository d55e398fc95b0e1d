// Stand-in for the string-hiding tool's StringPool. It never turns the bytes back into text: each
// byte array gives one stable token, so equal arrays give equal strings and different ones differ.
package ru.internalguard.protection;

import java.util.Arrays;

public final class StringPool {
    private StringPool() {
    }

    public static String a(Byte[] bytes) {
        return "s" + Integer.toHexString(Arrays.hashCode(bytes));
    }

    public static String get(Byte[] bytes) {
        return a(bytes);
    }

    public static String decode(Byte[] bytes) {
        return a(bytes);
    }

    public static String fromBytes(Byte[] bytes) {
        return a(bytes);
    }
}
