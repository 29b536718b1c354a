/*
 * Pairs a config key with its parsed alert. It is created empty and filled through the setters, so
 * both fields are null until set.
 */
package ch.valneza.unity.firebase.events.model;

/** A remote-config alert message under its key (e.g. "showAlertConfig_Location"). */
public class FirebaseKeyMessageObject {
    private String key;
    private FirebaseConfigMessage firebaseConfigMessage;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public FirebaseConfigMessage getFirebaseConfigMessage() {
        return firebaseConfigMessage;
    }

    public void setFirebaseConfigMessage(FirebaseConfigMessage firebaseConfigMessage) {
        this.firebaseConfigMessage = firebaseConfigMessage;
    }
}
