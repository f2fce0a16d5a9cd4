/*
 * Wraps an Android Dialog whose layout is picked by an alert key. It binds the title, subtitle,
 * two button labels and separator, and passes button taps to listeners the caller supplies. The
 * constructor builds and styles everything; callers then call setPositive and setNegative, and
 * finally show. The negative button and separator are hidden at show time unless setNegative got a
 * listener, so setNegative must be called before show.
 */
package com.minovan.freeads.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.minovan.freeads.R;

import androidx.core.content.res.ResourcesCompat;

public class iOSDialog {
	private Dialog						dialog;

	private TextView					title_lbl;
	private TextView					subtitle_lbl;
	private TextView 					dialogButtonOk;
	private TextView 					dialogButtonNo;
	private View separator;


	private iOSDialogClickListener		positiveListener;

	private iOSDialogClickListener		negativeListener;

	private Typeface 					typefaceRegular;

	private Typeface 					typefaceMedium;

	/**
	 * Set only by setNegative with a non-null listener; show reads it to decide whether the second
	 * button stays visible.
	 */
	private boolean						negativeExist						= false;

	public iOSDialog(Context context, String title, String subtitle, boolean boldPositiveLabel,
					 Typeface typeface, boolean isdialogcancelabl, String alert) {

		dialog = new Dialog(context);


		typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
		typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

		// Picks the layout by an exact, case-sensitive key match; initViews looks its views up in
		// this content view, so it must be set first.
		switch (alert) {
			case "Settings":
				dialog.setContentView (R.layout.alerts_one_button_settings);
				break;
			case "Registration":
				dialog.setContentView (R.layout.alerts_dialog_two_buttons_registration);
				break;
			case "Network":
				dialog.setContentView (R.layout.alerts_one_button_network);
				break;
			case "DeleteAccount":
				dialog.setContentView (R.layout.alerts_delet_account);
				break;
			case "ConnectWithUs":
				dialog.setContentView (R.layout.alerts_two_buttons_horisontal_connect_with_us);
				break;
			case "RegisterNewClient":
				dialog.setContentView (R.layout.alerts_one_button_horisontal);
				break;
			case "Login":
				dialog.setContentView (R.layout.alerts_two_buttons_horisontal);
				break;
			case "NotValid":
				dialog.setContentView (R.layout.alerts_one_button_horisontal_password_valid);
				break;
			case "AddFavoriteSearch":
				dialog.setContentView (R.layout.alerts_add_to_favorites);
				break;
		}
		
		
		// A transparent window background lets the layout's own background show without the
		// default dialog frame around it.
		if (dialog.getWindow() != null)
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		initViews();

		dialog.setCancelable(isdialogcancelabl);

		setTitle(title);

		setSubtitle(subtitle);

		// Runs before setTypefaces, so a non-null typeface replaces the bold or regular style just
		// applied to the OK button.
		setBoldPositiveLabel(boldPositiveLabel);

		setTypefaces(typeface);

		initEvents();
	}



	private void initEvents() {

		// Listeners are read at click time, so setPositive and setNegative can be called after
		// construction and still take effect.
		dialogButtonOk.setOnClickListener(view -> onPositiveClick(view));
		dialogButtonNo.setOnClickListener(view -> onNegativeClick(view));
	}

	private void initViews() {
		
		
		title_lbl = (TextView)dialog.findViewById(R.id.title);
		subtitle_lbl = (TextView)dialog.findViewById(R.id.subtitle);
		
		dialogButtonOk = (TextView)dialog.findViewById(R.id.dialogButtonOK);
		dialogButtonNo = (TextView)dialog.findViewById(R.id.dialogButtonNO);

		separator = dialog.findViewById(R.id.separator);

	}

	/**
	 * Passes this wrapper to the listener rather than the platform dialog; nothing here closes the
	 * dialog, so with no listener a tap does nothing.
	 */
	void onPositiveClick(View clickedView) {

		if (positiveListener != null)

			positiveListener.onClick(iOSDialog.this);
	}



	void onNegativeClick(View clickedView) {

		if (negativeListener != null)

			negativeListener.onClick(iOSDialog.this);
	}



	/**
	 * The label is set bold or given the regular font's style flags, and the font family passed is null.
	 */
	private void setBoldPositiveLabel(boolean value) {

		if (value)
			dialogButtonOk.setTypeface(null, Typeface.BOLD);


		else
			dialogButtonOk.setTypeface(null, typefaceRegular.getStyle());

	}

	private void setNegativeLabel(String text) {

		dialogButtonNo.setText(text);
	}



	private void setPositiveLabel(String text) {

		dialogButtonOk.setText(text);
	}



	private void setTypefaces(Typeface typeface) {

		if (typeface != null) {
			title_lbl.setTypeface(typeface);


			subtitle_lbl.setTypeface(typeface);


			dialogButtonOk.setTypeface(typeface);


			dialogButtonNo.setTypeface(typeface);
		}
	}


	public void dismiss() {


		dialog.dismiss();
	}



	public void setNegative(String text, iOSDialogClickListener listener) {


		// A null listener leaves the earlier listener, label and flag unchanged; if none was set
		// before, the button is hidden at show.
		if (listener != null) {
			this.negativeListener = listener;

			dismiss();
			
			negativeExist = true;


			setNegativeLabel(text);
		}

	}

	public void setPositive(String text, iOSDialogClickListener listener) {

		// Unlike setNegative, a null listener is stored here and clears any earlier one; the label
		// is still updated.
		this.positiveListener = listener;

		dismiss();


		setPositiveLabel(text);
	}



	public void setSubtitle(String text) {

		subtitle_lbl.setText(text);
	}



	public void setTitle(String text) {

		title_lbl.setText(text);
	}


	public void show() {

		// Nothing resets these views to VISIBLE, so once hidden they stay hidden for later show
		// calls on this instance.
		if (negativeExist == false) {
			dialogButtonNo.setVisibility (View.GONE);
			separator.setVisibility (View.GONE);
		}

		dialog.show();

	}
	
	

}
