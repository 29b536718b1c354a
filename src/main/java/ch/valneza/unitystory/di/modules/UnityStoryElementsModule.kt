/*
 * Chooses, per tenant group, which HTML element builder implementation the story component uses,
 * and gathers every builder into one Set<HtmlBuilder>. Each named provider reads
 * unityTargetConfig.unityTenantsGroup: PROMETHEUS gets the base builder and every other group gets
 * the Disco variant, with the header also singling out TWELVE_APP. The @Named qualifiers keep the
 * several HtmlBuilder bindings apart, so provideHtmlBuidlers can ask for each by role alongside
 * builders requested by concrete type. No provider here carries a scope, so Dagger calls them
 * again on each request.
 */
package ch.valneza.unitystory.di.modules

import android.content.Context

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder
import ch.valneza.unitystory.domain.elements.builders.CrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.ImageBuilder
import ch.valneza.unitystory.domain.elements.builders.InfoboxElementBuilder
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder
import ch.valneza.unitystory.domain.elements.builders.ListBuilder
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.elements.builders.PollBuilder
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder
import ch.valneza.unitystory.domain.elements.builders.StoryEmbedBuilder
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder
import ch.valneza.unitystory.domain.elements.builders.app12.TwelveAppHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoAdBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCrossHeadBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoImageBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoInfoboxElementBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoPollBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoSeparatorBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoStoryEmbedBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.HtmlTextItemBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
open class UnityStoryElementsModule {

    /**
     * Ads: PROMETHEUS maps to AdBuilder, and every other group, TWELVE_APP included, maps to
     * DiscoAdBuilder.
     */
    @Provides
    @Named("Ads")
    fun getAdBuilder(unityTargetConfig: UnityTargetConfig,context: Context): HtmlBuilder
            = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
        AdBuilder(context) else DiscoAdBuilder(context)


    /**
     * The polls helper is resolved from the graph on every call, yet only DiscoContainerBuilder
     * receives it; the PROMETHEUS ContainerBuilder takes just the context.
     */
    @Provides
    @Named("Container")
    fun getContainer(
        unityTargetConfig: UnityTargetConfig,
        context: Context,
        pollsHandlingHelper: DiscoPollsHandlingHelper
    ): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            ContainerBuilder(context) else DiscoContainerBuilder(context, pollsHandlingHelper)


    /**
     * Cross heads split the same way, so any non-PROMETHEUS tenant, including TWELVE_APP, gets
     * DiscoCrossHeadBuilder here even though its header differs.
     */
    @Provides
    @Named("CrossHead")
    fun getCrossHead(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            CrossHeadBuilder(context) else DiscoCrossHeadBuilder(context)


    /**
     * This is the only three-way choice in this module, and its checks run in order: PROMETHEUS
     * first, TWELVE_APP next, and any other group falls to DiscoHeaderBuilder. For example,
     * TWELVE_APP gets TwelveAppHeaderBuilder here but DiscoAdBuilder, DiscoImageBuilder and the
     * other Disco variants elsewhere.
     */
    @Provides
    @Named("Header")
    fun getHeaderBuilder(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder = when {
        unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS -> HeaderBuilder(context)
        unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP -> TwelveAppHeaderBuilder(
            context
        )
        else -> DiscoHeaderBuilder(
            context
        )
    }


    /**
     * For PROMETHEUS the text item is handled by GenericBuilder, which, unlike the other builders
     * chosen here, is also given the target config.
     */
    @Provides
    @Named("HtmlTextItem")
    fun getHtmlTextItem(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            GenericBuilder(unityTargetConfig, context) else HtmlTextItemBuilder(context)


    /**
     * Because the Disco builder sits in the else branch, a tenant group added to UnityTenantsGroup
     * later would get DiscoImageBuilder without any change here.
     */
    @Provides
    @Named("Image")
    fun getImageBuilderBuilder(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            ImageBuilder(context) else DiscoImageBuilder(context)

    @Provides
    @Named("Infobox")
    fun getInfoboxBuilder(
        unityTargetConfig: UnityTargetConfig,
        discoContainerBuilder: DiscoContainerBuilder,
        containerBuilder: ContainerBuilder,
        context: Context
    ): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            InfoboxElementBuilder(context, containerBuilder)
        else DiscoInfoboxElementBuilder(context, discoContainerBuilder)

    /**
     * As with the container, the polls helper is requested for every tenant group, but only
     * DiscoPollBuilder uses it.
     */
    @Provides
    @Named("Poll")
    fun getPollBuilder(context: Context,pollsHandlingHelper: DiscoPollsHandlingHelper, unityTargetConfig: UnityTargetConfig): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            PollBuilder(context) else DiscoPollBuilder(context,pollsHandlingHelper)


    /**
     * Under PROMETHEUS this builds a second GenericBuilder, separate from the one made for
     * HtmlTextItem, so in that case the final set receives two GenericBuilder objects.
     */
    @Provides
    @Named("Separator")
    fun getSeparatorElement(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            GenericBuilder(unityTargetConfig, context) else DiscoSeparatorBuilder(context)


    /**
     * Both embed variants take the same context, OEmbedManager and config-values provider; only
     * the class chosen depends on the tenant group.
     */
    @Provides
    @Named("Embeds")
    fun getStoryEmbedBuilder(
        unityTargetConfig: UnityTargetConfig,
        context: Context,
        locator: OEmbedManager,
        unityFBReValuesProvider: UnityFBConfigValuesProvider
    ): HtmlBuilder =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            StoryEmbedBuilder(context, locator, unityFBReValuesProvider)
        } else {
            DiscoStoryEmbedBuilder(
                context,
                locator,
                unityFBReValuesProvider
            )
        }


    @Provides
    fun provideHtmlBuidlers(
        @Named("Header") header: HtmlBuilder,
        internalLinkBuilder: InternalLinkBuilder,
        agencyBuilder: AgencyBuilder,
        quoteBuilder: QuoteBuilder,
        @Named("Image") imageBuilder: HtmlBuilder,
        videoBuilder: VideoBuilder,
        liveStreamBuilder: LiveStreamBuilder,
        authorBuilder: AuthorBuilder,
        @Named("Embeds") storyEmbedBuilder: HtmlBuilder,
        @Named("Container") containerBuilder: HtmlBuilder,
        @Named("CrossHead") crossHeadBuilder: HtmlBuilder,
        titleHeaderBuilder: TitleHeaderBuilder,
        @Named("Ads") adBuilder: HtmlBuilder,
        textBlockArrayBuilder: TextBlockArrayBuilder,
        listBuilder: ListBuilder,
        @Named("HtmlTextItem") htmlBuilder: HtmlBuilder,
        discoBreakingNewsBuilder: DiscoBreakingNewsBuilder,
        discoInterviewSegmentBuilder: InterviewSegmentBuilder,
        commentsIframeBuilder: DiscoCommentsIframeBuilder,
        commentsButtonBuilder: DiscoCommentsButtonBuilder,
        fullscreenIFrame: DiscoFullscreenIFrameBuilder,
        footerBuilder: FooterBuilder,
        fullDateTimeBuilder: DiscoFullDateTimeBuilder,
        @Named("Infobox") infoboxElementsBuilder: HtmlBuilder,
        @Named("Poll") pollBuilder: HtmlBuilder,
        dynamicTeaserBuilder: DiscoDynamicTeaserBuilder,
        discoTagsBuilder: DiscoTagsBuilder,
        authorsBioBuilder: AuthorsBioBuilder,
        discoReaderFeedbackBuilder: DiscoReaderFeedbackBuilder,
        @Named("Separator") separator :  HtmlBuilder
    ): Set<HtmlBuilder> {
        // setOf iterates in argument order, which here differs from the parameter order
        // (listBuilder precedes textBlockArrayBuilder). It also drops any element equal to one
        // already added, so the set holds at most thirty builders; two equal GenericBuilder
        // objects under PROMETHEUS, for instance, would leave twenty-nine.
        return setOf(
            header, internalLinkBuilder, agencyBuilder,
            quoteBuilder, imageBuilder, videoBuilder, liveStreamBuilder,
            authorBuilder, storyEmbedBuilder, containerBuilder,
            crossHeadBuilder, titleHeaderBuilder, adBuilder, listBuilder,
            textBlockArrayBuilder,
            htmlBuilder, discoBreakingNewsBuilder, discoInterviewSegmentBuilder,
            commentsIframeBuilder,
            commentsButtonBuilder, fullscreenIFrame, footerBuilder, fullDateTimeBuilder,
            infoboxElementsBuilder, pollBuilder, dynamicTeaserBuilder, discoTagsBuilder,  authorsBioBuilder,
            discoReaderFeedbackBuilder,
            separator
        )
    }
}
