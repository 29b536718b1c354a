/*
 * Relays tracking calls from the app to whichever UnityTrackingManager is currently stored in
 * tenantTrackingManager, passing arguments through unchanged and returning nothing. Control passes
 * through a null-safe call on that property, so the only state involved is that one reference plus
 * the UserInfoUtils read when it changes. Assigning a manager replays cid, user id and login state
 * from userInfoUtils, in that order, so a tenant attached late still learns who the user is. Every
 * override except the one-argument trackOverlay calls the tenant method with the same name and
 * arguments. That trackOverlay routes through this class's own two-argument overload instead.
 */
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
 * exceptions are the user values that setting tenantTrackingManager sends again.
 */
class BaseTrackingManager(val userInfoUtils: UserInfoUtils) : UnityTrackingManager {
    /**
     * Null until set, and null again if set to null. All forwarding reads this property, so
     * swapping it takes effect from the next call. Callers reaching past this wrapper must handle
     * null themselves.
     */
    override var tenantTrackingManager: UnityTrackingManager? = null
        // Pushes the current user state to the newly set tenant manager
        set(value) {
            // The assignment must come first. setCid, setUserId and setUserLoggedIn below forward
            // through tenantTrackingManager, so running them before this line would send the
            // values to the previous manager, or to nothing.
            field = value
            // The three values are read from userInfoUtils at the moment of assignment, not cached
            // here. Assigning null still runs these calls, and each one ends at the null-safe
            // forward. Assigning the same manager again sends all three values a second time.
            setCid(userInfoUtils.cid)
            setUserId(userInfoUtils.userId)
            setUserLoggedIn(userInfoUtils.userLoggedIn)
        }

    /**
     * Takes no arguments, so the tenant must look up the new language itself. Like the language
     * and dark-mode properties, it is not replayed when a manager is attached.
     */
    override fun languageChange() {
        tenantTrackingManager?.languageChange()
    }

    /**
     * name may be null and is passed through unchecked. isCancelled tells the tenant whether the
     * interaction was a cancel.
     */
    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        tenantTrackingManager?.onCustomMessageInteraction(name, isCancelled)
    }

    override fun onCustomMessageShown(name: String?) {
        tenantTrackingManager?.onCustomMessageShown(name)
    }

    /**
     * Also called from the tenantTrackingManager setter with userInfoUtils.cid. A direct call with
     * a different value is not written back to userInfoUtils, so a later attach replays the
     * userInfoUtils value, not this one.
     */
    override fun setCid(cid: String) {
        tenantTrackingManager?.setCid(cid)
    }

    /**
     * Not sent again when tenantTrackingManager is set. A manager attached later does not see a value
     * set before it was attached.
     */
    override fun setDarkModeProperty(isDarkModeEnabled: Boolean) {
        tenantTrackingManager?.setDarkModeProperty(isDarkModeEnabled)
    }

    /**
     * langCode and langName are both String?, so swapping them would compile and send the wrong
     * values. Neither is replayed when a manager is attached.
     */
    override fun setLanguageProperty(langCode: String?, langName: String?) {
        tenantTrackingManager?.setLanguageProperty(langCode, langName)
    }


    /**
     * Called when tenantTrackingManager is set with userInfoUtils.getUserId(), as well as directly by
     * callers.
     */
    override fun setUserId(userId: String) {
        // As with setCid, the value is only forwarded and never stored here, so a later attach
        // replays userInfoUtils.userId.
        tenantTrackingManager?.setUserId(userId)
    }

    /**
     * Called when tenantTrackingManager is set with userInfoUtils.getUserLoggedIn(), as well as
     * directly by callers.
     */
    override fun setUserLoggedIn(loogedIn: Boolean) {
        tenantTrackingManager?.setUserLoggedIn(loogedIn)
    }

    /**
     * article may be null. This wrapper forwards it without checking.
     */
    override fun trackAllCommentsClick(article: UnityArticle?) {
        tenantTrackingManager?.trackAllCommentsClick(article)
    }

    /**
     * Several parameters share a type: isNow is Boolean and isContentRefreshed is Boolean?, while
     * channelUnity and nowType are both String?. The positional call below is the only thing
     * linking each argument to its parameter, so reordering it would still compile.
     */
    override fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String?,
        isContentRefreshed: Boolean?
    ) {
        tenantTrackingManager?.trackArticle(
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
        tenantTrackingManager?.trackArticleBottom(article, isNow, channelUnity)
    }

    /**
     * articleTitle, storyId, channelUnity and nowType are all String?, so their position in the
     * forward call decides which value the tenant reads as which.
     */
    override fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String?
    ) {
        tenantTrackingManager?.trackArticleComment(
            articleTitle,
            storyId,
            isNow,
            channelUnity,
            nowType
        )
    }

    /**
     * Seven of the String parameters line up by position alone: channel, articleId, videoId,
     * contentType, channelUnity, nowType, and the non-null interactionSource. Keep the forward
     * call in the same order as this signature.
     */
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
        tenantTrackingManager?.trackArticleInteraction(
            interactionName, article, articleTeaser, interactionSource, contentRating, channel, articleId,
            videoId, contentType, isNow, channelUnity, nowType
        )
    }

    /**
     * url and article are both nullable and forwarded as is.
     */
    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        tenantTrackingManager?.trackArticleLinkImpression(url, article)
    }

    /**
     * trackArticleLoaded, trackArticleReadHalf and trackArticleReadFull share this three-argument
     * shape and are forwarded one to one.
     */
    override fun trackArticleLoaded(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        tenantTrackingManager?.trackArticleLoaded(article, isNow, channelUnity)
    }

    override fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        tenantTrackingManager?.trackArticleReadFull(article, isNow, channelUnity)
    }

    override fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        tenantTrackingManager?.trackArticleReadHalf(article, isNow, channelUnity)
    }

    override fun trackAudioSettings() {
        tenantTrackingManager?.trackAudioSettings()
    }

    /**
     * articleLength is Int? and may be null. It is passed without checking, along with whichever
     * of article or bookmarkItem the caller supplied.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleLength: Int?
    ) {
        tenantTrackingManager?.trackBookmark(
            isBookmarked,
            type,
            article,
            bookmarkItem,
            articleLength
        )
    }

    /**
     * This overload takes a CategoryItem. The two-string trackCategory further down goes to the
     * tenant's matching overload, chosen by argument types.
     */
    override fun trackCategory(category: CategoryItem) {
        tenantTrackingManager?.trackCategory(category)
    }

    override fun trackChangeTextSize() {
        tenantTrackingManager?.trackChangeTextSize()
    }

    override fun trackCockpit() {
        tenantTrackingManager?.trackCockpit()
    }

    /**
     * pageTitle may be null. trackPhonenumbers and trackOther forward it the same way.
     */
    override fun trackEmail(pageTitle: String?) {
        tenantTrackingManager?.trackEmail(pageTitle)
    }

    override fun trackFirebaseInAppDismiss() {
        tenantTrackingManager?.trackFirebaseInAppDismiss()
    }

    override fun trackFirebaseInAppHit() {
        tenantTrackingManager?.trackFirebaseInAppHit()
    }

    /**
     * action is the only detail passed for an in-app interaction. The hit and dismiss methods
     * above take none.
     */
    override fun trackFirebaseInAppInteraction(action: String?) {
        tenantTrackingManager?.trackFirebaseInAppInteraction(action)
    }

    override fun trackFront(category: CategoryItem?) {
        tenantTrackingManager?.trackFront(category)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        tenantTrackingManager?.trackFullscreenSlideshowCustomView(gallery)
    }

    /**
     * slideShowId is nullable, while article is required.
     */
    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {
        tenantTrackingManager?.trackGalleryFullscreen(article, slideShowId)
    }

    /**
     * Goes to the tenant's GalleryTrackingData overload. The index-based overload below is
     * forwarded separately, so a tenant must implement both.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        data: GalleryTrackingData
    ) {
        tenantTrackingManager?.trackGallerySwipe(article, data)
    }

    /**
     * trackName, artist, hitparadeType and playerState are all String, and ranking and week are
     * both Int. Swapping either group would still compile.
     */
    override fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int
    ) {
        tenantTrackingManager?.trackHitparade(
            trackName,
            artist,
            ranking,
            hitparadeType,
            playerState,
            week
        )
    }

    /**
     * The Bundle reference reaches the tenant directly, and a null bundle is forwarded too.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        tenantTrackingManager?.trackInAppPurchase(ecommerceTrackingBundle)
    }

    override fun trackLeftHanded() {
        tenantTrackingManager?.trackLeftHanded()
    }

    /**
     * Both counts are forwarded as given. This wrapper applies no range check, so zero or negative
     * values reach the tenant unchanged.
     */
    override fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {
        tenantTrackingManager?.trackLeserReporter(numberOfImages, numberOfVideos)
    }

    override fun trackLeserbilder(trackingData: UnityTrackingData?) {
        tenantTrackingManager?.trackLeserbilder(trackingData)
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        tenantTrackingManager?.trackLocationEnable(hasGranted)
    }

    /**
     * eventKey is nullable here and in trackLocationInteraction. trackLocationEnable takes only
     * the permission result.
     */
    override fun trackLocationHit(eventKey: String?) {
        tenantTrackingManager?.trackLocationHit(eventKey)
    }

    override fun trackLocationInteraction(eventKey: String?) {
        tenantTrackingManager?.trackLocationInteraction(eventKey)
    }

    override fun trackNavigation(
        navClickLevel: String?,
        navClickName: String?,
        navClickCategoryId: String?,
        channel: String?
    ) {
        // All four navigation values are String? and matched by position.
        tenantTrackingManager?.trackNavigation(
            navClickLevel,
            navClickName,
            navClickCategoryId,
            channel
        )
    }

    /**
     * The five splash-video methods forward ratio and nowType as given. This wrapper does not
     * limit ratio to any range.
     */
    override fun trackNowSplashVideoAdComplete(ratio: Float, nowType: String?) {
        tenantTrackingManager?.trackNowSplashVideoAdComplete(ratio, nowType)
    }

    override fun trackNowSplashVideoClose(ratio: Float, nowType: String?) {
        tenantTrackingManager?.trackNowSplashVideoClose(ratio, nowType)
    }

    override fun trackNowSplashVideoComplete(ratio: Float, nowType: String?) {
        tenantTrackingManager?.trackNowSplashVideoComplete(ratio, nowType)
    }

    override fun trackNowSplashVideoPlay(ratio: Float, nowType: String?) {
        tenantTrackingManager?.trackNowSplashVideoPlay(ratio, nowType)
    }

    override fun trackNowSplashVideoSkipAd(ratio: Float, nowType: String?) {
        tenantTrackingManager?.trackNowSplashVideoSkipAd(ratio, nowType)
    }

    /**
     * The three in-feed ad methods add unitId and pos to the splash signature. pos is a plain Int,
     * and it is not checked.
     */
    override fun trackNowVideoAdComplete(ratio: Float, nowType: String?, unitId: String?, pos: Int) {
        tenantTrackingManager?.trackNowVideoAdComplete(ratio, nowType, unitId, pos)
    }

    override fun trackNowVideoAdLoaded(ratio: Float, nowType: String?, unitId: String?, pos: Int) {
        tenantTrackingManager?.trackNowVideoAdLoaded(ratio, nowType, unitId, pos)
    }

    override fun trackNowVideoAdStart(ratio: Float, nowType: String?, unitId: String?, pos: Int) {
        tenantTrackingManager?.trackNowVideoAdStart(ratio, nowType, unitId, pos)
    }

    override fun trackOther(pageTitle: String?, nowType: String?, isPremium: Boolean) {
        tenantTrackingManager?.trackOther(pageTitle, nowType, isPremium)
    }

    override fun trackOverlay(eventType: String) {
        // Routes through this class's own two-argument trackOverlay with null extraData rather
        // than calling the tenant directly. As a result, the tenant's one-argument trackOverlay is
        // never invoked by this wrapper.
        trackOverlay(eventType, null)
    }

    /**
     * params is typed as a read-only Map, so this wrapper cannot alter it. trackWebEvent forwards
     * its map the same way.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        tenantTrackingManager?.trackPaywallWebEvent(params, article)
    }

    override fun trackPhonenumbers(pageTitle: String?) {
        tenantTrackingManager?.trackPhonenumbers(pageTitle)
    }

    /**
     * episode is an Int, while trackName, trackChannel and playerState are all String and
     * positional.
     */
    override fun trackPodcast(trackName: String, trackChannel: String, episode: Int, playerState: String) {
        tenantTrackingManager?.trackPodcast(trackName, trackChannel, episode, playerState)
    }

    /**
     * pushLink and pushText are both non-null String. Swapping them would compile.
     */
    override fun trackPushClick(pushLink: String, pushText: String) {
        tenantTrackingManager?.trackPushClick(pushLink, pushText)
    }

    override fun trackQuizAd(quizName: String?, destination: String?) {
        tenantTrackingManager?.trackQuizAd(quizName, destination)
    }

    /**
     * quizAnswer and quizId are both String. Only quizName may be null.
     */
    override fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {
        tenantTrackingManager?.trackQuizAnswer(quizName, quizAnswer, quizId)
    }

    override fun trackQuizShare(quizName: String?, score: Int) {
        tenantTrackingManager?.trackQuizShare(quizName, score)
    }

    override fun trackQuizView(quizName: String?, quizId: String) {
        tenantTrackingManager?.trackQuizView(quizName, quizId)
    }

    /**
     * This zero-argument overload goes to the tenant's zero-argument trackRadioPlay, not to the
     * category/title overload at the end of the class.
     */
    override fun trackRadioPlay() {
        tenantTrackingManager?.trackRadioPlay()
    }

    override fun trackRadioStop() {
        tenantTrackingManager?.trackRadioStop()
    }

    override fun trackRateNegative() {
        tenantTrackingManager?.trackRateNegative()
    }

    /**
     * The RatingPositiveTracking object is forwarded whole. The negative and postponed variants
     * carry no data.
     */
    override fun trackRatePositive(params: RatingPositiveTracking) {
        tenantTrackingManager?.trackRatePositive(params)
    }

    override fun trackRatePostponed() {
        tenantTrackingManager?.trackRatePostponed()
    }

    override fun trackReviewCancelInteraction() {
        tenantTrackingManager?.trackReviewCancelInteraction()
    }

    override fun trackReviewHit() {
        tenantTrackingManager?.trackReviewHit()
    }

    override fun trackReviewPositiveInteraction() {
        tenantTrackingManager?.trackReviewPositiveInteraction()
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackEmailInteraction()
    }

    override fun trackReviewSendFeedbackInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackInteraction()
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackLaterInteraction()
    }

    override fun trackRightHanded() {
        tenantTrackingManager?.trackRightHanded()
    }

    /**
     * searchTerm is non-null but may be empty. This wrapper does not check it.
     */
    override fun trackSearch(searchTerm: String) {
        tenantTrackingManager?.trackSearch(searchTerm)
    }

    override fun trackSearchClick(pageTitle: String?, pageType: String?) {
        tenantTrackingManager?.trackSearchClick(pageTitle, pageType)
    }

    override fun trackTagNavigation(tagName: String, tagId: String?) {
        tenantTrackingManager?.trackTagNavigation(tagName, tagId)
    }

    /**
     * The whole TeaserTrackingDetails object is passed on. No field is read here.
     */
    override fun trackTeaserClick(details: TeaserTrackingDetails) {
        tenantTrackingManager?.trackTeaserClick(details)
    }

    override fun trackUserLogin() {
        tenantTrackingManager?.trackUserLogin()
    }

    override fun trackVideo(article: UnityArticle) {
        tenantTrackingManager?.trackVideo(article)
    }

    /**
     * In trackVideoAdCompleted and trackVideoAdStart, videoElement is required while article,
     * articleContent and videoTracking may each be null.
     */
    override fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoAdCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoAdStart(videoElement, article, articleContent, videoTracking)
    }

    /**
     * isOverview and galleryImgPosition sit between two nullable objects and are forwarded in the
     * same order.
     */
    override fun trackVideoClick(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isOverview: Boolean,
        galleryImgPosition: Int,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoClick(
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
        tenantTrackingManager?.trackVideoCompleted(
            videoElement,
            article,
            articleContent,
            videoTracking
        )
    }

    /**
     * This is the only video method whose videoElement is nullable, so an error can be reported
     * without a media element.
     */
    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        tenantTrackingManager?.trackVideoError(videoElement, article)
    }

    override fun trackVideoEvent(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?
    ) {
        tenantTrackingManager?.trackVideoEvent(videoElement, article, articleContent)
    }

    override fun trackVideoInitialized(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoInitialized(
            videoElement,
            article,
            articleContent,
            videoTracking
        )
    }

    /**
     * trackVideoPaused, trackVideoPlaying and trackVideoResume share this five-argument shape,
     * including both TrackingData? and VideoTrackingData?.
     */
    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoPaused(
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
        tenantTrackingManager?.trackVideoPlaying(
            videoElement,
            article,
            articleContent,
            trackingData,
            videoTracking
        )
    }

    /**
     * seeked and refined are adjacent Booleans, so their order in the forward call determines
     * which flag the tenant reads. progress is forwarded as given.
     */
    override fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoProgress(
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
        tenantTrackingManager?.trackVideoResume(
            videoElement,
            article,
            articleContent,
            trackingData,
            videoTracking
        )
    }

    /**
     * progress is a Double passed straight through. No bounds are applied here.
     */
    override fun trackVideoSeek(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoSeek(
            videoElement,
            article,
            articleContent,
            progress,
            videoTracking
        )
    }

    /**
     * isAutomatic is the only value that separates this swipe from the other video events.
     */
    override fun trackVideoSwipe(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isAutomatic: Boolean,
        videoTracking: VideoTrackingData?
    ) {
        tenantTrackingManager?.trackVideoSwipe(
            videoElement,
            article,
            articleContent,
            isAutomatic,
            videoTracking
        )
    }

    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        tenantTrackingManager?.trackWebEvent(params, article)
    }

    /**
     * articleTeaser and widget are both required.
     */
    override fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {
        tenantTrackingManager?.trackWidgetClick(articleTeaser, widget)
    }

    /**
     * The ArticleTeaser overload of trackArticle goes to the tenant's matching overload, apart
     * from the seven-parameter UnityArticle version.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        tenantTrackingManager?.trackArticle(articleTeaser)
    }

    override fun trackCategory(channel1: String?, channel2: String?) {
        tenantTrackingManager?.trackCategory(channel1, channel2)
    }

    /**
     * lastPictureIndex and currentPictureIndex are both Int and positional. Swapping them would
     * compile.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        tenantTrackingManager?.trackGallerySwipe(
            article,
            slideShowId,
            lastPictureIndex,
            currentPictureIndex,
            isFullscreen
        )
    }

    /**
     * Both trackOverlay overloads end here. extraData is null whenever the call came from the
     * one-argument form.
     */
    override fun trackOverlay(eventType: String, extraData: OverlayTrackingExtraData?) {
        tenantTrackingManager?.trackOverlay(eventType, extraData)
    }

    /**
     * category and title are both String?. This overload is separate from the zero-argument
     * trackRadioPlay.
     */
    override fun trackRadioPlay(category: String?, title: String?) {
        tenantTrackingManager?.trackRadioPlay(category, title)
    }
}
