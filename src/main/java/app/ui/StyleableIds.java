/*
 * Holds fixed tables of integer ids in public static arrays, filled once in the static initializer
 * when the class is first initialized. The class is abstract and declares no other members, so it
 * is never instantiated and all of its values are reached through these fields.
 */
package app.ui;

/**
 * Every array lists its values in ascending numeric order. An entry's index is its position, so
 * inserting a value shifts the index of every entry after it.
 */
public abstract class StyleableIds {
    public static final int[] compoundButtonAttrs;
    public static final int[] preferenceStyleAttrs;
    public static final int[] switchCompatAttrs;
    /**
     * preferenceBaseAttrs repeats the first four values of this array. switchCompatAttrs holds its
     * last value.
     */
    public static final int[] preferenceAttrs;
    public static final int[] preferenceBaseAttrs;
    public static final int[] viewAttrs;
    public static final int[] chipAttrs;
    public static final int[] flowLayoutAttrs;
    public static final int[] cardAttrs;
    public static final int[] compoundButtonCompatAttrs;
    public static final int[] compoundButtonCompatAltAttrs;

    static {
        // compoundButtonCompatAttrs starts from these six values and adds four more, keeping
        // ascending order, so indices into the two arrays differ after the third entry.
        compoundButtonAttrs = new int[] {
                16843247, 16843248, 16843249, 2130969028,
                2130969882, 2130969883
        };
        preferenceStyleAttrs = new int[] {
                16843250, 16843251, 16843252, 16843253,
                16843254, 16843255, 2130969021, 2130969022,
                2130969023, 2130969027, 2130969563, 2130969615
        };
        switchCompatAttrs = new int[] { 2130970074 };
        preferenceAttrs = new int[] {
                16842930, 16843256, 2130969110, 2130969111,
                2130970074
        };
        preferenceBaseAttrs = new int[] { 16842930, 16843256, 2130969110, 2130969111 };
        viewAttrs = new int[] {
                16842754, 16842765, 16842766, 16842994,
                16843233, 16843238, 16843240, 16843241,
                16843242, 16843243, 16843244, 16843245,
                16843246, 16843491, 16844124, 16844129,
                2130968665, 2130968667, 2130968977, 2130968980,
                2130969098, 2130969100, 2130969220, 2130969247,
                2130969253, 2130969283, 2130969308, 2130969317,
                2130969576, 2130969603, 2130969740, 2130969773,
                2130969786, 2130969881, 2130969995, 2130970092
        };
        chipAttrs = new int[] { 16843239, 2130969276, 2130969577 };
        flowLayoutAttrs = new int[] {
                16843039, 16843040, 2130969497, 2130969502
        };
        cardAttrs = new int[] { 16842994, 16843062, 2130968621, 2130969513, 2130969737, 2130969780, 2130970071 };
        // compoundButtonCompatAltAttrs holds the same ten values in the same order, so one index
        // means the same entry in both arrays.
        compoundButtonCompatAttrs = new int[] { 16843247, 16843248, 16843249, 16843627, 16843628, 2130969028, 2130969882, 2130969883, 2130969898, 2130969899 };
        compoundButtonCompatAltAttrs = new int[] {
                16843247, 16843248, 16843249, 16843627,
                16843628, 2130969028, 2130969882, 2130969883,
                2130969898, 2130969899
        };
    }
}
