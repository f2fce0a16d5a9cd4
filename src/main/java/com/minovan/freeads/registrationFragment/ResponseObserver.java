/*
 * Forwards a LiveData update to RegistrationFragment: type 0 goes to onRegisterUserResponse and
 * any other type to onLoginResponse. The cast is unchecked, so a value of the wrong class throws
 * ClassCastException.
 */
package com.minovan.freeads.registrationFragment;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoLogin.PojoResponseLogin;
import com.minovan.freeads.pojoRegisterUser.PojoResponseRegisterUser;

public final class ResponseObserver implements Observer  {
    public final int type;
    public final RegistrationFragment fragment;
    public  ResponseObserver(RegistrationFragment fragment,int type){
         this.type = type;
         this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object value) {
        switch (type){
            case 0:
                fragment.onRegisterUserResponse((PojoResponseRegisterUser) value);
                break;
            default:
                fragment.onLoginResponse((PojoResponseLogin) value);
        }
    }
}
