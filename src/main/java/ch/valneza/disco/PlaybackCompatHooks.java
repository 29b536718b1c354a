/*
 * Supplies three playback callbacks from one class: a codec score for MediaCodecUtil, a
 * chunk-extractor factory that refuses text tracks, and an ANR listener that forwards to
 * DiscoApplication. The class has no instance fields, so the three shared instances behave the
 * same and each can serve any of the three interfaces.
 */
package ch.valneza.disco;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

import java.util.List;
import java.util.regex.Pattern;

import tv.teads.android.exoplayer2.Format;
import tv.teads.android.exoplayer2.extractor.TrackOutput;
import tv.teads.android.exoplayer2.mediacodec.MediaCodecInfo;
import tv.teads.android.exoplayer2.mediacodec.MediaCodecUtil;
import tv.teads.android.exoplayer2.source.chunk.ChunkExtractor;
import tv.teads.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import tv.teads.android.exoplayer2.util.Log;
import tv.teads.android.exoplayer2.util.MimeTypes;
import tv.teads.android.exoplayer2.util.Util;

public final class PlaybackCompatHooks implements ANRWatchDog.ANRListener, MediaCodecUtil.f_2, ChunkExtractor.Factory {
    public static final PlaybackCompatHooks defaultInstance = new PlaybackCompatHooks();
    public static final PlaybackCompatHooks secondaryInstance = new PlaybackCompatHooks();
    public static final PlaybackCompatHooks tertiaryInstance = new PlaybackCompatHooks();

    // Scores codecs: software decoders first, the raw MTK audio decoder last on old SDKs
    @Override // tv.teads.android.exoplayer2.mediacodec.MediaCodecUtil.f_2
    public final int a(Object obj) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = mediaCodecInfo.name;
        // Prefix checks: c2.android.aac.decoder scores 1. On SDK 25 the exact name
        // OMX.MTK.AUDIO.DECODER.RAW scores -1, but on SDK 26 or later it scores 0, as does any
        // other name.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override // tv.teads.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput) {
        ChunkExtractor.Factory factory = MediaParserChunkExtractor.FACTORY;
        // Any format whose container MIME type is not text gets a new MediaParserChunkExtractor. A
        // text one is logged and yields null, so callers must handle a null extractor.
        if (!MimeTypes.isText(format.containerMimeType)) {
            return new MediaParserChunkExtractor(i, format, list);
        }
        Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.");
        return null;
    }

    @Override // com.github.anrwatchdog.ANRWatchDog.ANRListener
    public final void onAppNotResponding(ANRError aNRError) {
        // Passes the error unchanged to the static reporter, with no handling here.
        DiscoApplication.reportAnrError(aNRError);
    }
}
