/*
 * Holds the texts, background and date shown on an abo onboarding screen as public mutable fields,
 * with a toString that prints every field.
 */
package ch.valneza.unity.inapp.model;

public class AboOnBoardingScreenModel {
    public String title;
    public String text;
    public String buyButtonTitle;
    public String closeButtonTitle;
    public String background;
    public String date;

    /**
     * A null field shows as null inside the quotes, because string concatenation converts it.
     */
    @Override
    public String toString() {
        return "AboOnBoardingScreenModel{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", buyButtonTitle='" + buyButtonTitle + '\'' +
                ", closeButtonTitle='" + closeButtonTitle + '\'' +
                ", background='" + background + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
