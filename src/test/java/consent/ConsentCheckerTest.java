/*
 * Tests ConsentChecker on strings of '0' and '1' in which position n, counted from 1, is the
 * character at index n − 1. Every listed purpose must be covered. A purpose can be covered by its
 * consent bit together with the vendor's consent flag. Where allowed, it can instead be covered by
 * its legitimate-interest bit together with the vendor's legitimate-interest flag.
 */
package consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ConsentCheckerTest {
    // Purposes 1, 3 and 4 consented; purposes 2 and 7 under legitimate interest only.
    private static final String PURPOSE_CONSENTS = "1011000000";
    private static final String PURPOSE_LEGITIMATE_INTERESTS = "0100001000";

    @Test
    public void consentNeedsEveryPurposeBitAndTheVendor() {
        // Position 3 reads index 2 of "0010", its only '1', while position 2 reads index 1, a '0'.
        assertTrue(ConsentChecker.hasBitAt("0010", 3));
        assertFalse(ConsentChecker.hasBitAt("0010", 2));
        // Position 755 past the end of a short vendor string is not granted.
        assertFalse(ConsentChecker.hasBitAt("1", 755));

        assertTrue(ConsentChecker.hasConsentFor(PURPOSE_CONSENTS, Arrays.asList(1, 3, 4), true));
        assertFalse(ConsentChecker.hasConsentFor(PURPOSE_CONSENTS, Arrays.asList(1, 3, 4), false));
        // Purpose 2 is '0' at index 1 of PURPOSE_CONSENTS, so one uncovered purpose refuses the
        // whole list.
        assertFalse(ConsentChecker.hasConsentFor(PURPOSE_CONSENTS, Arrays.asList(1, 2), true));
    }

    @Test
    public void legitimateInterestCountsOnlyWithTheVendorsLegitimateInterest() {
        // Purpose 7 has no consent, only legitimate interest.
        assertTrue(ConsentChecker.hasConsentOrLegitimateInterestFor(
                PURPOSE_CONSENTS, PURPOSE_LEGITIMATE_INTERESTS, false, Arrays.asList(2, 7), true));
        // Purpose 7 has only its legitimate-interest bit, and the last argument, the vendor's
        // legitimate interest, is false.
        assertFalse(ConsentChecker.hasConsentOrLegitimateInterestFor(
                PURPOSE_CONSENTS, PURPOSE_LEGITIMATE_INTERESTS, true, Collections.singletonList(7), false));
        // Purpose 1 is consented: vendor consent is enough without legitimate interest.
        assertTrue(ConsentChecker.hasConsentOrLegitimateInterestFor(
                PURPOSE_CONSENTS, PURPOSE_LEGITIMATE_INTERESTS, true, Collections.singletonList(1), false));
        // Purpose 9 has neither.
        assertFalse(ConsentChecker.hasConsentOrLegitimateInterestFor(
                PURPOSE_CONSENTS, PURPOSE_LEGITIMATE_INTERESTS, true, Collections.singletonList(9), true));
    }
}
