/*
 * Exercises EditCurrencyDialog from Home's converter tab: changing a row's currency, setting a
 * custom rate and deleting the row. The test seeds three recent currencies, opens tab 1 and waits
 * until the adapter holds three rows. openRow clicks the row for a code to open the dialog tagged
 * "Edit currency". tap clicks a button inside that dialog and idles the main looper, after which
 * the test reads the started intent or the adapter and stored recents. Each action uses a
 * different row, so deleting INR last leaves EUR and GBP.
 */
package app.dialogs;

import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.clickInList;
import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.connectRoomService;
import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.CustomRateActivity;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import ai.assistance.financial.tools.ui.activity.SelectCurrentActivity;
import ai.assistance.financial.tools.ui.activity.SelectCurrentActivityTest;
import ai.assistance.financial.tools.ui.fragment.ConvertFragment;
import app.utils.AppUtils;

/** A converter row's edit dialog: change its currency, set a custom rate, or delete it. */
@RunWith(RobolectricTestRunner.class)
public class EditCurrencyDialogTest {

    @Before
    public void setUp() {
        // connectRoomService comes from ChatActivityTest and runs before each test, ahead of
        // building Home.
        connectRoomService();
    }


    private static EditCurrencyDialog openRow(HomeActivity home, ConvertFragment fragment, String code) {
        // Stays -1 if the code is not listed; with duplicates the last match wins.
        int position = -1;
        for (int i = 0; i < fragment.listCurrency.size(); i++) {
            if (fragment.listCurrency.get(i).getCode().equals(code)) position = i;
        }
        // Clicks layoutItem inside the row at that adapter position, the view that opens the
        // dialog.
        clickInList(fragment.requireView().findViewById(R.id.rv_convert), position, R.id.layoutItem);
        EditCurrencyDialog dialog = (EditCurrencyDialog) home.getSupportFragmentManager().findFragmentByTag("Edit currency");
        assertNotNull(dialog);
        // Confirms the dialog belongs to the chosen row, not to one opened earlier.
        assertEquals(code, dialog.currencyItem.getCode());
        return dialog;
    }

    private static void tap(EditCurrencyDialog dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Work posted by the click runs before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowActions_changeCurrencyCustomRateAndDelete() throws Exception {
        for (String code : new String[]{"EUR", "GBP", "INR"}) {
            // Each toggle adds a code to the recents, which the converter lists as rows.
            AppUtils.toggleRecentCurrency(AppUtils.findCurrencyByCode(code));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ConvertFragment fragment = home.convertFragment;
        // The rows load asynchronously; a count of three means every seeded recent is shown.
        waitFor(() -> fragment.adapterConvert.getItemCount() == 3);

        tap(openRow(home, fragment, "GBP"), R.id.btn_change_currency);
        Intent change = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectCurrentActivity.class.getName(), change.getComponent().getClassName());
        // The code travels as the CurrencyCode string extra.
        assertEquals("GBP", change.getStringExtra("CurrencyCode"));

        tap(openRow(home, fragment, "EUR"), R.id.btn_custom_rate);
        // The custom rate screen starts some time after the click, so the test waits for the
        // intent before popping it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent custom = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomRateActivity.class.getName(), custom.getComponent().getClassName());
        // Here the whole CurrencyItem is passed as a Serializable extra.
        assertEquals("EUR", ((CurrencyItem) custom.getSerializableExtra("CurrencyItem")).getCode());

        tap(openRow(home, fragment, "INR"), R.id.btn_delete);
        // Deleting removes both the row and the stored recent: 3 - 1 = 2.
        assertEquals(2, fragment.adapterConvert.getItemCount());
        List<String> recent = SelectCurrentActivityTest.recentCodes();
        assertFalse(recent.contains("INR"));
        assertEquals(2, recent.size());
    }
}
