/*
 * Dispatches on one integer fixed at construction, letting a single object act as many unrelated
 * callbacks, parsers and factories. The same index means different things in each method: type 4
 * builds a component through TransportRegistrar in create, encodes a Report in the one-argument
 * apply, and parses one frame in parse. The richest logic is in parse, which reads thread and
 * binary-image objects key by key and records which required keys were seen. It then either builds
 * the result or throws, naming the absent keys. Most other methods forward their arguments to
 * static helpers, and each switch's default branch takes every index that switch does not list.
 */
package parsing;

import android.util.Base64;
import android.util.JsonReader;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.q_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.googleMapHelper.GooglePlacesACTVTextChangedListener;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch;
import com.minovan.freeads.source.SearchItemDataSourceNew;

import callbacks.ParentTouchListener;
import callbacks.ResultHandler;

import components.DatePickerListener;
import components.InstanceFactory;
import components.Qualifier;

import dialogs.DialogCancelListener;

import encoders.ViewModelLoader;

import executors.SharedExecutor;

import inject.Container;

import io.reactivex.functions.BiFunction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import report.BinaryImage;
import report.Report;
import report.ThreadInfo;

import tasks.FailureListener;
import tasks.FragmentTouchListener;
import tasks.TaskContinuation;

import transform.SubTypeClickListener;

/**
 * Single class serving several callback interfaces; the index passed to the
 * constructor selects what each method does.
 */
public final class TypedHandler implements JsonParser, SubTypeClickListener, FailureListener, iOSDialogClickListener,
        TaskContinuation, BiFunction, ResultHandler, ParentTouchListener, DialogCancelListener,
        FeatureManager.Callback, FacebookSdk.GraphRequestCreator, InstanceFactory {

    /**
     * Constructor for the class.
     *
     * @param type index selecting the behaviour of the methods
     */
    public TypedHandler(int type) {
        this.type = type;
    }

    /**
     * Read by every switch below and never changed, so one instance behaves the same for its whole
     * life; pick the index for the interface method the caller will actually invoke.
     */
    public final int type;

    /**
     * Returns a component for the given container: indexes 0 to 3 ignore the container, 4 to 7 and
     * 9 onward pass it to static registrar factories, and 8 is assembled here.
     */
    @Override
    public Object create(Container container) {
        switch (type) {
            case 0:
                // The cast fails with ClassCastException if the supplied object is not a
                // ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                DatePickerListener executorHolder = ExecutorsRegistrar.a;
                // Returns the same shared instance on every call.
                return SharedExecutor.INSTANCE;
            }
            case 4:
                return TransportRegistrar.b(container);
            case 5:
                return TransportRegistrar.c(container);
            case 6:
                return TransportRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                // Collects every VersionEntry registered in the container, then pairs them with
                // the process-wide registry below.
                Set versionEntries = container.getAll(Qualifier.of(versions.VersionEntry.class));
                versions.VersionRegistry registry = versions.VersionRegistry.instance;
                // Double-checked creation: the second read under the class lock stops two callers
                // that both saw null from each building a registry.
                if (registry == null) {
                    synchronized (versions.VersionRegistry.class) {
                        registry = versions.VersionRegistry.instance;
                        if (registry == null) {
                            registry = new versions.VersionRegistry(0);
                            versions.VersionRegistry.instance = registry;
                        }
                    }
                }
                return new versions.VersionPublisher(versionEntries, registry);
            case 9:
                return FirebaseSessionsRegistrar.d(container);
            case 10:
                return FirebaseSessionsRegistrar.a(container);
            case 11:
                return FirebaseSessionsRegistrar.e(container);
            case 12:
                return FirebaseSessionsRegistrar.b(container);
            case 13:
                return FirebaseSessionsRegistrar.c(container);
            // Reached by 14 and above as well as by negative indexes.
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    /**
     * Serializes its argument to bytes: type 4 expects a Report, every other type an events.Event,
     * and a mismatched argument throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        switch (type) {
            case 4: {
                Report report = (Report) o;
                serialization.ReportSerialization reportSerialization = serialization.ReportSerialization.instance;
                // getClass is called only for its NullPointerException when the shared
                // serialization instance is null.
                reportSerialization.getClass();
                String json = ReportJsonTransform.reportEncoder.encode(report);
                // The JSON text becomes UTF-8 bytes, so a non-ASCII character such as é takes two
                // bytes.
                return json.getBytes(Charset.forName("UTF-8"));
            }
            default: {
                events.Event event = (events.Event) o;
                // Throws NullPointerException for a null event before any encoding starts.
                event.getClass();
                ViewModelLoader jsonDataEncoderBuilder = q_2.a;
                jsonDataEncoderBuilder.getClass();
                // Encoding goes to an in-memory buffer whose contents are returned as the result.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    jsonDataEncoderBuilder.encode(event, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /**
     * Ignores the type and forwards all four arguments unchanged.
     */
    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String path, JSONObject jsonObject, GraphRequest.Callback callback) {
        return FacebookSdk.a(accessToken, path, jsonObject, callback);
    }

    /**
     * Reads one JSON value at the reader's current position: type 0 reads a thread object, type 1
     * a binary-image object, and any other type one frame via parseFrame. In the object cases
     * unknown keys are skipped and a repeated key overwrites the earlier value. endObject runs
     * before validation, so the object is fully consumed even when the method then throws.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Only case 1 uses this: bit 1 marks baseAddress as seen, bit 2 marks size.
        byte flags = 0;
        switch (type) {
            case 0: {
                String name = null;
                jsonReader.beginObject();
                byte importanceFlag = 0;
                int importance = 0;
                List frames = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "frames":
                            // Each array element is parsed by a fresh type-2 handler, whose parse
                            // delegates to parseFrame.
                            frames = ReportJsonTransform.parseArray(jsonReader, new TypedHandler(2));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            // An int has no null to mean absent and 0 is accepted as a value, so
                            // this bit alone records that the key appeared.
                            importanceFlag = (byte) (importanceFlag | 1);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Example: {"name":"main","frames":[]} leaves the importance bit clear, so this
                // check fails and the message below lists only importance.
                if (importanceFlag == 1 && name != null && frames != null) {
                    return new ThreadInfo(name, importance, frames);
                }
                StringBuilder missing = new StringBuilder();
                if (name == null) {
                    missing.append(" name");
                }
                if ((importanceFlag & 1) == 0) {
                    missing.append(" importance");
                }
                if (frames == null) {
                    missing.append(" frames");
                }
                // The message lists each absent key in the fixed order name, importance, frames.
                throw new IllegalStateException(AdapterViewUtils.concatBuilder("Missing required properties:", missing));
            }
            case 1: {
                jsonReader.beginObject();
                long baseAddress = 0;
                long size = 0;
                String name = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            flags = (byte) (flags | 2);
                            break;
                        case "uuid":
                            String nextString = jsonReader.nextString();
                            // uuid is optional: the Base64 text is decoded and read with
                            // Report.CHARSET, and an absent key leaves null for BinaryImage.
                            byte[] decode = Base64.decode(nextString, 2);
                            Charset charset = Report.CHARSET;
                            uuid = new String(decode, charset);
                            break;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            flags = (byte) (flags | 1);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Both bits must be set; {"baseAddress":4096,"name":"a"} gives flags 1, so the
                // check fails and only size is reported missing.
                if (flags == 3 && name != null) {
                    return new BinaryImage(baseAddress, size, name, uuid);
                }
                StringBuilder missing = new StringBuilder();
                if ((flags & 1) == 0) {
                    missing.append(" baseAddress");
                }
                if ((flags & 2) == 0) {
                    missing.append(" size");
                }
                if (name == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException(AdapterViewUtils.concatBuilder("Missing required properties:", missing));
            }
            // Index 2, used for the frames array above, and every other index parse a single
            // frame.
            case 2: {
                return ReportJsonTransform.parseFrame(jsonReader);
            }
            default: {
                return ReportJsonTransform.parseFrame(jsonReader);
            }
        }
    }

    /**
     * Every index ends the same way, by dismissing the dialog it was given.
     */
    @Override
    public void onClick(iOSDialog customDialog) {
        switch (type) {
            case 9: {
                customDialog.dismiss();
                break;
            }
            case 10: {
                customDialog.dismiss();
                break;
            }
            case 11: {
                customDialog.dismiss();
                break;
            }
            default: {
                customDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Routes the flag unchanged to one static receiver: 7 to 11 go to FacebookSdk, 13 to 28 go to
     * AppEventsManager$start$1, and the rest go to ActivityLifecycleTracker.
     */
    @Override
    public void onCompleted(boolean success) {
        switch (type) {
            case 7: {
                FacebookSdk.b(success);
                return;
            }
            case 8: {
                FacebookSdk.i(success);
                return;
            }
            case 9: {
                FacebookSdk.g(success);
                return;
            }
            case 10: {
                FacebookSdk.d(success);
                return;
            }
            case 11: {
                FacebookSdk.c(success);
                return;
            }
            case 13: {
                AppEventsManager$start$1.o(success);
                return;
            }
            case 14: {
                AppEventsManager$start$1.i(success);
                return;
            }
            case 15: {
                AppEventsManager$start$1.m(success);
                return;
            }
            case 16: {
                AppEventsManager$start$1.n(success);
                return;
            }
            case 17: {
                AppEventsManager$start$1.p(success);
                return;
            }
            case 18: {
                AppEventsManager$start$1.a(success);
                return;
            }
            case 19: {
                AppEventsManager$start$1.f(success);
                return;
            }
            case 20: {
                AppEventsManager$start$1.l(success);
                return;
            }
            case 21: {
                AppEventsManager$start$1.g(success);
                return;
            }
            case 22: {
                AppEventsManager$start$1.k(success);
                return;
            }
            case 23: {
                AppEventsManager$start$1.h(success);
                return;
            }
            case 24: {
                AppEventsManager$start$1.d(success);
                return;
            }
            case 25: {
                AppEventsManager$start$1.c(success);
                return;
            }
            case 26: {
                AppEventsManager$start$1.e(success);
                return;
            }
            case 27: {
                AppEventsManager$start$1.j(success);
                return;
            }
            case 28: {
                AppEventsManager$start$1.b(success);
                return;
            }
            // Covers 12, everything below 7 and everything above 28.
            default: {
                ActivityLifecycleTracker.a(success);
                return;
            }
        }
    }

    /**
     * Ignores the type and hands every exception to handlePredictionError.
     */
    @Override
    public void onFailure(Exception exc) {
        GooglePlacesACTVTextChangedListener.handlePredictionError(exc);
    }

    /**
     * The task argument is never read; only the index decides the result.
     */
    @Override
    public Object then(FragmentTouchListener task) {
        switch (type) {
            case 5: {
                Object messagingState = com.google.firebase.messaging.j_2.c;
                // Boxed to an Integer; every index except 5 yields -1 instead.
                return 403;
            }
            default: {
                Object messagingState = com.google.firebase.messaging.j_2.c;
                return -1;
            }
        }
    }

    /**
     * Type 14 calls prependRegieBoxItem and every other index calls prependRegieBoxItemAfter; a
     * first argument that is not a PojoResponseItemsSearch throws ClassCastException.
     */
    @Override
    public Object apply(Object result, Object regieBoxItem) {
        switch (type) {
            case 14: {
                return SearchItemDataSourceNew.prependRegieBoxItem((PojoResponseItemsSearch) result, regieBoxItem);
            }
            default: {
                return SearchItemDataSourceNew.prependRegieBoxItemAfter((PojoResponseItemsSearch) result, regieBoxItem);
            }
        }
    }

}
