package ch.valneza.unity.push.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The push library's configuration (remote config value "push_library"): when to send the token,
 * the push API URLs and the groups that can be subscribed.
 */
public class RemoteConfig {
    @SerializedName("send_token")
    private SendToken sendToken;
    @SerializedName("urls_android")
    private UrlsAndroid urlsAndroid;
    @SerializedName("public_push_groups")
    private List<PushGroupItem> pushGroups;
    @SerializedName("send_apns_settings")
    private Boolean sendApnsSettings;
    @SerializedName("hide_notifications_older_than_hours")
    private Long hideNotificationsOlderThanHours;

    public SendToken getSendToken() {
        return sendToken;
    }

    public UrlsAndroid getUrlsAndroid() {
        return urlsAndroid;
    }

    public List<PushGroupItem> getPushGroups() {
        return pushGroups;
    }

    public Boolean getSendApnsSettings() {
        return sendApnsSettings;
    }

    public Long getHideNotificationsOlderThanHours() {
        return hideNotificationsOlderThanHours;
    }

    /** The occasions on which the token is sent to the push API again. */
    public static class SendToken {
        @SerializedName("each_app_launch")
        private Boolean eachAppLaunch;
        @SerializedName("each_app_update")
        private Boolean eachAppUpdate;
        @SerializedName("each_change")
        private Boolean eachChange;
        @SerializedName("allow_manual")
        private Boolean allowManual;

        public Boolean getEachAppLaunch() {
            return eachAppLaunch;
        }

        public Boolean getEachAppUpdate() {
            return eachAppUpdate;
        }

        public Boolean getEachChange() {
            return eachChange;
        }

        public Boolean getAllowManual() {
            return allowManual;
        }
    }
}
