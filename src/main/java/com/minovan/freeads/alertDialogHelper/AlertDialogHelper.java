/*
 * Builds and shows iOS-style dialogs through iOSDialogBuilder. Each method sets text from string
 * resources or arguments, a strategy key and one or two click listeners, then shows the result at
 * once. The class keeps no state of its own. Several listeners cast the passed Context to
 * Dashboard_Activity, so those methods need that activity as context or they throw
 * ClassCastException. Some buttons also add, remove or pop fragments in the activity's R.id.FrLoy
 * container. The no-network path runs from showNotNetworkConnection through recreateAndDismiss to
 * dismissNetworkDialog, which recreates the activity.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.iOSDialog.DialogFragmentGetPhoto;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;
import com.minovan.freeads.model.ItemViewModel;


import java.util.List;

public class AlertDialogHelper {

    /**
     * Static entry point used by the RETRY listener in showNotNetworkConnection; it only forwards
     * to the private dismissNetworkDialog.
     */
    public static void recreateAndDismiss(Context context, iOSDialog dialog) {
        dismissNetworkDialog(context, dialog);
    }

    /**
     * Adds the photo-picker fragment over R.id.FrLoy instead of showing it as a dialog. The tag is
     * the current ViewPager page index, so page 2 gives tag "2". That tag serves as both the
     * fragment tag and the back-stack name, so the fragment can be found or popped by page. The
     * context must be a Dashboard_Activity.
     */
    public void showAlertInsertGetPhoto(Context context, Integer countImage) {
        DialogFragmentGetPhoto dialogFragment = DialogFragmentGetPhoto.newInstance(countImage, false);
        String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
        FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.FrLoy, dialogFragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Asks the activity to recreate itself before dismissing the dialog. Both calls run on the
     * same dialog reference that was passed in.
     */
    private static void dismissNetworkDialog(Context context, iOSDialog dialog) {
        ((Dashboard_Activity) context).activityRecreate();
        dialog.dismiss();
    }

    /**
     * Notice with only a "got it" button, which just dismisses. The dialog is marked cancelable,
     * and it reuses the "RegisterNewClient" strategy key.
     */
    public void showAlertBlock(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setSubtitle(context.getResources().getString(R.string.the_user_is_blocked_profile))
                .setBoldPositiveLabel(true)
                .setCancelable(true)
                .setDialogStrategy("RegisterNewClient")
                .setNegativeListener(context.getResources().getString(R.string.got_it), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Two buttons each open an email chooser for a different address. ACTION_SENDTO with a mailto
     * URI targets only apps that handle mailto links, and createChooser lets the user pick one.
     */
    public void showAlertConnectWith(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.connect_with_us))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("ConnectWithUs")
                .setCancelable(true)
                .setPositiveListener(context.getResources().getString(R.string.marketing_and_commercial), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        // Uri.encode percent-encodes the subject and body so they survive as query
                        // values; for example "App Classifieds Android" becomes
                        // "App%20Classifieds%20Android".
                        Uri uri = Uri.parse("mailto:pro@marketplace.example?subject=" + Uri.encode("App Classifieds Android") + "&body=" + Uri.encode(context.getString(R.string.connect_with_us)));
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(uri);
                        context.startActivity(Intent.createChooser(intent, "Send email"));
                        dialog.dismiss();
                    }
                })
                .setNegativeListener(context.getResources().getString(R.string.helpdesk), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        Uri uri = Uri.parse("mailto:helpdesk@marketplace.example?subject=" + Uri.encode("App Classifieds Android") + "&body=" + Uri.encode(context.getString(R.string.connect_with_us)));
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(uri);
                        context.startActivity(Intent.createChooser(intent, "Send email"));
                        dialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Single-button validation message; "done" only dismisses.
     */
    public void showAlertEmailNotValid(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.email_is_not_valid))
                .setSubtitle(context.getResources().getString(R.string.email_is_not_valid_text))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("NotValid")
                .setCancelable(true)
                .setPositiveListener(context.getString(R.string.done), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Same layout as the email-invalid dialog, but the title and subtitle come from the caller,
     * and it reuses the "NotValid" strategy key.
     */
    public void showAlertItemCreate(final Context context, String titel, String subtitle) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle(titel)
                .setSubtitle(subtitle)
                .setBoldPositiveLabel(true)
                .setDialogStrategy("NotValid")
                .setCancelable(true)
                .setPositiveListener(context.getString(R.string.done), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Shown after a failed login. "try again" only closes the dialog, while "continue without
     * login" also removes the fragments stacked above the base ones.
     */
    public void showAlertLogin(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle("Login!")
                .setSubtitle(context.getResources().getString(R.string.username_or_password_is_not_correct))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Login")
                .setCancelable(true)
                .setPositiveListener(context.getResources().getString(R.string.try_again), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setNegativeListener(context.getResources().getString(R.string.continue_without_login), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                        // Each fragment at an index of Const.NUM_BACK_FRAGMENT or higher is
                        // removed in its own transaction, followed by one back-stack pop. With
                        // five fragments and a constant of 3, indices 3 and 4 are removed and two
                        // pops are queued. Because commit() and popBackStack() are asynchronous,
                        // the actual changes run after this loop finishes.
                        List<Fragment> list = ((Dashboard_Activity) context).getSupportFragmentManager().getFragments();
                        for (int t = 0; t < list.size(); t++) {
                            if (t >= Const.NUM_BACK_FRAGMENT) {
                                FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                                FragmentTransaction transaction = fm.beginTransaction();
                                transaction.remove(list.get(t));
                                transaction.commit();
                                ((Dashboard_Activity) context).getSupportFragmentManager().popBackStack();
                            }
                        }

                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Not cancelable, so the only way out is "done". It dismisses the dialog and then triggers the
     * activity's back press, which navigates away from the screen that showed it.
     */
    public void showAlertNoResults(final Context context, String titel, String subtitle) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle(titel)
                .setSubtitle(subtitle)
                .setBoldPositiveLabel(true)
                .setDialogStrategy("NotValid")
                .setCancelable(false)
                .setPositiveListener(context.getString(R.string.done), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                        ((Dashboard_Activity) context).onBackPressed();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Single-button validation message for an invalid password; "done" only dismisses.
     */
    public void showAlertPasswordNotValid(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.password_is_not_valid))
                .setSubtitle(context.getResources().getString(R.string.password_is_not_valid_text))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("NotValid")
                .setCancelable(true)
                .setPositiveListener(context.getString(R.string.done), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * The positive button is "later" and only dismisses. The negative "login" button adds the
     * register fragment over R.id.FrLoy with tag "-8" and back-stack name "register", so Back
     * returns to the previous screen.
     */
    public void showAlertRegistration(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle("Registration!")
                .setSubtitle(context.getResources().getString(R.string.you_have_to_login_use_this_tab))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(true)
                .setPositiveListener(context.getResources().getString(R.string.later), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setNegativeListener(context.getResources().getString(R.string.login), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                        Launch_4Fragment_Register frag_4 = new Launch_4Fragment_Register();
                        FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.add(R.id.FrLoy, frag_4, "-8");
                        transaction.addToBackStack("register");
                        transaction.commit();
                    }
                })

                .build();
        alertDialog.show();
    }

    /**
     * Not cancelable, so the user must press "got it". That button logs straight in with the name
     * and password passed in, calling itemViewModel.getLogin with a fixed third argument and this
     * context.
     */
    public void showAlertSuccessRegisterNewClient(final Context context, ItemViewModel itemViewModel, String name, String pass) {

        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setSubtitle(context.getResources().getString(R.string.registration_new_client))
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setDialogStrategy("RegisterNewClient")
                .setNegativeListener(context.getResources().getString(R.string.got_it), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                        itemViewModel.getLogin(name, pass, "abc123", context);
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Counterpart of showAlertBlock: the same strategy key and a single dismiss-only button.
     */
    public void showAlertUnblock(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setSubtitle(context.getResources().getString(R.string.the_user_is_unblocked))
                .setBoldPositiveLabel(true)
                .setCancelable(true)
                .setDialogStrategy("RegisterNewClient")
                .setNegativeListener(context.getResources().getString(R.string.got_it), new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Not cancelable, with a single RETRY button. RETRY recreates the Dashboard_Activity, which
     * reruns its setup, and then dismisses the dialog.
     */
    public void showNotNetworkConnection(final Context context) {
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setSubtitle("No Connection")
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setDialogStrategy("Network")
                .setNegativeListener("RETRY", new iOSDialogClickListener() {
                    @Override
                    public void onClick(iOSDialog dialog) {
                        recreateAndDismiss(context, dialog);
                    }
                })
                .build();
        alertDialog.show();
    }
}
