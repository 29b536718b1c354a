/*
 * Binds the item_commentary layout: inflate creates the view tree from that resource and hands it
 * to bind, which looks up thirteen required children by id and stores them with the root in a new
 * instance. Four children (breaking news, commentary, read state, time) are wrapped in nested
 * binding classes, and the other nine are kept as typed widgets, including a CardView, an
 * ArticleFocusImageView and a FrameLayout. Lookups run in alphabetical order of their ids, and the
 * first missing child stops bind with an exception naming it. The constructor is private, so every
 * instance comes out of bind.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemCommentaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView iaAuthorCardContainer;

  /**
   * Typed as the app's ArticleFocusImageView; the lookup result is cast to this type on
   * assignment, so a plain ImageView under that id fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ArticleFocusImageView iaAuthorImageView;

  @NonNull
  public final TextView iaAuthorNameTextView;

  @NonNull
  public final ImageView iaBookmarkImageView;

  @NonNull
  public final ImageView iaBrandImageView;

  /**
   * One of four nested bindings; the child views of that container are reached through this
   * object, not through this class's fields.
   */
  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final ViewCommentBinding iaCommentaryView;

  @NonNull
  public final FrameLayout iaContainerRightView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final TextView iaLeadTextView;

  @NonNull
  public final ViewReadStateBinding iaReadStateContainer;

  /**
   * Holds a ViewTimeBinding built from the found view, not the view itself, despite the
   * FrameLayout in the name.
   */
  @NonNull
  public final ViewTimeBinding iaTimeContainerFrameLayout;

  @NonNull
  public final TextView iaTitleTextView;

  private ItemCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView iaAuthorCardContainer, @NonNull ArticleFocusImageView iaAuthorImageView,
      @NonNull TextView iaAuthorNameTextView, @NonNull ImageView iaBookmarkImageView,
      @NonNull ImageView iaBrandImageView,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull ViewCommentBinding iaCommentaryView, @NonNull FrameLayout iaContainerRightView,
      @NonNull TextView iaKeywordTextView, @NonNull TextView iaLeadTextView,
      @NonNull ViewReadStateBinding iaReadStateContainer,
      @NonNull ViewTimeBinding iaTimeContainerFrameLayout, @NonNull TextView iaTitleTextView) {
    this.rootView = rootView;
    this.iaAuthorCardContainer = iaAuthorCardContainer;
    this.iaAuthorImageView = iaAuthorImageView;
    this.iaAuthorNameTextView = iaAuthorNameTextView;
    this.iaBookmarkImageView = iaBookmarkImageView;
    this.iaBrandImageView = iaBrandImageView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaCommentaryView = iaCommentaryView;
    this.iaContainerRightView = iaContainerRightView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeadTextView = iaLeadTextView;
    this.iaReadStateContainer = iaReadStateContainer;
    this.iaTimeContainerFrameLayout = iaTimeContainerFrameLayout;
    this.iaTitleTextView = iaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not derived from a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added here
    // instead. A null parent still yields layout-less inflation, but combined with attachToParent
    // true it throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the child that was missing;
      // setting it afterwards would report the one before.
      id = R.id.iaAuthorCardContainer;
      CardView iaAuthorCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaAuthorCardContainer == null) {
        break missingId;
      }

      id = R.id.iaAuthorImageView;
      // The typed lookups run in the same sequence as the nested ones, so a missing
      // iaAuthorImageView is reported before any later child is checked.
      ArticleFocusImageView iaAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaAuthorImageView == null) {
        break missingId;
      }

      id = R.id.iaAuthorNameTextView;
      TextView iaAuthorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaAuthorNameTextView == null) {
        break missingId;
      }

      id = R.id.iaBookmarkImageView;
      ImageView iaBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.iaBrandImageView;
      ImageView iaBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaBrandImageView == null) {
        break missingId;
      }

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      // The nested binding is built immediately after its container is found, so it is never given
      // a null view.
      ViewBreakingNewsBinding iaBreakingNewsContainerBinding = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

      id = R.id.iaCommentaryView;
      View iaCommentaryView = ViewBindings.findChildViewById(rootView, id);
      if (iaCommentaryView == null) {
        break missingId;
      }
      ViewCommentBinding iaCommentaryViewBinding = ViewCommentBinding.bind(iaCommentaryView);

      id = R.id.iaContainerRightView;
      FrameLayout iaContainerRightView = ViewBindings.findChildViewById(rootView, id);
      if (iaContainerRightView == null) {
        break missingId;
      }

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaLeadTextView;
      TextView iaLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaLeadTextView == null) {
        break missingId;
      }

      id = R.id.iaReadStateContainer;
      View iaReadStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaReadStateContainer == null) {
        break missingId;
      }
      ViewReadStateBinding iaReadStateContainerBinding = ViewReadStateBinding.bind(iaReadStateContainer);

      id = R.id.iaTimeContainerFrameLayout;
      View iaTimeContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iaTimeContainerFrameLayout == null) {
        break missingId;
      }
      ViewTimeBinding iaTimeContainerFrameLayoutBinding = ViewTimeBinding.bind(iaTimeContainerFrameLayout);

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast once more here for the
      // constructor.
      return new ItemCommentaryBinding((ConstraintLayout) rootView, iaAuthorCardContainer,
          iaAuthorImageView, iaAuthorNameTextView, iaBookmarkImageView, iaBrandImageView,
          iaBreakingNewsContainerBinding, iaCommentaryViewBinding, iaContainerRightView,
          iaKeywordTextView, iaLeadTextView, iaReadStateContainerBinding,
          iaTimeContainerFrameLayoutBinding, iaTitleTextView);
    }
    // With several children absent only the earliest in lookup order is named; if both
    // iaLeadTextView and iaTitleTextView were missing, the message ends in id/iaLeadTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
