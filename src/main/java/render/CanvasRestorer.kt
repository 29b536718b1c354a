package render

import android.graphics.Canvas

object CanvasRestorer {

  // op and input2 only mark the surrounding inlined block; the canvas is restored to input1
  @JvmStatic
  fun restoreCanvas(op: Int, token: Canvas, input1: Int, input2: Int) {
    // restoreToCount pops every save above input1, which must be at least 1 and come from an
    // earlier save on this canvas.
    token.restoreToCount(input1)
  }
}
