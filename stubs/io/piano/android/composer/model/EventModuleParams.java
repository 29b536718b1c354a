/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer.model;

public final class EventModuleParams {
    public final String moduleId;

    public EventModuleParams(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public String toString() { return "EventModuleParams(" + moduleId + ")"; }
}
