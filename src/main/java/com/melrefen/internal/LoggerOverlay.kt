/*
 * Shows log lines in a floating panel with the newest line in bold, and lets the user drag the
 * panel up and down by one handle and resize it by another. A spinner picks the log type and a
 * text field filters the lines, which are passed out through callbacks. Each drag, resize, filter
 * or type change is also written into OverlaySharedState. Assigning a state replays its stored
 * values onto the view through syncState. onFinishInflate binds the views, so it must run before
 * redraw, setupDropDownIfNeeded or assigning overlaySharedState, all of which read binding.
 */
package com.melrefen.internal

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner

import com.melrefen.Alvi
import com.melrefen.AlviOptions
import com.melrefen.ILoggerOverlay
import com.melrefen.analytics.IAnalyticsSdk
import com.uiloggerlib.R
import com.uiloggerlib.databinding.LoggerOverlayBinding

import kotlin.math.max
import kotlin.math.roundToInt

internal class LoggerOverlay @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyle
) {

  private lateinit var binding: LoggerOverlayBinding
  /**
   * Zero means no height has been chosen yet; getLayoutParams then uses the initial height
   * dimension.
   */
  private var overlayHeight: Int = 0
  /**
   * The last vertical offset set by dragging. Resizing reuses it so the panel's top stays where
   * the drag left it.
   */
  private var prevY: Int = 0
  /**
   * Height and raw finger Y taken at resize touch-down. A resize sets height = prevHeight +
   * (current rawY - pastRawY). For example, 400 with a touch at 1000 and the finger moved to 1080
   * gives 480.
   */
  private var prevHeight: Int = 0
  private var pastRawY: Int = 0
  /**
   * The distance between the finger and the panel's top at drag touch-down, so the grab point
   * stays under the finger. For example, y 200 touched at rawY 250 gives 50; moving to 400 then
   * puts y at 350.
   */
  private var motionDownY: Float = 0F
  /**
   * Used to preselect the spinner entry and passed along when logs are sent by e-mail.
   */
  internal var currentType = ""
  /**
   * Kept so that syncState can turn a stored type name back into a spinner position.
   */
  private val choices = mutableListOf<ILoggerOverlay>()
  private var dropDown: Spinner? = null
  var filterCallback: ((String) -> Unit)? = null

  private var isFilterActive = false
  var overlaySharedState: OverlaySharedState? = null
    set(value) {
      field = value
      syncState()
    }

  /**
   * Applies colours and text size from the options, then shows all lines joined by newlines.
   */
  fun redraw(
    texts: Collection<String>,
    lastString: String,
    mOptions: AlviOptions
  ) {
    safeSetBackgroundDrawable(this, ColorDrawable(mOptions.backgroundColor))
    binding.loLogTextView.textSize = mOptions.textSize
    binding.loLogTextView.setTextColor(mOptions.textColor)

    val boldSpan = StyleSpan(Typeface.BOLD)
    val combinedLogs = TextUtils.join("\n", texts)
    val spannableTest: Spannable = SpannableString(combinedLogs)

    // lastString is expected to be the tail of the joined text, because the span runs from length
    // - lastString.length to the end. For example, texts [a, bc] join to "a\nbc" (length 4), and
    // "bc" bolds 2..4.
    spannableTest.setSpan(
      boldSpan,
      combinedLogs.length - lastString.length,
      combinedLogs.length,
      Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    binding.loLogTextView.text = spannableTest

    // Scrolls to the newest line once the new text has been laid out.
    scrollDown()
  }

  fun setupDropDownIfNeeded(
    choices: List<ILoggerOverlay>,
    changeLogTypeCallback: (String) -> Unit
  ) {
    // The tag set in setupDropDown marks a spinner that was already inserted, so a second call
    // only refreshes its items.
    if (binding.loButtonsContainer.findViewWithTag<View>(TAG_DROP_DOWN) != null) {
      // dropDown has already been added to logger overlay, just need to update it
      this.choices.clear()
      this.choices.addAll(choices)
      setupDropDown(choices, changeLogTypeCallback)
      return
    } else if (choices.isEmpty()) {
      return
    }

    this.choices.addAll(choices)
    dropDown = Spinner(context)
    setupDropDown(choices, changeLogTypeCallback)
    // Index 0 puts the spinner before the other buttons.
    binding.loButtonsContainer.addView(dropDown, 0)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    elevation = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_elevation).toFloat()
    // Must precede the listener setup below, which reads the bound views.
    binding = LoggerOverlayBinding.bind(this)
    binding.loCloseButton.setOnClickListener { IAnalyticsSdk.getInstance(context).disableLoggerOverlay() }
    binding.loEmailButton.setOnClickListener {
      Alvi.getInstance().sendLoggerFileViaEmail(
        context,
        "Subject",
        "body",
        "Send",
        currentType
      )
    }
    setupDragAndDropUsingGesture()
    setupResizeUsingGesture()
    setupFilter()
  }

  private val moveGestureDetectorListener = object : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
      // Uses prevY rather than the view's current y, so the offset matches the value last written
      // by drag or sync.
      motionDownY = e.rawY - prevY
      return true
    }

    override fun onScroll(
      e1: MotionEvent?,
      e2: MotionEvent,
      distanceX: Float,
      distanceY: Float
    ): Boolean {
      val y = (e2.rawY - motionDownY).roundToInt()
      prevY = y
      overlaySharedState?.y = y
      updateLayoutParams(overlayHeight, y)
      return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
      return true
    }
  }

  private val resizeGestureDetectorListener = object : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
      // Takes the currently laid-out height, not overlayHeight, as the base for this resize.
      prevHeight = height
      pastRawY = e.rawY.roundToInt()
      return true
    }

    override fun onScroll(
      e1: MotionEvent?,
      e2: MotionEvent,
      distanceX: Float,
      distanceY: Float
    ): Boolean {
      val offset = (e2.rawY - pastRawY).roundToInt()
      // The value is not clamped here; getLayoutParams applies the minimum when laying out, while
      // overlayHeight and the shared state keep the raw sum.
      overlayHeight = prevHeight + offset
      overlaySharedState?.height = overlayHeight
      updateLayoutParams(overlayHeight, prevY)
      return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
      return true
    }
  }

  private fun setupDragAndDropUsingGesture() {
    val detector = GestureDetector(context, moveGestureDetectorListener)
    // Returning the detector's result consumes the gesture, because onDown returns true.
    binding.loMoveView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
  }

  private fun setupResizeUsingGesture() {
    val detector = GestureDetector(context, resizeGestureDetectorListener)
    binding.loResizeView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
  }

  private fun setupDropDown(
    choices: List<ILoggerOverlay>,
    changeLogTypeCallback: (String) -> Unit
  ) {
    // The adapter is rebuilt on every call from the types of the given choices.
    dropDown?.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, choices.map { it.type })
    val selected = choices.indexOfFirst { it.type == currentType }
    if (selected != -1) {
      // Passing false as the second argument turns off the selection animation for the
      // preselection.
      dropDown?.setSelection(selected, false)
    }
    dropDown?.tag = TAG_DROP_DOWN

    dropDown?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Indexes the list passed to this call, which matches the adapter built above.
        val type = choices[position].type
        overlaySharedState?.selectedLogType = type
        currentType = type
        changeLogTypeCallback(type)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
      }
    }
  }

  private fun setupFilter() {
    setupOnTextChangeListener()
    binding.loFilterView.setOnClickListener {
      // Clearing the text fires the text watcher, so filterCallback receives an empty string on
      // every toggle.
      binding.loFilterEditText.setText("")
      isFilterActive = !isFilterActive
      overlaySharedState?.isFilterActive = isFilterActive
      syncFilterAppearance()
      scrollDown()
      if (isFilterActive) {
        binding.loFilterEditText.requestFocus()
      } else {
        // Turning the filter off also dismisses the soft keyboard opened for the field.
        hideKeyboard(context, binding.loFilterEditText)
      }
    }
  }

  private fun hideKeyboard(context: Context?, view: View) {
    if (context == null) return
    doActionOnInputManager(context) {
      it.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  private fun setupOnTextChangeListener() {
    binding.loFilterEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is reported as an empty filter.
        if (s != null) {
          overlaySharedState?.filterValue = s.toString()
          filterCallback?.invoke(s.toString())
        } else {
          overlaySharedState?.filterValue = ""
          filterCallback?.invoke("")
        }
      }

      override fun afterTextChanged(s: Editable?) {
        // no-op
      }
    })
  }

  private fun safeSetBackgroundDrawable(view: View, drawable: Drawable) {
    view.background = drawable
  }

  private fun syncState() {
    overlaySharedState?.run {
      // A zero y or height counts as not stored, so the panel's current values are kept.
      if (y != 0) {
        prevY = y
      }

      if (height != 0) {
        overlayHeight = height
        prevHeight = height
      }

      updateLayoutParams(overlayHeight, prevY)

      this@LoggerOverlay.isFilterActive = this.isFilterActive
      syncFilterAppearance()

      val filterValue = this.filterValue
      // setText triggers the text watcher, so the restored filter also reaches filterCallback and
      // is written back into the state.
      binding.loFilterEditText.setText(filterValue)
      // Places the cursor after the restored text.
      binding.loFilterEditText.setSelection(filterValue.length)

      // An empty type leaves the spinner's selection untouched.
      if (this.selectedLogType.isEmpty()) return

      val position = choices.indexOfFirst { it.type == this.selectedLogType }
      if (position != -1) {
        dropDown?.setSelection(position)
      }
    }
  }

  private fun syncFilterAppearance() {
    val imageResourceId = if (isFilterActive) {
      R.drawable.logger_overlay_filter_enabled
    } else {
      R.drawable.logger_overlay_filter
    }
    binding.loFilterImageView.setImageResource(imageResourceId)

    binding.loFilterEditText.visibility = if (isFilterActive) View.VISIBLE else View.GONE

    val buttonsContainerHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_buttons_container_height)
    val logScrollViewLayoutParams = binding.loScrollView.layoutParams as ViewGroup.MarginLayoutParams
    // With the filter on, the log area's bottom margin doubles and the button row rises by one row
    // height. For example, 48 px gives margins 96 and 48, or 48 and 0 with the filter off.
    logScrollViewLayoutParams.bottomMargin = if (isFilterActive) {
      buttonsContainerHeight * 2
    } else {
      buttonsContainerHeight
    }
    binding.loScrollView.layoutParams = logScrollViewLayoutParams

    val buttonsContainerLayoutParams = binding.loButtonsContainer.layoutParams as ViewGroup.MarginLayoutParams
    buttonsContainerLayoutParams.bottomMargin = if (isFilterActive) buttonsContainerHeight else 0
    binding.loButtonsContainer.layoutParams = buttonsContainerLayoutParams
  }

  private fun scrollDown() {
    binding.loScrollView.post {
      // Scrolling to the text view's full height reaches the bottom; ScrollView clamps the offset
      // to its range.
      binding.loScrollView.scrollTo(0, binding.loLogTextView.height)
    }
  }

  private fun updateLayoutParams(newHeight: Int, y: Int) {
    layoutParams = getLayoutParams(newHeight = newHeight)
    // Position is applied as a translation y rather than through a layout margin.
    this.y = y.toFloat()
  }

  private fun getLayoutParams(newHeight: Int): LayoutParams {
    val initialHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_height)
    val minimalHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_shrink_height)
    // For example, with a minimum of 100 px, a request of 60 yields 100, while 0 yields the
    // initial height.
    val height = if (newHeight == 0) {
      initialHeight
    } else {
      max(minimalHeight, newHeight)
    }

    return LayoutParams(LayoutParams.MATCH_PARENT, height)
  }

  /**
   * Layout for a panel with no stored height, i.e. full width and the initial height.
   */
  fun getInitialLayoutParams(): LayoutParams {
    return getLayoutParams(0)
  }

  private fun doActionOnInputManager(context: Context, action: (inputManager: InputMethodManager) -> Unit) {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The action runs only when the input method service exists and is active.
    if (inputManager != null && inputManager.isActive) {
      action(inputManager)
    }
  }

  companion object {
    private const val TAG_DROP_DOWN = "TAG_DROP_DOWN"

    /** The e-mail button's action: offers the lines of the overlay's current tab for sending. */
    @JvmStatic
    fun sendLogByEmail(overlay: LoggerOverlay, view: View) {
      Alvi.getInstance().sendLoggerFileViaEmail(view.context, "Subject", "body", "Send", overlay.currentType)
    }
  }
}
