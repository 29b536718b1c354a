/*
 * Dagger reads this module for two kinds of binding: the qualified HtmlBuilder instances it
 * inherits, and the one Set<HtmlBuilder> declared here. Dagger resolves each of the 23 parameters
 * of provideHtmlBuidlers from the graph, and the method then packs them into a single set. Five of
 * those parameters share the plain HtmlBuilder type, so only their @Named values decide which
 * binding fills each one.
 */
package ch.valneza.disco.di.modules

import ch.valneza.unitystory.di.modules.UnityStoryElementsModule
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder
import ch.valneza.unitystory.domain.elements.builders.ListBuilder
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The story element builders of the app's story screens: the tenant-dependent ones (header,
 * image, cross-head, ad, html text) as UnityStoryElementsModule picks them, and the set the
 * story assembler renders with.
 */
@Module
class DiscoElementsModule : UnityStoryElementsModule() {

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
        dynamicTeaserBuilder: DiscoDynamicTeaserBuilder,
        discoTagsBuilder: DiscoTagsBuilder
    ): Set<HtmlBuilder> = setOf(
        header, internalLinkBuilder, agencyBuilder, quoteBuilder, imageBuilder, videoBuilder,
        liveStreamBuilder, authorBuilder, crossHeadBuilder, titleHeaderBuilder, adBuilder,
        textBlockArrayBuilder, listBuilder, htmlBuilder, discoBreakingNewsBuilder,
        discoInterviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder, fullscreenIFrame,
        footerBuilder, fullDateTimeBuilder, dynamicTeaserBuilder, discoTagsBuilder
    )
}
