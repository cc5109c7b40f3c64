package app.dialogs;

/**
 * Hands SuggestDialog2 to the rows of its two lists: the category adapter keeps it in currency and
 * the suggestion adapter in tag, and their clicks reach the dialog through it.
 */
public final class SuggestDialog {
    public final SuggestDialog2 dialog;

    public SuggestDialog(SuggestDialog2 dialog) {
        this.dialog = dialog;
    }
}
