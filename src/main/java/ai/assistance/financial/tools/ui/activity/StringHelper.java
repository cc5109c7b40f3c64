/*
 * Static helpers that fold short runs of appends, formatting and map building into one call. The
 * concat methods start a new builder, while the append methods write into the caller's builder, so
 * that builder keeps the added text after the call. Others scale integers, set a StyleSpan, fill
 * maps and throw ClassCastException on request. No state is shared, and each method works only on
 * its arguments.
 */
package ai.assistance.financial.tools.ui.activity;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Small shared helpers for building strings, logging and creating maps.
public abstract class StringHelper {

    /**
     * Multiplies before dividing, so truncation applies to the product: scaleAndOffset(7, 3, 2, 1)
     * is 21 / 2 + 1 = 11. A large value times numerator can overflow int, and a zero denominator
     * throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }
    /**
     * Throws whatever obj is; the argument is ignored.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    public static int sum(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * For example, concatInt("id=", 5, ";") returns "id=5;".
     */
    public static String concatInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatInts(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    /**
     * The fragment is appended through its toString.
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Changes sb; the returned string is a snapshot that later appends to sb do not alter.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }
    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
    /**
     * Only the first count args are used; a count above args.length pads with nulls, which
     * String.format prints as "null", and a negative count throws NegativeArraySizeException.
     */
    public static String formatChecked(Object[] args, int count, String pattern, String message) {
        Object[] copied = Arrays.copyOf(args, count);
        String format = String.format(pattern, copied);
        Intrinsics.checkNotNullExpressionValue(format, message);
        return format;
    }
    public static StringBuilder builderWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }
    public static HashMap newMapWith(String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * Each single call is synchronized on the wrapper, but iterating over it still needs the
     * caller to lock the map.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * setSpan checks the bounds and throws for a range outside the builder's text.
     */
    public static void setStyleSpan(int style, SpannableStringBuilder builder, int startIndex, int endIndex, int flags) {
        StyleSpan styleSpan = new StyleSpan(style);
        builder.setSpan(styleSpan, startIndex, endIndex, flags);
    }

    /**
     * The int values are boxed to Integer; a repeated key keeps the later value, so if key1 equals
     * key3 the map holds value3.
     */
    public static void putFour(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
    /**
     * Null passes silently, while any non-null value throws.
     */
    public static void throwClassCastIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Writes into sb and returns nothing, unlike the append methods above, which return a string.
     */
    public static void appendIntPair(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

}
