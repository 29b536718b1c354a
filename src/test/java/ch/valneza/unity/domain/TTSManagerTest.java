/*
 * Tests TTSManager and TTSUtils against Robolectric's text-to-speech shadow. The manager is
 * assembled through its generated factories from the running DiscoApplication and its domain
 * config. The init helper starts the engine and then calls its init listener with a chosen status.
 * Spoken text, callback order, the stored speed and the stopped state are then read from the
 * shadow and from a recording TTSCallback. A missing language is answered with the callback's
 * download dialog, and a third test calls TTSUtils directly to check how article elements become
 * chunks.
 */
package ch.valneza.unity.domain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.DiscoApplication;
import ch.valneza.unity.domain.config.TTSConfig;
import ch.valneza.unity.domain.config.UnityApgGeoConfig;
import ch.valneza.unity.domain.config.TTSHeaderReadOrder;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.config.UnityTdaConfig;
import ch.valneza.unity.domain.misc.utils.TTSUtils;
import ch.valneza.unity.domain.misc.utils.TTSUtils_Factory;
import ch.valneza.unity.domain.usecases.app.tts.DownloadTTSLangDialogConfig;
import ch.valneza.unity.domain.usecases.app.tts.TTSCallback;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager_Factory;
import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unity.sdk.model.domain.TTSSpeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Text-to-speech: an article read aloud in chunks, its speed kept, stopped; a missing language offers its download. */
@RunWith(AppRunner.class)
public class TTSManagerTest {

    /**
     * A minimal article with a title, a lead and two HTML paragraphs, whose tags are expected to
     * be gone from what is spoken.
     */
    private static final String ARTICLE = "{\"id\": \"1\", \"content\": {\"article\": {\"elements\": ["
            + "{\"type\": \"title\", \"htmlText\": \"Tram line approved\"},"
            + "{\"type\": \"lead\", \"htmlText\": \"It opens in 2029.\"},"
            + "{\"type\": \"htmlText\", \"htmlText\": \"<p>Works start in <b>spring</b>.</p>\"},"
            + "{\"type\": \"htmlText\", \"htmlText\": \"<p>The council agreed.</p>\"}]}}}";

    /** TTSManager as its factory builds it, from the app's preferences and domain config. */
    private static TTSManager ttsManager() {
        DiscoApplication app = (DiscoApplication) RuntimeEnvironment.getApplication();
        UnityDomainConfig config = DiscoApplication.applicationComponent.provideUnityDomainConfig();
        // The factories take providers, so each dependency is passed as a lambda returning the
        // app, its preference utils or the config.
        return TTSManager_Factory.create(() -> app, TTSUtils_Factory.create(app::getUnityPreferenceUtils, () -> config, () -> app), () -> config).get();
    }

    /** The engine of a started manager, its asynchronous start reported to the manager. */
    private static TextToSpeech init(TTSManager tts, int status) {
        tts.initTTS();
        // The shadow's last created instance is the engine initTTS just made; its init listener is
        // then called with the given status.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(status);
        return engine;
    }

    @Test
    public void anArticleIsSpokenInChunksInOrderAtTheKeptSpeedUntilStopped() {
        TTSManager tts = ttsManager();
        List<String> calls = new ArrayList<>();
        tts.setTTSCallback(new Recorder(calls, null));
        TextToSpeech engine = init(tts, TextToSpeech.SUCCESS);
        // Gson maps the JSON onto UnityArticle. Speaking proceeds asynchronously, which is why the
        // next line idles until four texts were spoken.
        tts.startTTS(new Gson().fromJson(ARTICLE, UnityArticle.class));
        // The four chunks keep element order and lose their HTML, so "<b>spring</b>" is spoken as
        // plain "spring".
        assertTrue(AppRunner.idleUntil(() -> shadowOf(engine).getSpokenTextList().size() == 4));
        assertEquals(List.of("Tram line approved", "It opens in 2029.", "Works start in spring.", "The council agreed."),
                shadowOf(engine).getSpokenTextList());
        // Stop is reported once speaking finishes, and the order is init, then start, then stop.
        assertTrue(AppRunner.idleUntil(() -> calls.contains("stop")));
        assertEquals("init", calls.get(0));
        assertTrue(calls.indexOf("start") < calls.indexOf("stop"));

        tts.updateSpeed(TTSSpeed.FAST);
        // A newly built manager reads FAST back, so updateSpeed stores the speed in preferences
        // rather than only on this instance.
        assertEquals(TTSSpeed.FAST, ttsManager().getTTSSpeedPreference());

        tts.stopTTS();
        assertTrue(shadowOf(engine).isStopped());
        // After stopTTS the engine is stopped and the last callback is pause, not stop.
        assertEquals("pause", calls.get(calls.size() - 1));
    }

    @Test
    public void aMissingLanguageShowsTheCallbacksDownloadDialog() {
        TTSManager tts = ttsManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tts.setTTSCallback(new Recorder(new ArrayList<>(),
                new DownloadTTSLangDialogConfig(activity, "Voice missing", "Download the German voice?", "Download", "Cancel")));
        // A successful init alone brings up the dialog built from the callback's config, whose
        // message is checked next.
        init(tts, TextToSpeech.SUCCESS); // the engine has no language installed
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Download the German voice?", shadowOf(dialog).getMessage().toString());
        // Pressing the positive button must start the system action for installing voice data.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void chunksFollowTheHeaderOrderReadNestedTextAndSplitLongText() {
        DiscoApplication app = (DiscoApplication) RuntimeEnvironment.getApplication();
        // Same fields as the other config but with LEAD_TITLE, so the lead is read before the
        // title.
        UnityDomainConfig config = new UnityDomainConfig("Disco", "1.0", "1", false, "DiscoApp", Locale.GERMAN, Locale.GERMAN,
                new UnityTdaConfig("app", "target", "/geo"), new UnityApgGeoConfig("token", "/apg"), null, true, false, false, new TTSConfig(TTSHeaderReadOrder.LEAD_TITLE), null);
        StringBuilder sentences = new StringBuilder();
        while (sentences.length() <= TextToSpeech.getMaxSpeechInputLength()) sentences.append("The tram runs all night. ");
        // Appends two elements at the end of the element list: a textBlockArray holding one
        // htmlTextItem with the long text, and a quote.
        String article = ARTICLE.replace("]}}}", ",{\"type\": \"textBlockArray\", \"items\": [{\"type\": \"htmlTextItem\", \"htmlText\": \"<p>"
                + sentences + "</p>\"}]}, {\"type\": \"quote\", \"quote\": \"Finally!\"}]}}}");
        List<String> chunks = new TTSUtils(app.getUnityPreferenceUtils(), config, app)
                .prepareTTSChunks(new Gson().fromJson(article, UnityArticle.class));
        assertEquals(List.of("It opens in 2029.", "Tram line approved", "Works start in spring.", "The council agreed."), chunks.subList(0, 4));
        // Seven chunks: lead, title, the two paragraphs, the long text split in two, and the
        // quote.
        assertEquals(7, chunks.size());
        // The first part stays within the limit and ends at a sentence end.
        assertTrue(chunks.get(4).length() <= TextToSpeech.getMaxSpeechInputLength() && chunks.get(4).endsWith("night."));
        // Rejoining both parts with one space gives back the whole trimmed text, so nothing is
        // lost or doubled at the split.
        assertEquals(sentences.toString().trim(), chunks.get(4) + " " + chunks.get(5));
        assertEquals("Finally!", chunks.get(6));
    }

    /**
     * Writes each callback as a name into the shared list and hands out the given dialog config,
     * which may be null.
     */
    private static class Recorder implements TTSCallback {
        private final List<String> calls;
        private final DownloadTTSLangDialogConfig dialog;

        Recorder(List<String> calls, DownloadTTSLangDialogConfig dialog) {
            this.calls = calls;
            this.dialog = dialog;
        }

        @Override public void onStart() { calls.add("start"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onInitSuccess() { calls.add("init"); }
        @Override public void onInitFail() { calls.add("initFail"); }
        @Override public void onError() { calls.add("error"); }
        @Override public void onAudioFocusLoss() { calls.add("focusLoss"); }
        @Override public DownloadTTSLangDialogConfig getDownloadTTSLangDialogConfig() { return dialog; }
        @Override public void onPause() { calls.add("pause"); }
    }
}
