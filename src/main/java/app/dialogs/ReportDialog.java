/*
 * Shows a centered, cancelable dialog where the user picks one of four report reasons and then
 * submits it. inflateBinding finds four option rows, their icons and the submit button. setupViews
 * wires each control to a ReportOptionClickListener at positions 0 to 4. The selectedReason field
 * is shared state: the listener writes a reason key into it, then calls updateSelectionUi, which
 * redraws the icons and the submit background from it. Submit passes the key to the public
 * listener field, which the caller must assign; until then submit does nothing.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.chat.IssueReporter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogReportBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReportDialog extends BaseBindingDialog<DialogReportBinding> {
    /**
     * Null until the caller sets it; while it is null, pressing submit leaves the dialog open and
     * reports nothing.
     */
    public IssueReporter listener;
    /**
     * An empty string means no reason is chosen. The click listener sets it to one of four keys,
     * and updateSelectionUi matches on those same keys.
     */
    public String selectedReason = "";

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_report, null, false);


        // As in the other dialogs, id tracks the view being looked up, so the error at the end
        // names the first view that is missing.
        int id = R.id.btn_bad;
        LinearLayout btnBad = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (btnBad != null) {
            id = R.id.btn_good;
            LinearLayout btnGood = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (btnGood != null) {
                id = R.id.btn_off_topic;
                LinearLayout btnOffTopic = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (btnOffTopic != null) {
                    id = R.id.btn_submit;
                    TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, id);

                    if (btnSubmit != null) {
                        id = R.id.btn_unhelpful;
                        LinearLayout btnUnhelpful = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (btnUnhelpful != null) {
                            id = R.id.img_bad;
                            ImageView imgBad = (ImageView)ViewBindings.findChildViewById(view, id);

                            if (imgBad != null) {
                                id = R.id.img_good;
                                ImageView imgGood = (ImageView)ViewBindings.findChildViewById(view, id);

                                if (imgGood != null) {
                                    id = R.id.img_off_topic;
                                    ImageView imgOffTopic = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (imgOffTopic != null) {
                                        id = R.id.img_unhelpful;
                                        ImageView imgUnhelpful = (ImageView)ViewBindings.findChildViewById(view, id);
                                        if (imgUnhelpful != null) {
                                            // The arguments must follow the order of
                                            // DialogReportBinding's constructor; the root is
                                            // assumed to be a LinearLayout.
                                            return new DialogReportBinding((LinearLayout)view, btnBad, btnGood, btnOffTopic, btnSubmit, btnUnhelpful, imgBad, imgGood, imgOffTopic, imgUnhelpful);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupViews() {
        DialogReportBinding binding = (DialogReportBinding) this.getBinding();

        // The positions are 0 good, 1 bad, 2 unhelpful, 3 off topic and 4 submit, matching the
        // switch in ReportOptionClickListener.
        binding.btnGood.setOnClickListener(new ReportOptionClickListener(this, 0));

        binding = (DialogReportBinding) this.getBinding();
        binding.btnBad.setOnClickListener(new ReportOptionClickListener(this, 1));

        binding = (DialogReportBinding) this.getBinding();
        binding.btnUnhelpful.setOnClickListener(new ReportOptionClickListener(this, 2));

        binding = (DialogReportBinding) this.getBinding();
        binding.btnOffTopic.setOnClickListener(new ReportOptionClickListener(this, 3));

        binding = (DialogReportBinding) this.getBinding();
        binding.btnSubmit.setOnClickListener(new ReportOptionClickListener(this, 4));
    }

    /**
     * Clears all four icons before marking at most one, so only the newest choice shows. For
     * example, going from good to bad clears both icons, then marks only bad.
     */
    public final void updateSelectionUi() {
        DialogReportBinding binding = (DialogReportBinding) this.getBinding();
        binding.imgGood.setImageResource(R.drawable.ic_unselect_report);

        binding = (DialogReportBinding) this.getBinding();
        binding.imgBad.setImageResource(R.drawable.ic_unselect_report);

        binding = (DialogReportBinding) this.getBinding();
        binding.imgUnhelpful.setImageResource(R.drawable.ic_unselect_report);

        binding = (DialogReportBinding) this.getBinding();
        binding.imgOffTopic.setImageResource(R.drawable.ic_unselect_report);

        // Only the submit background changes here; the button is not disabled, and the click
        // listener itself ignores submit while no reason is chosen.
        if (Intrinsics.areEqual(this.selectedReason, "")) {
            binding = (DialogReportBinding) this.getBinding();
            binding.btnSubmit.setBackgroundResource(R.drawable.background_btn_ads_deactive);
        } else {
            binding = (DialogReportBinding) this.getBinding();
            binding.btnSubmit.setBackgroundResource(R.drawable.background_btn_ads);
        }

        // A value other than the four known keys leaves every icon unselected, yet the submit
        // background still shows as active.
        if (Intrinsics.areEqual(this.selectedReason, "good_response")) {
            binding = (DialogReportBinding) this.getBinding();
            binding.imgGood.setImageResource(R.drawable.ic_select_report);
        } else if (Intrinsics.areEqual(this.selectedReason, "bad_response")) {
            binding = (DialogReportBinding) this.getBinding();
            binding.imgBad.setImageResource(R.drawable.ic_select_report);
        } else if (Intrinsics.areEqual(this.selectedReason, "unhelpful_response")) {
            binding = (DialogReportBinding) this.getBinding();
            binding.imgUnhelpful.setImageResource(R.drawable.ic_select_report);
        } else if (Intrinsics.areEqual(this.selectedReason, "off_topic_answer")) {
            binding = (DialogReportBinding) this.getBinding();
            binding.imgOffTopic.setImageResource(R.drawable.ic_select_report);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Unlike NoInternetDialog, back press and outside taps close this dialog.
        this.setCancelable(true);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Checks the argument for null, then defers to the base class.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

}
