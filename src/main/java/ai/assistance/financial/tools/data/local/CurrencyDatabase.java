/*
 * Declares the Room tables, the DAO accessor and the way to get an instance. The instance itself
 * comes from AppUtils.getCurrencyDatabase and never from a constructor call in this class.
 */
package ai.assistance.financial.tools.data.local;

import ai.assistance.financial.tools.data.local.dao.CurrencyDao_Impl;
import ai.assistance.financial.tools.data.local.dao.CurrencyDao;
import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import android.content.Context;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.utils.AppUtils;

import converters.Converters;

/**
 * The app's Room database, file "currency.db": the daily rate history (currency_chart) and the AI
 * chat messages (chat). CurrencyDatabase_Impl is its Room implementation.
 */
@Database(entities = {CurrencyChartEntity.class, ChatEntity.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class CurrencyDatabase extends RoomDatabase {
    // Guards building the database in AppUtils.getCurrencyDatabase.
    public static final Object LOCK = new Object();

    // CurrencyDatabase_Impl creates one CurrencyDao_Impl on the first call and returns that same
    // object afterwards.
    public abstract CurrencyDao currencyDao();

    // The same DAO as its implementation, whose statements and database the repository uses.
    public CurrencyDao_Impl currencyDaoImpl() {
        // The cast throws ClassCastException if an implementation returns some other CurrencyDao;
        // CurrencyDatabase_Impl always returns a CurrencyDao_Impl.
        return (CurrencyDao_Impl) currencyDao();
    }

    public static CurrencyDatabase getCurrencyDatabase(Context context) {
        return AppUtils.getCurrencyDatabase(context);
    }
}
