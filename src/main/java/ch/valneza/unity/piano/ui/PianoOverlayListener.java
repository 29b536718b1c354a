/*
 * Callbacks that the overlay code makes to the app. Only onOpen and onClose have default bodies,
 * and those do nothing, so an implementer must supply every other method.
 */
package ch.valneza.unity.piano.ui;

import androidx.annotation.Nullable;

import ch.valneza.unity.piano.model.analytics.PianoEventData;

import io.piano.android.composer.model.events.ShowTemplate;

import java.io.Serializable;

/** What a Piano overlay asks of the app: close, navigate, sign in, show offers, report events. */
public interface PianoOverlayListener {
    /**
     * The container fragment's close button calls this.
     */
    void closeOverlay();

    void closeOverlayWithContentItBlocks(@Nullable Serializable content);

    void goToUrl(String url);

    void handleJSCustomEvent(@Nullable PianoEventData eventData);

    <T extends Serializable> void onBackPressed(boolean isFromBusinessLogic, @Nullable ShowTemplate showTemplateEvent, @Nullable T content);

    /**
     * The container fragment calls this from onDestroyView, but only when it has a template.
     */
    default <T extends Serializable> void onClose(ShowTemplate showTemplateEvent, @Nullable T content) {
    }

    /**
     * Called from onViewCreated after the web view is prepared and its URL requested, and only
     * when a template exists.
     */
    default <T extends Serializable> void onOpen(ShowTemplate showTemplateEvent, @Nullable T content) {
    }

    void openInAppOffers();

    void openLogin();

    void openRegistrationScreen();
}
