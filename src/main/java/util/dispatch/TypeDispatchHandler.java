/*
 * Routes calls from many library interfaces through one class whose kind number, fixed at
 * construction, picks the branch in apply, b, c and onCompleted. apply forwards ql values or turns
 * cursors, reports and events into longs, booleans or byte arrays. b reads JSON objects into
 * builder-made values or delegates to a static parser, and c creates components from a container.
 * e reports the device form factor, a and d do nothing with their argument, and f ignores kind. A
 * kind has meaning only for the interface role its caller uses, since an unmatched kind falls into
 * that method's default branch.
 */
package util.dispatch;

import ai.assistance.financial.tools.ui.activity.BaseActivity;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.appcompat.widget.k3_2;

import c9.o_2;

import com.applovin.impl.ql;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import e9.e_2;

import g8.e2;
import g8.x0_2;

import h1.w_2;
import h1.y1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import o5.d_2;
import o5.f_2;

import x5.h;
import x5.j_2;

import y7.m_2;
import y7.q_2;

public final class TypeDispatchHandler implements w_2, b0.a_2, FeatureManager.Callback, f_2, h, e_2, x8.a_2, h8.a_2, d_2, y7.e_2 {
    /**
     * The same number maps to unrelated branches across methods: 9 builds an e9.b_2 in c but
     * forwards to AppEventsManager$start$1.i in onCompleted.
     */
    public final int kind;

    public TypeDispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Exception exc) {
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return com.applovin.impl.sdk.ad.b_2.U((ql) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.Q((ql) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.x((ql) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.F((ql) obj);
            case 17: {
                Cursor cursor = (Cursor) obj;
                o5.c_2 config = j_2.h;
                // Returns the first column of the first row as a Long, or 0 when the cursor has no
                // rows, so callers never receive null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 18: {
                Cursor cursor = (Cursor) obj;
                o5.c_2 config = j_2.h;
                // True when the query returned at least one row; the cursor position is not moved.
                return cursor.getCount() > 0;
            }
            case 19: {
                Cursor cursor = (Cursor) obj;
                o5.c_2 config = j_2.h;
                ArrayList chunks = new ArrayList<>();
                int totalLength = 0;
                // This first pass collects each row's blob from column 0 and sums their lengths,
                // so the result can be allocated once.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                // Join all blob chunks into one array
                byte[] result = new byte[totalLength];
                int offset = 0;
                // Copies the chunks in row order, each starting where the last one ended. Chunks
                // of 3 and 5 bytes give an 8-byte array with the second chunk at offsets 3 to 7,
                // and no rows give an empty array.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 25: {
                e2 report = (e2) obj;
                // Serializes the report to text with the static h8.b_2.a instance and returns its
                // UTF-8 bytes.
                return h8.b_2.a.n(report).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                d9.b_2 event = (d9.b_2) obj;
                i8.a_2 encoder = o_2.a;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from the encoder is swallowed, so the returned array holds
                // whatever was written before the failure, possibly nothing.
                try {
                    encoder.f(event, stream);
                } catch (IOException e) {
                    // ignored
                }
                return stream.toByteArray();
            }
        }
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        switch (this.kind) {
            // Reads one JSON object into an e3.h builder: parameterKey and parameterValue as
            // strings, templateVersion as a long and rolloutVariant as a nested object. Any other
            // key is skipped together with its value.
            case 22: {
                k4.a_2 encoder = h8.b_2.a;
                e3.h builder = new e3.h(18);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        case "parameterKey": {
                            String parameterKey = reader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.d = parameterKey;
                            continue;
                        }
                        case "templateVersion":
                            builder.g = reader.nextLong();
                            continue;
                        case "rolloutVariant": {
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            // Inside rolloutVariant only rolloutId and variantId are kept. Other
                            // keys are skipped, and a repeated key keeps its last value.
                            while (reader.hasNext()) {
                                String variantField = reader.nextName();
                                if (!variantField.equals("variantId")) {
                                    if (!variantField.equals("rolloutId")) {
                                        reader.skipValue();
                                        continue;
                                    }
                                    rolloutId = reader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                    continue;
                                }
                                variantId = reader.nextString();
                                if (variantId == null) {
                                    throw new NullPointerException("Null variantId");
                                }
                            }
                            reader.endObject();
                            String missing;
                            // Builds a list of the absent ids. With only rolloutId present the
                            // text is " variantId" and the exception reads "Missing required
                            // properties: variantId". With both absent it lists rolloutId then
                            // variantId.
                            if (rolloutId == null) {
                                missing = " rolloutId";
                            } else {
                                missing = "";
                            }
                            if (variantId == null) {
                                missing = missing.concat(" variantId");
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missing));
                            }
                            // Both ids are known to be non-null here, so the pair is stored as one
                            // x0_2 value.
                            builder.c = new x0_2(rolloutId, variantId);
                            continue;
                        }
                        case "parameterValue": {
                            String parameterValue = reader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.f = parameterValue;
                            continue;
                        }
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // Keys never seen leave their builder fields unset before builder.i() builds the
                // result.
                return builder.i();
            }
            case 23:
                return h8.b_2.g(reader);
            // The default kind reads name, size, uuid and baseAddress into an e3.h builder created
            // with 17 and skips any other key.
            default: {
                k4.a_2 encoder = h8.b_2.a;
                e3.h builder = new e3.h(17);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        case "name": {
                            String imageName = reader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.f = imageName;
                            continue;
                        }
                        case "size":
                            builder.d = reader.nextLong();
                            continue;
                        case "uuid": {
                            // The uuid text is decoded as Base64 with flag 2 (NO_WRAP), and the
                            // decoded bytes become a String in the charset held by e2.a.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            builder.g = new String(uuidBytes, e2.a);
                            continue;
                        }
                        case "baseAddress":
                            builder.c = reader.nextLong();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                return builder.g();
            }
        }
    }

    @Override
    public Object c(k3_2 container) {
        // Each kind yields one component from the container; every kind above 14 ends in
        // FirebaseSessionsRegistrar.f.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                // Kinds 1 to 3 return the values supplied by ExecutorsRegistrar.a, .c and .b
                // respectively, each cast to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                m_2 executor = ExecutorsRegistrar.a;
                // Kind 4 returns UiExecutor.INSTANCE and does not use the container.
                return UiExecutor.INSTANCE;
            }
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9: {
                // The set returned by container.e for e9.a_2 is paired with the shared e9.c_2
                // instance in a new e9.b_2.
                Set set = container.e(q_2.a(e9.a_2.class));
                // Lazily create the shared instance
                e9.c_2 instance = e9.c_2.b;
                if (instance == null) {
                    synchronized (e9.c_2.class) {
                        // Re-reading inside the lock means two threads that both saw null still
                        // create only one instance, while later calls take the path outside the
                        // lock.
                        instance = e9.c_2.b;
                        if (instance == null) {
                            instance = new e9.c_2(0);
                            e9.c_2.b = instance;
                        }
                    }
                }
                return new e9.b_2(set, instance);
            }
            case 10:
                return FirebaseSessionsRegistrar.d(container);
            case 11:
                return FirebaseSessionsRegistrar.a(container);
            case 12:
                return FirebaseSessionsRegistrar.e(container);
            case 13:
                return FirebaseSessionsRegistrar.b(container);
            case 14:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    @Override
    public void d(x8.c_2 value) {
    }

    @Override
    public String e(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in order and the first match wins, so a device reporting both television and
        // watch features yields "tv". Embedded is checked only from API 26, and a device matching
        // none yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public y1_2 f(View view, y1_2 windowInsets) {
        int none = BaseActivity.NONE;
        // Padding is cleared on every side whatever the insets hold, and y1_2.b is returned in
        // place of the incoming insets.
        windowInsets.a.f(7);
        view.setPadding(0, 0, 0, 0);
        return y1_2.b;
    }

    @Override
    public void onCompleted(boolean z) {
        switch (this.kind) {
            case 7:
                FacebookSdk.i(z);
                return;
            case 8:
                FacebookSdk.c(z);
                return;
            case 9:
                AppEventsManager$start$1.i(z);
                return;
            case 10:
                AppEventsManager$start$1.p(z);
                return;
            case 11:
                AppEventsManager$start$1.l(z);
                return;
            case 12:
                AppEventsManager$start$1.h(z);
                return;
            case 13:
                AppEventsManager$start$1.e(z);
                return;
            case 14:
                ActivityLifecycleTracker.a(z);
                return;
            // Kinds other than 7 to 14 reach InstrumentManager.c.
            default:
                InstrumentManager.c(z);
                return;
        }
    }
}
