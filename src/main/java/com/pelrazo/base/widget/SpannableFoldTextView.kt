/*
 * Shows text folded to a maximum number of lines, ending in an ellipsis and a tappable fold or
 * expand tip, and draws the text itself token by token with justified lines. setText sends
 * expanded text straight to addTip. Folded text goes through formatText and translateText, which
 * measure the real TextView layout and cut the text at the last allowed line before adding the
 * ellipsis and tip. onMeasure then splits whatever text is current into paragraphs, word tokens
 * and width-bounded lines, and sets the height from that line count; onDraw replays those lines
 * through adjust instead of letting TextView draw its own layout. Tapping the tip flips isExpand
 * and runs setText again on mOriginalText, while a flag stops that same tap from also reaching the
 * outer click listener.
 */
package com.pelrazo.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView.BufferType
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.pelrazo.base.R
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 支持折叠和展开的TextView。
 */

class SpannableFoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

  /**
   * Pixel spacings converted from dp with dipToPx. paragraphSpacing goes between paragraphs and
   * lineSpacing under every drawn line, both in onMeasure's height and in adjust's baseline steps,
   * so the two must stay in step.
   */
  private val paragraphSpacing = dipToPx(context, 0f)
  private val lineSpacing = dipToPx(context, 1f)
  /**
   * getLineList treats only these lowercase letters as vowels when it looks for a hyphenation
   * point; capitals are not matched.
   */
  private val vowel = arrayOf("a", "e", "i", "o", "u") // 元音字母，将根据这些元音字母进行断词换行
  private val vowels = listOf(*vowel)
  /**
   * Number of lines kept when folded. The showMaxLine attribute overrides this default, and a
   * value equal to END turns folding off in setText.
   */
  private var mShowMaxLine = MAX_LINE

  /**
   * One span instance is reused for every tip that addTip attaches, so all tips share its click
   * handling.
   */
  private val mSpan = ExpandSpan()

  /**
   * Folded or expanded tip text gravity.
   */
  private var mTipGravity: Int = 0

  /**
   * Folded or expanded tip text color
   */
  @ColorInt
  private var mTipColor: Int = 0

  /**
   * Indicate whether the tip text is clickable.
   */
  private var mTipClickable: Boolean = false

  private var mFoldText: String? = null

  private var mExpandText: String? = null

  /**
   * The full text last passed to setText, without ellipsis or tip. The fold cut is taken from it,
   * and a tip tap renders again from it.
   */
  private var mOriginalText: CharSequence? = null
  var isExpand = false
  /**
   * Set by a tip tap and cleared by the next onClick, so the tap that toggled folding is not also
   * delivered to the outer click listener.
   */
  private var isExpandSpanClick: Boolean = false
  private var isShowTipAfterExpand: Boolean = false

  /**
   * 是否将视图的OnClick事件给到父布局处理
   */
  private var isParentClick: Boolean = false

  private var tipClickListener: OnTipClickListener? = null

  init {
    if (attrs != null) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.SpannableFoldTextView)
      mShowMaxLine = array.getInt(R.styleable.SpannableFoldTextView_showMaxLine, MAX_LINE)
      mTipGravity = array.getInt(R.styleable.SpannableFoldTextView_tipGravity, 0)
      mTipColor = array.getColor(R.styleable.SpannableFoldTextView_tipColor, TIP_COLOR)
      mTipClickable = array.getBoolean(R.styleable.SpannableFoldTextView_tipClickable, false)
      mFoldText = array.getString(R.styleable.SpannableFoldTextView_foldText)
      mExpandText = array.getString(R.styleable.SpannableFoldTextView_expandText)
      isShowTipAfterExpand = array.getBoolean(R.styleable.SpannableFoldTextView_showTipAfterExpand, false)
      isParentClick = array.getBoolean(R.styleable.SpannableFoldTextView_isSetParentClick, false)
      array.recycle()
    }
    // Empty or missing tip texts fall back to the defaults here. addTip and translateText later
    // dereference both with !!, so they must still be non-null whenever folding runs.
    if (TextUtils.isEmpty(mExpandText)) {
      mExpandText = EXPAND_TIP_TEXT
    }
    if (TextUtils.isEmpty(mFoldText)) {
      mFoldText = FOLD_TIP_TEXT
    }
  }

  fun setTipClickListener(tipClickListener: OnTipClickListener?) {
    this.tipClickListener = tipClickListener
  }

  override fun setTextColor(color: Int) {
    super.setTextColor(color)
  }

  override fun setText(text: CharSequence?, type: BufferType) {
    // With folding turned off, or with nothing to show, the text goes straight to TextView and
    // none of the tip logic runs.
    if (text.isNullOrEmpty() || mShowMaxLine == END) { // When text is empty do not need to fold.
      super.setText(text, type)
      return
    }

    if (isExpand) { // Show all content.
      mOriginalText = text
      if (!TextUtils.isEmpty(mOriginalText)) {
        // The expanded path shows the text passed in, stored first as mOriginalText.
        addTip(SpannableStringBuilder(mOriginalText), type)
      }
    } else { // Show fold content.

      // The first fold waits for a pre-draw pass so the view has a width and a layout to measure
      // lines against. After that, preDrawDone stays true and later calls format at once.
      if (!preDrawDone) {
        // The listener removes itself before formatting, so it fires only once; returning true
        // lets that frame draw.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            preDrawDone = true
            formatText(text, type)
            return true
          }
        })
      } else {
        formatText(text, type)
      }

    }
  }

  private var preDrawDone: Boolean = false

  /**
   * Appends the separator and the tip that matches isExpand, styles the tip range, and hands the
   * result to TextView; when expanded without isShowTipAfterExpand, the builder is set unchanged.
   * Example: "abc..." (6 chars) plus two blanks plus a 2-char tip gives spans from 8 until 10.
   */
  private fun addTip(span: SpannableStringBuilder, type: BufferType) {
    if (!isExpand || isShowTipAfterExpand) {
      if (mTipGravity == 0) {
        // Gravity 0 keeps the tip on the same line after two blanks; any other value puts it on a
        // line of its own.
        span.append(BLANK).append(BLANK)
      } else {
        span.append("\n")
      }

      val length: Int
      if (isExpand) {
        span.append(mExpandText)
        length = mExpandText!!.length
      } else {
        span.append(mFoldText)
        length = mFoldText!!.length
      }
      // Only clickable tips get ExpandSpan and a movement method; a ClickableSpan receives no taps
      // without a movement method.
      if (mTipClickable) {
        span.setSpan(mSpan, span.length - length, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (isParentClick) {
          movementMethod = MyLinkMovementMethod.getInstance()
          isClickable = false
          isFocusable = false
          isLongClickable = false
        } else {
          movementMethod = LinkMovementMethod.getInstance()
        }
      }

      // Update tip text color each addTip call.
      span.setSpan(ForegroundColorSpan(mTipColor), span.length - length, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // Calls super rather than this.setText, so the fold logic is not entered again.
    super.setText(span, type)
  }

  /**
   * Try add tip with fold or expand text. Waiting for view be laid out completely if necessary.
   */
  private fun formatText(text: CharSequence, type: BufferType) {
    // Stores the text, then checks that the current layout was built from it; if not, the plain
    // text is set through super so that getLayout reflects this text before lines are counted.
    mOriginalText = text
    var layout: Layout? = layout
    if (layout == null || layout.text != mOriginalText) {
      super.setText(mOriginalText, type)
      layout = getLayout()
    }
    // No layout means the view has not been laid out yet. The cut is retried once on the next
    // global layout, and requestLayout makes the view measure again for the shortened text.
    if (layout == null) {
      viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          viewTreeObserver.removeOnGlobalLayoutListener(this)
          translateText(getLayout(), type)
          requestLayout()
        }
      })
    } else {
      translateText(layout, type)
    }
  }

  /**
   * Translate text to add fold or expand text.
   *
   * @param type android.widget.TextView.BufferType
   */
  private fun translateText(layout: Layout?, type: BufferType) {
    // With no layout, the plain text is shown. When the layout fits within mShowMaxLine nothing
    // more happens, because formatText has already set the plain text.
    if (layout == null) {
      super.setText(mOriginalText, type)
      return
    }

    // Long text need to fold.
    if (layout.lineCount > mShowMaxLine) {
      val span = SpannableStringBuilder()

      // Bounds of the last line allowed to show; mShowMaxLine - 1 is its zero-based index.
      val lineStart = layout.getLineStart(mShowMaxLine - 1)
      val lineEnd = layout.getLineEnd(mShowMaxLine - 1)
      val paint = paint
      var breakText: Int

      // breakText with measureForwards false counts how many characters, going back from lineEnd,
      // fit into the width of what will replace them. For inline tips that width covers the
      // ellipsis, two blanks and the fold tip; for a tip on its own line only the ellipsis is
      // measured, and one more character is dropped.
      if (mTipGravity == 0) {
        val sb = StringBuilder(ELLIPSIZE_END)
                .append(BLANK)
                .append(BLANK)
                .append(mFoldText)
        breakText = paint.breakText(mOriginalText, lineStart, lineEnd,
                false, paint.measureText(sb.toString()), null)
      } else {
        breakText = paint.breakText(mOriginalText, lineStart, lineEnd,
                false, paint.measureText(ELLIPSIZE_END), null)
        breakText += 1
      }
      // Example: the last visible line spans 120 to 150 and 6 trailing characters fit the measured
      // width, so breakText is 6, cutIndex is 144, and characters 0 to 144 are shown, followed by
      // the ellipsis and tip.
      val cutIndex = lineEnd - breakText
      span.append(mOriginalText!!.subSequence(0, cutIndex))
      span.append(ELLIPSIZE_END)
      addTip(span, type)
    }
  }

  /**
   * Ignores the TextView layout height and recomputes it from the custom line breaking that onDraw
   * will use.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    mParagraphLineList = null
    mParagraphWordList = null

    mLineY = 0f
    // These assignments go to this class's private cache fields, which the drawing methods read
    // instead of the View getters.
    measuredWidth = getMeasuredWidth()
    paddingStart = getPaddingStart()
    paddingEnd = getPaddingEnd()
    paddingTop = getPaddingTop()
    paddingBottom = getPaddingBottom()

    // Width available for text: getLineList breaks lines against it, and drawScaledText spreads
    // spare space within it.
    mViewWidth = measuredWidth - paddingStart - paddingEnd

    // Evaluating this property rebuilds mParagraphWordList and resets mLineCount; getLineList then
    // adds each paragraph's line count to mLineCount.
    this.paragraphList//分段
    if (mParagraphWordList != null) {
      for (words in mParagraphWordList!!) {
        mParagraphLineList!!.add(getLineList(words))
      }
      // Height is the paragraph gaps, plus lineHeight + lineSpacing per line, plus vertical
      // padding. Example: 2 paragraphs, 5 lines, lineHeight 40, lineSpacing 3, paragraphSpacing 0
      // and padding 10 + 10 give 5 * 43 + 20 = 235. With empty text the lists stay null, and
      // super's measurement is kept.
      setMeasuredDimension(measuredWidth, (mParagraphLineList!!.size - 1) * paragraphSpacing + mLineCount * (lineHeight + lineSpacing) + paddingTop + paddingBottom)
    }
  }

  /**
   * super.onDraw is never called, so everything visible comes from adjust.
   */
  override fun onDraw(canvas: Canvas) {
    val paint = paint
    paint.color = currentTextColor
    paint.drawableState = drawableState
    // mLineY is the baseline of the first line: a fixed 12, plus textSize, plus top padding.
    // adjust moves it down for each line, and nothing is drawn until TextView has a layout.
    mLineY = 12f
    mLineY += textSize + paddingTop
    if (getLayout() == null) {
      return
    }
    textGravity = getTextGravity()
    mCanvas = canvas
    if (mParagraphWordList != null && mParagraphWordList!!.size > 0) {
      adjust(canvas, paint)
    }
  }//绘制文字

  /**
   * Set the mShowMaxLine of text view show.
   *
   * @param mShowMaxLine Max line of TextView show.
   */
  fun setShowMaxLine(mShowMaxLine: Int) {
    // Like the other setters below, this only stores the value; it takes effect on the next
    // setText.
    this.mShowMaxLine = mShowMaxLine
  }

  fun setFoldText(mFoldText: String?) {
    this.mFoldText = mFoldText
  }

  fun setExpandText(mExpandText: String?) {
    this.mExpandText = mExpandText
  }

  fun setTipGravity(mTipGravity: Int) {
    this.mTipGravity = mTipGravity
  }

  fun setTipColor(mTipColor: Int) {
    this.mTipColor = mTipColor
  }

  fun setTipClickable(mTipClickable: Boolean) {
    this.mTipClickable = mTipClickable
  }

  fun setShowTipAfterExpand(showTipAfterExpand: Boolean) {
    isShowTipAfterExpand = showTipAfterExpand
  }

  fun setParentClick(parentClick: Boolean) {
    isParentClick = parentClick
  }

  private var listener: View.OnClickListener? = null

  /**
   * The caller's listener is kept aside and this view registers itself instead, so onClick can
   * filter out taps that came from the tip.
   */
  override fun setOnClickListener(l: View.OnClickListener?) {
    listener = l
    super.setOnClickListener(this)
  }

  /**
   * A tip tap reaches both ExpandSpan and this method; the flag lets the first onClick after it
   * pass without calling the outer listener.
   */
  override fun onClick(v: View) {
    if (isExpandSpanClick) {
      isExpandSpanClick = false
    } else {
      listener?.onClick(v)
    }
  }

  private var mViewWidth: Int = 0  //绘制区域的宽度
  private var mLineCount: Int = 0  //段落占的总行数
  private var mLineY: Float = 0f  //每次绘制时，Y轴的位置
  private var mCanvas: Canvas? = null
  private var paddingStart: Int = 0  //控件开始的位置
  private var paddingEnd: Int = 0    //控件结束的位置
  private var paddingTop: Int = 0    //控件Top的位置
  private var paddingBottom: Int = 0  //控件Bottom的位置
  private var measuredWidth: Int = 0  //控件的宽度

  private var mParagraphWordList: ArrayList<List<String>>? = null//存放段落单词的集合
  private var mParagraphLineList: ArrayList<List<List<String>>>? = null//存放段落的集合

  /**
   * 当前绘制的对齐方式
   */
  private var textGravity: Int = 0

  /**
   * 判断是否是中文
   *
   * @param str 待校验字符串
   * @return 是否为中文
   */
  fun isCN(str: String): Boolean {
    // True when the UTF-8 encoding has more bytes than the string has chars, that is, when any
    // char lies outside ASCII. Accented Latin letters count as well as CJK, and an empty string
    // gives false.
    try {
      return str.toByteArray(Charset.forName("UTF-8")).size != str.length
    } catch (e: UnsupportedEncodingException) {
      e.printStackTrace()
    }

    return false
  }

  /**
   * 判断字符串是否含有符号
   *
   * @param s 待校验字符串
   * @return 是否是符号
   */
  fun checkIsSymbol(s: String): Boolean {
    // Strips every Unicode punctuation char and compares the lengths, so punctuation anywhere in s
    // makes the result true.
    return s.length != Regex("\\p{P}").replace(s, "").length
  }

  /**
   * 处理并获取每段文字的集合，它存放的是一整段文字集合，还没根据宽度去分割。
   */
  private val paragraphList: Unit
    get() {
      // Rebuilds the per-paragraph token lists from the view's current text, which after folding
      // includes the ellipsis and tip. Doubled spaces are collapsed, carriage returns dropped and
      // the ends trimmed before the split on newlines. mParagraphLineList is left empty for
      // onMeasure to fill.
      val text = text
      if (TextUtils.isEmpty(text)) {
        return
      }
      //按照换行符切割文字
      val trimmed = text.toString()
          .replace("  ".toRegex(), " ")
          .replace("   ".toRegex(), "")
          .replace("\\r".toRegex(), "")
          .trim { it <= ' ' }
      mLineCount = 0
      // The split drops trailing empty pieces; the loop below skips empty pieces in between.
      val paragraphArray = trimmed.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      mParagraphLineList = ArrayList()
      mParagraphWordList = ArrayList()
      for (paragraph in paragraphArray) {
        if (paragraph.length != 0) {
          mParagraphWordList!!.add(getWordList(paragraph))
        }
      }
    }

  /**
   * Splits one paragraph into tokens. A blank ends the pending token, and punctuation is appended
   * to the pending token. Any other char first flushes the pending token if that token already
   * holds a non-ASCII char, so a Latin run stays together while CJK chars mostly stand alone.
   * Example: "Hi 你好。" gives Hi, 你 and 好。.
   */
  @Synchronized
  private fun getWordList(wordStr: String): List<String> {

    if (TextUtils.isEmpty(wordStr)) {
      return ArrayList()
    }
    Log.i(TAG, "getWordList ")
    val wordList = ArrayList<String>()
    val wordBuilder = StringBuilder()
    var wordItem: String
    val length = wordStr.length
    for (i in 0 until length) {
      wordItem = wordStr[i].toString()
      //将非中文，作为一个完整的单词分开
      if (wordItem != BLANK) {
        if (checkIsSymbol(wordItem)) {
          val lastLength = wordBuilder.length
          var isFirst = wordBuilder.length == 0
          wordBuilder.append(wordItem)
          //前后有符号的话，作为一组
          val isContinue = if (lastLength < wordBuilder.length) checkIsSymbol(wordBuilder[lastLength].toString()) else false
          if (!(isFirst || isContinue)) {
            wordItem = wordBuilder.toString()
            wordList.add(wordItem)
            wordBuilder.delete(0, wordBuilder.length)
          }
        } else {
          if (isCN(wordBuilder.toString())) {
            wordList.add(wordBuilder.toString())
            wordBuilder.delete(0, wordBuilder.length)
          }
          wordBuilder.append(wordItem)
        }
      } else {
        if (!TextUtils.isEmpty(wordBuilder.toString())) {
          wordItem = wordBuilder.toString()
          //防止添加空格，这里去掉空格字符串。
          wordList.add(Regex(" ").replace(wordItem, ""))
          wordBuilder.delete(0, wordBuilder.length)
        }
      }
    }
    // Whatever remains after the last char becomes the final token.
    if (wordBuilder.length != 0) {
      wordItem = wordBuilder.toString()
      wordList.add(wordItem)
      wordBuilder.delete(0, wordBuilder.length)
    }
    return wordList
  }


  /**
   * 根据宽度重新排版文字
   *
   * @param canvas 画图
   * @param paint  画笔
   */
  @Synchronized
  private fun adjust(canvas: Canvas, paint: TextPaint) {
    // Draws every paragraph's lines built in onMeasure, advancing mLineY by lineHeight +
    // lineSpacing per line and by paragraphSpacing per paragraph. The last line of each paragraph,
    // which is where the tip lands, is drawn unjustified by drawScaledEndText; all others are
    // justified. An out-of-range paragraph index is caught and skipped.
    if (mParagraphWordList == null) return
    val paragraphWordLength = mParagraphWordList!!.size
    if (paragraphWordLength <= 0) return
    if (paragraphWordLength > 0) {
      var paragraphIndex = 0
      do {                  //段落循环
        try {
          val paLists: List<List<String>> = mParagraphLineList!![paragraphIndex]
          //获取单词列表
          if (paLists.isNotEmpty()) {
            var i = 0
            do {
              val aList = paLists[i]
              //最后一行
              if (i == paLists.size - 1) {
                drawScaledEndText(canvas, aList, paint)
              } else {
                drawScaledText(canvas, aList, paint)
              }
              mLineY += (lineHeight + lineSpacing).toFloat()
              i += 1
            } while (i <= paLists.size - 1)
          }
          mLineY += paragraphSpacing.toFloat()
        } catch (e: IndexOutOfBoundsException) {
          e.printStackTrace()
        }

        paragraphIndex++
      } while (paragraphIndex < paragraphWordLength)
    }
  }

  /**
   * 绘制段落的最后一行
   *
   * @param canvas    画图
   * @param lineWords 每一行的文字集合
   * @param paint     画笔
   */
  private fun drawScaledEndText(canvas: Canvas?, lineWords: List<String?>?, paint: TextPaint?) {
    // Draws a paragraph's last line at its natural width, aligned by textGravity. Tokens are
    // joined again, with non-ASCII tokens getting no trailing blank, so that when the tip is
    // showing and the line ends with the tip text, that tail can be drawn on its own in mTipColor.
    if (canvas == null || lineWords == null || paint == null) return
    var exclusionLength = 0
    val lineStr = StringBuilder()
    //还原元素集合 为纯字符串
    for (i in lineWords.indices) {
      val letter = lineWords[i]
      if (isCN(letter!!)) {
        lineStr.append(letter)
      } else {
        // 英文
        lineStr.append(letter).append(" ")
      }
    }
    //行尾是展开或折叠提示文字时，记录其长度以单独绘制
    if (!isExpand || isShowTipAfterExpand) {
      // The expand tip is checked only while expanded; otherwise the fold tip is matched.
      // exclusionLength stays 0 when the line does not end with the tip, which leaves lastWordStr
      // empty.
      if (isExpand && lineStr.length >= mExpandText!!.length
              && lineStr.substring(lineStr.length - mExpandText!!.length).equals(mExpandText!!, ignoreCase = false)) {
        exclusionLength = mExpandText!!.length
      } else if (lineStr.length >= mFoldText!!.length
              && lineStr.substring(lineStr.length - mFoldText!!.length).equals(mFoldText!!, ignoreCase = false)) {
        exclusionLength = mFoldText!!.length
      }
    }
    //当前显示的文字：排除了提示文字
    val lastWordStr: String
    val firstWordStr: String
    //当最后一次折叠 或者 展开，这里需要把 折叠和展开文字，排除掉
    if (lineStr.length - exclusionLength != lineStr.length) {
      lastWordStr = lineStr.substring(lineStr.length - exclusionLength, lineStr.length)
    } else {
      lastWordStr = ""
    }
    //最后一行，第一串文字
    firstWordStr = lineStr.substring(0, lineStr.length - exclusionLength)
    // For left alignment, firstWordLength doubles as the x offset of the tip. For end and center
    // alignment, the width of the whole line, tip included, sets the start so that text and tip
    // finish together.
    val firstWordLength = StaticLayout.getDesiredWidth(firstWordStr, paint)
    var lineLength = firstWordLength
    val lastString = lineStr.toString()

    //使用布局的方式进行文字绘制选择
    if (GRAVITY_START == textGravity) {
      paint.color = currentTextColor//重新设置画笔颜色
      //画左对齐的第一行
      canvas.drawText(firstWordStr, paddingStart.toFloat(), mLineY, paint)
      //画最后折叠字符串文字
      if (!TextUtils.isEmpty(lastWordStr)) {
        paint.color = mTipColor//重新设置画笔颜色
        canvas.drawText(lastWordStr, paddingStart + firstWordLength, mLineY, paint)
      }
    } else if (GRAVITY_END == textGravity) {//右对齐
      paint.color = currentTextColor//重新设置画笔颜色
      //画右对齐的第一行
      if (!TextUtils.isEmpty(lastWordStr)) {
        lineLength = StaticLayout.getDesiredWidth(lastString, paint)
      }
      canvas.drawText(firstWordStr, measuredWidth - lineLength - paddingEnd, mLineY, paint)
      //画最后片段字符串文字
      if (!TextUtils.isEmpty(lastWordStr)) {
        paint.color = mTipColor//重新设置画笔颜色
        canvas.drawText(lastWordStr, measuredWidth - lineLength - paddingEnd + firstWordLength, mLineY, paint)
      }
    } else {
      //重新设置画笔颜色
      paint.color = currentTextColor
      //居中--画中间的第一行
      if (!TextUtils.isEmpty(lastWordStr)) {
        lineLength = StaticLayout.getDesiredWidth(lastString, paint)
      }
      canvas.drawText(firstWordStr, paddingStart + (mViewWidth - lineLength) / 2, mLineY, paint)
      //画最后片段字符串文字
      if (!TextUtils.isEmpty(lastWordStr)) {
        paint.color = mTipColor//重新设置画笔颜色
        canvas.drawText(lastWordStr, paddingStart + (mViewWidth - lineLength) / 2 + firstWordLength, mLineY, paint)
      }
    }
  }

  /**
   * 获取文字的展示排版：居左/居中/居右
   *
   * @return 排版方式
   */
  private fun getTextGravity(): Int {
    // Reduces gravity and textAlignment to one of the three GRAVITY constants. Start-type
    // alignments or an absolute LEFT gravity are checked first, then end-type alignments or RIGHT;
    // anything else becomes GRAVITY_CENTER.
    val layoutDirection: Int = layoutDirection
    val gravity = getGravity()
    val absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    val textAlignment = textAlignment
    var textGravity = GRAVITY_CENTER
    if (TEXT_ALIGNMENT_TEXT_START == textAlignment || TEXT_ALIGNMENT_VIEW_START == textAlignment
            || Gravity.LEFT == absoluteGravity) {//居左
      textGravity = GRAVITY_START
    } else if (TEXT_ALIGNMENT_TEXT_END == textAlignment || TEXT_ALIGNMENT_VIEW_END == textAlignment
            || Gravity.RIGHT == absoluteGravity) {//居右
      textGravity = GRAVITY_END
    }
    return textGravity
  }

  /**
   * 绘制一整段字符串，均匀分散对齐
   *
   * @param canvas 画图
   * @param line   每一行的文字集合
   * @param paint  画笔
   */
  private fun drawScaledText(canvas: Canvas?, line: List<String?>?, paint: TextPaint?) {
    // Draws one full line justified. The tokens are measured together without spaces, and the
    // unused width is shared equally between the gaps. Example: mViewWidth 300 and 4 tokens 240
    // wide in all give 3 gaps of 20.
    if (canvas == null || line == null || paint == null) return
    var x: Float
    val stringBuilder = StringBuilder()
    //还原元素集合 为纯字符串
    for (i in line.indices) {
      val letter = line[i]
      stringBuilder.append(letter)
    }
    // 整行字符串宽度
    val lineWidth = StaticLayout.getDesiredWidth(stringBuilder, paint)
    // Every branch starts at paddingStart, since justified lines span the whole width whatever
    // textGravity is.
    when (textGravity) {
      GRAVITY_START -> //居左
        x = paddingStart.toFloat()
      GRAVITY_END ->  //居右
        x = paddingStart.toFloat()
      else -> x = paddingStart.toFloat()
    }
    val wordSpacing = (mViewWidth - lineWidth) / (line.size - 1)
    //字和字之间添加间隙
    val length = line.size
    for (i in 0 until length) {
      val letter = line[i]
      canvas.drawText(letter!!, x, mLineY, paint)
      x += StaticLayout.getDesiredWidth(letter + "", paint) + wordSpacing
    }
  }

  /**
   * 获取总行数的集合
   *
   * @param frontList 一段文字的集合
   * @return 行集合的集合
   */
  @Synchronized
  private fun getLineList(frontList: List<String>): List<List<String>> {
    // Packs one paragraph's tokens greedily into lines no wider than mViewWidth and adds the line
    // count to mLineCount. A Latin token gets a trailing blank unless the next token is non-ASCII
    // or it ends the paragraph. Example: if the width holds 10 CJK chars, the 11th overflows, the
    // first 10 become a line, and the 11th starts the next one.
    Log.i(TAG, "getLineList ")
    val strBuilder = StringBuilder()
    val paList = ArrayList<List<String>>()
    val lineList = ArrayList<String>()
    var i = 0
    // Holds text carried over from an overflow; it is placed first on the next line, ahead of the
    // current token.
    var word: String? = ""
    val wordLength = frontList.size
    if (wordLength > 0) {
      do {
        val letter = frontList[i]
        //存在上一行剩下的单词 或者英文分割产生的字符串
        if (!TextUtils.isEmpty(word)) {
          strBuilder.append(word)
          lineList.add(word!!) //加入前一个字符
          if (!isCN(word!!)) {
            strBuilder.append(BLANK)
          }
          word = ""
        }
        //拼接样式
        if (isCN(letter)) {
          // 汉字(中文字符)
          strBuilder.append(letter)
        } else if (i + 1 < frontList.size) {
          //下一个是中文时不加空格
          if (isCN(frontList[i + 1])) {
            strBuilder.append(letter)
          } else {
            strBuilder.append(letter).append(BLANK)
          }
        } else {
          //最后一个元素不加空格
          strBuilder.append(letter)
        }
        lineList.add(letter)
        val lineFeedWidth = StaticLayout.getDesiredWidth(strBuilder.toString(), paint)
        //计算阀值
        if (lineFeedWidth > mViewWidth) {
          //取得剪切的单词
          word = lineList[lineList.size - 1]
          lineList.removeAt(lineList.size - 1)
          if (!isCN(word!!)) {
            //去掉超出的单词
            val deleteStr = strBuilder.substring(0, (strBuilder.length - word.length - 1).coerceAtLeast(0))
            strBuilder.delete(0, strBuilder.toString().length)
            strBuilder.append(deleteStr).append(BLANK)
            val cutLength = word.length
            //大于3的英文，尝试断词
            if (cutLength > 3) {
              val scanWord: String = word
              for (r in 0 until cutLength) {
                val scanLetter = scanWord[r].toString()
                strBuilder.append(scanLetter)
                //判断是否为元音字母
                if (vowels.contains(scanLetter)) {
                  if (r + 1 >= cutLength) {
                    addLines(paList, lineList)
                    break
                  }
                  val afterScanLetter = scanWord[r + 1].toString()
                  strBuilder.append(afterScanLetter)
                  //续加后，整行英文长度超出
                  val wrapWidth = StaticLayout.getDesiredWidth(strBuilder.toString(), paint)
                  if (wrapWidth > mViewWidth) {
                    if (r > 2 && r <= cutLength - 2) {
                      //开始断词，此元音字母及其后一个字母放到本行，末尾再加个-换行处理
                      val cutWord = scanWord.substring(0, r + 2)
                      lineList.add(cutWord + "-")
                      //加入list集合，换行后要新一轮迭代
                      addLines(paList, lineList)
                      //剩余的字符，重新赋值为word，从而把剩余字符组装进去
                      word = scanWord.substring(r + 2, cutLength)
                      break
                    }
                    addLines(paList, lineList)
                    break
                  }
                }
                //续加后，长度超出则在此处断词
                val lineWidth = StaticLayout.getDesiredWidth(strBuilder.toString(), paint)
                // A cut at a consonant falls before it. Example: "strength" overflowing at r = 4
                // puts "stre-" on this line and carries "ngth".
                if (lineWidth > mViewWidth) {
                  if (r > 2 && r <= cutLength - 2) {
                    val cutWord = scanWord.substring(0, r)
                    lineList.add(cutWord + "-")
                    addLines(paList, lineList)
                    word = scanWord.substring(r, cutLength)
                  } else {
                    addLines(paList, lineList)
                  }
                  break
                } else if (r + 1 >= cutLength) {
                  //整个单词都未超出：结束本行，单词留到下一行
                  addLines(paList, lineList)
                }
              }
            } else {
              //不大于3的英文不再处理断词
              addLines(paList, lineList)
            }
            strBuilder.delete(0, strBuilder.toString().length)
          } else {
            //遇到中文，直接换行
            addLines(paList, lineList)
            strBuilder.delete(0, strBuilder.toString().length)
          }
        } //最后一个字符加入
        // Reaching the last token flushes any open line; a carried word left over after the loop
        // becomes one more line below.
        if (lineList.size > 0 && i == frontList.size - 1) {
          addLines(paList, lineList)
        }
        if (i + 1 > wordLength - 1) {
          break
        }
        i++
      } while (true)
    }
    if (!TextUtils.isEmpty(word)) {
      lineList.add(word!!)
      addLines(paList, lineList)
    }
    // mLineCount keeps accumulating across paragraphs until paragraphList resets it, and onMeasure
    // turns it into height.
    mLineCount += paList.size
    return paList
  }

  /**
   * 文字分割换行
   *
   * @param paList   段落的集合
   * @param lineList 行的集合
   */
  private fun addLines(paList: MutableList<List<String>>?, lineList: MutableList<String>?) {
    // Copies the pending line into paList, then clears the buffer, which getLineList reuses for
    // the next line.
    if (paList == null || lineList == null) {
      return
    }
    paList.add(ArrayList(lineList)) //加入一行的最后一个
    lineList.clear()
  }

  /**
   * Add span click, will cause one problem: handle the click event occurred twice.
   */
  private inner class ExpandSpan : ClickableSpan() {
    /**
     * Flips between folded and expanded and calls setText with mOriginalText again, so it either
     * takes the expanded path or cuts the fold again; the listener receives the new state.
     */
    override fun onClick(widget: View) {
      if (mTipClickable) {
        //折叠/展开切换出点击
        isExpand = !isExpand
        isExpandSpanClick = true
        if (null != tipClickListener) tipClickListener!!.onTipClick(isExpand)
        Log.d("emmm", "onClick: span click")
        setText(mOriginalText)
      }
    }

    /**
     * Draws the tip in mTipColor without the default link underline.
     */
    override fun updateDrawState(ds: TextPaint) {
      ds.color = mTipColor
      ds.isUnderlineText = false
    }
  }

  interface OnTipClickListener {
    fun onTipClick(isExpand: Boolean)
  }

  companion object {

    /**
     * In case of not set value, default expand or fold tip text.
     */
    private val FOLD_TIP_TEXT = "全文"
    private val EXPAND_TIP_TEXT = "收起全文"

    /**
     * Max line of TextView show.
     */
    private val MAX_LINE = 4

    /**
     * Internal codes for textGravity; they are only compared with each other.
     */
    private const val GRAVITY_START = 1001
    private const val GRAVITY_END = 1002
    private const val GRAVITY_CENTER = 1003

    /**
     * Default tip text color.
     */
    @ColorInt
    private val TIP_COLOR = Color.WHITE

    /**
     * 省略号
     */
    private val ELLIPSIZE_END = "..."

    /**
     * 不折叠
     */
    private val END = 0x000000

    private val BLANK = " "

    private val TAG = "SpannableFoldTextView"

    /**
     * DP转换到PX
     *
     * @param context 引用的上下文信息
     * @param value   输入的值
     * @return PX 值 int
     */
    fun dipToPx(context: Context, value: Float): Int {
      // Adds 0.5 before truncating, so positive values round to the nearest pixel: 1 dp at density
      // 2.75 gives 3.25, which becomes 3.
      val scale = context.resources.displayMetrics.density
      return (value * scale + 0.5f).toInt()
    }
  }

  fun isSpan(): Boolean {
    return text is Spanned
  }

  private fun getTextWidth(content: String): Float {
    return paint.measureText(content)
  }

}
