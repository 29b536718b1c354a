/*
 * Holds one alert definition parsed from configuration JSON. There is no constructor with
 * arguments and no setter besides setText, so a deserializer that writes fields directly fills it.
 * Any key missing from the JSON leaves its field null.
 */
package ch.valneza.unity.firebase.events.model;

import java.util.List;

/**
 * One alert of the remote config (a "showAlertConfig…" value): the predicate that fires it, the
 * places it may show at, how often, and what it shows. Flags arrive as strings ("1" = on).
 */
public class FirebaseConfigMessage {
    private String type;
    private String predicate;
    /**
     * Null when absent rather than an empty list, so readers must check before iterating.
     */
    private List<String> supportedEvents;
    /**
     * Kept as text, like minFrequency, so readers must parse both before comparing them with
     * counts or times.
     */
    private String maxImpressions;
    private String minFrequency;
    /**
     * An Integer, so it is null when absent instead of 0.
     */
    private Integer minAndroidAPI;
    private String title;
    private String text;
    private String message;
    private String buttonLabel;
    private String buttonCustomUrl;
    private String negativeButton;
    private String blocking;
    private String appUpdate;
    private String firebaseInAppTrigger;

    public String getType() {
        return type;
    }

    public String getPredicate() {
        return predicate;
    }

    public List<String> getSupportedEvents() {
        return supportedEvents;
    }

    public String getMaxImpressions() {
        return maxImpressions;
    }

    public String getMinFrequency() {
        return minFrequency;
    }

    public Integer getMinAndroidAPI() {
        return minAndroidAPI;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    /**
     * The only setter: text can be replaced after parsing while every other field stays as read.
     */
    public void setText(String text) {
        this.text = text;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getButtonCustomUrl() {
        return buttonCustomUrl;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public String getBlocking() {
        return blocking;
    }

    public String getAppUpdate() {
        return appUpdate;
    }

    public String getFirebaseInAppTrigger() {
        return firebaseInAppTrigger;
    }
}
