/*
 * Wraps one VideoPortalService Provider so Dagger can build VideoRepository objects. Each get()
 * fetches the service and constructs a new repository through newInstance.
 */
package ch.valneza.disco.data;

import ch.valneza.disco.data.api.VideoPortalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoRepository_Factory implements Factory<VideoRepository> {
    private final Provider<VideoPortalService> serviceProvider;

    public VideoRepository_Factory(Provider<VideoPortalService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static VideoRepository_Factory create(Provider<VideoPortalService> serviceProvider) {
        return new VideoRepository_Factory(serviceProvider);
    }

    public static VideoRepository newInstance(VideoPortalService videoPortalService) {
        return new VideoRepository(videoPortalService);
    }

    /**
     * Two get() calls give two distinct VideoRepository objects, though they share a service if
     * its Provider returns the same one.
     */
    @Override
    public VideoRepository get() {
        return newInstance(this.serviceProvider.get());
    }
}
