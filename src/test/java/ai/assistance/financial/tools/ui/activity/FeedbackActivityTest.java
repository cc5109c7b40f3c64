/*
 * Checks FeedbackActivity's send action. A tap with nothing chosen starts no activity. After
 * options are toggled and text is typed, a tap opens a chooser that wraps an ACTION_SEND mail. Its
 * body joins the chosen option labels and the text with " - ", and it is addressed to
 * feedback_email with rating_subject_email as the subject.
 */
package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ai.assistance.financial.tools.R;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendMailsTheChosenOptionsAndTextAndRefusesAnEmptyOne() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Lets the work posted during setup run and a second pass before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // realBtn: the send label, btnBugs / btnPremium / btnPoorEffect: Bugs / Premium / Poor effect, btnFb: the text.
        screen.binding.realBtn.performClick();
        // With no option and no text, send starts nothing at all.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.binding.btnBugs.performClick();
        screen.binding.btnPremium.performClick();
        screen.binding.btnPoorEffect.performClick();
        // The second tap on Poor effect toggles it off again, which is why it is missing from the
        // body checked below.
        screen.binding.btnPoorEffect.performClick();
        screen.binding.btnFb.setText("slow");
        // A second passes between the two send taps, longer than the 500 ms click debounce these
        // tests wait out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.binding.realBtn.performClick();

        // No Gmail here, so the mail goes through the chooser.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail itself is the intent carried in the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Bugs - Premium - slow", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{screen.getString(R.string.feedback_email)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.getString(R.string.rating_subject_email), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
