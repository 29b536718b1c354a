package ch.brivetro.digital.tracking;

/**
 * The default JSON converter factory, over Gson.
 */
public class GsonConverterFactory implements JsonConverter.Factory {
    @Override
    public JsonConverter<Object, String> objectToJsonConverter() {
        return new GsonConverter();
    }
}
