/*
 * Mutable holder of four public string fields about an app start; toString quotes each value, so a
 * null field prints as appOpenStatus='null'.
 */
package ch.valneza.disco.model.analytics;

public class AppStartStatistics {
    public String appOpenStatus;
    public String categoryId;
    public String itemId;
    public String videoId;

    @Override
    public String toString() {
        return "AppStartStatistics{" +
                "appOpenStatus='" + appOpenStatus + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", videoId='" + videoId + '\'' +
                '}';
    }
}
