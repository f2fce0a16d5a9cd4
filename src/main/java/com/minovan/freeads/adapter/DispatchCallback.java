/*
 * One class implements many single-method callback interfaces, and the int given to the
 * constructor picks the behavior inside each method. apply does SQLite work: it queries transport
 * contexts, reads a number or a flag from a cursor, joins blob rows, or raises timeout errors.
 * Case 6 hands its cursor to a second instance built with kind 10, which turns the rows into
 * objects. d parses JSON objects field by field into builders and rejects objects that lack a
 * required field. Kinds 0 and 1 also drive the dialog and feature callbacks, and any kind that a
 * switch does not name falls to that switch's default branch.
 */
package com.minovan.freeads.adapter;

import a8.e1_2;
import a8.g1_2;
import a8.i0_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.components.ComponentRegistrar;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

import h4.k_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import q8.a_2;

import s5.b0_2;

import w5.g_2;

import w8.e_2;

import z6.z_2;

/**
 * apply, d, onClick and onCompleted all read the same kind value, so a caller must choose it for
 * the interface the instance will be used through. For example, kind 0 passed to apply lands in
 * the blob-joining default rather than any dialog behavior.
 */
public final class DispatchCallback implements iOSDialogClickListener, FeatureManager.Callback, androidx.activity.result.b_2, y3.h_2, h4.i_2, z_2, e_2, r7.f_2, a_2, g_2, b8.b_2 {
    // Selects which of the shared callbacks this instance performs.
    public final int kind;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Exception exc) {
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                y3.c_2 unused = k_2.n;
                // The query finds each transport context that has at least one row in events, and
                // distinct collapses a context with many events into one row. The cursor is then
                // converted by a kind-10 instance, whose apply builds the list.
                return (List) k_2.y(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DispatchCallback(10));
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                y3.c_2 unused = k_2.n;
                // Wraps the timeout cause in an i4.a_2 carrying the database-open message, so this
                // branch never returns normally.
                throw new i4.a_2("Timed out while trying to open db.", cause);
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                y3.c_2 unused = k_2.n;
                // Reads the first column of the first row as a long. An empty cursor yields 0
                // rather than null, which is how this differs from kind 11.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            case 9: {
                Throwable cause = (Throwable) obj;
                y3.c_2 unused = k_2.n;
                // Same pattern as kind 7, but the message reports a lock timeout instead of a
                // database open.
                throw new i4.a_2("Timed out while trying to acquire the lock.", cause);
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                y3.c_2 unused = k_2.n;
                ArrayList arrayList = new ArrayList();
                // Column order follows the case 6 query: 0 is _id, which is not read here, then 1
                // is backend_name, 2 is priority and 3 is extras.
                while (cursor.moveToNext()) {
                    g.e_2 builder = b4.i_2.a();
                    builder.E(cursor.getString(1));
                    builder.F(k4.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0 (DEFAULT). A null
                    // column leaves the field null rather than an empty array.
                    builder.f = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.l());
                }
                return arrayList;
            }
            case 11: {
                Cursor cursor = (Cursor) obj;
                y3.c_2 unused = k_2.n;
                // Returns null when no row exists, so callers can tell a missing value from a
                // stored 0.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            case 12: {
                Cursor cursor = (Cursor) obj;
                y3.c_2 unused = k_2.n;
                // True when the query produced any row, judged by the row count without moving the
                // cursor.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            case 13:
                // Advances the cursor and reports whether a row existed, so calling it also
                // consumes the first row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            // Concatenates the blob in column 0 of every row, in row order, into one array. For
            // example, rows of 3 and 5 bytes give an 8-byte result, with the second blob copied at
            // offset 3. An empty cursor yields a zero-length array.
            default: {
                Cursor cursor = (Cursor) obj;
                y3.c_2 unused = k_2.n;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                // The lengths are summed in the first loop so the result can be allocated once
                // before the second loop copies into it.
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    @Override
    public final void b(Object obj) {
        LoginButton.c((CallbackManager.ActivityResultParameters) obj);
    }

    @Override
    public final List c(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object d(JsonReader jsonReader) throws IOException {
        // Kinds 23, 26, 27 and 28 delegate to b8.c_2 parsers, with 26 and 27 calling the same one.
        // Kinds 24, 25 and the default parse inline.
        switch (this.kind) {
            case 23:
                return b8.c_2.e(jsonReader);
            case 24: {
                b0_2 unused = b8.c_2.a;
                d7.m_2 fileBuilder = new d7.m_2(9);
                // Reads one object, keeping only filename and contents and skipping every other
                // key's value so extra fields do not stop parsing.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (nextName.equals("filename")) {
                        String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null filename");
                        }
                        fileBuilder.e = nextString;
                    } else if (nextName.equals("contents")) {
                        // contents is Base64 decoded with flag 2 (NO_WRAP). Malformed input makes
                        // Base64.decode throw IllegalArgumentException.
                        byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                        if (decode == null) {
                            throw new NullPointerException("Null contents");
                        }
                        fileBuilder.f = decode;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // The result is built only when both fields were set, whatever order they arrived
                // in.
                String filename = (String) fileBuilder.e;
                if (filename != null) {
                    byte[] contents = (byte[]) fileBuilder.f;
                    if (contents != null) {
                        return new i0_2(filename, contents);
                    }
                }
                // Names each absent field after the prefix, filename before contents, so an object
                // with neither lists both.
                StringBuilder missing = new StringBuilder();
                if (((String) fileBuilder.e) == null) {
                    missing.append(" filename");
                }
                if (((byte[]) fileBuilder.f) == null) {
                    missing.append(" contents");
                }
                throw new IllegalStateException(AdapterViewUtils.concatBuilder("Missing required properties:", missing));
            }
            case 25: {
                b0_2 unused = b8.c_2.a;
                e1_2 builder = new e1_2();
                jsonReader.beginObject();
                // Keys may come in any order, and a repeated key overwrites the value stored
                // earlier in the builder.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "parameterKey":
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.b = parameterKey;
                            break;
                        case "rolloutVariant":
                            // rolloutVariant is a nested object that needs both rolloutId and
                            // variantId. If either is absent, the whole parse ends with an
                            // IllegalStateException naming it.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                if (variantField.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (variantField.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            if (rolloutId != null && variantId != null) {
                                builder.a = new g1_2(rolloutId, variantId);
                            } else {
                                StringBuilder missing = new StringBuilder();
                                if (rolloutId == null) {
                                    missing.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    missing.append(" variantId");
                                }
                                throw new IllegalStateException(AdapterViewUtils.concatBuilder("Missing required properties:", missing));
                            }
                            break;
                        case "parameterValue":
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.c = parameterValue;
                            break;
                        case "templateVersion":
                            // templateVersion is stored as a long and also marked by setting bit 1
                            // of builder.e, a mark a primitive long cannot carry by itself.
                            builder.d = jsonReader.nextLong();
                            builder.e |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return builder.a();
            }
            case 26:
                return b8.c_2.b(jsonReader);
            case 27:
                return b8.c_2.b(jsonReader);
            case 28:
                return b8.c_2.g(jsonReader);
            default: {
                b0_2 unused = b8.c_2.a;
                // The default kind reads buildId, arch and libraryName, throws if any is null, and
                // builds the result through k().
                g.e_2 builder = new g.e_2(26);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "buildId":
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            builder.j = buildId;
                            break;
                        case "arch":
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            builder.e = arch;
                            break;
                        case "libraryName":
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            builder.f = libraryName;
                            break;
                        default:
                            jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return builder.k();
            }
        }
    }

    @Override
    public final void e(q8.c_2 value) {
    }

    @Override
    public final void onClick(iOSDialog dialog) {
        // Every kind dismisses the dialog; cases 0 and 1 differ from the default only by returning
        // early.
        switch (this.kind) {
            case 0:
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        // Kind 0 forwards the feature result to InstrumentManager.a, kind 1 forwards it to b, and
        // any other kind forwards it to c.
        switch (this.kind) {
            case 0:
                InstrumentManager.a(z);
                return;
            case 1:
                InstrumentManager.b(z);
                return;
            default:
                InstrumentManager.c(z);
        }
    }

    @Override
    public final void t(Exception exc) {
        // Logs the failure with its exception under the FirebaseCrashlytics tag and does not
        // rethrow.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
}
