/*
 * Moshi maps the JSON objects "keyword" and "gps" onto the two fields, and toList returns them so
 * ConfigurationWriter can store them one by one.
 */
package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.service.IServiceConfiguration;
import ch.dordario.apgconnect.service.LocationConfiguration;
import ch.dordario.apgconnect.utils.ServiceConfigurationList;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Class containing parsed Config
 */
public class ServiceConfiguration {

    @Json(name = "keyword")
    private KeywordConfiguration keyword;

    @Json(name = "gps")
    private LocationConfiguration gps;

    @SuppressWarnings("unused")
    public List<IServiceConfiguration> toList() {
        // Keyword comes first, then GPS.
        List<IServiceConfiguration> configurations = new ServiceConfigurationList<>();
        configurations.add(keyword);
        configurations.add(gps);
        return configurations;
    }
}
