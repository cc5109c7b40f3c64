package ai.assistance.financial.tools.ui.activity;

/**
 * Holds the custom-rate activity. It is handed to ChangeRateDialog as its rateController.
 */
public final class CustomRateDialogListener  {
    public final CustomRateActivity activity;

    public CustomRateDialogListener(CustomRateActivity activity) {
        this.activity = activity;
    }

}
