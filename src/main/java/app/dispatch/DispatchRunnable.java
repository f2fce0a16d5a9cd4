/*
 * Packs an integer and up to three untyped references into a Runnable so one class can carry many
 * unrelated deferred actions. These include request delivery, fragment transition cleanup, header
 * scroll steps, measurement service calls, and a report hand-off followed by a computed sleep.
 * run() switches on kind and casts owner, subject and payload to the types that branch expects.
 * Each branch then does its work once, except the scroll branch, which reposts itself on each
 * animation frame. A wrong type in any slot fails with ClassCastException only when run()
 * executes. Case 2 chains into case 1 by posting a new instance to a Handler.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t1_2;
import androidx.fragment.app.x0_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okio.u;

import s4.k_2;

import s5.b1_2;
import s5.d4_2;
import s5.e1_2;
import s5.e4_2;
import s5.h0_2;
import s5.i1_2;
import s5.j3_2;
import s5.l1_2;
import s5.p1_2;
import s5.q0_2;
import s5.v3_2;
import s5.x2_2;
import s5.y3_2;

import v2.p_2;
import v2.t_2;
import v2.x_2;

import v4.n0_2;
import v4.o0_2;

import w5.m_2;
import w5.v_2;

/**
 * Runs one of several small actions; {@code kind} picks the action.
 */
public final class DispatchRunnable 
  
  implements Runnable {

  /**
   * Read on every run: values 0 through 19 have their own cases, and anything else, including the
   * 20 set by the three-argument constructor, falls to the default branch.
   */
  public int kind;
  /**
   * The three slots have no fixed meaning; each case decides what owner, subject and payload must
   * hold, so callers must match the constructor argument order to the case they select.
   */
  public final Object owner;
  public final Object subject;
  public final Object payload;

  /**
   * Builds the default-branch action: the queue, report and completion fill owner, subject and
   * payload, and kind 20 matches no case.
   */
  public DispatchRunnable(d8.c_2 queue, x7.a_2 report, m_2 completion) {
    this(queue,report,completion,20);

  }  

  public  DispatchRunnable(Object owner, Object subject, Object payload, int kind) {
  this.kind=kind;
  this.owner=owner;
  this.subject=subject;
  this.payload=payload;
  }


  /**
   * Stores the same four fields but takes subject and payload before owner, so callers with that
   * argument order need not reorder them.
   */
  public  DispatchRunnable(Object subject, Object payload, Object owner, int kind, int marker) {
  this.kind=kind;
  this.subject=subject;
  this.payload=payload;
  this.owner=owner;

  }

  @Override
  public final void run() {
     switch(this.kind){

        case 8: {
                    // Callbacks run cumulatively by threshold on the host's e: with e equal to 3,
                    // d(state), g() and e() run in that order, and with e equal to 0 nothing runs.
                    o0_2 callbackHost = (o0_2) this.owner;
                    if (callbackHost.e > 0) {
                        LifecycleCallback lifecycleCallback = (LifecycleCallback) this.subject;
                        Bundle savedState = callbackHost.f;
                        // The callback gets null when the host has no saved Bundle f, and also
                        // when that Bundle has no entry under the key in payload.
                        Bundle callbackState = null;
                        if (savedState != null) {
                            callbackState = savedState.getBundle((String) this.payload);
                        }
                        lifecycleCallback.d(callbackState);
                    }

                    if (callbackHost.e >= 2) {
                        ((LifecycleCallback) this.subject).g();
                    }
                    if (callbackHost.e >= 3) {
                        ((LifecycleCallback) this.subject).e();
                    }
                    if (callbackHost.e >= 4) {
                        ((LifecycleCallback) this.subject).h();
                    }
                    if (callbackHost.e >= 5) {
                        ((LifecycleCallback) this.subject).getClass();
                    }
                    return;


           
        }
        // A canceled request is finished with a marker and gets neither response nor error, and
        // the optional follow-up in owner is skipped too.
        case 5: p_2 request = (p_2) this.subject;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                t_2 response = (t_2) this.payload;
                x_2 error = response.c;
                // A response whose c is null counts as success and delivers a; otherwise only the
                // error is delivered.
                if (error == null) {
                    request.deliverResponse(response.a);
                } else {
                    request.deliverError(error);
                }
                // When d is set, the request gets a marker but is not finished, so a later
                // delivery for the same request can still follow.
                if (response.d) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                // The owner slot may be null; when present it runs after delivery and after
                // finishing.
                Runnable runnable = (Runnable) this.owner;
                if (runnable != null) {
                    runnable.run();
                    return;
                } else {return;}


         case 6:  v_2 task = null;
                    s4.a_2 intent = (s4.a_2) this.payload;
                    Intent messageIntent = intent.b;
                    // The id is read under "google.message_id" first and under "message_id" as a
                    // fallback; the same lookup is repeated below to fill the bundle.
                    String stringExtra = messageIntent.getStringExtra("google.message_id");
                    if (stringExtra == null) {
                        stringExtra = messageIntent.getStringExtra("message_id");
                    }
                    // A missing or empty id skips building the bundle entirely and uses u.u(null)
                    // as the task that the latch listener is attached to.
                    if (TextUtils.isEmpty(stringExtra)) {
                        task = u.u(null);
                    } else {
                        Bundle bundle = new Bundle();
                        Intent idIntent = intent.b;
                        String messageId = idIntent.getStringExtra("google.message_id");
                        if (messageId == null) {
                            messageId = idIntent.getStringExtra("message_id");
                        }
                        bundle.putString("google.message_id", messageId);
                        Intent productIntent = intent.b;
                        // The product id is added only when the intent carries that extra, so an
                        // absent key stays absent rather than being stored as 0.
                        Integer productId = productIntent.hasExtra("google.product_id") ? Integer.valueOf(productIntent.getIntExtra("google.product_id", 0)) : null;
                        if (productId != null) {
                            bundle.putInt("google.product_id", productId.intValue());
                        }
                        Context context = (Context)this.subject;
                        bundle.putBoolean("supports_message_handled", true);
                        s4.m_2 messenger = s4.m_2.b(context);
                        int requestId;
                        // Reading and incrementing the counter under the messenger's lock gives
                        // concurrent callers distinct request ids: two callers starting at 7 get 7
                        // and 8.
                        synchronized (messenger) {
                            requestId = messenger.a;
                            messenger.a = requestId + 1;
                        }
                        task = messenger.c(new k_2(requestId, 2, bundle, 0));
                    }
                    // Whichever path chose the task, the latch from owner is handed to the
                    // listener registered on it.
                    CountDownLatch countDownLatch = (CountDownLatch) this.owner;
                    task.a(s4.g_2.b, new s4.h_2(countDownLatch, 0));
                    return;
           

          // A null view or a null scroller ends the step without reposting, so the animation
          // simply stops.
          case 18:  View view = (View) this.payload;
                    if (view != null) {
                        z5.i_2 headerBehavior = (z5.i_2) this.owner;
                        OverScroller overScroller = headerBehavior.d;
                        if (overScroller != null) {
                            // While the scroller still has offset, the current Y is applied and
                            // this same instance is posted for the next frame, keeping the loop
                            // alive until the scroll settles.
                            if (overScroller.computeScrollOffset()) {
                                headerBehavior.A((CoordinatorLayout) this.subject, view, headerBehavior.d.getCurrY());
                                view.postOnAnimation(this);
                                return;
                            }
                            // Once no offset remains, it stops reposting and calls the behavior's
                            // H on the app bar; when the bar's J flag is set, it also passes the
                            // value from g to f.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.subject;
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.H(coordinatorLayout, appBarLayout);
                            if (appBarLayout.J) {
                                appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.E(coordinatorLayout)));
                            }
                        }
                    }
                    return;

        // Hands the view and the frame layout to a6.a_2's h in that order.
        case 19: ((a6.a_2) this.owner).h((View)this.subject, (FrameLayout)this.payload);
                    return;

        case 7: n0_2 target = (n0_2) this.owner;
                // the target is only checked for null here
                target.getClass();
                return;


        // The operation is removed and passed to n_2.j only if the list still contains it, so a
        // repeated run for the same operation does nothing.
        case 3:  List list = (List)this.subject;
                    t1_2 operation = (t1_2)this.payload;
                    if (list.contains(operation)) {
                        list.remove(operation);
                        n_2 controller = (n_2)this.owner;
                        controller.getClass();

                        n_2.j(operation);
                    }
                    return;

        case 4: androidx.fragment.app.m_2 effect = (androidx.fragment.app.m_2)this.subject;
                // a() on the effect runs before the log check, so it happens whether or not
                // logging is enabled.
                effect.a();
                // The log line is written only when x0_2.O(2) returns true; the level 2 matches
                // Log.VERBOSE, which Log.v uses.
                if (x0_2.O(2)) {
                    Log.v("FragmentManager", "Transition for operation " + (t1_2)this.payload + "has completed");
                    return;
                } else{return;}


            case 0: p2.c_2 source = (p2.c_2) this.subject;
                Typeface typeface = (Typeface) this.payload;
                // The typeface is dropped silently when the source's e_3 field is null.
                x7.g_2 receiver = (x7.g_2)source.e_3;
                if (receiver != null) {
                    receiver.I(typeface);
                }
                return;

        case 1: n0.a_2 consumer = (n0.a_2)this.subject;
                    // Hands payload, which may be null, to the consumer on whatever thread runs
                    // this instance.
                    consumer.accept(this.payload);
                    return;

        case 2:  Object result = null;
                        try {
                            // Any exception from the Callable is swallowed and leaves result as
                            // null, so the callback still runs and receives null.
                            result = ((Callable) this.subject).call();
                        } catch (Exception unused) {
                        }
                        n0.a_2 callback = (n0.a_2) this.payload;
                        ((Handler) this.owner).post(new DispatchRunnable(this, callback, result, 1));
                    return;


        case 9:   u2.b_2 holder = (u2.b_2) this.owner;
                    b1_2 referrer = (b1_2) holder.f;
                    String packageName = (String) holder.e;
                    j0_2 referrerService = (j0_2) this.subject;
                    l1_2 scion = referrer.a;
                    i1_2 scheduler = scion.H;
                    // Each component is passed to l1_2.d before use, and the scheduler's o() runs
                    // before any binder call is made.
                    l1_2.d(scheduler);
                    scheduler.o();
                    s5.o0_2 log = scion.w;
                    if (referrerService != null) {
                        // The request Bundle carries only the package name taken from holder.e.
                        Bundle referrerRequest = new Bundle();
                        referrerRequest.putString("package_name", packageName);
                        try {
                            g5.a_2 binder = (l0_2) referrerService;
                            Parcel data = binder.a();
                            g0_2.c(data, referrerRequest);
                            // The parcel is sent with transaction code 1, and the reply parcel is
                            // recycled once the Bundle has been read from it.
                            Parcel reply = binder.I(data, 1);
                            Bundle referrerResponse = (Bundle) g0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                            // A null Bundle from the reply is logged as an error, and so is any
                            // exception raised while building, sending or reading the parcels.
                            if (referrerResponse == null) {
                                l1_2.d(log);
                                log.t.d("Install Referrer Service returned a null response");
                            }
                        } catch (Exception exception) {
                            l1_2.d(log);
                            log.t.c(exception.getMessage(), "Exception occurred while retrieving the Install Referrer");
                        }
                        
                    } else {
                        l1_2.d(log);
                        log.H.d("Attempting to use Install Referrer Service while it is not initialized");
                    }

                    i1_2 clientScheduler = referrer.a.H;
                    l1_2.d(clientScheduler);
                    clientScheduler.o();
                    throw new IllegalStateException("Unexpected call on client side");
                 


        case 10: p1_2 conditionalService = (p1_2) this.owner;
                    // X() runs before the branch, so it comes first on both paths.
                    conditionalService.b.X();
                    s5.d_2 property = (s5.d_2) this.subject;
                    // A property whose f.zza() returns null goes to q, and any other goes to E;
                    // both get the metadata from payload.
                    if (property.f.zza() == null) {
                        conditionalService.b.q(property, (y3_2)this.payload);
                        return;
                    } else {
                        conditionalService.b.E(property, (y3_2)this.payload);
                        return;
                    }


        case 11: p1_2 eventService = (p1_2) this.owner;
                    String incomingName = ((s5.v_2)this.subject).b;
                    boolean filtered = false;
                    // Only an event named "_cmp" whose parameters are non-null and non-empty and
                    // whose "_cis" is "referrer broadcast" or "referrer API" is filtered.
                    if ("_cmp".equals(incomingName)) {
                        s5.u params = ((s5.v_2) this.subject).e;
                        if (params != null && params.b.size() != 0) {
                            String string = params.b.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                filtered = true;
                            }
                        }
                    }
                    s5.v_2 event;
                    if (filtered) {
                        s5.o0_2 logger = eventService.b.zzj();
                        String eventText = ((s5.v_2)this.subject).toString();
                        logger.K.c(eventText, "Event has been filtered ");
                        // A filtered event is rebuilt under the name "_cmpx" with the original e,
                        // f and j, so a "_cmp" event with "_cis" set to "referrer API" goes on as
                        // "_cmpx".
                        event = new s5.v_2("_cmpx", ((s5.v_2)this.subject).e, ((s5.v_2)this.subject).f, ((s5.v_2)this.subject).j);
                    } else {
                        event = (s5.v_2)this.subject;
                    }
                    String eventName = event.b;
                    y3_2 metadata = (y3_2)this.payload;
                    v3_2 runner = eventService.b;
                    e1_2 configStore = runner.b;
                    e4_2 utils = runner.t;
                    v3_2.t(configStore);
                    // The evaluator path is tried only when K reports config for the metadata's b;
                    // otherwise the event goes straight to the single send at the end.
                    if (configStore.K(metadata.b)) {
                        q0_2 configLog = runner.zzj().M;
                        String appId = metadata.b;
                        configLog.c(appId, "EES config found for");
                        e1_2 cache = runner.b;
                        v3_2.t(cache);
                        w_2 evaluator;
                        // An empty app id never reaches the cache lookup and is treated like a
                        // missing evaluator.
                        if (TextUtils.isEmpty(appId)) {
                            evaluator = null;
                        } else {
                            evaluator = (w_2) cache.I.b(appId);
                        }
                        if (evaluator != null) {
                            boolean applied = false;
                            try {
                                v3_2.t(utils);
                                HashMap eventParams = e4_2.G(event.e.x(), true);
                                // The name is mapped through e_2.i0 with the two o5.f_2 tables,
                                // and the original name is kept when the mapping returns null.
                                String mappedName = com.bumptech.glide.e_2.i0(eventName, o5.f_2.j, o5.f_2.h);
                                if (mappedName == null) {
                                    mappedName = eventName;
                                }
                                applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(mappedName, event.j, eventParams));
                            } catch (k0_2 ignored) {
                                runner.zzj().t.b(metadata.e, eventName, "EES error. appId, eventName");
                            }
                            if (applied) {
                                // The event counts as edited when the evaluator's f differs from
                                // its e; only then is it rebuilt from f before being sent.
                                boolean edited = !((com.google.android.gms.internal.measurement.c_2)evaluator.c.f).equals((com.google.android.gms.internal.measurement.c_2)evaluator.c.e);
                                if (edited) {
                                    runner.zzj().M.c(eventName, "EES edited event");

                                    v3_2.t(utils);
                                    event = e4_2.I((com.google.android.gms.internal.measurement.c_2)evaluator.c.f);
                                }
                                eventService.b.X();
                                eventService.b.s(event, metadata);
                                // Each created event is sent right after the main event with the
                                // same metadata, and X() runs before every send.
                                if (!((List)evaluator.c.j).isEmpty()) {
                                    Iterator it = ((List)evaluator.c.j).iterator();
                                    while (it.hasNext()) {
                                        com.google.android.gms.internal.measurement.c_2 created = (com.google.android.gms.internal.measurement.c_2)it.next();
                                        runner.zzj().M.c(created.a, "EES logging created event");
                                        v3_2.t(utils);
                                        s5.v_2 createdEvent = e4_2.I(created);
                                        eventService.b.X();
                                        eventService.b.s(createdEvent, metadata);
                                    }
                                }
                                // The early return keeps an applied event from being sent a second
                                // time by the fallback at the end.
                                return;
                            } else {
                                runner.zzj().M.c(eventName, "EES was not applied to event");
                            }
                        } else {
                            runner.zzj().M.c(appId, "EES not loaded for");
                        }

                    }
                    // Reached when no config, no evaluator or no successful evaluation exists; the
                    // event, possibly renamed to "_cmpx", is sent exactly once.
                    eventService.b.X();
                    eventService.b.s(event, metadata);
                    return;

        case 12:  p1_2 namedEventService = (p1_2) this.owner;
                    namedEventService.b.X();
                    // Unlike cases 10 and 11, the payload here is a String passed straight to r
                    // rather than metadata.
                    namedEventService.b.r(((s5.v_2)this.subject), (String) this.payload);
                    return;

        case 13: p1_2 userPropertyService = (p1_2) this.owner;
                    userPropertyService.b.X();
                    // Same split as case 10: a d4_2 whose zza() is null goes to n with its e
                    // field, and any other goes to u whole.
                    if (((d4_2)this.subject).zza() == null) {
                        userPropertyService.b.n(((d4_2)this.subject).e, (y3_2)this.payload);
                        return;
                    } else {
                        userPropertyService.b.u(((d4_2)this.subject), (y3_2)this.payload);
                        return;
                    }

        case 17: j5_2 jobHost = (j5_2) this.subject;
                    s5.o0_2 jobLog = (s5.o0_2) this.payload;
                    JobParameters jobParameters = (JobParameters) this.owner;
                    jobHost.getClass();
                    // The log message is written before the job parameters are handed to j3_2's b.
                    jobLog.M.d("AppMeasurementJobService processed last upload request.");
                    ((j3_2)jobHost.b).b(jobParameters);
                    return;

         // The shared reference is both the lock and the result slot; a thread waiting on it is
         // woken in finally after every path, including the early return and a RemoteException.
         case 14: synchronized (((AtomicReference)this.subject)) {
                        try {
                                // lets the RemoteException handler compile
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // When q() is false, the stored id in r() and the value in w are
                                // both cleared, and the reference is set to null so the waiter
                                // sees no id.
                                if (((x2_2)this.owner).m().C().q()) {
                                    h0_2 instanceService = ((x2_2)this.owner).m;
                                    if (instanceService == null) {
                                        ((x2_2)this.owner).zzj().t.d("Failed to get app instance id");
                                        return;
                                    }
                                    // u4.k_2.v is applied to the metadata before it is passed to
                                    // B.
                                    u4.k_2.v((y3_2)this.payload);
                                    ((AtomicReference)this.subject).set(instanceService.B((y3_2)this.payload));
                                    // The id is read back from the reference, and r() and w are
                                    // updated only when B returned a non-null value.
                                    String instanceId = (String) ((AtomicReference)this.subject).get();
                                    if (instanceId != null) {
                                        ((x2_2)this.owner).r().V(instanceId);
                                        ((x2_2)this.owner).m().w.d(instanceId);
                                    }
                                    ((x2_2)this.owner).K();
                                } else {
                                    ((x2_2)this.owner).zzj().J.d("Analytics storage consent denied; will not get app instance id");
                                    ((x2_2)this.owner).r().V((String)null);
                                    ((x2_2)this.owner).m().w.d((String)null);
                                    ((AtomicReference)this.subject).set(null);
                                }
                        } 
                        catch (RemoteException remoteError) {
                            ((x2_2)this.owner).zzj().t.c(remoteError, "Failed to get app instance id");
                        } finally {
                            ((AtomicReference)this.subject).notify();
                        }
                    }   
 
                    return;

        // appInstanceId stays null unless B returns a value, so the finally block passes null to N
        // on consent denial, a missing service or a RemoteException.
        case 15:  String appInstanceId = null;
                    try {
                        // lets the RemoteException handler compile
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Mirrors case 14 but returns the id through n().N with the payload rather
                        // than through a shared reference, so there is no lock or notify.
                        if (((x2_2)this.owner).m().C().q()) {
                            h0_2 idService = ((x2_2)this.owner).m;
                            if (idService == null) {
                                ((x2_2)this.owner).zzj().t.d("Failed to get app instance id");
                            } else {
                                u4.k_2.v((y3_2)this.subject);
                                appInstanceId = idService.B((y3_2)this.subject);
                                if (appInstanceId != null) {
                                    ((x2_2)this.owner).r().V(appInstanceId);
                                    ((x2_2)this.owner).m().w.d(appInstanceId);
                                }
                                ((x2_2)this.owner).K();
                            }
                        } else {
                            ((x2_2)this.owner).zzj().J.d("Analytics storage consent denied; will not get app instance id");
                            ((x2_2)this.owner).r().V(null);
                            ((x2_2)this.owner).m().w.d(null);
                        } 
                    }catch (RemoteException idError) {
                        ((x2_2)this.owner).zzj().t.c(idError, "Failed to get app instance id");
                    } finally {
                        ((x2_2)this.owner).n().N(appInstanceId, (c1_2)this.payload);
                    }
            return;

        case 16: x2_2 defaultsHost = (x2_2) this.owner;
                    h0_2 defaultsService = defaultsHost.m;
                    // A missing service is only logged and nothing is sent.
                    if (defaultsService == null) {
                        defaultsHost.zzj().t.d("Failed to send default event parameters to service");
                    } else {
                        try {
                            // lets the RemoteException handler compile
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // u4.k_2.v is applied to the metadata before the Bundle and metadata
                            // go to d_3.
                            u4.k_2.v((y3_2)this.subject);
                            defaultsService.d_3((Bundle)this.payload, (y3_2)this.subject);
                        } catch (RemoteException sendError) {
                            defaultsHost.zzj().t.c(sendError, "Failed to send default event parameters to service");
                        }
                    }
                    return;

        default: d8.c_2 queue = (d8.c_2) this.owner;
                    x7.a_2 report = (x7.a_2) this.subject;
                    m_2 completion = (m_2) this.payload;
                    // The report and completion are handed to the queue before the counter in
                    // queue.i.f is reset to zero and the delay is worked out.
                    queue.b(report, completion);
                    ((AtomicInteger)queue.i.f).set(0);
                    double baseDelay = ((double)60000.0f / (double)queue.a);
                    double attempts = queue.a();
                    // The delay in milliseconds is 60000 divided by the queue's a field, times its
                    // b field raised to the power a() returns, capped at 3600000; with a 1, b 2
                    // and a() 3 that is 480000, logged as "480.00".
                    double min = Math.min((double)(baseDelay * Math.pow((double)queue.b, (double)attempts)), (double)3600000.0d);
                    StringBuilder sb = new StringBuilder();
                    sb.append("Delay for: ");
                    Locale locale = Locale.US;
                    Double seconds = Double.valueOf(min / 1000.0f);
                    Object[] formatArgs = {seconds};
                    sb.append(String.format(locale, "%.2f", formatArgs));
                    sb.append(" s for report: ");
                    sb.append(report.b);
                    String tag = "FirebaseCrashlytics";
                    String message = sb.toString();

                    // The delay message is written only when debug logging (level 3) is enabled
                    // for that tag.
                    if (Log.isLoggable(tag, 3)) {Log.d(tag,message,null);}
                    try {
                        // The sleep blocks the running thread for the whole delay; an interrupt
                        // ends it early and the interrupt is swallowed.
                        Thread.sleep((long)min);
                    } catch (InterruptedException interruptedException) {
                    }
                    return;

        }
     }
 





 }
