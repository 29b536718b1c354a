/*
 * Builds the comments URL for an article and content URIs for support log files. The comments URL
 * comes from a remote-config JSON template, chosen for staging or production by a preference, with
 * a site path as fallback. File URIs wrap FileLogger files through FileProvider so that other apps
 * can read them. initSupportInfo writes unsynced bookmarks to the "bookmarks" log.
 * getSyncedBookmarksFiles only returns that file's URI, and only while unsynced bookmarks exist.
 */
package ch.valneza.disco.misc.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import ch.valneza.disco.config.AppConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.logger.FileLogger
import ch.valneza.unity.disco.base.model.UnityCommentConfig
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import java.io.File
import javax.inject.Inject

class UrlUtils @Inject constructor(
    private val context: Context,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val unityPreferenceUtils: UnityPreferenceUtils,

    private val bookmarkSyncPreferenceUtils: BookmarkSyncPreferenceUtils

) {

    /**
     * For article 123 this gives fullWebSiteUrl followed by "/123/comments".
     */
    private fun getFallbackCommentsUrl(articleId: String) = endpointConfigUtils.fullWebSiteUrl + "/" + articleId + "/comments"

    /**
     * The authority must match a FileProvider declared in the manifest; otherwise getUriForFile
     * throws IllegalArgumentException.
     */
    private fun getUrlForFile(file: File): Uri = FileProvider.getUriForFile(context, AppConfig.getAuthorities(context), file)


    fun buildArticleCommentsUrl(articleId: String): String {
        val jsonInfo = firebaseConfigValuesProvider.unityCommentsUrl
        val commentUrl = objectToStringConverter.fromString(jsonInfo, UnityCommentConfig::class.java)
        // The fallback is used when the config JSON cannot be turned into a UnityCommentConfig or
        // when the chosen template is null. A template without "<id>" is returned unchanged.
        return commentUrl?.let {
            val urlTemplate = if (unityPreferenceUtils.isUseStagingApi) it.staging else it.prod
            urlTemplate?.replace("<id>", articleId)
        } ?: getFallbackCommentsUrl(articleId)
    }

    fun getFileLoggerUri(): Uri? {
        return FileLogger.generateFile()?.let { file ->
            getUrlForFile(file)
        }
    }

    fun getSyncedBookmarksFiles(): Uri? {
        // A null or empty list of unsynced bookmarks means there is nothing to attach, so no URI
        // is returned.
        return if (bookmarkSyncPreferenceUtils.getNotSyncedBookmarks().isNullOrEmpty()) {
            null
        } else FileLogger.generateFile("bookmarks")?.let { file ->
            getUrlForFile(file)
        }
    }

    fun initSupportInfo() {
        if (!bookmarkSyncPreferenceUtils.getNotSyncedBookmarks().isNullOrEmpty()){
            // The bookmarks are logged only when FileLogger.generateFile returns a file.
            FileLogger.generateFile("bookmarks")?.let { file ->

                FileLogger.log(bookmarkSyncPreferenceUtils.getNotSyncedBookmarks(), "bookmarks")
            }
        }

    }

}
