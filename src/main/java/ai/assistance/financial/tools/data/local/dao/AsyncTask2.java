package ai.assistance.financial.tools.data.local.dao;

import android.util.Log;

import androidx.room.RoomDatabase;

import c9.p_2;

import chat.ChatEntity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e8.n_2;
import e8.q_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import l2.i_2;

import ub.d_2;

// The work done by call() is picked by kind.
public final class AsyncTask2 implements Callable {
    /**
     * Each branch casts target and argument without checks, so the kind must match the types
     * passed in.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public AsyncTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final Task createTask() {
        switch (this.kind) {
            case 3:
                {
                    // Unboxing throws if argument is null.
                    Boolean enabled = (Boolean) this.argument;
                    Task task;
                    // When disabled, cached report files are deleted and q is completed, and an
                    // already finished Task is returned.
                    if (!enabled) {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        f6.b_2 reportTasks = (f6.b_2) this.target;
                        com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) reportTasks.d;
                        w4.b_2 filter = com.google.firebase.crashlytics.internal.common.a_2.r;
                        for (File file : (List<File>) j8.b_2.t(((File) controller.g.b).listFiles(filter))) {
                            file.delete();
                        }
                        j8.b_2 reportDirs = ((j8.a_2) ((com.google.firebase.crashlytics.internal.common.a_2) reportTasks.d).m.b).b;
                        // Each of the three report directories is emptied in turn.
                        j8.a_2.a(j8.b_2.t(((File) reportDirs.d).listFiles()));
                        j8.a_2.a(j8.b_2.t(((File) reportDirs.e).listFiles()));
                        j8.a_2.a(j8.b_2.t(((File) reportDirs.f).listFiles()));
                        ((com.google.firebase.crashlytics.internal.common.a_2) reportTasks.d).q.trySetResult(null);
                        task = Tasks.forResult(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean sendReports = enabled;
                        f6.b_2 reportTasks = (f6.b_2) this.target;
                        q_2 arbiter = ((com.google.firebase.crashlytics.internal.common.a_2) reportTasks.d).b;
                        if (!sendReports) {
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        arbiter.f.trySetResult(null);
                        Executor executor = (Executor) ((com.google.firebase.crashlytics.internal.common.a_2) reportTasks.d).e.c;
                        // Sending is chained to run only after the Task in reportTasks.c succeeds,
                        // on the controller's executor.
                        task = ((Task) reportTasks.c).onSuccessTask(executor, new f6.b_2(this, executor, 8));
                    }
                    return task;
                }
            default:
                return n_2.a((n_2) this.target, (com.google.firebase.crashlytics.internal.settings.a_2) this.argument);
        }
    }

    public final d_2 runInTransaction() {
        d_2 unit = d_2.a;
        switch (this.kind) {
            case 0:
                {
                    ChatDao chatDao = (ChatDao) this.target;
                    RoomDatabase database = chatDao.database;
                    // All rows go in one transaction. If any bind or insert throws, o() is skipped
                    // and nothing from the list is kept.
                    database.c();
                    try {
                        DaoInsertAdapter adapter = chatDao.currencyChartInsertAdapter;
                        Iterable entities = (List) this.argument;
                        p_2.p(entities, "entities");
                        // One statement is taken once, reused for every entity, and given back
                        // through c() even on failure.
                        i_2 statement = adapter.a();
                        try {
                            // An empty list inserts nothing but still commits.
                            for (Object entity : entities) {
                                adapter.d(statement, entity);
                                statement.M();
                            }
                        } finally {
                            adapter.c(statement);
                        }
                        chatDao.database.o();
                    } finally {
                        database.l();
                    }
                    return unit;
                }
            default:
                {
                    ChatDao chatDao = (ChatDao) this.target;
                    RoomDatabase database = chatDao.database;
                    database.c();
                    try {
                        chatDao.chatInsertAdapter.e((ChatEntity) this.argument);
                        chatDao.database.o();
                    } finally {
                        database.l();
                    }
                    return unit;
                }
        }
    }

    public final void runAction() {
        switch (this.kind) {
            case 2:
                ((Runnable) this.argument).run();
                return;
            default:
                com.google.firebase.crashlytics.internal.common.a_2.a((com.google.firebase.crashlytics.internal.common.a_2) this.target,
                        (String) this.argument, Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object call() {
        d_2 unit = d_2.a;
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 and 1 share runInTransaction. There, any non-zero kind inserts one
                    // chat.
                    runInTransaction();
                    return unit;
                }
            case 1:
                {
                    runInTransaction();
                    return unit;
                }
            // Action kinds return null, write kinds return d_2.a, and the rest return a Task.
            case 2:
                runAction();
                return null;
            case 3:
                return createTask();
            case 4:
                runAction();
                return null;
            default:
                return createTask();
        }
    }
}
