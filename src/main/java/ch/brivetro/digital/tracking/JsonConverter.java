package ch.brivetro.digital.tracking;

import java.io.IOException;

/**
 * Turns request payloads into JSON; the factory is set with BeagleNative.setJsonConverterFactory.
 */
public interface JsonConverter<F, T> {
    T convert(F value) throws IOException;

    interface Factory {
        JsonConverter<Object, String> objectToJsonConverter();
    }
}
