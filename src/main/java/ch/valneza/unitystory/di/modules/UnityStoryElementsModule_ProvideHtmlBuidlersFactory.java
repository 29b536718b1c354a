/*
 * Collects thirty element builders and asks the module to gather them into the Set<HtmlBuilder>
 * that the object graph hands to consumers of the full builder set. The constructor and create
 * only store the module and the thirty providers, and no builder is built at that point. Each
 * get() asks every provider once, in the fixed order of the parameter list, then passes the
 * results to the static provideHtmlBuidlers, which calls the module and rejects a null set. Ten of
 * the providers are typed only as HtmlBuilder, so their meaning rests entirely on their position
 * in the argument lists, and that order is the contract between the wiring code and this factory.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryElementsModule_ProvideHtmlBuidlersFactory implements Factory<Set<HtmlBuilder>> {
  /**
   * The module instance whose provideHtmlBuidlers method builds the set; it is kept because that
   * method is called on an instance rather than statically.
   */
  private final UnityStoryElementsModule module;

  /**
   * One of ten providers typed only as HtmlBuilder, so the type alone does not say which builder
   * fills it; the slot is chosen by position, and swapping two HtmlBuilder providers in create
   * would still compile but feed the wrong builder into this parameter.
   */
  private final Provider<HtmlBuilder> headerProvider;

  private final Provider<InternalLinkBuilder> internalLinkBuilderProvider;

  private final Provider<AgencyBuilder> agencyBuilderProvider;

  private final Provider<QuoteBuilder> quoteBuilderProvider;

  /**
   * Plain HtmlBuilder slot, the fifth provider argument, between the quote and video builders;
   * keep that position when editing the lists.
   */
  private final Provider<HtmlBuilder> imageBuilderProvider;

  private final Provider<VideoBuilder> videoBuilderProvider;

  private final Provider<LiveStreamBuilder> liveStreamBuilderProvider;

  private final Provider<AuthorBuilder> authorBuilderProvider;

  /**
   * Plain HtmlBuilder slot for the story embed; the story-embed factory in this package produces
   * an HtmlBuilder, which fits here by type, but only the wiring decides that it is used here.
   */
  private final Provider<HtmlBuilder> storyEmbedBuilderProvider;

  /**
   * Container and cross-head below are both plain HtmlBuilder slots, ninth and tenth among the
   * providers, and neither is distinguishable from the other by type.
   */
  private final Provider<HtmlBuilder> containerBuilderProvider;

  private final Provider<HtmlBuilder> crossHeadBuilderProvider;

  private final Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

  /**
   * Plain HtmlBuilder slot for ads, placed between the title header and text block array
   * providers.
   */
  private final Provider<HtmlBuilder> adBuilderProvider;

  private final Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

  private final Provider<ListBuilder> listBuilderProvider;

  /**
   * Generic HtmlBuilder slot whose name matches the interface itself; like the other nine plain
   * slots, it is identified only by its sixteenth provider position.
   */
  private final Provider<HtmlBuilder> htmlBuilderProvider;

  private final Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

  /**
   * Typed as InterviewSegmentBuilder; it feeds the module parameter named
   * discoInterviewSegmentBuilder.
   */
  private final Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider;

  private final Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider;

  private final Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider;

  private final Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider;

  private final Provider<FooterBuilder> footerBuilderProvider;

  private final Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider;

  /**
   * Plain HtmlBuilder slot for infobox elements, twenty-fourth among the providers.
   */
  private final Provider<HtmlBuilder> infoboxElementsBuilderProvider;

  /**
   * Plain HtmlBuilder slot for polls; the poll-builder factory in this package returns an
   * HtmlBuilder and so matches this slot by type.
   */
  private final Provider<HtmlBuilder> pollBuilderProvider;

  private final Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider;

  private final Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

  private final Provider<AuthorsBioBuilder> authorsBioBuilderProvider;

  private final Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider;

  /**
   * Last argument everywhere, and another plain HtmlBuilder slot; the separator-element factory in
   * this package yields a matching type.
   */
  private final Provider<HtmlBuilder> separatorProvider;

  /**
   * Only assigns fields, so constructing this factory triggers no provider and no builder
   * construction; all resolution happens in get().
   */
  public UnityStoryElementsModule_ProvideHtmlBuidlersFactory(UnityStoryElementsModule module,
      Provider<HtmlBuilder> headerProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider, Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider, Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> storyEmbedBuilderProvider,
      Provider<HtmlBuilder> containerBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider, Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider, Provider<HtmlBuilder> htmlBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<HtmlBuilder> infoboxElementsBuilderProvider,
      Provider<HtmlBuilder> pollBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> discoTagsBuilderProvider,
      Provider<AuthorsBioBuilder> authorsBioBuilderProvider,
      Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider,
      Provider<HtmlBuilder> separatorProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.internalLinkBuilderProvider = internalLinkBuilderProvider;
    this.agencyBuilderProvider = agencyBuilderProvider;
    this.quoteBuilderProvider = quoteBuilderProvider;
    this.imageBuilderProvider = imageBuilderProvider;
    this.videoBuilderProvider = videoBuilderProvider;
    this.liveStreamBuilderProvider = liveStreamBuilderProvider;
    this.authorBuilderProvider = authorBuilderProvider;
    this.storyEmbedBuilderProvider = storyEmbedBuilderProvider;
    this.containerBuilderProvider = containerBuilderProvider;
    this.crossHeadBuilderProvider = crossHeadBuilderProvider;
    this.titleHeaderBuilderProvider = titleHeaderBuilderProvider;
    this.adBuilderProvider = adBuilderProvider;
    this.textBlockArrayBuilderProvider = textBlockArrayBuilderProvider;
    this.listBuilderProvider = listBuilderProvider;
    this.htmlBuilderProvider = htmlBuilderProvider;
    this.discoBreakingNewsBuilderProvider = discoBreakingNewsBuilderProvider;
    this.discoInterviewSegmentBuilderProvider = discoInterviewSegmentBuilderProvider;
    this.commentsIframeBuilderProvider = commentsIframeBuilderProvider;
    this.commentsButtonBuilderProvider = commentsButtonBuilderProvider;
    this.fullscreenIFrameProvider = fullscreenIFrameProvider;
    this.footerBuilderProvider = footerBuilderProvider;
    this.fullDateTimeBuilderProvider = fullDateTimeBuilderProvider;
    this.infoboxElementsBuilderProvider = infoboxElementsBuilderProvider;
    this.pollBuilderProvider = pollBuilderProvider;
    this.dynamicTeaserBuilderProvider = dynamicTeaserBuilderProvider;
    this.discoTagsBuilderProvider = discoTagsBuilderProvider;
    this.authorsBioBuilderProvider = authorsBioBuilderProvider;
    this.discoReaderFeedbackBuilderProvider = discoReaderFeedbackBuilderProvider;
    this.separatorProvider = separatorProvider;
  }

  @Override
  public Set<HtmlBuilder> get() {
    // Asks all thirty providers on each call, left to right as Java evaluates arguments, so the
    // header builder is resolved first and the separator last; if any provider throws, the later
    // ones and the module method are skipped. Nothing is memoized here, so whether repeated calls
    // share builders depends only on what each provider returns.
    return provideHtmlBuidlers(module, headerProvider.get(), internalLinkBuilderProvider.get(), agencyBuilderProvider.get(), quoteBuilderProvider.get(), imageBuilderProvider.get(), videoBuilderProvider.get(), liveStreamBuilderProvider.get(), authorBuilderProvider.get(), storyEmbedBuilderProvider.get(), containerBuilderProvider.get(), crossHeadBuilderProvider.get(), titleHeaderBuilderProvider.get(), adBuilderProvider.get(), textBlockArrayBuilderProvider.get(), listBuilderProvider.get(), htmlBuilderProvider.get(), discoBreakingNewsBuilderProvider.get(), discoInterviewSegmentBuilderProvider.get(), commentsIframeBuilderProvider.get(), commentsButtonBuilderProvider.get(), fullscreenIFrameProvider.get(), footerBuilderProvider.get(), fullDateTimeBuilderProvider.get(), infoboxElementsBuilderProvider.get(), pollBuilderProvider.get(), dynamicTeaserBuilderProvider.get(), discoTagsBuilderProvider.get(), authorsBioBuilderProvider.get(), discoReaderFeedbackBuilderProvider.get(), separatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order; wiring code passes
   * providers positionally, so any reordering must be made in the constructor, create, get() and
   * provideHtmlBuidlers together.
   */
  public static UnityStoryElementsModule_ProvideHtmlBuidlersFactory create(
      UnityStoryElementsModule module, Provider<HtmlBuilder> headerProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider, Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider, Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> storyEmbedBuilderProvider,
      Provider<HtmlBuilder> containerBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider, Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider, Provider<HtmlBuilder> htmlBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<HtmlBuilder> infoboxElementsBuilderProvider,
      Provider<HtmlBuilder> pollBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> discoTagsBuilderProvider,
      Provider<AuthorsBioBuilder> authorsBioBuilderProvider,
      Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider,
      Provider<HtmlBuilder> separatorProvider) {
    return new UnityStoryElementsModule_ProvideHtmlBuidlersFactory(module, headerProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, imageBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, storyEmbedBuilderProvider, containerBuilderProvider, crossHeadBuilderProvider, titleHeaderBuilderProvider, adBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, htmlBuilderProvider, discoBreakingNewsBuilderProvider, discoInterviewSegmentBuilderProvider, commentsIframeBuilderProvider, commentsButtonBuilderProvider, fullscreenIFrameProvider, footerBuilderProvider, fullDateTimeBuilderProvider, infoboxElementsBuilderProvider, pollBuilderProvider, dynamicTeaserBuilderProvider, discoTagsBuilderProvider, authorsBioBuilderProvider, discoReaderFeedbackBuilderProvider, separatorProvider);
  }

  /**
   * Allows callers that already hold built instances to bypass the providers; the name
   * provideHtmlBuidlers must match the module method it calls, spelling included.
   */
  public static Set<HtmlBuilder> provideHtmlBuidlers(UnityStoryElementsModule instance,
      HtmlBuilder header, InternalLinkBuilder internalLinkBuilder, AgencyBuilder agencyBuilder,
      QuoteBuilder quoteBuilder, HtmlBuilder image, VideoBuilder videoBuilder,
      LiveStreamBuilder liveStreamBuilder, AuthorBuilder authorBuilder, HtmlBuilder storyEmbed,
      HtmlBuilder container, HtmlBuilder crossHead, TitleHeaderBuilder titleHeaderBuilder,
      HtmlBuilder ad, TextBlockArrayBuilder textBlockArrayBuilder, ListBuilder listBuilder,
      HtmlBuilder html, DiscoBreakingNewsBuilder discoBreakingNewsBuilder,
      InterviewSegmentBuilder discoInterviewSegmentBuilder,
      DiscoCommentsIframeBuilder commentsIframeBuilder,
      DiscoCommentsButtonBuilder commentsButtonBuilder,
      DiscoFullscreenIFrameBuilder fullscreenIFrame, FooterBuilder footerBuilder,
      DiscoFullDateTimeBuilder fullDateTimeBuilder, HtmlBuilder infoboxElementsBuilder,
      HtmlBuilder pollBuilder, DiscoDynamicTeaserBuilder dynamicTeaserBuilder,
      DiscoTagsBuilder discoTagsBuilder, AuthorsBioBuilder authorsBioBuilder,
      DiscoReaderFeedbackBuilder discoReaderFeedbackBuilder, HtmlBuilder separator) {
    // Only a null set is rejected, with a NullPointerException; an empty set passes through
    // unchanged, and how duplicate or equal builders combine is up to the set the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlBuidlers(header, internalLinkBuilder, agencyBuilder, quoteBuilder, image, videoBuilder, liveStreamBuilder, authorBuilder, storyEmbed, container, crossHead, titleHeaderBuilder, ad, textBlockArrayBuilder, listBuilder, html, discoBreakingNewsBuilder, discoInterviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder, fullscreenIFrame, footerBuilder, fullDateTimeBuilder, infoboxElementsBuilder, pollBuilder, dynamicTeaserBuilder, discoTagsBuilder, authorsBioBuilder, discoReaderFeedbackBuilder, separator));
  }
}
