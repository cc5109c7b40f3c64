/*
 * Maps one row of currency_chart through private fields and getters. code and datas can be changed
 * afterwards; id and timeCreate cannot.
 */
package ai.assistance.financial.tools.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The daily history of one currency in the currency_chart table: datas holds one rate a day,
 * oldest first.
 */
@Entity(tableName = "currency_chart")
public final class CurrencyChartEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String code;
    private List<Double> datas;
    @ColumnInfo(name = "time_create")
    private Date timeCreate;

    /**
     * The parameters match the field names, which lets Room build a row read from the table
     * through this constructor.
     */
    public CurrencyChartEntity(int id, String code, List<Double> datas, Date timeCreate) {
        this.id = id;
        this.code = code;
        this.datas = datas;
        this.timeCreate = timeCreate;
    }

    public CurrencyChartEntity() {
        // The defaults give id 0, so an insert gets a new key, together with an empty list and the
        // current time.
        this(0, null, new ArrayList<>(), new Date());
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Double> getDatas() {
        // Returns the stored list itself, so changes the caller makes to it show in this entity.
        return datas;
    }

    public void setDatas(List<Double> datas) {
        this.datas = datas;
    }

    public Date getTimeCreate() {
        return timeCreate;
    }
}
