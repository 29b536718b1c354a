// Stand-in for Firebase In-App Messaging's InAppMessage (not served): a message has only its id here.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final String campaignId;

    public InAppMessage(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
