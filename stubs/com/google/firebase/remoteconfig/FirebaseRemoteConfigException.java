// Stand-in for Firebase Remote Config's error (see FirebaseRemoteConfig.java in this folder).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
