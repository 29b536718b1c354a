package ch.valneza.unity.domain.usecases.analytics

import android.os.Bundle
import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Every member has a default body that does nothing. An implementation overrides only the events
 * it reports, and a call to any method it leaves alone is silently dropped.
 */
interface UnityTrackingManager {

    fun languageChange() {
        //not implemented by default
    }

    fun trackSearchClick(
        pageTitle: String?,
        pageType: String?
    ) {
        //not implemented by default
    }

    fun setCid(cid: String) {
        //not implemented by default
    }

    fun setUserId(userId: String) {
        //not implemented by default
    }

    /**
     * The parameter keeps the spelling loogedIn. Renaming it breaks callers that pass it as a
     * named argument.
     */
    fun setUserLoggedIn(loogedIn: Boolean) {
        //not implemented by default
    }

    fun setLanguageProperty(langCode: String?, langName: String?) {
        //not implemented by default
    }

    fun setDarkModeProperty(isDarkModeEnabled: Boolean) {
        //not implemented by default
    }

    /**
     * The default getter always returns null, and the default setter throws NotImplementedError.
     * An implementation that accepts a delegate must override both accessors. Assigning this
     * property on an implementation that overrides neither crashes the caller.
     */
    var tenantTrackingManager: UnityTrackingManager?
        get() = null
        set(value) {
            throw NotImplementedError()
        }


    /**
     * isContentRefreshed is a nullable Boolean. Callers that omit it pass null, not false, so
     * implementations must treat three states.
     */
    fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean = false,
        channelUnity: String? = null,
        nowType: String? = null,
        isContentRefreshed: Boolean? = null
    ) {
        //not implemented by default
    }

    /**
     * This is independent of the UnityArticle overload above. Teaser-based calls are not routed
     * through it, so each overload needs its own override.
     */
    fun trackArticle(articleTeaser: ArticleTeaser) {
        //not implemented by default
    }

    fun trackArticleLoaded(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {
        //not implemented by default
    }

    fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {
        //not implemented by default
    }

    fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {
        //not implemented by default
    }

    fun trackArticleBottom(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {
        //not implemented by default
    }

    fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean = false,
        channelUnity: String? = null,
        nowType: String? = null
    ) {
        //not implemented by default
    }

    /**
     * interactionSource has no default but follows parameters that do. Callers that skip article
     * or articleTeaser must pass it by name.
     */
    fun trackArticleInteraction(
        interactionName: String,
        article: UnityArticle? = null,
        articleTeaser: ArticleTeaser? = null,
        interactionSource: String,
        contentRating: ContentRating? = null,
        channel: String? = null,
        articleId: String? = null,
        videoId: String? = null,
        contentType: String? = null,
        isNow: Boolean = false,
        channelUnity: String? = null,
        nowType: String? = null
    ) {
        //not implemented by default
    }

    fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        //not implemented by default
    }

    fun trackCategory(category: CategoryItem) {
        //not implemented by default
    }

    /**
     * Nothing forwards between the two trackCategory overloads. An implementation must override
     * each one whose calls it should receive.
     */
    fun trackCategory(channel1: String?, channel2: String?) {
        //not implemented by default
    }

    fun trackFront(category: CategoryItem? = null) {
        //not implemented by default
    }

    fun trackTagNavigation(tagName: String, tagId: String?) {
        //not implemented by default
    }

    fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {
        //not implemented by default
    }

    fun trackSearch(searchTerm: String) {
        //not implemented by default
    }

    fun trackVideo(
        article: UnityArticle,
    ) {
        //not implemented by default
    }

    fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {
        //not implemented by default
    }

    fun trackOther(
        pageTitle: String?,
        nowType: String? = null,
        isPremium: Boolean = false
    ) {
        //not implemented by default
    }

    fun trackUserLogin() {
        //not implemented by default
    }

    fun trackVideoClick(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isOverview: Boolean,
        galleryImgPosition: Int,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }


    fun trackVideoSwipe(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isAutomatic: Boolean,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoEvent(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
    ) {
        //not implemented by default
    }
    
    /**
     * refined defaults to false. Callers report a refined progress value only by passing true
     * explicitly.
     */
    fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean = false,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoSeek(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    /**
     * Only this video event accepts a null videoElement. The error can be reported before any
     * media element exists.
     */
    fun trackVideoError(
        videoElement: MediaElement?,
        article: UnityArticle?,
    ) {
        //not implemented by default
    }

    fun trackVideoInitialized(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {
        //not implemented by default
    }

    fun trackPhonenumbers(pageTitle: String?) {
        //not implemented by default
    }

    fun trackEmail(pageTitle: String?) {
        //not implemented by default
    }

    fun trackAllCommentsClick(article: UnityArticle?) {
        //not implemented by default
    }

    fun trackTeaserClick(details: TeaserTrackingDetails) {
        //not implemented by default
    }

    /**
     * An omitted navClickCategoryId arrives as "0", while an explicit null arrives as null.
     * Implementations see these two cases differently.
     */
    fun trackNavigation(
        navClickLevel: String?,
        navClickName: String?,
        navClickCategoryId: String? = "0",
        channel: String? = null
    ) {
        //not implemented by default
    }

    /**
     * Keep this overload and the two-parameter one in sync. Removing either one changes which body
     * one-argument calls reach.
     */
    fun trackOverlay(
        eventType: String,
    ){
        // A one-argument call resolves here rather than to the overload below, because this one
        // needs no defaults. It forwards with null, so an implementation only has to override the
        // two-parameter version.
        trackOverlay(eventType, null)
    }

    fun trackOverlay(
        eventType: String,
        extraData: OverlayTrackingExtraData? = null
    ) {
        //not implemented by default
    }

    fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        //not implemented by default
    }

    fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        //not implemented by default
    }

    fun trackPushClick(pushLink: String, pushText: String) {
        //not implemented by default
    }

    fun trackNowSplashVideoAdComplete(
        ratio: Float,
        nowType: String? = null
    ) {
        //not implemented by default
    }

    /**
     * Unlike the other splash-video calls, nowType has no default here or in
     * trackNowSplashVideoSkipAd. Callers must pass it, even when the value is null.
     */
    fun trackNowSplashVideoClose(
        ratio: Float,
        nowType: String?
    ) {
        //not implemented by default
    }

    fun trackNowSplashVideoComplete(
        ratio: Float,
        nowType: String? = null
    ) {
        //not implemented by default
    }

    fun trackNowSplashVideoPlay(
        ratio: Float,
        nowType: String? = null
    ) {
        //not implemented by default
    }

    fun trackNowSplashVideoSkipAd(
        ratio: Float,
        nowType: String?
    ) {
        //not implemented by default
    }

    fun trackNowVideoAdLoaded(
        ratio: Float,
        nowType: String?,
        unitId: String?,
        pos: Int
    ) {
        //not implemented by default
    }

    fun trackNowVideoAdComplete(
        ratio: Float,
        nowType: String?,
        unitId: String?,
        pos: Int
    ) {
        //not implemented by default
    }

    fun trackNowVideoAdStart(
        ratio: Float,
        nowType: String?,
        unitId: String?,
        pos: Int
    ) {
        //not implemented by default
    }

    /**
     * The tracking data is nullable, so implementations must handle a call that carries no data.
     */
    fun trackLeserbilder(
        trackingData: UnityTrackingData?
    ) {
        //not implemented by default
    }

    /**
     * The bundle may be null. Implementations must not assume purchase details are present.
     */
    fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        //not implemented by default
    }


    fun trackRateNegative() {
        //not implemented by default
    }

    fun trackRatePostponed() {
        //not implemented by default
    }

    fun trackRatePositive(params: RatingPositiveTracking) {
        //not implemented by default
    }

    fun trackRadioPlay() {
        //not implemented by default
    }

    /**
     * The no-argument trackRadioPlay() resolves to the overload above, not to this one with
     * defaults. An implementation that overrides only this version never sees plain
     * trackRadioPlay() calls.
     */
    fun trackRadioPlay(
        category: String? = null,
        title: String? = null
    ) {
        //not implemented by default
    }


    fun trackRadioStop() {
        //not implemented by default
    }

    fun trackQuizShare(
        quizName: String?,
        score: Int
    ) {
        //not implemented by default
    }

    fun trackQuizAnswer(
        quizName: String?,
        quizAnswer: String,
        quizId: String
    ) {
        //not implemented by default
    }

    fun trackQuizView(
        quizName: String?,
        quizId: String
    ) {
        //not implemented by default
    }

    fun trackQuizAd(
        quizName: String?,
        destination: String?
    ) {
        //not implemented by default
    }

    /**
     * bookmarkItem and articleLength default to null. Callers that track only through the article
     * omit both.
     */
    fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem? = null,
        articleLength: Int? = null
    ) {
        //not implemented by default
    }

    fun trackAudioSettings() {
        //not implemented by default
    }

    fun trackChangeTextSize() {
        //not implemented by default
    }

    fun trackLeftHanded() {
        //not implemented by default
    }

    fun trackRightHanded() {
        //not implemented by default
    }

    fun onCustomMessageShown(name: String?) {
        //not implemented by default
    }

    fun onCustomMessageInteraction(
        name: String?,
        isCancelled: Boolean
    ) {
        //not implemented by default
    }

    fun trackGalleryFullscreen(
        article: UnityArticle,
        slideShowId: String?,
    ) {
        //not implemented by default
    }

    fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean,
    ) {
        //not implemented by default
    }

    /**
     * Callers that already hold GalleryTrackingData use this overload instead of spreading its
     * fields themselves.
     */
    fun trackGallerySwipe(article: UnityArticle, galleryTrackingData: GalleryTrackingData) {
        // This unpacks the tracking data into the five-argument overload. Implementations override
        // that overload to receive calls made either way.
        trackGallerySwipe(
            article,
            galleryTrackingData.slideShowId,
            galleryTrackingData.lastPictureIndex,
            galleryTrackingData.currentPictureIndex,
            galleryTrackingData.isFullscreen
        )
    }

    fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int
    ) {
        //not implemented by default
    }

    fun trackPodcast(
        trackName: String,
        trackChannel: String,
        episode: Int,
        playerState: String,
    ) {
        //not implemented by default
    }

    fun trackLocationEnable(hasGranted: Boolean) {
        //not implemented by default
    }

    fun trackLocationInteraction(eventKey: String?) {
        //not implemented by default
    }

    fun trackLocationHit(eventKey: String?) {
        //not implemented by default
    }

    fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        //not implemented by default
    }

    fun trackReviewCancelInteraction() {
        //not implemented by default
    }

    fun trackReviewPositiveInteraction() {
        //not implemented by default
    }

    fun trackReviewSendFeedbackInteraction() {
        //not implemented by default
    }

    fun trackReviewSendFeedbackEmailInteraction() {
        //not implemented by default
    }

    fun trackReviewSendFeedbackLaterInteraction() {
        //not implemented by default
    }

    fun trackReviewHit() {
        //not implemented by default
    }

    fun trackFirebaseInAppHit() {
        //not implemented by default
    }

    fun trackFirebaseInAppDismiss() {
        //not implemented by default
    }

    fun trackFirebaseInAppInteraction(action: String?) {
        //not implemented by default
    }

    fun trackCockpit() {
        //not implemented by default
    }
}
