/*
 * Supplies the Set<HtmlBuilder> of story element builders by taking one instance from each of 23
 * providers and handing them all to DiscoElementsModule.provideHtmlBuidlers, which packs them into
 * a set. Callers obtain the factory through create() or the constructor. get() resolves every
 * provider in one pass, and the static provideHtmlBuidlers does the module call plus a null check.
 * The factory holds nothing but the module and its providers, so every get() resolves all 23
 * dependencies anew and returns a fresh set. Five providers share the HtmlBuilder type, which
 * makes argument order the only link between each provider and its role.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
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
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoElementsModule_ProvideHtmlBuidlersFactory implements Factory<Set<HtmlBuilder>> {
  private final DiscoElementsModule module;

  /**
   * This is the first of five fields typed plain Provider<HtmlBuilder>. The type cannot tell them
   * apart, so each one holds the intended builder only if the caller passed the providers in
   * constructor order.
   */
  private final Provider<HtmlBuilder> headerProvider;

  private final Provider<InternalLinkBuilder> internalLinkBuilderProvider;

  private final Provider<AgencyBuilder> agencyBuilderProvider;

  private final Provider<QuoteBuilder> quoteBuilderProvider;

  /**
   * This HtmlBuilder provider fills the module's imageBuilder parameter and takes the fifth
   * position in the constructor, after the module.
   */
  private final Provider<HtmlBuilder> imageBuilderProvider;

  private final Provider<VideoBuilder> videoBuilderProvider;

  private final Provider<LiveStreamBuilder> liveStreamBuilderProvider;

  private final Provider<AuthorBuilder> authorBuilderProvider;

  /**
   * This HtmlBuilder provider fills the crossHeadBuilder parameter and sits ninth in the
   * constructor argument list.
   */
  private final Provider<HtmlBuilder> crossHeadBuilderProvider;

  private final Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

  /**
   * This HtmlBuilder provider fills the adBuilder parameter and sits eleventh in the constructor
   * argument list.
   */
  private final Provider<HtmlBuilder> adBuilderProvider;

  private final Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

  private final Provider<ListBuilder> listBuilderProvider;

  /**
   * This last HtmlBuilder provider fills the module's htmlBuilder parameter, fourteenth in order.
   * All five share a type, so swapping any two of them still compiles.
   */
  private final Provider<HtmlBuilder> htmlBuilderProvider;

  private final Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

  /**
   * Typed with the shared InterviewSegmentBuilder class; it fills the module method's
   * discoInterviewSegmentBuilder parameter.
   */
  private final Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider;

  private final Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider;

  private final Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider;

  private final Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider;

  private final Provider<FooterBuilder> footerBuilderProvider;

  private final Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider;

  private final Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider;

  private final Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

  /**
   * Stores all 24 arguments without checks, so a null provider only shows up as a
   * NullPointerException when get() calls it. Arguments of the same type are matched to fields by
   * position alone. For example, swapping headerProvider and imageBuilderProvider compiles, but it
   * places the image builder in the header's slot and the header in the image's slot.
   */
  public DiscoElementsModule_ProvideHtmlBuidlersFactory(DiscoElementsModule module,
      Provider<HtmlBuilder> headerProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider,
      Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider,
      Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
      Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider,
      Provider<HtmlBuilder> htmlBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> discoTagsBuilderProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.internalLinkBuilderProvider = internalLinkBuilderProvider;
    this.agencyBuilderProvider = agencyBuilderProvider;
    this.quoteBuilderProvider = quoteBuilderProvider;
    this.imageBuilderProvider = imageBuilderProvider;
    this.videoBuilderProvider = videoBuilderProvider;
    this.liveStreamBuilderProvider = liveStreamBuilderProvider;
    this.authorBuilderProvider = authorBuilderProvider;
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
    this.dynamicTeaserBuilderProvider = dynamicTeaserBuilderProvider;
    this.discoTagsBuilderProvider = discoTagsBuilderProvider;
  }

  @Override
  public Set<HtmlBuilder> get() {
    // Calls all 23 providers on every get(), left to right as Java evaluates arguments, before the
    // module runs. A provider that throws stops the call before any set exists. Each call ends in
    // setOf, so the returned set is never the one an earlier get() produced.
    return provideHtmlBuidlers(module, headerProvider.get(), internalLinkBuilderProvider.get(), agencyBuilderProvider.get(), quoteBuilderProvider.get(), imageBuilderProvider.get(), videoBuilderProvider.get(), liveStreamBuilderProvider.get(), authorBuilderProvider.get(), crossHeadBuilderProvider.get(), titleHeaderBuilderProvider.get(), adBuilderProvider.get(), textBlockArrayBuilderProvider.get(), listBuilderProvider.get(), htmlBuilderProvider.get(), discoBreakingNewsBuilderProvider.get(), discoInterviewSegmentBuilderProvider.get(), commentsIframeBuilderProvider.get(), commentsButtonBuilderProvider.get(), fullscreenIFrameProvider.get(), footerBuilderProvider.get(), fullDateTimeBuilderProvider.get(), dynamicTeaserBuilderProvider.get(), discoTagsBuilderProvider.get());
  }

  /**
   * Static creation point. It passes its 24 arguments through in the same order, so the
   * constructor's ordering rules apply here as well.
   */
  public static DiscoElementsModule_ProvideHtmlBuidlersFactory create(DiscoElementsModule module,
      Provider<HtmlBuilder> headerProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider,
      Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider,
      Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
      Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider,
      Provider<HtmlBuilder> htmlBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> discoInterviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> discoTagsBuilderProvider) {
    return new DiscoElementsModule_ProvideHtmlBuidlersFactory(module, headerProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, imageBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, crossHeadBuilderProvider, titleHeaderBuilderProvider, adBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, htmlBuilderProvider, discoBreakingNewsBuilderProvider, discoInterviewSegmentBuilderProvider, commentsIframeBuilderProvider, commentsButtonBuilderProvider, fullscreenIFrameProvider, footerBuilderProvider, fullDateTimeBuilderProvider, dynamicTeaserBuilderProvider, discoTagsBuilderProvider);
  }

  /**
   * Usable without a factory when all 23 builders are at hand. The arguments go to
   * DiscoElementsModule.provideHtmlBuidlers in this order, and because setOf keeps insertion
   * order, it is also the set's iteration order. For example, passing the same instance as header
   * and imageBuilder yields a set of 22 elements, with that instance at the header's position.
   */
  public static Set<HtmlBuilder> provideHtmlBuidlers(DiscoElementsModule instance, HtmlBuilder header, InternalLinkBuilder internalLinkBuilder, AgencyBuilder agencyBuilder, QuoteBuilder quoteBuilder, HtmlBuilder imageBuilder, VideoBuilder videoBuilder, LiveStreamBuilder liveStreamBuilder, AuthorBuilder authorBuilder, HtmlBuilder crossHeadBuilder, TitleHeaderBuilder titleHeaderBuilder, HtmlBuilder adBuilder, TextBlockArrayBuilder textBlockArrayBuilder, ListBuilder listBuilder, HtmlBuilder htmlBuilder, DiscoBreakingNewsBuilder discoBreakingNewsBuilder, InterviewSegmentBuilder discoInterviewSegmentBuilder, DiscoCommentsIframeBuilder commentsIframeBuilder, DiscoCommentsButtonBuilder commentsButtonBuilder, DiscoFullscreenIFrameBuilder fullscreenIFrame, FooterBuilder footerBuilder, DiscoFullDateTimeBuilder fullDateTimeBuilder, DiscoDynamicTeaserBuilder dynamicTeaserBuilder, DiscoTagsBuilder discoTagsBuilder) {
    // checkNotNullFromProvides throws a NullPointerException on a null result. The module method's
    // Kotlin return type is a non-null Set, so this check covers the value as it reaches the Java
    // side.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlBuidlers(header, internalLinkBuilder, agencyBuilder, quoteBuilder, imageBuilder, videoBuilder, liveStreamBuilder, authorBuilder, crossHeadBuilder, titleHeaderBuilder, adBuilder, textBlockArrayBuilder, listBuilder, htmlBuilder, discoBreakingNewsBuilder, discoInterviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder, fullscreenIFrame, footerBuilder, fullDateTimeBuilder, dynamicTeaserBuilder, discoTagsBuilder));
  }
}
