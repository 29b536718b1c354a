package ch.dordario.apgconnect.service;

/**
 * A service's configuration as delivered by the server; the type selects its storage key
 * (0 gps, 3 keyword).
 */
public interface IServiceConfiguration {
    int getType();
}
