/*
 * Immutable row data; no equals is defined, so two items with the same fields are still different
 * objects.
 */
package model;

/**
 * One row of the language list: its display name, language code and icon.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final int iconRes;

    public LanguageItem(String name, String code, int iconRes) {
        this.name = name;
        this.code = code;
        this.iconRes = iconRes;
    }
}
