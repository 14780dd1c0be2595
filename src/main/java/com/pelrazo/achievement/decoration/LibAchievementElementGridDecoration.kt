package com.pelrazo.achievement.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.achievement.adapter.LibAchievementElementAdapter
import com.pelrazo.base.util.DensityUtils

/**
 * Spacing of the two-column achievement grid. Section titles span both columns, so a figure's
 * column is counted from the title above it rather than from its position.
 */
class LibAchievementElementGridDecoration : RecyclerView.ItemDecoration() {

    /**
     * Column of each figure by adapter position (0 left, 1 right), filled as rows are laid out.
     * The page clears it before it resets the list.
     */
    val itemMap: HashMap<Int, Int> = HashMap()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? LibAchievementElementAdapter ?: return
        if (position == RecyclerView.NO_POSITION || position >= adapter.data.size) return
        val gap = DensityUtils.dp2px(parent.context, 12)
        if (adapter.data[position].itemType == 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = itemMap.getOrPut(position) {
            var count = 0
            var i = position - 1
            while (i >= 0 && adapter.data[i].itemType != 0) {
                count++
                i--
            }
            count % 2
        }
        if (column == 0) {
            outRect.set(0, 0, gap / 2, gap)
        } else {
            outRect.set(gap / 2, 0, 0, gap)
        }
    }
}
