/*
 * Collects feedback as five toggleable option flags plus free text and hands it to an email app.
 * Each option click flips its flag and calls updateOptionStyle, which restyles that option and
 * recomputes the send-button look; the text watcher recomputes the same look on each edit. The
 * send handler reads the same flags and text, builds a body from the selected option labels
 * followed by the typed text, and tries an intent bound to one package before falling back to a
 * chooser over mailto-capable apps.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import app.databinding.ChipBinding as ActivityFeedbackBinding
import extensions.setOnDebouncedClickListener

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Selection state of the five option buttons; all start unselected and only their own click
     * handlers change them.
     */
    var poorEffect = false
    var bugs = false
    var faceDetails = false
    var premium = false
    var distortion = false
    override fun createBinding() = ActivityFeedbackBinding.inflate(layoutInflater)

    /**
     * Restyles one option from the passed value, then derives the send-button background from all
     * five flags and the text, so callers must flip the flag before calling.
     */
    fun updateOptionStyle(
        tv: TextView,
        selected: Boolean
    ) {
        if (selected) {
            tv.setBackgroundResource(R.drawable.bg_select_fb)
            tv.setTextColor(getColor(R.color.main_color))
        } else {
            tv.setBackgroundResource(R.drawable.bg_feedback)
            tv.setTextColor(getColor(R.color.colorHint))
        }
        var anyOptionSelected = if (poorEffect || bugs || faceDetails || premium || distortion)
            true
        else
            false
        // Enabled when there is any text or any option is on; empty text with only bugs on still
        // enables.
        if (binding!!.btnFb.text.toString().length > 0 || anyOptionSelected) {
            binding!!.imgBtnSend.setBackgroundResource(R.drawable.bg_btn_enable)
        } else {
            binding!!.imgBtnSend.setBackgroundResource(R.drawable.bg_btn_disable)
        }
    }
    companion object {
        const val INITIAL_STATE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding!!.btnBack.setOnClickListener {
            finish()
        }
        // Mirrors the check in updateOptionStyle; since INITIAL_STATE is 0, one typed character is
        // enough when no option is selected.
        binding!!.btnFb.addTextChangedListener {
            if (binding!!.btnFb.text.toString().length > INITIAL_STATE || poorEffect || bugs || faceDetails || premium || distortion) {
                binding!!.imgBtnSend.setBackgroundResource(R.drawable.bg_btn_enable)
            } else {
                binding!!.imgBtnSend.setBackgroundResource(R.drawable.bg_btn_disable)
            }
        }
        binding!!.btnFb.setOnFocusChangeListener { view, b ->
            FeedbackFocusListener(this, 0).onFocusChange(view, b)
        }

        // The label over the send button forwards its clicks to the button.
        binding!!.realBtn.setOnClickListener(FeedbackClickListener(this, 1))

        // Repeats the enable test at click time, so a click with no text and no option only resets
        // the disabled look and sends nothing.
        binding!!.btnSend.setOnDebouncedClickListener {
            // Nút gửi bị vô hiệu khi chưa nhập nội dung và chưa chọn mục nào
            if (binding!!.btnFb.text.toString().isEmpty() && !(poorEffect || bugs || faceDetails || premium || distortion)) {
                binding!!.imgBtnSend.setBackgroundResource(R.drawable.bg_btn_disable)
            } else {
                val poorEffectText = if (poorEffect) "${resources.getString(R.string.poor_effect)} - " else ""
                val bugsText = if (bugs) "${resources.getString(R.string.bugs)} - " else ""
                val faceDetailsText = if (faceDetails) "${resources.getString(R.string.face_details)} - " else ""
                val premiumText = if (premium) "${resources.getString(R.string.premium)} - " else ""
                val distortionText = if (distortion) "${resources.getString(R.string.distortion)} - " else ""

                val recipients = arrayOf(resources.getString(R.string.feedback_email))
                val subject = resources.getString(R.string.rating_subject_email)
                // Labels come in fixed order, each followed by " - ", then the raw text; with bugs
                // and premium on and text "crash", the body is the bugs label, " - ", the premium
                // label, " - ", "crash".
                val body = "${poorEffectText}${bugsText}${faceDetailsText}${premiumText}${distortionText}${binding!!.btnFb.text}"

                // Tạo Intent bằng ACTION_SEND
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "message/rfc822"
                    putExtra(Intent.EXTRA_EMAIL, recipients)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, body)

                    // Binding the intent to one package makes resolveActivity fail when that app
                    // is absent, which routes control to the fallback.
                    setPackage("com.google.android.gm")  // Chỉ gửi đến Gmail nếu có
                }

                // Kiểm tra nếu có ứng dụng Gmail để sử dụng, hoặc mở ứng dụng email khác mà không chỉ rõ ứng dụng
                if (emailIntent.resolveActivity(packageManager) != null) {
                    startActivity(emailIntent)
                } else {
                    // Dùng URI mailto mà không nhận diện ứng dụng cụ thể
                    val mailToIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:") // Chỉ dùng mailto mà không specify apps
                    }

                    // The selector limits candidate apps to those handling mailto:, while this
                    // SEND intent still carries the recipient, subject and body extras.
                    val intentAnonymous = Intent(Intent.ACTION_SEND).apply {
                        selector = mailToIntent
                        putExtra(Intent.EXTRA_EMAIL, recipients)
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, body)
                    }

                    // If no app can take the chooser intent, a short toast is shown instead.
                    try {
                        startActivity(Intent.createChooser(intentAnonymous, "Send mail..."))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this, getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Clicking an option twice returns it to unselected, which can turn the send look back to
        // disabled.
        binding!!.btnPoorEffect.setOnClickListener {
            poorEffect = !poorEffect
            updateOptionStyle(binding!!.btnPoorEffect, poorEffect)
        }
        binding!!.btnBugs.setOnClickListener {
            bugs = !bugs
            updateOptionStyle(binding!!.btnBugs, bugs)

        }
        binding!!.btnFaceDetails.setOnClickListener {
            faceDetails = !faceDetails
            updateOptionStyle(binding!!.btnFaceDetails, faceDetails)

        }
        binding!!.btnPremium.setOnClickListener {
            premium = !premium
            updateOptionStyle(binding!!.btnPremium, premium)
        }
        binding!!.btnDistortion.setOnClickListener {
            distortion = !distortion
            updateOptionStyle(binding!!.btnDistortion, distortion)
        }
    }

    override fun onStop() {
        super.onStop()
    }


}
