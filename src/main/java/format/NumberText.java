/*
 * String-level cleanup of decimal numbers, with no parsing or rounding.
 */
package format;

/**
 * Plain-text number helpers for the calculator.
 */
public final class NumberText {
    private NumberText() {
    }

    /**
     * Drops trailing fractional zeros and a dangling point from a plain decimal string, so "2.000"
     * becomes "2" and "2.50" becomes "2.5". Integers are returned unchanged.
     */
    public static String normalize(String value) {
        if (value.indexOf('.') < 0) {
            return value;
        }
        int end = value.length();
        // The loop cannot run past the point, which is present: "10.0" stops at '.', which is then
        // dropped to give "10"; ".0" ends up empty.
        while (value.charAt(end - 1) == '0') {
            end--;
        }
        if (value.charAt(end - 1) == '.') {
            end--;
        }
        return value.substring(0, end);
    }
}
