/*
 * Translates the keys from UnityStringConfig into Android resource ids and reads the text through
 * StringProvider, so it follows that class's Activity-or-Application choice of resources. Plain
 * strings live in mutableMap and plural forms in pluralsMutableMap. The two maps are separate, so
 * a key works only with the getter that reads its map. setStringIdForKey lets a caller point a key
 * at another string resource at runtime, and later getString calls on this instance see the
 * change.
 */
package ch.valneza.unity.domain.misc.string

import androidx.annotation.StringRes
import ch.valneza.unity.domain.R
import javax.inject.Inject

class UnityStringSource @Inject constructor(
    private val stringProvider: StringProvider
) {

    /**
     * mutableMapOf keeps the last pair for a repeated key, so RATIONALE_STORAGE_PERMISSION, listed
     * twice with the same id, ends up as one entry.
     */
    private val mutableMap = mutableMapOf<String, Int>(
        UnityStringConfig.BEFORE_ONE_HOUR to R.string.BeforeOneHour,
        UnityStringConfig.BEFORE_SOME_HOURS to R.string.BeforeSomeHours,
        UnityStringConfig.COMMENT_POSTING_SUCCEEDED to R.string.CommentPostingSucceeded,
        UnityStringConfig.COMMENT_POSTING_FAILED to R.string.CommentPostingFailed,
        UnityStringConfig.VOTE_BUTTON to R.string.VoteButton,
        UnityStringConfig.ALL_COMMENTS_TITLE to R.string.AllCommentsTitle,
        UnityStringConfig.ALL_COMMENTS to R.string.AllComments,
        UnityStringConfig.RELATED_ARTICLES to R.string.RelatedArticles,
        UnityStringConfig.COMMENT_EDIT_SEND to R.string.CommentEditSend,
        UnityStringConfig.COMMENT_EDIT_CANCEL to R.string.CommentEditCancel,
        UnityStringConfig.EDIT_COMMENT_DISCLAIMER to R.string.EditCommentDisclaimer,
        UnityStringConfig.NICKNAME to R.string.Nickname,
        UnityStringConfig.ADD_COMMENT to R.string.AddComment,
        UnityStringConfig.REPORT_COMMENT to R.string.ReportCommentButton,
        UnityStringConfig.REPORT_COMMENT_TEXT to R.string.ReportCommentText,
        UnityStringConfig.REPORT_COMMENT_AUTHOR to R.string.ReportCommentAuthor,
        UnityStringConfig.REPLY_COMMENT to R.string.ReplyComment,
        UnityStringConfig.FROM to R.string.from,
        UnityStringConfig.CLOSE to R.string.Close,
        UnityStringConfig.SKIP_AD to R.string.SkipAd,
        UnityStringConfig.SKIP_IN to R.string.SkipIn_xx,
        UnityStringConfig.AD_DURATION to R.string.AdDuration_xx,
        UnityStringConfig.JW_PLAYER_CC_SUBTITLE to R.string.JWPlayerCCSubtitle,
        UnityStringConfig.COMMENTS_NOT_ALLOWED to R.string.CommentsNotAllowed,
        UnityStringConfig.OPINION to R.string.OpinionIndicator,
        UnityStringConfig.BEFORE to R.string.Before,
        UnityStringConfig.BREAKING_NEWS to R.string.BreakingNewsIndicator,
        UnityStringConfig.ONE_MINUTE to R.string.OneMinute,
        UnityStringConfig.SOME_MINUTES to R.string.SomeMinutes,
        UnityStringConfig.UPDATED_AT to R.string.UpdatedAt,
        UnityStringConfig.LAST_UPDATED_AT to R.string.LastUpdatedAt,
        UnityStringConfig.PUBLISHED_AT to R.string.PublishedAt,
        UnityStringConfig.PUBLISHED_TODAY_AT to R.string.PublishedTodayAt,
        UnityStringConfig.TODAY_DATE_FORMAT to R.string.TodayDateFormat,
        UnityStringConfig.PUBLISHED_DATE_FORMAT to R.string.PublishedDateFormat,
        UnityStringConfig.INFO_BOX_OPEN to R.string.InfoboxShowContent,
        UnityStringConfig.INFO_BOX_CLOSE to R.string.InfoboxHideContent,
        UnityStringConfig.POLL_SEND to R.string.SendButton,
        UnityStringConfig.RATIONALE_LOCATION_PERMISSION to R.string.LocationPermissionDescription,
        UnityStringConfig.RATIONALE_STORAGE_PERMISSION to R.string.ChooseMediaRationale,
        UnityStringConfig.RATINGS_EXPLANATION to R.string.RatingsExplanation,
        UnityStringConfig.ACCESSIBILITY_YOUR_OPINION to R.string.accessibilityYourOpinion,
        UnityStringConfig.RATIONALE_STORAGE_PERMISSION to R.string.ChooseMediaRationale,
        UnityStringConfig.TODAY to R.string.Today,
        UnityStringConfig.YESTERDAY to R.string.Yesterday,
        UnityStringConfig.MENU_CONTACT to R.string.MenuContact,
        UnityStringConfig.UPDATE_LATER to R.string.UpdateLater,
        UnityStringConfig.MORE_ARTICLES to R.string.InfinitySection,
        UnityStringConfig.TEASER_DATE_FORMAT to R.string.TeaserDateFormat,
        UnityStringConfig.ABO to R.string.Abo,
        UnityStringConfig.LOGIN to R.string.Login,
        UnityStringConfig.STORY_POLL_LOGIN_INFO to R.string.StoryPollLoginInfo,
        UnityStringConfig.STORY_TAGS_TITLE to R.string.StoryTagsTitle,
        UnityStringConfig.AUTHOR_MORE_INFO to R.string.AuthorMoreInfo,
        UnityStringConfig.READER_FEEDBACK_TEXT to R.string.ReaderFeedbackText,
        UnityStringConfig.READER_FEEDBACK_LINK to R.string.ReaderFeedbackLink,
    )

    /**
     * Plural resources, kept apart from mutableMap because they need a quantity; asking getString
     * for one of these keys throws.
     */
    private val pluralsMutableMap = mutableMapOf<String, Int>(
        UnityStringConfig.TOTAL_COMMENTS_COUNT_PLURAL to R.plurals.TotalCommentCount,
        UnityStringConfig.TOTAL_PARTICIPANTS to R.plurals.TotalParticipants,
        UnityStringConfig.MINUTES_COUNT to R.plurals.MinuteCount,
        UnityStringConfig.HOURS_COUNT to R.plurals.HoursCount,
        UnityStringConfig.RATINGS to R.plurals.Ratings,
        UnityStringConfig.PARTICIPANTS to R.plurals.Participants,
    )

    fun getString(key: String): String {
        // An unmapped key throws IllegalStateException instead of returning null or a fallback
        // text, so every key a caller uses must be in mutableMap or added with setStringIdForKey
        // first.
        return stringProvider.getString(mutableMap[key] ?: throw IllegalStateException("Please Add key parameter"))
    }

    /**
     * Only keys from pluralsMutableMap work here; value selects the plural form and fills the
     * format argument, so HOURS_COUNT with 2 gives the resource's form for 2.
     */
    fun getQuantityString(key: String, value: Int): String {
        return stringProvider.getQuantityString(
            pluralsMutableMap.get(key) ?: throw IllegalStateException("Please Add key parameter"),
            value
        )
    }

    /**
     * Overrides or adds a plain-string key; pluralsMutableMap cannot be changed this way, and the
     * change lasts only for this instance's lifetime.
     */
    fun setStringIdForKey(key : String, @StringRes value : Int){
        if(mutableMap.containsKey(key)){
            mutableMap.remove(key)
        }
        // After this, getString(key) resolves the given id through StringProvider; setting CLOSE
        // to another resource, for example, changes what getString(CLOSE) returns.
        mutableMap[key] = value
    }
}
