// Stand-in for Firebase In-App Messaging Display's FiamListener (not served).
package com.google.firebase.inappmessaging.display;

public interface FiamListener {
    void onFiamTrigger();

    void onFiamClick();

    void onFiamDismiss();
}
