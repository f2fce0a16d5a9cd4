/*
 * Callback for a dialog button tap; it receives the dialog wrapper.
 */
package com.minovan.freeads.iOSDialog;

public abstract interface iOSDialogClickListener {


	public abstract void onClick (iOSDialog dialog);
	
	
	
}
