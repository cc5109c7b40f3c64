/*
 * Decides from TCF purpose bit strings plus the caller's vendor flags whether every listed purpose
 * is allowed.
 */
package consent

import android.content.Context

/**
 * Reads the IAB TCF v2 consent strings that a consent platform stores in the default preferences.
 * Each string holds one character per purpose or vendor, '1' where it is granted, purpose or
 * vendor n at index n - 1.
 */
object ConsentChecker {

    /**
     * Returns the object itself, so Java callers can treat it like an instance.
     */
    @JvmStatic
    fun getInstance(context: Context): ConsentChecker = this

    /** Whether position [index] (1-based) of a TCF bit string is granted. */
    @JvmStatic
    fun hasBitAt(input: String, index: Int): Boolean =
        index >= 1 && input.length >= index && input[index - 1] == '1'

    /** Every purpose needs consent, and the vendor needs consent too. */
    @JvmStatic
    fun hasConsentFor(purposeConsents: String, purposes: List<Int>, hasVendorConsent: Boolean): Boolean =
        purposes.all { hasBitAt(purposeConsents, it) } && hasVendorConsent

    /**
     * Every purpose needs either consent (with vendor consent) or legitimate interest (with vendor
     * legitimate interest).
     */
    @JvmStatic
    fun hasConsentOrLegitimateInterestFor(
        purposeConsents: String,
        purposeLegitimateInterests: String,
        hasVendorConsent: Boolean,
        purposes: List<Int>,
        hasVendorLegitimateInterest: Boolean
    ): Boolean = purposes.all { purpose ->
        (hasBitAt(purposeLegitimateInterests, purpose) && hasVendorLegitimateInterest) ||
            (hasBitAt(purposeConsents, purpose) && hasVendorConsent)
    }
}
