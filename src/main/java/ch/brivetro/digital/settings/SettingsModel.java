package ch.brivetro.digital.settings;

/**
 * One row of the debug screen; the title may hold a subtitle after its first line break.
 */
public class SettingsModel {
    private final int type;
    private final String title;

    public SettingsModel(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        int lineBreak = title.indexOf('\n');
        return lineBreak < 0 ? title : title.substring(0, lineBreak);
    }

    public String getSubtitle() {
        int lineBreak = title.indexOf('\n');
        return lineBreak < 0 ? null : title.substring(lineBreak + 1);
    }
}
