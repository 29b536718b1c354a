/*
 * Holds the string keys that UnityStringSource maps to string or plural resource ids; callers pass
 * these constants to its getString or getQuantityString. A key is matched by exact, case-sensitive
 * string equality, so the constant's value, not its name, is what must appear in the map. A
 * constant without a map entry makes the lookup throw.
 */
package ch.valneza.unity.domain.misc.string

class UnityStringConfig {
    companion object{
        const val SKIP_AD = "SkipAd"
        const val CLOSE = "Close"

        /**
         * DONT FORGET TO ADD ID TO MAP WITHIN [ch.valneza.unity.domain.misc.string.UnityStringSource]
         */
        const val BREAKING_NEWS = "Eilmeldung"
        /**
         * A value need not match the resource it resolves to, because UnityStringSource decides
         * the resource; OPINION, for example, maps to OpinionIndicator.
         */
        const val OPINION = "Opinion"
        const val YESTERDAY = "Yesterday"
        const val TODAY = "Today"
        const val RECENT = "Recent"

        /**
         * DONT FORGET TO ADD ID TO MAP WITHIN [ch.valneza.unity.domain.misc.string.UnityStringSource]
         */
        const val UPDATED_AT = "UpdatedAt"
        const val LAST_UPDATED_AT = "LastUpdatedAt"
        const val PUBLISHED_AT = "PublishedAt"
        const val PUBLISHED_TODAY_AT = "PublishedTodayAt"
        const val FROM = "from"
        const val BEFORE = "before"
        const val ONE_MINUTE = "OneMinute"
        const val SOME_MINUTES = "SomeMinutes"
        const val COMMENTS_NOT_ALLOWED = "CommentsNotAllowed"
        /**
         * The _xx suffix is part of both the key and the mapped resource name, so it must be kept
         * when looking these up.
         */
        const val SKIP_IN = "SkipIn_xx"
        const val AD_DURATION = "AdDuration_xx"
        const val JW_PLAYER_CC_SUBTITLE = "JWPlayerCCSubtitle"
        const val BEFORE_ONE_HOUR = "BeforeOneHour"
        const val BEFORE_SOME_HOURS = "BeforeSomeHours"
        /**
         * This key and the next one belong to pluralsMutableMap, so they work only with
         * getQuantityString.
         */
        const val TOTAL_COMMENTS_COUNT_PLURAL = "TotalCommentCountPlural"
        const val TOTAL_PARTICIPANTS = "TotalParticipants"
        const val COMMENT_POSTING_SUCCEEDED = "CommentPostingSucceeded"
        const val COMMENT_POSTING_FAILED = "CommentPostingFailed"
        /**
         * The space is part of the key, and this key maps to the InfinitySection resource.
         */
        const val MORE_ARTICLES = "More Articles"
        const val RELATED_ARTICLES = "RelatedArticles"
        const val ALL_COMMENTS = "AllComments"
        const val ALL_COMMENTS_TITLE = "AllCommentsTitle"
        const val VOTE_BUTTON = "VoteButton"
        const val ADD_COMMENT = "AddComment"
        const val EDIT_COMMENT_DISCLAIMER= "EditCommentDisclaimer"
        const val READER_FEEDBACK_TEXT= "ReaderFeedbackText"
        const val READER_FEEDBACK_LINK= "ReaderFeedbackLink"


        /**
         * DONT FORGET TO ADD ID TO MAP WITHIN [ch.valneza.unity.domain.misc.string.UnityStringSource]
         */

        const val MINUTES_COUNT = "MinuteCount"
        /**
         * MINUTES_COUNT above and this key are plural keys, usable only through getQuantityString.
         */
        const val HOURS_COUNT = "HoursCount"
        const val NICKNAME = "Nickname"
        const val RATIONALE_STORAGE_PERMISSION = "RationaleStoragePermission"
        const val RATIONALE_LOCATION_PERMISSION = "RationaleLocationPermission"
        const val REPLY_COMMENT = "ReplyComment"
        const val REPORT_COMMENT = "ReportComment"
        const val REPORT_COMMENT_TEXT = "ReportCommentText"
        const val REPORT_COMMENT_AUTHOR = "ReportCommentAuthor"
        const val COMMENT_EDIT_CANCEL = "CommentEditCancel"
        const val COMMENT_EDIT_SEND = "CommentEditSend"
        /**
         * The value ends in Title while the constant name does not; this key and PARTICIPANTS are
         * plural keys for getQuantityString.
         */
        const val RATINGS = "RatingsTitle"
        const val PARTICIPANTS = "Participants"
        const val RATINGS_EXPLANATION = "RatingsExplanation"
        const val ACCESSIBILITY_YOUR_OPINION= "accessibilityYourOpinion"
        const val PUBLISHED_DATE_FORMAT= "PublishedDateFormat"
        const val TODAY_DATE_FORMAT= "TodayDateFormat"
        const val POLL_SEND= "PollSend"
        const val INFO_BOX_CLOSE= "InfoBoxClose"
        const val INFO_BOX_OPEN= "InfoBoxOpen"
        const val MENU_CONTACT= "MenuContact"
        const val UPDATE_LATER= "UpdateLater"
        const val TEASER_DATE_FORMAT= "TeaserDateFormat"
        const val ABO= "Abo"
        const val LOGIN= "Login"
        const val STORY_POLL_LOGIN_INFO= "StoryPollLoginInfo"
        const val STORY_TAGS_TITLE= "StoryTagsTitle"
        const val AUTHOR_MORE_INFO= "AuthorMoreInfo"

    }
}
