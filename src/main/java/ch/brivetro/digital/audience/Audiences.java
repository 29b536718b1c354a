package ch.brivetro.digital.audience;

import java.util.List;

/**
 * The audience segments the server assigns to this user for one group.
 */
public class Audiences {
    private List<String> audiences;

    public List<String> getAudiences() {
        return audiences;
    }
}
