/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer.model.events;

public final class ShowTemplate extends EventType {
    public enum DisplayMode { INLINE, MODAL }

    public final String templateId;
    public final String templateVariantId;
    public final DisplayMode displayMode;
    public final String url;

    public ShowTemplate(String templateId, String templateVariantId, DisplayMode displayMode, String url) {
        this.templateId = templateId;
        this.templateVariantId = templateVariantId;
        this.displayMode = displayMode;
        this.url = url;
    }

    public String getTemplateId() { return templateId; }
    public String getTemplateVariantId() { return templateVariantId; }
    public DisplayMode getDisplayMode() { return displayMode; }
    public String getUrl() { return url; }
}
