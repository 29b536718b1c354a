package ch.brivetro.digital.tracking;

/**
 * Kinds of content a user opens; the value is sent as resourceType.
 */
public enum ResourceType {
    ARTICLE("article"),
    CATEGORY("category"),
    VIDEO("video");

    private final String value;

    ResourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
