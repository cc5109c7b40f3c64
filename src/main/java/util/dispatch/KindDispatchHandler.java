/*
 * Bridges many library callback interfaces to static helpers through one class, where the kind
 * number given at construction selects the branch in each method that switches on it. Only apply,
 * b, e and onCompleted switch on kind; the other methods ignore it and always do the same thing. A
 * caller must pick the kind that matches the interface role it hands the instance to, because a
 * kind missing from a switch falls into that method's default branch.
 */
package util.dispatch;

import app.typeface.d_2;

import ai.assistance.financial.tools.ui.activity.BaseActivity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.view.View;

import c9.i_2;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import e9.e_2;

import h1.w_2;
import h1.y1_2;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import x5.h;
import x5.j_2;

public final class KindDispatchHandler implements w_2, b0.a_2, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, r.b_2, h, e_2, h8.a_2, Continuation, SuccessContinuation, INativeTokenGeneratorListener {
    /**
     * Fixed for the instance's lifetime. The same number can mean unrelated branches in different
     * methods: 17 builds a SynchronizationException in apply but reaches the default parser in b.
     */
    public final int kind;

    public KindDispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj) {
        LoginButton.c((CallbackManager.ActivityResultParameters) obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 3 to 6 each pass the argument to a different static method; the argument must
            // be a ql or the cast throws.
            case 3:
                return com.applovin.impl.sdk.ad.b_2.E((ql) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.y((ql) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.O((ql) obj);
            case 6:
                return AppLovinNativeAdImpl.x((ql) obj);
            case 16: {
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                o5.c_2 config = j_2.h;
                // Selects each transport context that has at least one stored event, listing it
                // once even when it has many, and passes the cursor to j_2.l with a
                // DispatchHandler built with 17.
                return (List) j_2.l(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DispatchHandler(17));
            }
            case 17: {
                Throwable cause = (Throwable) obj;
                o5.c_2 config = j_2.h;
                // Wraps the given cause so a lock timeout surfaces as a SynchronizationException;
                // this branch never returns.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            default:
                // Any other kind treats the argument as a Cursor and returns whether it could move
                // to another row, so it throws ClassCastException on other input.
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 21:
                return h8.b_2.e(reader);
            case 22:
                return h8.b_2.b(reader);
            // Reads one JSON object, storing libraryName, arch and buildId in the builder and
            // skipping any other key together with its value, so unknown or nested fields do not
            // break the parse. A field absent from the object is never set before builder.f()
            // builds the result.
            case 23: {
                k4.a_2 encoder = h8.b_2.a;
                u.c_2 builder = new u.c_2(27);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        case "libraryName": {
                            String libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            builder.d = libraryName;
                            continue;
                        }
                        case "arch": {
                            String arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            builder.c = arch;
                            continue;
                        }
                        case "buildId": {
                            String buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            builder.f = buildId;
                            continue;
                        }
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                return builder.f();
            }
            default:
                return h8.b_2.a(reader);
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public final GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.a(accessToken, str, jSONObject, callback);
    }

    @Override
    public final String e(Context context) {
        String empty = "";
        switch (this.kind) {
            case 19: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Returns the target SDK level as decimal text, e.g. 34 becomes "34", or an empty
                // string when no ApplicationInfo is available.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : empty;
            }
            default: {
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                // Without a recorded installer the result is an empty string; otherwise the
                // installer's package name is passed through FirebaseCommonRegistrar.a.
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : empty;
            }
        }
    }

    @Override // h1.w_2
    public final y1_2 f(View view, y1_2 y1_2Var) {
        int none = BaseActivity.NONE;
        d_2 insets = y1_2Var.a.f(7);
        // Only the bottom edge is padded, by the d value of the insets of type 7. Any earlier
        // left, top or right padding is reset to zero.
        view.setPadding(0, 0, 0, insets.d);
        // Returns y1_2.b whatever the incoming insets held.
        return y1_2.b;
    }

    @Override
    public final void onCompleted(boolean z) {
        switch (this.kind) {
            case 7:
                FacebookSdk.g(z);
                return;
            case 9:
                AppEventsManager$start$1.m(z);
                return;
            case 10:
                AppEventsManager$start$1.a(z);
                return;
            case 11:
                AppEventsManager$start$1.g(z);
                return;
            case 12:
                AppEventsManager$start$1.d(z);
                return;
            case 13:
                AppEventsManager$start$1.j(z);
                return;
            // Kinds other than 7 and 9 to 13, including 8, reach InstrumentManager.a.
            default:
                InstrumentManager.a(z);
                return;
        }
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public final Object then(Task task) {
        Object ignored = i_2.c;
        // Ignores the task and always yields the boxed Integer 403.
        return 403;
    }

    @Override
    public final Task then(Object obj) {
        // Throws ClassCastException unless the value is a g9.e_2; otherwise it returns an already
        // completed task whose result is null.
        g9.e_2 value = (g9.e_2) obj;
        return Tasks.forResult(null);
    }
}
