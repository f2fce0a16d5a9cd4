package com.minovan.freeads.iOSDialog;

import android.content.Context;

/**
 * Collects the texts, flags, layout key ("dialog strategy") and button listeners of an iOSDialog,
 * then builds it. A negative listener that is never set leaves the dialog with one button.
 */
public class iOSDialogBuilder {

    private final Context context;
    private String title = "";
    private String subtitle = "";
    private boolean boldPositiveLabel;
    private boolean cancelable = true;
    private String dialogStrategy = "Registration";
    private String positiveLabel;
    private iOSDialogClickListener positiveListener;
    private String negativeLabel;
    private iOSDialogClickListener negativeListener;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public iOSDialogBuilder setBoldPositiveLabel(boolean boldPositiveLabel) {
        this.boldPositiveLabel = boldPositiveLabel;
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * The key that picks the dialog's layout (see iOSDialog): "Settings", "Registration",
     * "Network", "DeleteAccount", "ConnectWithUs", "RegisterNewClient", "Login", "NotValid",
     * "AddFavoriteSearch".
     */
    public iOSDialogBuilder setDialogStrategy(String dialogStrategy) {
        this.dialogStrategy = dialogStrategy;
        return this;
    }

    public iOSDialogBuilder setPositiveListener(String label, iOSDialogClickListener listener) {
        this.positiveLabel = label;
        this.positiveListener = listener;
        return this;
    }

    public iOSDialogBuilder setNegativeListener(String label, iOSDialogClickListener listener) {
        this.negativeLabel = label;
        this.negativeListener = listener;
        return this;
    }

    public iOSDialog build() {
        iOSDialog dialog = new iOSDialog(context, title, subtitle, boldPositiveLabel, null, cancelable,
                dialogStrategy);
        if (positiveLabel != null || positiveListener != null) {
            dialog.setPositive(positiveLabel, positiveListener);
        }
        dialog.setNegative(negativeLabel, negativeListener);
        return dialog;
    }
}
