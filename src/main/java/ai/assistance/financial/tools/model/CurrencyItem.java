/*
 * Describes one currency choice: a display name, a code, a unit symbol, an icon resource, a crypto
 * flag and a converted value that starts at 0.0 and can change. The shorter constructors all pass
 * into the masked one. That constructor fills any omitted argument with an Indian rupee default
 * before the non-null checks run, so name, code and unit are non-null when the object is built.
 * Equality and hashing cover every field, including valueConvert.
 */
package ai.assistance.financial.tools.model;

import ai.assistance.financial.tools.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CurrencyItem implements Serializable {
    private boolean isCrypto;

    private String code;

    private String name;

    private String unit;
    private int iconRes;
    private double valueConvert;


    public CurrencyItem() {
        // Mask 31 is 1 + 2 + 4 + 8 + 16, so every field takes its default: Indian Rupee, INR, the
        // rupee sign, the INR icon, and not crypto.
        this(null, null, null, 0, false, 31);
    }

    public CurrencyItem(String name, String code) {
        // Mask 28 is 4 + 8 + 16, so the caller supplies name and code, while unit, icon and crypto
        // flag take their defaults; the nulls passed here are replaced before the checks run.
        this(name, code, null, 0, false, 28);
    }

    public CurrencyItem(String name, String code, String unit, int iconRes) {
        // Mask 16 only resets isCrypto to false and keeps the caller's unit and icon, so unit must
        // not be null.
        this(name, code, unit, iconRes, false, 16);
    }

    public CurrencyItem(String name, String code, String unit, int iconRes, boolean isCrypto) {
        // Mask 0 keeps every argument as given, so name, code and unit must all be non-null.
        this(name, code, unit, iconRes, isCrypto, 0);
    }

    // Each set bit of mask replaces the matching parameter with its default.
    public CurrencyItem(String name, String code, String unit, int iconRes, boolean isCrypto, int mask) {
        if ((mask & 1) != 0) {
            name = "Indian Rupee";
        }
        if ((mask & 2) != 0) {
            code = "INR";
        }
        if ((mask & 4) != 0) {
            unit = "₹";
        }
        // The checks run after the defaults are applied, so only an explicit null for a field that
        // was not defaulted throws here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.name = name;
        this.code = code;
        this.unit = unit;
        this.iconRes = (mask & 8) != 0 ? R.drawable.ic_currency_inr : iconRes;
        this.isCrypto = (mask & 16) != 0 ? false : isCrypto;
        this.valueConvert = 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyItem)) {
            return false;
        }
        CurrencyItem currencyItem = (CurrencyItem) obj;
        if (!Intrinsics.areEqual(this.name, currencyItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, currencyItem.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, currencyItem.unit)) {
            return false;
        }
        if (this.iconRes != currencyItem.iconRes) {
            return false;
        }
        if (this.isCrypto != currencyItem.isCrypto) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps it consistent with Double.hashCode below.
        return Double.compare(this.valueConvert, currencyItem.valueConvert) == 0;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final double getValueConvert() {
        return this.valueConvert;
    }

    public final boolean isCrypto() {
        return this.isCrypto;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCrypto(boolean isCrypto) {
        this.isCrypto = isCrypto;
    }

    @Override
    public final int hashCode() {
        // Folds name, code, unit and iconRes with the 31 multiplier, then adds isCrypto as 1 or 0,
        // then valueConvert. Calling setValueConvert therefore changes the hash.
        int hash = (Integer.hashCode(this.iconRes) + (this.unit.hashCode() + (this.code.hashCode() + this.name.hashCode() * 31) * 31) * 31) * 31;
        int crypto = this.isCrypto ? 1 : 0;
        int combined = (crypto + hash) * 31;
        return Double.hashCode(this.valueConvert) + combined;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setValueConvert(double valueConvert) {
        this.valueConvert = valueConvert;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        String unit = this.unit;
        int iconRes = this.iconRes;
        boolean isCrypto = this.isCrypto;
        double valueConvert = this.valueConvert;
        StringBuilder builder = new StringBuilder("CurrencyItem(name=").append(name).append(", code=").append(code).append(", unit=");
        builder.append(unit);
        builder.append(", iconRes=");
        builder.append(iconRes);
        builder.append(", isCrypto=");
        builder.append(isCrypto);
        builder.append(", valueConvert=");
        builder.append(valueConvert);
        builder.append(")");
        return builder.toString();
    }
}
