package ch.dordario.apgconnect.networking;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device's language, region and time zone, sent with each session request.
 */
public class LocaleInfo implements ProguardVisible {
    private final String language;
    private final String region;
    private final String timezone;

    public LocaleInfo(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        this.language = locale.getLanguage();
        this.region = locale.getCountry();
        this.timezone = TimeZone.getDefault().getID();
    }
}
