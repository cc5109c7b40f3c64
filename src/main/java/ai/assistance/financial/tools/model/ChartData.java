/*
 * Holds one series of numbers tied to a currency code, which Gson reads from JSON under the names
 * code and datas. The code must be non-null when the object is built, while the list may be null.
 * Equality, hashing and toString all use both fields.
 */
package ai.assistance.financial.tools.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChartData implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("datas")
    private ArrayList<Double> datas;

    /**
     * Rejects a null code through the Kotlin runtime check. The list is stored by reference and
     * not copied, so later changes to the caller's list show up here.
     */
    public ChartData(String code, ArrayList<Double> datas) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.datas = datas;
    }

    public final String getCode() {
        return this.code;
    }

    public final ArrayList<Double> getDatas() {
        return this.datas;
    }

    /**
     * Overwrites only the code and leaves the numbers as they were.
     */
    public final void resetCodeToUsd() {
        this.code = "USD";
    }

    public final void setDatas(ArrayList<Double> datas) {
        this.datas = datas;
    }

    public ChartData() {
        this("", new ArrayList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartData)) {
            return false;
        }
        ChartData chartData = (ChartData) obj;
        if (!Intrinsics.areEqual(this.code, chartData.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datas, chartData.datas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern, with 0 standing in for a null list; for example, code
        // "USD" with datas null hashes to "USD".hashCode() * 31.
        int hashCode = this.code.hashCode() * 31;
        return hashCode + (this.datas == null ? 0 : this.datas.hashCode());
    }

    @Override
    public final String toString() {
        return "ChartData(code=" + this.code + ", datas=" + this.datas + ")";
    }
}
