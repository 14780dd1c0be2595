/*
 * Runs a life-plan screen that loads one plan by planId, shows it editable or read-only, and saves
 * it as a flat key map. requestData fetches the plan and passes the result, together with the
 * activity, to RequestDataObserver. saveData later reads every value back from the live views
 * (four tag FlowLayouts, two RecyclerView lists and many text fields) rather than from a model
 * object. stateChange is the switch between edit and view mode: it toggles enablement and
 * visibility, copies list text into the beans and rebuilds each tag group's "+" and placeholder
 * items. Tag text is typed into one shared bottom input bar, which is lifted by the keyboard
 * height and whose confirm listener is replaced each time a "+" or a tag is clicked.
 */
package com.pelrazo.mine.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.dialogFragment.CustomDialogFragment
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.viewBindingActivity
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.FlowLayout
import com.pelrazo.base.widget.pickerview.builder.TimePickerBuilder
import com.pelrazo.base.widget.pickerview.view.TimePickerView
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.dialog.CommonShareDialog
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineHopeListAdapter
import com.pelrazo.mine.adapter.LibMinePlanListAdapter
import com.pelrazo.mine.bean.HopeBean
import com.pelrazo.mine.bean.LifePlanBean
import com.pelrazo.mine.databinding.LibMineActivityLifePlanBinding

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONArray

@Route(path = MinePath.LIB_MINE_LIFE_PLAN_ACTIVITY)
class LibMineLifePlanActivity : AbtUniversalActivity() {
  /**
   * Tag values set on FlowLayout children; all tag-group code tells the "+" button, the "暂无"
   * placeholder and a real user tag apart only by comparing view.tag against these strings.
   */
  companion object {
    const val TYPE_TAG_ITEM_ADD = "add"
    const val TYPE_TAG_ITEM_DEFAULT = "default"
    const val TYPE_TAG_ITEM_ITEM = "item"
  }

  /**
   * Id of the plan being shown; 0 is treated as a new plan, so saveData sends no "id" key and the
   * server request uses 0.
   */
  @JvmField
  var planId = 0
  /**
   * Adapters are kept so stateChange and the save helpers can reach row EditTexts through
   * getViewByPosition; both are null until initHopeList/initPlan run.
   */
  internal var hopeListAdapter: LibMineHopeListAdapter? = null

  internal var planListAdapter: LibMinePlanListAdapter? = null

  private val hopeList: ArrayList<HopeBean> by lazy { createHopeList() }

  private val keyBoardListener by lazy { KeyBoardListener(this) }

  /**
   * Kept only so onDestroy can unregister the same listener that onCreate registered.
   */
  private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * Read by isShowInput, showInput and onPause to decide whether the keyboard is up and how far to
   * lift the input bar.
   */
  internal var hasShowKeyBoard = false
  internal var keyBoardHeight = 0
  /**
   * Last value passed to isShowInput, i.e. whether the bottom tag input bar was last requested
   * open.
   */
  var showInput = true

  internal val binding: LibMineActivityLifePlanBinding by viewBindingActivity()
  /**
   * True means edit mode. Click and long-click handlers check it on each event, so it must be
   * changed only through stateChange, which also updates the views.
   */
  @JvmField
  var canEdit: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate and before initView, so any route values are in place
    // before the views are built and the first request uses planId.
    ARouter.getInstance().inject(this)
    super.onCreate(savedInstanceState)
    //设置透明状态栏
    immersive()
    // The returned listener is stored for the matching unregister call in onDestroy.
    globalLayoutListener =
      KeyboardUtil.registerKeyboardShowStatusListener(this, keyBoardListener)
    initView()
  }

  override fun setCustomContentView(): Int = R.layout.lib_mine_activity_life_plan

  override fun onPause() {
    super.onPause()
    // Closes the soft keyboard only if it is flagged as shown, so leaving the screen does not
    // leave it open.
    if (hasShowKeyBoard) {
      KeyboardUtil.closeKeyboard(this)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    globalLayoutListener?.let {
      KeyboardUtil.unregisterKeyboardShowStatusListener(
        this,
        it
      )
    }
  }

  override fun initView() {
    super.initView()
    // The screen draws under the status bar, so the top navigation is pushed down by the status
    // bar height.
    val statusLayoutParams = binding.topNavigation.layoutParams as ViewGroup.MarginLayoutParams
    statusLayoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
    binding.topNavigation.layoutParams = statusLayoutParams
    binding.topNavigation.ivRight.visibility = View.INVISIBLE
    // Each tag typed in the bottom bar is capped at 10 characters.
    binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
    // Every group starts with only the "+" item; the real tags are added later, after data
    // arrives.
    initFlowLayout(binding.flElementsOfPriority)
    initFlowLayout(binding.flYouWantToBe)
    initFlowLayout(binding.flComeToFruition)
    initFlowLayout(binding.flGoingToGo)
    initHopeList()
    initPlan()
    initClick()
    initFocusChange()
    initDreamAndBigEvent()
    // The data request is posted 300 ms later on rlPlan, so it runs after initView has finished,
    // including initBg below.
    binding.rlPlan.postDelayed({
      requestData(true)
    }, 300)
    initBg()
  }

  private fun initBg() {
    // One-shot layout listener: it removes itself on the first layout pass, then sizes llBg to
    // llContent's measured height so the background spans the whole scrollable content. It is
    // re-armed after every change that alters the content height (share block, mode switch).
    binding.nsvRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        binding.nsvRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layoutParams = binding.llBg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = binding.llContent.height
        binding.llBg.layoutParams = layoutParams
      }
    })
  }


  internal fun requestData(showDialog: Boolean) {
    // The observer gets showDialog, so the initial call (true) and later refresh calls can differ
    // in loading-dialog behaviour.
    ApiManager.getInstance().apiService.getMyLifePlanInfoData(planId)
      .compose(RxUtils.observableIO2Main()).auto(this).subscribe(RequestDataObserver(this, showDialog))
  }

  private fun initDreamAndBigEvent() {
    initEdit(binding.etLifeBigEvent, binding.tvLifeBigEvent, binding.tvLifeBigEventNum)
    initEdit(binding.etDream, binding.tvDream, binding.tvDreamNum)
  }

  /**
   * Long text fields allow 500 characters; the watcher is given the edit field, its counter view
   * and its read-only display view.
   */
  private fun initEdit(editText: EditText, tvContent: TextView, tvNum: TextView) {
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
    editText.addTextChangedListener(EditTextWatcher(editText, tvNum, tvContent))
  }

  internal fun showInput() {
    // Lifts the bottom input bar by the stored keyboard height so it sits right above the
    // keyboard; hideInput reverses this.
    val layoutParams = binding.llBottom.layoutParams as RelativeLayout.LayoutParams
    layoutParams.bottomMargin = keyBoardHeight
    binding.llBottom.layoutParams = layoutParams
    binding.llBottom.visibility = View.VISIBLE
  }

  internal fun hideInput() {
    val layoutParams = binding.llBottom.layoutParams as RelativeLayout.LayoutParams
    layoutParams.bottomMargin = 0
    binding.llBottom.layoutParams = layoutParams
    binding.llBottom.visibility = View.GONE
    // Clearing the input means the next "+" click starts empty; itemClick sets the text itself
    // after opening the bar.
    binding.etInput.setText("")
  }

  /**
   * Focusing any of these page fields hides the tag input bar, so the bar never stays open above
   * an unrelated field's keyboard.
   */
  private fun initFocusChange() {
    focusChange(binding.etYear)
    focusChange(binding.etDream)
    focusChange(binding.etLifeBigEvent)
    // Second argument is the maximum character count for that field (3 for counts such as weekly
    // sessions and weight, 10 for short text).
    focusChangeAndLimit(binding.etNumOfWeek, 3)
    focusChangeAndLimit(binding.etSleepRead, 10)
    focusChangeAndLimit(binding.etStudyDetail, 10)
    focusChangeAndLimit(binding.etWeight, 3)
    focusChangeAndLimit(binding.etJiNeng, 10)
    focusChangeAndLimit(binding.etLingYu, 10)
    focusChangeAndLimit(binding.etZhiWei, 10)
    focusChangeAndLimit(binding.etZiZhi, 10)
  }

  private fun focusChange(editText: EditText) {
    editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        isShowInput(false)
      }
    }
  }

  private fun focusChangeAndLimit(editText: EditText, limitNum: Int) {
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limitNum))
    editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        isShowInput(false)
      }
    }
  }

  /**
   * Opening: if the keyboard is already up the bar is shown directly; otherwise this call only
   * opens the keyboard on etInput and does not make the bar visible itself. Closing always hides
   * the bar and clears its text.
   */
  fun isShowInput(show: Boolean) {
    showInput = show
    if (show) {
      if (hasShowKeyBoard) {
        showInput()
      } else {
        KeyboardUtil.openKeyboard(this, binding.etInput)
      }
    } else {
      hideInput()
    }
  }

  private fun initClick() {
    // Both share entries work only in view mode; in edit mode a toast asks the user to save first.
    // The top-right entry opens the summary share page with planId; ivShare builds a share image
    // locally.
    ViewUtils.setOnClick(binding.topNavigation.ivRight) {
      if (canEdit) {
        ToastUtils.showToastCenter(this, "请先保存后再进行分享")
      } else {
        CommonPath.openSummaryShareActivity(this,
          curActivity ?: "一生的计划",
          preActivity ?: "",
          "shareLifePlanIntroduction",
          planId)
      }
    }
    ViewUtils.setOnClick(binding.ivShare) {
      if (canEdit) {
        ToastUtils.showToastCenter(this, "请先保存后再进行分享")
      } else {
        dhShare()
      }
    }
    ViewUtils.setOnClick(binding.slSave) {
      saveData()
    }
    ViewUtils.setOnClick(binding.ivEdit) {
      stateChange(true)
    }
    ViewUtils.setOnClick(binding.tvGetUpTime) {
      initTimePicker(binding.tvGetUpTime)
    }
    ViewUtils.setOnClick(binding.tvSleepTime) {
      initTimePicker(binding.tvSleepTime)
    }
    ViewUtils.setOnClick(binding.llSelectAge) {
      initAgePicker(binding.tvAge)
    }
    // Past 555 px of scroll the status bar turns white; above that point the immersive style is
    // applied again.
    binding.nsvRoot.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
      if (scrollY > 555) statusBarColor(Color.WHITE)
      else immersive()
    })
  }

  override fun onResume() {
    super.onResume()
  }

  private fun dhShare() {
    // The share-only block is made visible (and the background resized) before the content view is
    // captured, then hidden again when the dialog reports loading finished.
    binding.llShareInfo.visibility = View.VISIBLE
    initBg()
    val dialog = CommonShareDialog()
    dialog.setLoadFinishListener {
      binding.llShareInfo.visibility = View.GONE
      initBg()
    }
    // The first child of the NestedScrollView is the full content, not just the visible part, so
    // the whole page is shared.
    val actualChildView = binding.nsvRoot.getChildAt(0)
    dialog.shareView(actualChildView)
    dialog.setShareType("shareLifePlan")
    dialog.show(supportFragmentManager)

  }

  /**
   * 转换到编辑或浏览状态
   */
  internal fun stateChange(canEdit: Boolean) {
    this.canEdit = canEdit
    if (canEdit) {
      binding.topNavigation.ivRight.visibility = View.INVISIBLE
      binding.llSaveAndEdit.visibility = View.GONE
      binding.slSave.visibility = View.VISIBLE
      binding.tvUpdateTime.visibility = View.GONE
      binding.tvLifeBigEvent.visibility = View.GONE
      binding.llBigEvent.visibility = View.VISIBLE
      binding.slBigEvent.setLayoutBackground(Color.parseColor("#F5F5F5"))
      binding.tvDream.visibility = View.GONE
      binding.llDream.visibility = View.VISIBLE
      binding.slDream.setLayoutBackground(Color.parseColor("#F5F5F5"))
      // In edit mode a time that shows "-" becomes "请选择", which saveData treats as "not chosen"
      // and omits. Hints are set only on entering edit mode and are not cleared on leaving it.
      if (binding.tvGetUpTime.text.toString() == "-") {
        binding.tvGetUpTime.text = "请选择"
      }
      if (binding.tvSleepTime.text.toString() == "-") {
        binding.tvSleepTime.text = "请选择"
      }
      binding.etStudyDetail.setHint("请输入")
      binding.etSleepRead.setHint("请输入")
      binding.etNumOfWeek.setHint("请输入")
      binding.etWeight.setHint("请输入")
      binding.etYear.setHint("请输入")
      binding.etLingYu.setHint("请输入")
      binding.etZhiWei.setHint("请输入")
      binding.etZiZhi.setHint("请输入")
      binding.etJiNeng.setHint("请输入")
    } else {
      binding.topNavigation.ivRight.visibility = View.VISIBLE
      binding.llSaveAndEdit.visibility = View.VISIBLE
      binding.slSave.visibility = View.GONE
      binding.tvUpdateTime.visibility = View.VISIBLE
      binding.tvLifeBigEvent.visibility = View.VISIBLE
      binding.llBigEvent.visibility = View.GONE
      binding.slBigEvent.setLayoutBackground(Color.parseColor("#F1F6FC"))
      binding.tvDream.visibility = View.VISIBLE
      binding.llDream.visibility = View.GONE
      binding.slDream.setLayoutBackground(Color.parseColor("#F1F6FC"))
    }
    // Before notifyDataSetChanged rebinds rows from the beans, each row's current EditText text is
    // copied into its bean, so typed text survives the rebind with the new canEdit flag.
    hopeListAdapter?.let {
      it.data.forEachIndexed { index, bean ->
        val et = it.getViewByPosition(index, R.id.et_content) as EditText
        bean.content = et.text.toString()
        bean.canEdit = canEdit
      }
      it.notifyDataSetChanged()
    }
    planListAdapter?.let {
      it.data.forEachIndexed { index, bean ->
        val et = it.getViewByPosition(index, R.id.et_content) as EditText
        bean.content = et.text.toString()
        bean.canEdit = canEdit
      }
      it.notifyDataSetChanged()
    }
    binding.tvGetUpTime.isEnabled = canEdit
    binding.tvSleepTime.isEnabled = canEdit
    binding.llSelectAge.isEnabled = canEdit
    binding.etNumOfWeek.isEnabled = canEdit
    binding.etStudyDetail.isEnabled = canEdit
    binding.etSleepRead.isEnabled = canEdit
    binding.etWeight.isEnabled = canEdit
    binding.etLingYu.isEnabled = canEdit
    binding.etZhiWei.isEnabled = canEdit
    binding.etZiZhi.isEnabled = canEdit
    binding.etJiNeng.isEnabled = canEdit
    binding.etLifeBigEvent.isEnabled = canEdit
    binding.etYear.isEnabled = canEdit
    // Rebuilds each tag group for the new mode: edit mode gets a "+" item, view mode gets a "暂无"
    // placeholder when empty.
    flowLayoutChange(canEdit, binding.flComeToFruition)
    flowLayoutChange(canEdit, binding.flElementsOfPriority)
    flowLayoutChange(canEdit, binding.flGoingToGo)
    flowLayoutChange(canEdit, binding.flYouWantToBe)
    binding.ptvFirstTime.setCanEdit(canEdit)
    binding.ptvLastUpdateTime.setCanEdit(canEdit)
    binding.ptvDeadline.setCanEdit(canEdit)
    // Visibility changes above alter the content height, so the background is measured again.
    initBg()
  }

  /**
   * Replaces all children with one "item" view per string; no "+" item is added here. In
   * flElementsOfPriority a divider is shown before every tag except the first (e.g. three tags
   * show lines on the 2nd and 3rd); other groups show none.
   */
  internal fun fillFlowlayout(data: List<String>, parentView: FlowLayout) {
    parentView.removeAllViews()
    data.forEachIndexed { index, s ->
      val context = this@LibMineLifePlanActivity;
      val tagItem =
        LayoutInflater.from(context).inflate(R.layout.lib_mine_item_life_target, parentView, false)
      tagItem.tag = TYPE_TAG_ITEM_ITEM
      val tvContent = tagItem.findViewById<TextView>(R.id.tv_content)
      tvContent.text = s
      tvContent.setTextColor(ResUtils.getColor(context, R.color.black))
      val line = tagItem.findViewById<View>(R.id.view_line)
      itemClick(tagItem)
      itemLongClick(tagItem, parentView)
      if (parentView === binding.flElementsOfPriority) {
        if (index == 0) {
          line.visibility = View.GONE
        } else {
          line.visibility = View.VISIBLE
        }
      } else {
        line.visibility = View.GONE
      }
      parentView.addView(tagItem);
    }
  }

  private fun flowLayoutChange(canEdit: Boolean, parentView: FlowLayout) {
    if (canEdit) {
      // Edit mode: drop the "暂无" placeholder, then add a "+" item only if there are fewer than 6
      // children and none exists yet; 6 tags means the group is full and gets no "+".
      for (view in parentView.children) {
        if (view.tag == TYPE_TAG_ITEM_DEFAULT) {
          parentView.removeView(view)
        }
      }
      var hasAddItem = false
      if (parentView.childCount < 6) {
        for (view in parentView.children) {
          if (view.tag == TYPE_TAG_ITEM_ADD) {
            hasAddItem = true
          }
        }
        if (!hasAddItem) {
          val addItem = LayoutInflater.from(this)
            .inflate(R.layout.lib_mine_item_life_add, parentView, false);
          addItem.tag = TYPE_TAG_ITEM_ADD
          addItemClick(addItem, parentView)
          parentView.addView(addItem)
        }
      }
    } else {
      // View mode: remove the "+" item; if nothing is left, one grey "暂无" placeholder tagged
      // "default" is added, which getFlowLayoutData skips.
      for (view in parentView.children) {
        if (view.tag == TYPE_TAG_ITEM_ADD) {
          parentView.removeView(view)
        }
      }
      if (parentView.childCount == 0) {
        val context = this@LibMineLifePlanActivity;
        val tagItem =
          LayoutInflater.from(context).inflate(R.layout.lib_mine_item_life_target, parentView, false)
        tagItem.tag = TYPE_TAG_ITEM_DEFAULT
        val tvContent = tagItem.findViewById<TextView>(R.id.tv_content)
        tvContent.text = "暂无"
        tvContent.setTextColor(ResUtils.getColor(context, R.color.color_CCCCCC))
        val line = tagItem.findViewById<View>(R.id.view_line)
        line.visibility = View.GONE
        parentView.addView(tagItem)
      }
    }
  }

  /**
   * 初始化标签组
   *
   * @param tagItemParent
   */
  private fun initFlowLayout(tagItemParent: FlowLayout) {
    tagItemParent.removeAllViews()
    // Priority elements use tighter 3 dp horizontal spacing; the other groups use 9 dp.
    if (tagItemParent === binding.flElementsOfPriority) {
      tagItemParent.horizontalSpacing = DensityUtils.dp2px(this, 3)
    } else {
      tagItemParent.horizontalSpacing = DensityUtils.dp2px(this, 9)
    }
    tagItemParent.verticalSpacing = DensityUtils.dp2px(this, 10)
    val addItem = LayoutInflater.from(this)
      .inflate(R.layout.lib_mine_item_life_add, tagItemParent, false);
    addItem.tag = TYPE_TAG_ITEM_ADD
    addItemClick(addItem, tagItemParent)
    tagItemParent.addView(addItem);

  }

  /**
   * Clicking "+" opens the input bar and takes over the shared confirm button. Empty input shows a
   * toast and keeps the bar open.
   */
  private fun addItemClick(addItem: View, tagItemParent: FlowLayout) {
    ViewUtils.setOnClick(addItem) {
      isShowInput(true)
      binding.tvConfirm.setOnClickListener {
        val s = binding.etInput.text.toString()
        if (TextUtils.isEmpty(s)) {
          ToastUtils.showToastCenter(this@LibMineLifePlanActivity, "不能为空")
          return@setOnClickListener
        }
        KeyboardUtil.closeKeyboard(this)
        val viewItem = LayoutInflater.from(this@LibMineLifePlanActivity)
          .inflate(R.layout.lib_mine_item_life_target, tagItemParent, false);
        viewItem.tag = TYPE_TAG_ITEM_ITEM
        val tagItem = viewItem.findViewById<LinearLayout>(R.id.ll_root)
        val tvContent = viewItem.findViewById<TextView>(R.id.tv_content)
        tvContent.text = s
        val line = viewItem.findViewById<View>(R.id.view_line)
        // count includes the "+" item. With 1 child the tag goes to index 0 with no divider. With
        // 2–6 it is inserted at count-1, just before "+". At 6 (five tags plus "+") the "+" is
        // removed first, so index 5 appends the sixth tag and the group is full. With more than 6
        // children nothing is added.
        val count = tagItemParent.childCount
        itemClick(viewItem)
        itemLongClick(viewItem, tagItemParent)
        if (count == 1) { //只存在‘+’图片
          tagItemParent.addView(viewItem, 0)
          line.visibility = View.GONE
        } else if (count <= 6) {
          if (count == 6) {
            if (tagItemParent.getChildAt(count - 1).tag == TYPE_TAG_ITEM_ADD) {
              tagItemParent.removeView(addItem)
              tagItemParent.addView(viewItem, count - 1)
            } else {
              tagItemParent.addView(viewItem, count - 1)
            }
          } else {
            tagItemParent.addView(viewItem, count - 1)

          }
          if (tagItemParent === binding.flElementsOfPriority) {
            line.visibility = View.VISIBLE
          } else {
            line.visibility = View.GONE
          }
        }
        // Input is cleared after confirm whether or not a tag was added.
        binding.etInput.setText("")
      }
    }
  }

  /**
   * 标签组点击事件
   *
   * @param targetItem
   * 可修改或者删除的标签块
   */
  private fun itemClick(targetItem: View) {
    // In view mode taps do nothing. In edit mode the bar opens with the tag's text, and confirm
    // rewrites that same TextView and closes the bar; empty text only shows a toast.
    targetItem.setOnClickListener {
      if (!canEdit) return@setOnClickListener
      val tvContent = targetItem.findViewById<TextView>(R.id.tv_content)
      isShowInput(true)
      binding.etInput.setText(tvContent.text.toString())
      binding.tvConfirm.setOnClickListener {
        val s = binding.etInput.text.toString()
        if (TextUtils.isEmpty(s)) {
          ToastUtils.showToastCenter(this@LibMineLifePlanActivity, "不能为空")
        } else {
          tvContent.text = s
          KeyboardUtil.closeKeyboard(this)
          isShowInput(false)
        }
      }
    }
  }

  /**
   * 标签组的长按事件
   *
   * @param targetItem
   * @param tagItemParent
   */
  private fun itemLongClick(targetItem: View, tagItemParent: FlowLayout) {
    targetItem.setOnLongClickListener(object : View.OnLongClickListener {
      override fun onLongClick(v: View): Boolean {
        // Long press always consumes the event (returns true), but shows the delete dialog only in
        // edit mode.
        if (canEdit) {
          val fragment = CustomDialogFragment.create(supportFragmentManager)
          fragment.setTitle("是否删除该内容?")
            .setCancelContent("取消")
            .setCancelTextBold(true)
            .setOkContent("确认删除")
            .setOkTextBold(true)
            .setOkColor(
              ResUtils.getColor(
                this@LibMineLifePlanActivity,
                R.color.colorAccent
              )
            )
            .setCancelListener {
              fragment.dismissDialog()
            }.setOkListener {
              fragment.dismissDialog()
              // After removal, a tag now in first place loses its divider, and a "+" item is added
              // again if none is left, because a full group of 6 has no "+".
              tagItemParent.removeView(targetItem)
              var hasAddItem = false
              tagItemParent.children.forEachIndexed { index, view ->
                if (index == 0 && view.tag == TYPE_TAG_ITEM_ITEM) {
                  val line = view.findViewById<View>(R.id.view_line)
                  line?.visibility = View.GONE
                }
                if (view.tag == TYPE_TAG_ITEM_ADD) {
                  hasAddItem = true
                }
              }
              if (!hasAddItem) { //没有“+”图片时补回添加项
                val addItem = LayoutInflater.from(this@LibMineLifePlanActivity)
                  .inflate(R.layout.lib_mine_item_life_add, tagItemParent, false)
                addItem.tag = TYPE_TAG_ITEM_ADD
                addItemClick(addItem, tagItemParent)
                tagItemParent.addView(addItem)
              }
            }.show()
        }
        return true
      }
    })
  }

  /**
   * 计划的三个list
   */
  private fun initPlan() {
    // Three fixed rows; their order must match the indexes 0, 1, 2 that saveData maps to
    // hairdressing, housework and moneyManagement.
    val planData: ArrayList<LifePlanBean> = arrayListOf()
    planData.add(LifePlanBean("美容保养", "", true))
    planData.add(LifePlanBean("家务劳动", "", true))
    planData.add(LifePlanBean("理财计划", "", true))
    planListAdapter = LibMinePlanListAdapter(this, planData)
    binding.rlPlan.layoutManager =
      LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.rlPlan.adapter = planListAdapter
  }

  /**
   * 心愿的六个list
   *
   */
  private fun initHopeList() {
    // The hope rows come from the lazy hopeList; saveData reads positions 0–5 as family,
    // education, cause, income, appearance and travel, so that order must be kept.
    hopeListAdapter = LibMineHopeListAdapter(this, hopeList)
    binding.rlHope.layoutManager =
      LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.rlHope.adapter = hopeListAdapter
  }

  private fun initTimePicker(tvTime: TextView) {
    // The picker shows only hour and minute (fourth and fifth type flags). The range is ±20 years
    // from now, with start set to January and end to December, and it opens at the current time.
    // The result is written as "HH:mm" in black text.
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    startDate.add(Calendar.YEAR, -20)
    startDate[Calendar.MONTH] = 0
    val endDate = Calendar.getInstance()
    endDate.add(Calendar.YEAR, 20)
    endDate[Calendar.MONTH] = 11
    val context: Context = this
    val pvTime: TimePickerView = TimePickerBuilder(
      context
    ) { date: Date, v: View? ->
      tvTime.text = DateUtils.long2String(
        date.time, "HH:mm"
      )
      tvTime.setTextColor(
        ResUtils.getColor(
          this,
          R.color.black
        )
      )
    }
      .setTitleText("设定时间")
      .setType(booleanArrayOf(false, false, false, true, true, false))
      .setLabel("年", "月", "", "", "", "")
      .setRangDate(startDate, endDate)
      .setDate(selectedDate)
      .isDialog(true)
      .addOnCancelClickListener { v: View? -> Log.i("pvTime", "onCancelClickListener") }
      .setItemVisibleCount(5)
      .setLineSpacingMultiplier(3.0f)
      .setTextColorCenter(
        ResUtils.getColor(
          context, R.color.black
        )
      )
      .setTextColorOut(
        ResUtils.getColor(
          context, R.color.black
        )
      )
      .isBold(true)
      .isAlphaGradient(true)
      .build()
    // The dialog content is made full width and bottom-aligned, with a slide animation and 30% dim
    // behind it.
    val dialog = pvTime.dialog
    val params =
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
      )
    params.leftMargin = 0
    params.rightMargin = 0
    pvTime.dialogContainerLayout.layoutParams = params
    val dialogWindow = dialog.window
    if (dialogWindow != null) {
      dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
      dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
      dialogWindow.setDimAmount(0.3f)
    }
    pvTime.show()
  }

  private fun initAgePicker(tvTime: TextView) {
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    // startOrEnd is minus the current year, so adding startOrEnd + 18 gives year 18 and startOrEnd
    // + 99 gives year 99. The year wheel therefore lists the numbers 18 to 99, which are used as
    // ages.
    val startOrEnd = -startDate.get(Calendar.YEAR)
    startDate.add(Calendar.YEAR, startOrEnd + 18)
    startDate[Calendar.MONTH] = 0
    val endDate = Calendar.getInstance()
    endDate.add(Calendar.YEAR, startOrEnd + 99)
    endDate[Calendar.MONTH] = 11
    val context: Context = this
    val pvTime: TimePickerView = TimePickerBuilder(
      context
    ) { date: Date, v: View? ->
      val format = DateUtils.long2String(
        date.time, "yyyy"
      )
      // A year such as 35 formats as "0035" with "yyyy"; stripping the leading "00" shows "35" in
      // the age field.
      if (format.startsWith("000")) {
        tvTime.text = format.subSequence(3, format.length)
      } else if (format.startsWith("00")) {
        tvTime.text = format.subSequence(2, format.length)
      }
    }
      .setTitleText("选择年龄")
      .setType(booleanArrayOf(true, false, false, false, false, false))
      .setLabel("", "", "", "", "", "")
      .setRangDate(startDate, endDate)
      .setDate(selectedDate)
      .isDialog(true)
      .addOnCancelClickListener { v: View? -> Log.i("pvTime", "onCancelClickListener") }
      .setItemVisibleCount(5)
      .setLineSpacingMultiplier(3.0f)
      .setTextColorCenter(ResUtils.getColor(context, R.color.black))
      .setTextColorOut(ResUtils.getColor(context, R.color.black))
      .isBold(true)
      .isAlphaGradient(true)
      .build()
    val dialog = pvTime.dialog
    val params =
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
      )
    params.leftMargin = 0
    params.rightMargin = 0
    pvTime.dialogContainerLayout.layoutParams = params
    val dialogWindow = dialog.window
    if (dialogWindow != null) {
      dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
      dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
      dialogWindow.setDimAmount(0.3f)
    }
    pvTime.show()
  }

  private fun saveData() {
    val map: MutableMap<String?, Any?> = HashMap()
    // Only an existing plan sends "id"; without it the save is for a new plan.
    if (planId != 0) {
      map["id"] = planId
    }
    // The first creation year is the only required field; when it is empty a toast is shown and
    // nothing is sent.
    if (TextUtils.isEmpty(binding.ptvFirstTime.getYear())) {
      ToastUtils.showToastCenter(this@LibMineLifePlanActivity, "请输入最初建立时间")
      return
    }
    map["createYear"] = binding.ptvFirstTime.getYear()
    map["createMonth"] = binding.ptvFirstTime.getMonth()
    map["createDay"] = binding.ptvFirstTime.getDay()
    map["updateYear"] = binding.ptvLastUpdateTime.getYear()
    map["updateMonth"] = binding.ptvLastUpdateTime.getMonth()
    map["updateDay"] = binding.ptvLastUpdateTime.getDay()
    map["continue"] = binding.etYear.text.toString()
    map["realizeYear"] = binding.ptvDeadline.getYear()
    map["realizeMonth"] = binding.ptvDeadline.getMonth()
    map["realizeDay"] = binding.ptvDeadline.getDay()
    map["element"] = getFlowLayoutData(binding.flElementsOfPriority)
    map["adjective"] = getFlowLayoutData(binding.flYouWantToBe)
    // The age text is sent without its "岁" suffix, and the key is left out when nothing is
    // selected.
    val age = binding.tvAge.text.toString().replace("岁", "")
    if (age.isNotEmpty()) {
      map["age"] = age
    }
    map["family"] = getHopeContentByIndex(0)
    map["education"] = getHopeContentByIndex(1)
    map["cause"] = getHopeContentByIndex(2)
    map["income"] = getHopeContentByIndex(3)
    map["appearance"] = getHopeContentByIndex(4)
    map["travel"] = getHopeContentByIndex(5)
    // Time keys are sent only when a time was picked, i.e. the text is not the "请选择" placeholder.
    if (binding.tvGetUpTime.text.toString() != "请选择") map["getUpTime"] = binding.tvGetUpTime.text.toString()
    map["studyContent"] = binding.etStudyDetail.text.toString()
    if (binding.tvSleepTime.text.toString() != "请选择") map["bedTime"] = binding.tvSleepTime.text.toString()
    map["readContent"] = binding.etSleepRead.text.toString()
    map["fitnessNum"] = binding.etNumOfWeek.text.toString()
    map["weight"] = binding.etWeight.text.toString()
    map["hairdressing"] = getPlanContentByIndex(0)
    map["housework"] = getPlanContentByIndex(1)
    map["moneyManagement"] = getPlanContentByIndex(2)
    map["territory"] = binding.etLingYu.text.toString()
    map["position"] = binding.etZhiWei.text.toString()
    map["certification"] = binding.etZiZhi.text.toString()
    map["skill"] = binding.etJiNeng.text.toString()
    map["lookBack"] = binding.etLifeBigEvent.text.toString()
    map["beenPlaces"] = getFlowLayoutData(binding.flComeToFruition)
    map["wantPlaces"] = getFlowLayoutData(binding.flGoingToGo)
    map["dream"] = binding.etDream.text.toString()
    ApiManager.getInstance().apiService.saveMyLifePlanInfoData(map)
      .compose(RxUtils.observableIO2Main()).auto(this).subscribe(SaveDataObserver(this))
  }

  /**
   * Turns the "暂无" placeholder text into an empty string and leaves any other content unchanged.
   */
  private fun getContentWithoutDefault(content: String): String {
    return if ("暂无" == content) "" else content
  }

  /**
   * Collects only views tagged "item", in on-screen order, so the "+" button and the "暂无"
   * placeholder are never saved as tags.
   */
  private fun getFlowLayoutData(flowLayout: FlowLayout): JSONArray {
    val array = JSONArray()
    flowLayout.children.forEach {
      if (it.tag == TYPE_TAG_ITEM_ITEM) {
        val tvContent = it.findViewById<TextView>(R.id.tv_content)
        array.put(tvContent.text.toString())
      }
    }
    return array
  }

  private fun getHopeContentByIndex(index: Int): String {
    // Returns "" when the adapter does not exist yet; otherwise reads the live EditText at that
    // row rather than the bean, so unsynced typing is included.
    val adapter = hopeListAdapter ?: return ""
    val et = adapter.getViewByPosition(index, R.id.et_content) as EditText
    return et.text.toString()
  }

  private fun getPlanContentByIndex(index: Int): String {
    val adapter = planListAdapter ?: return ""
    val et = adapter.getViewByPosition(index, R.id.et_content) as EditText
    return et.text.toString()
  }

  /**
   * Tells the base activity to use immersive (draw-under-status-bar) mode, which the status-bar
   * margin in initView depends on.
   */
  public override fun needImmersive(): Boolean {
    return true
  }


}
