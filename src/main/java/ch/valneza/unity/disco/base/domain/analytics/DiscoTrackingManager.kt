/*
 * Fans tracking events out to locally registered UnityTrackingManager listeners, and on
 * construction hands itself to an injected base UnityTrackingManager as that manager's tenant.
 * Each interface method takes one of three paths: it repeats the call on every listener in
 * registration order, it defers to the interface's own default through super, or it has an empty
 * body so the event goes nowhere. Listeners join and leave only through addLocalTrackingListener
 * and removeLocalTrackingListener, which hold this instance's monitor. The two trackArticle
 * overloads and trackArticleLinkImpression hold the same monitor while dispatching; the other
 * forwarding methods loop without it, relying on the copy-on-write list for a stable snapshot.
 */
package ch.valneza.unity.disco.base.domain.analytics

import android.os.Bundle

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.model.CategoryItem

import javax.inject.Inject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * baseTrackingManager is read only in init; no method below calls it, so events arriving here
 * never go back to it from this class.
 */
@AppScope
class DiscoTrackingManager @Inject constructor(private val baseTrackingManager: UnityTrackingManager) :
    UnityTrackingManager {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * localTrackingListeners is assigned; anything the base manager's setter calls back into
     * synchronously must not reach the listener list.
     */
    init {
        baseTrackingManager.tenantTrackingManager = this
    }

    /**
     * Listeners that receive forwarded events, called in registration order. Only
     * addLocalTrackingListener and removeLocalTrackingListener change the list; a copy on write,
     * so the dispatches that take no lock never iterate a list that is being changed.
     */
    private var localTrackingListeners: MutableList<UnityTrackingManager> = CopyOnWriteArrayList()

    /**
     * Holds the monitor for the whole loop, so an add or remove from another thread waits until
     * every listener has had this call. A listener may still add or remove on the same thread,
     * because JVM monitors are reentrant, but this loop works on a snapshot and won't see the
     * change.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        synchronized(this) {

            localTrackingListeners.forEach {
                it.trackArticle(articleTeaser)
            }
        }
    }

    /**
     * Passes all seven arguments unchanged to each listener, under the same lock as the teaser
     * overload.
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
        synchronized(this) {
            localTrackingListeners.forEach {
                it.trackArticle(
                    article,
                    pushTriggered,
                    trackingData,
                    isNow,
                    channelUnity,
                    nowType,
                    isContentRefreshed
                )
            }
        }
    }

    /**
     * Empty body: a loaded article reaches neither the listeners nor the interface default.
     */
    override fun trackArticleLoaded(
        article: UnityArticle?,
        isNow: Boolean,
        channelUnity: String?
    ) {

    }
    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        // Takes the same lock on this as the trackArticle overloads.
        synchronized(this) {
            localTrackingListeners.forEach {
                it.trackArticleLinkImpression(url, article)
            }
        }
    }

    /**
     * Runs without the lock, unlike trackArticle. The copy-on-write list still hands the loop a
     * snapshot, so a listener added from another thread mid-loop gets the next event, not this
     * one.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackPaywallWebEvent(params, article)
        }
    }

    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackWebEvent(params, article)
        }
    }

    /**
     * The getter always returns null and the setter discards its value, so this manager never
     * chains to a further tenant, even after an assignment.
     */
    override var tenantTrackingManager: UnityTrackingManager?
        get() = null
        set(value) {}
    /**
     * Only runs the interface default; listeners are not told about language changes. The same
     * holds for every method below whose body is a lone super call.
     */
    override fun languageChange() {
        super.languageChange()
    }
    /**
     * Login state, user id and cid are dropped here; none of these setters store anything or
     * notify listeners.
     */
    override fun setUserLoggedIn(loogedIn: Boolean) {

    }

    override fun setUserId(userId: String) {

    }

    override fun setDarkModeProperty(isDarkMode: Boolean) {
        super.setDarkModeProperty(isDarkMode)
    }

    override fun setCid(cid: String) {

    }

    override fun setLanguageProperty(language: String?, defaultValue: String?) {
        super.setLanguageProperty(language, defaultValue)
    }

    override fun trackArticleComment(
        articleId: String?,
        article: String?,
        isNow: Boolean,
        channelUnity: String?,
        nowType: String?
    ) {
        super.trackArticleComment(articleId, article, isNow, channelUnity, nowType)
    }

    /**
     * All five bookmark arguments, including a null article or bookmarkItem, go to every listener
     * as given.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleLength: Int?
    ) {
        localTrackingListeners.forEach {
            it.trackBookmark(isBookmarked, type, article, bookmarkItem, articleLength)
        }
    }
    /**
     * This CategoryItem overload is empty, whereas the String overload of trackCategory further
     * down defers to the interface default.
     */
    override fun trackCategory(category: CategoryItem) {

    }

    /**
     * Half-read and full-read events are discarded: no listener call and no default.
     */
    override fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {

    }

    override fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {

    }

    override fun trackArticleBottom(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
        super.trackArticleBottom(article, isNow, channelUnity)
    }

    override fun trackAllCommentsClick(article: UnityArticle?) {
        super.trackAllCommentsClick(article)
    }

    /**
     * All twelve arguments go to the interface default unchanged; listeners never see article
     * interactions.
     */
    override fun trackArticleInteraction(
        interactionType: String,
        article: UnityArticle?,
        articleTeaser: ArticleTeaser?,
        subType: String,
        rating: ContentRating?,
        commentText: String?,
        commentId: String?,
        commentAuthor: String?,
        commentEmotion: String?,
        isNow: Boolean,
        nowType: String?,
        channel: String?
    ) {
        super.trackArticleInteraction(
            interactionType,
            article,
            articleTeaser,
            subType,
            rating,
            commentText,
            commentId,
            commentAuthor,
            commentEmotion,
            isNow,
            nowType,
            channel
        )
    }

    override fun trackNavigation(
        navigationId: String?,
        navigationText: String?,
        itemType: String?,
        parentType: String?
    ) {
        super.trackNavigation(navigationId, navigationText, itemType, parentType)
    }

    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {

    }

    /**
     * This index-based overload is forwarded to listeners; the overload taking GalleryTrackingData
     * only reaches the interface default.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        localTrackingListeners.forEach {
            it.trackGallerySwipe(article, slideShowId, lastPictureIndex, currentPictureIndex, isFullscreen)
        }
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        localTrackingListeners.forEach {
            it.trackFullscreenSlideshowCustomView(gallery)
        }
    }

    override fun trackVideo(article: UnityArticle) {
        super.trackVideo(article)
    }

    override fun trackVideoEvent(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?
    ) {
        super.trackVideoEvent(videoElement, article, articleContent)
    }

    /**
     * Only the first five arguments are passed on, so refined and videoTracking are not passed to
     * listeners.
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
        localTrackingListeners.forEach {
            it.trackVideoProgress(videoElement, article, articleContent, progress, seeked)
        }
    }

    override fun trackAudioSettings() {
        super.trackAudioSettings()
    }

    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackVideoError(videoElement, article)
        }
    }

    /**
     * trackingData is forwarded but videoTracking is not; resume and playing below pass on the
     * same four arguments.
     */
    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        localTrackingListeners.forEach {
            it.trackVideoPaused(videoElement, article, articleContent, trackingData)
        }
    }

    override fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        localTrackingListeners.forEach {
            it.trackVideoResume(videoElement, article, articleContent, trackingData)
        }
    }

    override fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        localTrackingListeners.forEach {
            it.trackVideoPlaying(videoElement, article, articleContent, trackingData)
        }
    }

    override fun trackVideoClick(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isAutoPlay: Boolean,
        position: Int,
        videoTracking: VideoTrackingData?
    ) {
        super.trackVideoClick(videoElement, article, articleContent, isAutoPlay, position, videoTracking)
    }

    override fun trackVideoSeek(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        to: Double,
        videoTracking: VideoTrackingData?
    ) {
        super.trackVideoSeek(videoElement, article, articleContent, to, videoTracking)
    }

    /**
     * videoTracking is not passed on; listeners receive only the element, article and content.
     */
    override fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        localTrackingListeners.forEach {
            it.trackVideoCompleted(videoElement, article, articleContent)
        }
    }

    override fun trackQuizAd(quizId: String?, articleId: String?) {
        super.trackQuizAd(quizId, articleId)
    }

    override fun trackQuizShare(quizId: String?, score: Int) {
        super.trackQuizShare(quizId, score)
    }

    override fun trackQuizView(quizId: String?, articleTitle: String) {
        super.trackQuizView(quizId, articleTitle)
    }

    override fun trackQuizAnswer(quizId: String?, question: String, answer: String) {
        super.trackQuizAnswer(quizId, question, answer)
    }

    /**
     * The argument-less radio overloads do nothing; trackRadioPlay with an article id and radio
     * name goes to the interface default instead.
     */
    override fun trackRadioPlay() {

    }

    override fun trackRadioStop() {

    }

    override fun trackRatePositive(rateResult: RatingPositiveTracking) {
        super.trackRatePositive(rateResult)
    }

    override fun trackRateNegative() {
        super.trackRateNegative()
    }

    override fun trackRatePostponed() {
        super.trackRatePostponed()
    }

    /**
     * A null tagId is passed through unchanged to each listener.
     */
    override fun trackTagNavigation(tagName: String, tagId: String?) {
        localTrackingListeners.forEach {
            it.trackTagNavigation(tagName, tagId)
        }
    }

    override fun trackPhonenumbers(pageTitle: String?) {

    }

    override fun trackSearchClick(searchTerm: String?, resultCount: String?) {
        super.trackSearchClick(searchTerm, resultCount)
    }

    override fun trackOther(action: String?, subType: String?, isNow: Boolean) {
        super.trackOther(action, subType, isNow)
    }

    /**
     * Plain searches reach listeners, while trackSearchClick above only runs the interface
     * default.
     */
    override fun trackSearch(searchTerm: String) {
        localTrackingListeners.forEach {
            it.trackSearch(searchTerm)
        }
    }

    override fun trackEmail(pageTitle: String?) {

    }

    override fun trackRadioPlay(articleId: String?, radioName: String?) {
        super.trackRadioPlay(articleId, radioName)
    }

    override fun trackPushClick(pushClickedFrom: String, url: String) {
        super.trackPushClick(pushClickedFrom, url)
    }

    override fun trackPodcast(podcastId: String, category: String, action: Int, source: String) {
        super.trackPodcast(podcastId, category, action, source)
    }

    override fun trackUserLogin() {
        super.trackUserLogin()
    }

    override fun trackCategory(category: String?, categoryId: String?) {
        super.trackCategory(category, categoryId)
    }

    override fun trackFront(item: CategoryItem?) {
        super.trackFront(item)
    }

    /**
     * Video ad start and completion are both empty bodies, unlike the Now video ad methods, which
     * defer to the default.
     */
    override fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {

    }

    override fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {

    }


    override fun trackCockpit() {

    }

    /**
     * Defers to the interface default only, so listeners see gallery swipes solely through the
     * index-based overload.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        galleryTrackingBundle: GalleryTrackingData
    ) {
        super.trackGallerySwipe(article, galleryTrackingBundle)
    }

    override fun trackLeserbilder(unityTrackingData: UnityTrackingData?) {
        super.trackLeserbilder(unityTrackingData)
    }

    /**
     * The three Now video ad methods pass progress, channel, position and index straight to the
     * interface default.
     */
    override fun trackNowVideoAdStart(
        progress: Float,
        channelName: String?,
        adPosition: String?,
        adIndex: Int
    ) {
        super.trackNowVideoAdStart(progress, channelName, adPosition, adIndex)
    }

    override fun trackNowVideoAdLoaded(
        progress: Float,
        channelName: String?,
        adPosition: String?,
        adIndex: Int
    ) {
        super.trackNowVideoAdLoaded(progress, channelName, adPosition, adIndex)
    }

    override fun trackNowVideoAdComplete(
        progress: Float,
        channelName: String?,
        adPosition: String?,
        adIndex: Int
    ) {
        super.trackNowVideoAdComplete(progress, channelName, adPosition, adIndex)
    }

    override fun trackNowSplashVideoPlay(progress: Float, videoId: String?) {
        super.trackNowSplashVideoPlay(progress, videoId)
    }

    override fun trackNowSplashVideoComplete(progress: Float, videoId: String?) {
        super.trackNowSplashVideoComplete(progress, videoId)
    }

    override fun trackNowSplashVideoAdComplete(
        progress: Float,
        videoId: String?
    ) {
        super.trackNowSplashVideoAdComplete(progress, videoId)
    }

    override fun trackNowSplashVideoSkipAd(progress: Float, videoId: String?) {
        super.trackNowSplashVideoSkipAd(progress, videoId)
    }

    override fun trackNowSplashVideoClose(progress: Float, videoId: String?) {
        super.trackNowSplashVideoClose(progress, videoId)
    }

    override fun trackOverlay(overlayId: String) {
        super.trackOverlay(overlayId)
    }

    override fun trackOverlay(overlayId: String, trackingData: OverlayTrackingExtraData?) {
        super.trackOverlay(overlayId, trackingData)
    }

    /**
     * The settings events that reach listeners are text size here and location below; handedness
     * goes to the default only.
     */
    override fun trackChangeTextSize() {
        localTrackingListeners.forEach {
            it.trackChangeTextSize()
        }
    }

    override fun trackRightHanded() {
        super.trackRightHanded()
    }

    override fun trackLeftHanded() {
        super.trackLeftHanded()
    }

    override fun trackWidgetClick(articleTeaser: ArticleTeaser, type: String) {
        super.trackWidgetClick(articleTeaser, type)
    }

    override fun trackLeserReporter(count: Int, types: Int) {
        super.trackLeserReporter(count, types)
    }

    /**
     * Each in-app messaging event is repeated on every listener, with no lock, in registration
     * order.
     */
    override fun trackFirebaseInAppHit() {
        localTrackingListeners.forEach {
            it.trackFirebaseInAppHit()
        }
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        localTrackingListeners.forEach {
            it.trackFirebaseInAppInteraction(action)
        }
    }

    override fun trackFirebaseInAppDismiss() {
        localTrackingListeners.forEach {
            it.trackFirebaseInAppDismiss()
        }
    }

    /**
     * The six review callbacks carry no arguments and are forwarded one-for-one to each listener.
     */
    override fun trackReviewHit() {
        localTrackingListeners.forEach {
            it.trackReviewHit()
        }
    }

    override fun trackReviewSendFeedbackInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewSendFeedbackInteraction()
        }
    }

    override fun trackReviewPositiveInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewPositiveInteraction()
        }
    }

    override fun trackReviewCancelInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewCancelInteraction()
        }
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewSendFeedbackEmailInteraction()
        }
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewSendFeedbackLaterInteraction()
        }
    }

    /**
     * A null eventKey is forwarded as is; listeners must accept null.
     */
    override fun trackLocationInteraction(eventKey: String?) {
        localTrackingListeners.forEach {
            it.trackLocationInteraction(eventKey)
        }
    }

    override fun trackLocationHit(eventKey: String?) {
        localTrackingListeners.forEach {
            it.trackLocationHit(eventKey)
        }
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        localTrackingListeners.forEach {
            it.trackLocationEnable(hasGranted)
        }
    }
    /**
     * The contains check and the add run under one lock, so two threads registering the same
     * listener (by equals) still leave one entry. A duplicate call is a silent no-op, and the new
     * listener gets only events dispatched after the add.
     */
    fun addLocalTrackingListener(unityTrackingManager: UnityTrackingManager) {
        synchronized(this) {
            if (!localTrackingListeners.contains(unityTrackingManager))
                localTrackingListeners.add(unityTrackingManager)
        }

    }

    /**
     * Custom message events reach listeners without the lock, like most forwarding methods.
     */
    override fun onCustomMessageShown(name: String?) {
        localTrackingListeners.forEach {
            it.onCustomMessageShown(name)
        }
    }

    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        localTrackingListeners.forEach {
            it.onCustomMessageInteraction(name, isCancelled)
        }
    }

    /**
     * Every listener receives the same Bundle instance, so changes one listener makes to it are
     * seen by those after it.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        localTrackingListeners.forEach {
            it.trackInAppPurchase(ecommerceTrackingBundle)
        }
    }

    /**
     * Removes the first entry equal to the argument, or does nothing if there is none. A dispatch
     * already looping over its snapshot may still call the removed listener once.
     */
    fun removeLocalTrackingListener(unityTrackingManager: UnityTrackingManager) {
        synchronized(this) {
            localTrackingListeners.remove(unityTrackingManager)
        }

    }
}
