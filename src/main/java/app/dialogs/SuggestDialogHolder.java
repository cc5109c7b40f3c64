/*
 * A single-field wrapper. Each adapter in SuggestDialog gets its own instance built with that
 * dialog, and the final field keeps the reference fixed.
 */
package app.dialogs;

/**
 * Hands SuggestDialog to the rows of its two lists: the category adapter keeps it in currency and
 * the suggestion adapter in tag, and their clicks reach the dialog through it.
 */
public final class SuggestDialogHolder {
    public final SuggestDialog dialog;

    public SuggestDialogHolder(SuggestDialog dialog) {
        this.dialog = dialog;
    }
}
