package ch.dordario.apgconnect.ad;

/**
 * How the user's opt-out is decided; the server value is sent with AppInfo and stored by
 * OptOutPreferences.
 */
public enum OptOutMethod {
    OPERATING_SYSTEM(0),
    MANUAL(1);

    private final int serverValue;

    OptOutMethod(int serverValue) {
        this.serverValue = serverValue;
    }

    public int getServerValue() {
        return serverValue;
    }
}
