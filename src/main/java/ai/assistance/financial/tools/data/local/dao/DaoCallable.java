package ai.assistance.financial.tools.data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzaxd;

import java.util.concurrent.Callable;

import l2.i_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import x2.m_2;

/**
 * Kind 0 needs a ChatDao target. The other kinds cast target to unrelated types with no check.
 */
public final class DaoCallable implements Callable {
    public final int kind;
    public final Object target;

    public DaoCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Clears the currency_chart table inside a transaction.
                    ChatDao chatDao = (ChatDao) this.target;
                    // The statement is taken before the transaction and given back after it ends,
                    // so it is returned even if the delete throws.
                    SharedSQLiteStatement deleteStatement = chatDao.deleteCurrencyStatement;
                    i_2 statement = deleteStatement.a();
                    try {
                        chatDao.database.c();
                        try {
                            // Removes every row. The rows stay deleted only if o() is reached.
                            statement.B();
                            chatDao.database.o();
                        } finally {
                            chatDao.database.l();
                        }
                    } finally {
                        deleteStatement.c(statement);
                    }
                    return ub.d_2.a;
                }
            case 1:
                return new m_2((JsReplyProxyBoundaryInterface) this.target);
            default:
                {
                    zzt ads = (zzt) this.target;
                    zzaxc adData = zzaxc.zzt(ads.b.afmaVersion, ads.f, false);
                    return new zzaxd(adData);
                }
        }
    }
}
