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
 * Every UnityTrackingManager call is forwarded to an optional tenant manager. While none is set,
 * each call silently does nothing: events are dropped, not queued or replayed later. The only
 * exceptions are the user values that setTenantTrackingManager sends again.
 */
class BaseTrackingManager(val userInfoUtils: UserInfoUtils) : UnityTrackingManager {
    /**
     * Null until setTenantTrackingManager is called, and null again if it is called with null. All
     * forwarding reads this through getTenantTrackingManager(), so swapping it takes effect from
     * the next call.
     */
    private var tenantTrackingManager: UnityTrackingManager? = null

    /**
     * Returns null when no tenant manager is set. Callers reaching past this wrapper must handle
     * that case themselves.
     */
    override fun getTenantTrackingManager() = tenantTrackingManager

    override fun languageChange() {
        getTenantTrackingManager()?.languageChange()
    }

    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        getTenantTrackingManager()?.onCustomMessageInteraction(name, isCancelled)
    }

    override fun onCustomMessageShown(name: String?) {
        getTenantTrackingManager()?.onCustomMessageShown(name)
    }

    /**
     * Forwarded only when a tenant manager is present. A cid set before then is not stored here;
     * the new manager instead gets the value from userInfoUtils when it is attached.
     */
    override fun setCid(cid: String) {
        getTenantTrackingManager()?.setCid(cid)
    }

    /**
     * Not sent again by setTenantTrackingManager. A manager attached later does not see a value
     * set before it was attached.
     */
    override fun setDarkModeProperty(isDarkModeEnabled: Boolean) {
        getTenantTrackingManager()?.setDarkModeProperty(isDarkModeEnabled)
    }

    /**
     * Not sent again on a manager switch, same as setDarkModeProperty. Both arguments may be null
     * and are passed through unchanged.
     */
    override fun setLanguageProperty(langCode: String?, langName: String?) {
        getTenantTrackingManager()?.setLanguageProperty(langCode, langName)
    }

    // Pushes the current user state to the newly set tenant manager
    override fun setTenantTrackingManager(value: UnityTrackingManager?) {
        // The assignment must come first. setCid, setUserId and setUserLoggedIn below forward
        // through getTenantTrackingManager(), so running them before this line would send the
        // values to the previous manager, or to nothing.
        this.tenantTrackingManager = value
        // Only cid, user id and login state are sent again on a switch. Dark mode and language
        // properties set before the switch are not, so the new manager gets them only on their
        // next change. Passing null here makes these three calls no-ops.
        setCid(userInfoUtils.getCid())
        setUserId(userInfoUtils.getUserId())
        setUserLoggedIn(userInfoUtils.getUserLoggedIn())
    }

    /**
     * Called from setTenantTrackingManager with userInfoUtils.getUserId(), as well as directly by
     * callers.
     */
    override fun setUserId(userId: String) {
        getTenantTrackingManager()?.setUserId(userId)
    }

    /**
     * Called from setTenantTrackingManager with userInfoUtils.getUserLoggedIn(), as well as
     * directly by callers.
     */
    override fun setUserLoggedIn(loogedIn: Boolean) {
        getTenantTrackingManager()?.setUserLoggedIn(loogedIn)
    }

    override fun trackAllCommentsClick(article: UnityArticle?) {
        getTenantTrackingManager()?.trackAllCommentsClick(article)
    }

    override fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String?,
        isContentRefreshed: Boolean?
    ) {
        // All seven arguments are forwarded in the same order. The nullable trackingData and
        // isContentRefreshed are passed on as null, not replaced with defaults.
        getTenantTrackingManager()?.trackArticle(
            article,
            pushTriggered,
            trackingData,
            isNow,
            channelUnity,
            nowType,
            isContentRefreshed
        )
    }

    override fun trackArticleBottom(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleBottom(article, isNow, channelUnity)
    }

    override fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String?
    ) {
        getTenantTrackingManager()?.trackArticleComment(
            articleTitle,
            storyId,
            isNow,
            channelUnity,
            nowType
        )
    }

    override fun trackArticleInteraction(
        interactionName: String,
        article: UnityArticle?,
        articleTeaser: ArticleTeaser?,
        interactionSource: String,
        contentRating: ContentRating?,
        channel: String?,
        articleId: String?,
        videoId: String?,
        contentType: String?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String?
    ) {
        // The twelve arguments are positional and several share the type String?. Keep this order
        // in step with the interface signature, because swapping two of them still compiles.
        getTenantTrackingManager()?.trackArticleInteraction(
            interactionName, article, articleTeaser, interactionSource, contentRating, channel, articleId,
            videoId, contentType, isNow, channelUnity, nowType
        )
    }

    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        getTenantTrackingManager()?.trackArticleLinkImpression(url, article)
    }

    override fun trackArticleLoaded(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleLoaded(article, isNow, channelUnity)
    }

    override fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleReadFull(article, isNow, channelUnity)
    }

    override fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleReadHalf(article, isNow, channelUnity)
    }

    override fun trackAudioSettings() {
        getTenantTrackingManager()?.trackAudioSettings()
    }

    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleLength: Int?
    ) {
        // articleLength is nullable and passed through as-is. No length is worked out from article
        // or bookmarkItem here.
        getTenantTrackingManager()?.trackBookmark(
            isBookmarked,
            type,
            article,
            bookmarkItem,
            articleLength
        )
    }

    override fun trackCategory(category: CategoryItem) {
        getTenantTrackingManager()?.trackCategory(category)
    }

    override fun trackChangeTextSize() {
        getTenantTrackingManager()?.trackChangeTextSize()
    }

    override fun trackCockpit() {
        getTenantTrackingManager()?.trackCockpit()
    }

    override fun trackEmail(pageTitle: String?) {
        getTenantTrackingManager()?.trackEmail(pageTitle)
    }

    override fun trackFirebaseInAppDismiss() {
        getTenantTrackingManager()?.trackFirebaseInAppDismiss()
    }

    override fun trackFirebaseInAppHit() {
        getTenantTrackingManager()?.trackFirebaseInAppHit()
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        getTenantTrackingManager()?.trackFirebaseInAppInteraction(action)
    }

    override fun trackFront(category: CategoryItem?) {
        getTenantTrackingManager()?.trackFront(category)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        getTenantTrackingManager()?.trackFullscreenSlideshowCustomView(gallery)
    }

    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {
        getTenantTrackingManager()?.trackGalleryFullscreen(article, slideShowId)
    }

    override fun trackGallerySwipe(
        article: UnityArticle,
        data: GalleryTrackingData
    ) {
        // Overload that takes a GalleryTrackingData. The index-based trackGallerySwipe further
        // down is a separate path, and neither one calls the other.
        getTenantTrackingManager()?.trackGallerySwipe(article, data)
    }

    override fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int
    ) {
        // ranking and week are forwarded without range checks.
        getTenantTrackingManager()?.trackHitparade(
            trackName,
            artist,
            ranking,
            hitparadeType,
            playerState,
            week
        )
    }

    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        // The Bundle is passed by reference, and a null bundle is forwarded as null.
        getTenantTrackingManager()?.trackInAppPurchase(ecommerceTrackingBundle)
    }

    override fun trackLeftHanded() {
        getTenantTrackingManager()?.trackLeftHanded()
    }

    override fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {
        getTenantTrackingManager()?.trackLeserReporter(numberOfImages, numberOfVideos)
    }

    override fun trackLeserbilder(trackingData: UnityTrackingData?) {
        getTenantTrackingManager()?.trackLeserbilder(trackingData)
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        getTenantTrackingManager()?.trackLocationEnable(hasGranted)
    }

    override fun trackLocationHit(eventKey: String?) {
        getTenantTrackingManager()?.trackLocationHit(eventKey)
    }

    override fun trackLocationInteraction(eventKey: String?) {
        getTenantTrackingManager()?.trackLocationInteraction(eventKey)
    }

    override fun trackNavigation(
        navClickLevel: String?,
        navClickName: String?,
        navClickCategoryId: String?,
        channel: String?
    ) {
        getTenantTrackingManager()?.trackNavigation(
            navClickLevel,
            navClickName,
            navClickCategoryId,
            channel
        )
    }

    /**
     * ratio is forwarded without clamping or scaling. Any range it should have is up to the
     * receiving manager.
     */
    override fun trackNowSplashVideoAdComplete(ratio: Float, nowType: String?) {
        getTenantTrackingManager()?.trackNowSplashVideoAdComplete(ratio, nowType)
    }

    override fun trackNowSplashVideoClose(ratio: Float, nowType: String?) {
        getTenantTrackingManager()?.trackNowSplashVideoClose(ratio, nowType)
    }

    override fun trackNowSplashVideoComplete(ratio: Float, nowType: String?) {
        getTenantTrackingManager()?.trackNowSplashVideoComplete(ratio, nowType)
    }

    override fun trackNowSplashVideoPlay(ratio: Float, nowType: String?) {
        getTenantTrackingManager()?.trackNowSplashVideoPlay(ratio, nowType)
    }

    override fun trackNowSplashVideoSkipAd(ratio: Float, nowType: String?) {
        getTenantTrackingManager()?.trackNowSplashVideoSkipAd(ratio, nowType)
    }

    /**
     * pos and unitId are forwarded unchanged. This wrapper does not check pos.
     */
    override fun trackNowVideoAdComplete(ratio: Float, nowType: String?, unitId: String?, pos: Int) {
        getTenantTrackingManager()?.trackNowVideoAdComplete(ratio, nowType, unitId, pos)
    }

    override fun trackNowVideoAdLoaded(ratio: Float, nowType: String?, unitId: String?, pos: Int) {
        getTenantTrackingManager()?.trackNowVideoAdLoaded(ratio, nowType, unitId, pos)
    }

    override fun trackNowVideoAdStart(ratio: Float, nowType: String?, unitId: String?, pos: Int) {
        getTenantTrackingManager()?.trackNowVideoAdStart(ratio, nowType, unitId, pos)
    }

    override fun trackOther(pageTitle: String?, nowType: String?, isPremium: Boolean) {
        getTenantTrackingManager()?.trackOther(pageTitle, nowType, isPremium)
    }

    override fun trackOverlay(eventType: String) {
        // Unlike the other methods, this calls this class's own two-argument trackOverlay, with
        // null extra data. The tenant manager's one-argument trackOverlay is therefore never
        // called through this wrapper.
        trackOverlay(eventType, null)
    }

    /**
     * The params map is passed by reference, not copied. An empty map is forwarded as it is.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        getTenantTrackingManager()?.trackPaywallWebEvent(params, article)
    }

    override fun trackPhonenumbers(pageTitle: String?) {
        getTenantTrackingManager()?.trackPhonenumbers(pageTitle)
    }

    override fun trackPodcast(trackName: String, trackChannel: String, episode: Int, playerState: String) {
        getTenantTrackingManager()?.trackPodcast(trackName, trackChannel, episode, playerState)
    }

    override fun trackPushClick(pushLink: String, pushText: String) {
        getTenantTrackingManager()?.trackPushClick(pushLink, pushText)
    }

    override fun trackQuizAd(quizName: String?, destination: String?) {
        getTenantTrackingManager()?.trackQuizAd(quizName, destination)
    }

    override fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {
        getTenantTrackingManager()?.trackQuizAnswer(quizName, quizAnswer, quizId)
    }

    override fun trackQuizShare(quizName: String?, score: Int) {
        getTenantTrackingManager()?.trackQuizShare(quizName, score)
    }

    override fun trackQuizView(quizName: String?, quizId: String) {
        getTenantTrackingManager()?.trackQuizView(quizName, quizId)
    }

    /**
     * The no-argument form is forwarded on its own. It does not route through
     * trackRadioPlay(category, title).
     */
    override fun trackRadioPlay() {
        getTenantTrackingManager()?.trackRadioPlay()
    }

    override fun trackRadioStop() {
        getTenantTrackingManager()?.trackRadioStop()
    }

    override fun trackRateNegative() {
        getTenantTrackingManager()?.trackRateNegative()
    }

    override fun trackRatePositive(params: RatingPositiveTracking) {
        getTenantTrackingManager()?.trackRatePositive(params)
    }

    override fun trackRatePostponed() {
        getTenantTrackingManager()?.trackRatePostponed()
    }

    override fun trackReviewCancelInteraction() {
        getTenantTrackingManager()?.trackReviewCancelInteraction()
    }

    override fun trackReviewHit() {
        getTenantTrackingManager()?.trackReviewHit()
    }

    override fun trackReviewPositiveInteraction() {
        getTenantTrackingManager()?.trackReviewPositiveInteraction()
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        getTenantTrackingManager()?.trackReviewSendFeedbackEmailInteraction()
    }

    override fun trackReviewSendFeedbackInteraction() {
        getTenantTrackingManager()?.trackReviewSendFeedbackInteraction()
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        getTenantTrackingManager()?.trackReviewSendFeedbackLaterInteraction()
    }

    override fun trackRightHanded() {
        getTenantTrackingManager()?.trackRightHanded()
    }

    override fun trackSearch(searchTerm: String) {
        getTenantTrackingManager()?.trackSearch(searchTerm)
    }

    override fun trackSearchClick(pageTitle: String?, pageType: String?) {
        getTenantTrackingManager()?.trackSearchClick(pageTitle, pageType)
    }

    override fun trackTagNavigation(tagName: String, tagId: String?) {
        getTenantTrackingManager()?.trackTagNavigation(tagName, tagId)
    }

    override fun trackTeaserClick(details: TeaserTrackingDetails) {
        getTenantTrackingManager()?.trackTeaserClick(details)
    }

    override fun trackUserLogin() {
        getTenantTrackingManager()?.trackUserLogin()
    }

    override fun trackVideo(article: UnityArticle) {
        getTenantTrackingManager()?.trackVideo(article)
    }

    override fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoAdCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoAdStart(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoClick(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isOverview: Boolean,
        galleryImgPosition: Int,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoClick(
            videoElement,
            article,
            articleContent,
            isOverview,
            galleryImgPosition,
            videoTracking
        )
    }

    override fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoCompleted(
            videoElement,
            article,
            articleContent,
            videoTracking
        )
    }

    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        getTenantTrackingManager()?.trackVideoError(videoElement, article)
    }

    override fun trackVideoEvent(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?
    ) {
        getTenantTrackingManager()?.trackVideoEvent(videoElement, article, articleContent)
    }

    override fun trackVideoInitialized(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoInitialized(
            videoElement,
            article,
            articleContent,
            videoTracking
        )
    }

    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoPaused(
            videoElement,
            article,
            articleContent,
            trackingData,
            videoTracking
        )
    }

    override fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoPlaying(
            videoElement,
            article,
            articleContent,
            trackingData,
            videoTracking
        )
    }

    override fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean,
        videoTracking: VideoTrackingData?
    ) {
        // progress is not clamped here. The seeked and refined flags reach the tenant manager
        // exactly as given.
        getTenantTrackingManager()?.trackVideoProgress(
            videoElement, article, articleContent, progress, seeked, refined, videoTracking
        )
    }

    override fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoResume(
            videoElement,
            article,
            articleContent,
            trackingData,
            videoTracking
        )
    }

    override fun trackVideoSeek(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        videoTracking: VideoTrackingData?
    ) {
        // progress is forwarded unchecked, like in trackVideoProgress.
        getTenantTrackingManager()?.trackVideoSeek(
            videoElement,
            article,
            articleContent,
            progress,
            videoTracking
        )
    }

    override fun trackVideoSwipe(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isAutomatic: Boolean,
        videoTracking: VideoTrackingData?
    ) {
        getTenantTrackingManager()?.trackVideoSwipe(
            videoElement,
            article,
            articleContent,
            isAutomatic,
            videoTracking
        )
    }

    /**
     * Same pass-through as trackPaywallWebEvent: the map is forwarded as given, and article may be
     * null.
     */
    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        getTenantTrackingManager()?.trackWebEvent(params, article)
    }

    override fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {
        getTenantTrackingManager()?.trackWidgetClick(articleTeaser, widget)
    }

    /**
     * Teaser-only overload. It forwards to the tenant manager's matching overload, not to the full
     * trackArticle above.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        getTenantTrackingManager()?.trackArticle(articleTeaser)
    }

    /**
     * Overload that takes two nullable channel strings. It is separate from
     * trackCategory(CategoryItem), and neither one builds the other's arguments.
     */
    override fun trackCategory(channel1: String?, channel2: String?) {
        getTenantTrackingManager()?.trackCategory(channel1, channel2)
    }

    /**
     * Index-based overload. lastPictureIndex and currentPictureIndex are forwarded without any
     * check on order or range; for example, 3 then 2 is passed as is.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        getTenantTrackingManager()?.trackGallerySwipe(
            article,
            slideShowId,
            lastPictureIndex,
            currentPictureIndex,
            isFullscreen
        )
    }

    /**
     * Target of the one-argument trackOverlay above, so overlay events from both overloads reach
     * the tenant manager through this method only.
     */
    override fun trackOverlay(eventType: String, extraData: OverlayTrackingExtraData?) {
        getTenantTrackingManager()?.trackOverlay(eventType, extraData)
    }

    /**
     * Overload with category and title. It is forwarded separately from the no-argument
     * trackRadioPlay, so each reaches its own tenant method.
     */
    override fun trackRadioPlay(category: String?, title: String?) {
        getTenantTrackingManager()?.trackRadioPlay(category, title)
    }
}
