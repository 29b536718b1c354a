/*
 * Shows an app-review prompt as a bottom sheet that moves through three states held in
 * currentAppState. onViewCreated sets up the sheet and calls setPageContent, which tracks the hit,
 * fills the texts and wires the buttons. From ASK_FOR_REVIEW the action button moves to
 * APP_STORE_REVIEW and the close button moves to EMAIL_REVIEW. From APP_STORE_REVIEW the action
 * opens the store URL from remote config; from EMAIL_REVIEW it sends a support e-mail, and in both
 * the close button dismisses. Each state switch posts setupHeight so the sheet's peek height
 * matches the newly visible panel.
 */
package ch.valneza.unity.appreview.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ch.valneza.unity.appreview.R
import ch.valneza.unity.appreview.databinding.FragmentPromptAppReviewBinding
import ch.valneza.unity.appreview.model.AppReviewState
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

class AppReviewPromptDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only by the dismiss override and read only by the log in onDismiss. It stays false when
     * the dialog closes without passing through dismiss().
     */
    private var isLocalDismiss = false
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws, so
     * posted callbacks must check view first.
     */
    private val binding
        get() = _binding!!
    private var _binding: FragmentPromptAppReviewBinding? = null

    @Inject
    lateinit var firebaseStatisticsManager: UnityTrackingManager

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * Both button handlers branch on this value. It starts at ASK_FOR_REVIEW and changes only in
     * openStoreReview and showEmailReviewScreen.
     */
    var currentAppState: AppReviewState = AppReviewState.ASK_FOR_REVIEW

    class CustomClickableSpan(
        private val context: Context,
        private val clickListener: () -> Unit
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            clickListener()
        }

        override fun updateDrawState(paint: TextPaint) {
            // super applies the default link colour and underline first, so the two lines below
            // override them.
            super.updateDrawState(paint)
            paint.color = ContextCompat.getColor(context, R.color.greyBlue20)
            paint.isUnderlineText = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromptAppReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is non-null here because the fragment is shown as a dialog.
        dialog!!.apply {
            setCanceledOnTouchOutside(false)
            // The panel has its measured height only once the dialog is shown, so the peek height
            // is set in this listener.
            setOnShowListener {
                val panel = binding.panel

                // Keep the bottom sheet open at the full height of the panel
                val layoutParams = (panel.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                (layoutParams.behavior as? BottomSheetBehavior<*>)?.apply {
                    // Blocks hiding the sheet by swiping. The peek height equals the panel height,
                    // so even the collapsed state shows the whole panel.
                    isHideable = false
                    peekHeight = panel.height
                }

                (panel.parent as? View)?.let { bottomSheet ->
                    val context = requireContext()
                    // Clears the default sheet background behind the panel.
                    bottomSheet.setBackgroundColor(context.getColorCompat(android.R.color.transparent))
                }
            }
        }

        setPageContent()
    }

    private fun setupHeight() {
        // Runs from view.post, so the view may already be destroyed; returning here avoids the
        // binding getter throwing.
        view ?: return

        val layoutParams = (binding.panel.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        (layoutParams.behavior as? BottomSheetBehavior<*>)?.apply {
            isHideable = false
            peekHeight = binding.panel.height
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun launchAppReviewProcess() {
        // requireActivity throws when the fragment is not added, so this returns first.
        if (!isAdded) return
        val activity = requireActivity()
        activity.requestReviewFlow()
    }

    override fun dismiss() {
        // Set before super.dismiss so onDismiss already sees true.
        isLocalDismiss = true
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Timber.d("on dissmiss $isLocalDismiss")
    }


    private fun setPageContent() {
        if (!isAdded) return
        // Tracked every time the view is created, so a recreated view counts a second hit.
        sendStatisticsForOverlayHit()

        var boardTitleString = getString(ch.valneza.unity.appreview.R.string.AppReviewBoardTitle)
        boardTitleString =
            String.format(boardTitleString, getString(ch.valneza.unity.appreview.R.string.app_name))
        binding.fpAppReviewBoardTitle.text = boardTitleString


        val emailString = getString(ch.valneza.unity.appreview.R.string.AppReviewBoardEmail)
        val descriptionString = String.format(
            getString(ch.valneza.unity.appreview.R.string.AppReviewFeedbackDescription),
            emailString
        )

        val descriptionStringSpannable = SpannableString(descriptionString)
        // Finds only the first occurrence. If the formatted text lacks the address, this is -1 and
        // the description stays plain text.
        val startIndex = descriptionString.indexOf(emailString)

        if (startIndex != -1) {
            // Make the e-mail address inside the description clickable
            val clickableSpan = CustomClickableSpan(
                requireContext(),
                clickListener = { sendSupportEmail() }
            )

            // Exclusive-exclusive bounds: an address starting at 10 with 15 characters gets a span
            // over 10 to 25, and text inserted at either edge stays outside it.
            descriptionStringSpannable.setSpan(
                clickableSpan,
                startIndex,
                startIndex + emailString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.fpAppReviewFeedbackDescription.apply {
            text = descriptionStringSpannable
            // A ClickableSpan receives taps only with LinkMovementMethod. The transparent
            // highlight hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }



        binding.fpActionButton.setOnClickListener {
            it.performHapticFeedback(true)
            actionButtonClick()
        }

        // Assigning replaces all paint flags with the underline flag alone, rather than adding it
        // to the existing ones.
        binding.fpCloseButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.fpCloseButton.setOnClickListener { closeButtonClick() }

        binding.fpCloseImageView.setOnClickListener { closeIconClick() }
    }

    private fun closeIconClick() {
        // Tracked as a cancel in whichever state is active. showEmailReviewScreen hides this icon.
        firebaseStatisticsManager.trackReviewCancelInteraction()
        dismiss()
    }

    private fun closeButtonClick() {
        // Only ASK_FOR_REVIEW leads to the e-mail screen. APP_STORE_REVIEW and EMAIL_REVIEW both
        // take the else branch: track "later" and dismiss.
        when (currentAppState) {
            AppReviewState.ASK_FOR_REVIEW -> {
                firebaseStatisticsManager.trackReviewSendFeedbackInteraction()
                showEmailReviewScreen()
            }

            else -> {
                firebaseStatisticsManager.trackReviewSendFeedbackLaterInteraction()
                dismiss()
            }
        }
    }

    private fun showEmailReviewScreen() {
        binding.fpAppReviewState1.visibility = View.GONE
        binding.fpAppReviewState3.visibility = View.VISIBLE
        // Hiding the icon leaves only the two buttons to leave the e-mail state.
        binding.fpCloseImageView.visibility = View.GONE

        binding.fpActionButton.text = getText(R.string.AppReviewEmailButton)
        binding.fpCloseButton.text = getText(R.string.AppReviewFeedbackLater)
        currentAppState = AppReviewState.EMAIL_REVIEW

        // Posting lets the layout pass apply the new visibilities first, so panel.height reflects
        // the shown state.
        view?.post {
            setupHeight()
        }
    }

    private fun actionButtonClick() {
        // Leaving ASK_FOR_REVIEW tracks nothing, APP_STORE_REVIEW tracks a positive review, and
        // EMAIL_REVIEW (the else branch) tracks the e-mail choice.
        when (currentAppState) {
            AppReviewState.ASK_FOR_REVIEW -> {
                openStoreReview()
            }

            AppReviewState.APP_STORE_REVIEW -> {
                firebaseStatisticsManager.trackReviewPositiveInteraction()
                launchAppReviewProcess()
            }

            else -> {
                firebaseStatisticsManager.trackReviewSendFeedbackEmailInteraction()
                sendEmail()
            }
        }
    }

    private fun openStoreReview() {
        binding.fpAppReviewState1.visibility = View.GONE
        binding.fpAppReviewState2.visibility = View.VISIBLE
        binding.fpAppReviewState3.visibility = View.GONE
        binding.fpActionButton.text = getText(R.string.AppReviewRatePageButton)
        binding.fpCloseButton.text = getText(R.string.AppReviewRateLaterButton)
        currentAppState = AppReviewState.APP_STORE_REVIEW
        this.view?.post {
            setupHeight()
        }
    }


    private fun openStore() {
        // An empty remote-config value skips the browser, but the sheet is still dismissed.
        val url = unityFBConfigValuesProvider.getString(APP_REVIEW_URL)
        if (url.isNotEmpty()) {
            activity?.appNavigator()?.openExternalBrowser(url)
        }
        dismiss()
    }

    private fun sendEmail() {
        // sendSupportEmail calls requireActivity, which would throw if the fragment were not
        // added.
        if (!isAdded) return
        dismiss()
        sendSupportEmail()
    }

    private fun sendStatisticsForOverlayHit() {
        firebaseStatisticsManager.trackReviewHit()
    }

    private fun sendSupportEmail() {
        // The recipient is the same AppReviewBoardEmail text made clickable in the description.
        intentUtils.sendSupportEmail(
            requireActivity(),
            listOf(getString(R.string.AppReviewBoardEmail)),
            getString(R.string.AppReviewEmailSubject),
        )
    }

    override fun onStart() {
        // Any exception from super.onStart is swallowed, and only a fixed message is logged,
        // without the throwable.
        runCatching {
            super.onStart()
        }.onFailure {
            Timber.e("AppreviewPrompt onStart Error")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions from super.show are logged and swallowed, so callers cannot tell the prompt
        // never appeared.
        runCatching {
            super.show(manager, tag)
        }.onFailure {
            Timber.e(it)
        }

    }

    companion object {
        const val TAG = "AppReviewPromptDialogFragment"
        /**
         * Remote-config key read by openStore to get the store URL.
         */
        const val APP_REVIEW_URL = "appReviewUrl"
    }

    private fun Activity.requestReviewFlow() {
        // The positive path thus ends in openStore: the configured URL opens in an external
        // browser and the sheet is dismissed.
        openStore()
    }
}
