package ch.dordario.apgconnect.utils;

import java.util.ArrayList;

/**
 * A list that skips null entries, so a configuration the server did not send is not written.
 */
public class ServiceConfigurationList<T> extends ArrayList<T> {
    @Override
    public boolean add(T item) {
        return item != null && super.add(item);
    }
}
