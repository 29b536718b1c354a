/*
 * Assembles the parts of a support email: an HTML body with technical details, recipient, CC and
 * BCC lists taken from remote config, a subject and the mail-app chooser title. The body is the
 * localized question text, a separator and a technical-info template. Subscription list items are
 * removed from that template for non-subscribers, and WebView and HMS list items are added to it.
 * Its placeholders are then filled from build data, push settings, subscription checkers and
 * paywall details. Local parameters and push groups are base64-encoded before they go into the
 * template.
 */
package ch.valneza.disco.domain.support

import android.content.Context
import android.os.Build
import android.webkit.WebView
import ch.valneza.disco.R
import ch.valneza.disco.misc.utils.PaywallInfoUtils
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.remote.FirebaseConfigKeys
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.DeviceInfo
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionFull
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import ch.valneza.unity.ui.misc.extensions.convertToBase64
import javax.inject.Inject

class DiscoSupportEmailBuilder @Inject constructor(
    private val context: Context,
    private val unityDomainConfig: UnityDomainConfig,
    private val stringsProvider: StringProvider,
    private val pushApi: UnityPushApi,
    private val configValuesProvider: FirebaseConfigValuesProvider,
    private val userStatusProvider: UserStatusProvider,
    private val localAppEventsUtils: LocalAppEventsUtils,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val aboProductsManager: AboProductsManager,
    private val adsStatusController: AdStatusController,
    private val paywallInfoUtils: PaywallInfoUtils,
    private val unityTdaManager: UnityBrivetroManager
) : UnitySupportEmailBuilder {

    /**
     * The subscribed groups are joined with ", ", so groups a and b give "push groups: a, b".
     */
    private fun getPushGroupsDescription(): String =
        "push groups: ${pushApi.subscribedPushGroupsList.joinToString(", ")}"

    private fun appendHmsStatus(template: String): String {
        // HMS is reported as false every time, whatever the device supports.
        val useHms = false
        return template +
                "<li>HMS: $useHms</li>"
    }

    /**
     * The user-agent item is inserted before every "</ul>" in the template. Creating a WebView can
     * throw, and in that case the whole result is an empty string, not the template.
     */
    private fun appendWebViewAgent(template: String): String =
        try {
            template.replace(
                "</ul>",
                "<li>Webvew user agent: ${
                    WebView(context).settings.userAgentString
                }</li><br/></ul>"
            )
        } catch (e: Exception) {
            ""
        }

    private fun fillDeviceInformation(): String {
        // Literal "\t" sequences in the localized template are removed before any other step.
        var template =
            stringsProvider.getString(R.string.EmailTechnicalInfo_v10).replace("\\t", "")
        // This must run before the placeholders are filled, because the removal matches list items
        // that still hold the raw placeholder text.
        if (!userStatusProvider.isInAppSubscription) {
            template = removeSubscriptionDataFromTemplate(template)
        }
        // The WebView item is added first and the HMS item is appended after it. Neither item adds
        // a placeholder.
        template = appendHmsStatus(appendWebViewAgent(template))
        // Every occurrence of each placeholder is replaced, and the values are inserted as they
        // are, without HTML escaping.
        return template
            .replace("<appVersion>", context.getVersionFull())
            .replace("<subscriber>", getSubscriberString())
            .replace("<subscriptionExpiryDate>", monthlyPassChecker.expirationDateString)
            .replace("<subscriptionBoughtDate>", monthlyPassChecker.startSubscriptionDateString)
            .replace("<language>", unityDomainConfig.tenantLocale.language)
            .replace("<deviceModel>", "${Build.MANUFACTURER} ${Build.DEVICE}")
            .replace("<osName>", "Android")
            .replace("<osVersion>", Build.VERSION.RELEASE)
            .replace("<uuid>", DeviceInfo.getUniquePsuedoID())
            .replace("<pushToken>", pushApi.appPreferences.pushToken)
            .replace("<app-name>", stringsProvider.getString(R.string.app_name))
            .replace("<localParameters>", getAllLocalParameters() ?: "")
            .replace("<desktopApp>", "NO")
            .replace("<providersInfo>", paywallInfoUtils.paywallInfo)
            .replace("<clientRef>",unityTdaManager.getClientRef())
    }

    /**
     * The local event parameters and the subscription and ad-free values are joined as
     * ";key=value" pairs and encoded as one base64 block. The push-group description is encoded on
     * its own and appended after "/n".
     */
    private fun getAllLocalParameters(): String =
        (localAppEventsUtils.getAllParametersValue() +
                ";subscriptionBoughtDate=${monthlyPassChecker.startSubscriptionDateString}" +
                ";subscriptionExpiryDate=${monthlyPassChecker.expirationDateString}" +
                ";subscriptionProductId=${monthlyPassChecker.mPassId}" +
                ";subscriptionToken=${monthlyPassChecker.mPassPurchaseToken}" +
                ";subscriptionAdFree=${userStatusProvider.isAdFree}" +
                ";subscriptionAdFreeController=${adsStatusController.isAdsShouldBeHidden}").convertToBase64() +
                "/n${getPushGroupsDescription().convertToBase64()}"


    /**
     * Starts with the localized yes or no for in-app access, then adds ", " and a title for each
     * active pass whose product is found. For example, access plus an active daily pass titled
     * "Day" gives "Yes, Day", if the yes string reads "Yes". Products that aren't found are
     * skipped.
     */
    private fun getSubscriberString(): String {
        val strBuilder = StringBuilder()
        val inAppSubscriberTextId =
            if (userStatusProvider.isHaveInAppAccess)
                R.string.Yes
            else
                R.string.No
        strBuilder.append(stringsProvider.getString(inAppSubscriberTextId))
        if (userStatusProvider.isDailyPassActive) {
            aboProductsManager.dayAboProduct?.let {
                strBuilder.append(", ")
                strBuilder.append(it.title)
            }
        }
        if (userStatusProvider.isInAppSubscription) {
            val productId = monthlyPassChecker.mPassId
            val product = aboProductsManager.getProductById(productId)
            if (product != null) {
                strBuilder.append(", ")
                strBuilder.append(product.title)
            }
        }

        return strBuilder.toString()
    }

    /**
     * The remote-config value is split on commas. An empty value gives a list with one empty
     * string, not an empty list.
     */
    private fun getRemoteConfigStringList(key: String) =
        configValuesProvider
            .getString(key)
            .split(",", ", ")

    /**
     * The body is the question text, four line breaks, a line of underscores and then the filled
     * technical info.
     */
    private fun prepareBodyText() =
        stringsProvider.getString(R.string.EmailQuestions) +
                "<br/>" +
                "<br/>" +
                "<br/>" +
                "<br/>" +
                "____________________________" +
                fillDeviceInformation()

    /**
     * Only exact text matches are removed, so the template's wording must match these three list
     * items character for character.
     */
    private fun removeSubscriptionDataFromTemplate(template: String): String =
        template
            .replace(
                "<li>Subscription Expiry Date: <subscriptionExpiryDate></li>",
                ""
            )
            .replace(
                "<li>Subscription Bought Date: <subscriptionBoughtDate></li>",
                ""
            )
            .replace(
                "<li>In-App-Subscriber: <subscriber></li>",
                ""
            )


    override fun buildBodySupportEmail() = prepareBodyText() ?: ""

    override fun getBCC() = getRemoteConfigStringList(FirebaseConfigKeys.KEY_EMAIL_BCC)

    override fun getCC() = getRemoteConfigStringList(FirebaseConfigKeys.KEY_EMAIL_CC)

    override fun getChooseMailAppText() = stringsProvider.getString(R.string.ChooseTitle)

    override fun getRecipients() = getRemoteConfigStringList(FirebaseConfigKeys.KEY_EMAIL)

    /**
     * The subject is the configured app name followed by " Android".
     */
    override fun getSubject() = "${unityDomainConfig.appName} Android"
}
