/*
 * Banner adapter that inflates one article row per ArticleBean.ListBean and shows its title,
 * creation time and an unread marker. onCreateHolder inflates the layout and looks up the views
 * once in ArticleBanner, and onBindView fills them from the banner's data list.
 */
package com.pelrazo.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.bean.mine.ArticleBean
import com.pelrazo.mine.R
import com.youth.banner.adapter.BannerAdapter

class LibMineArticleBannerAdapter(
    private val context: Context,
    data: MutableList<ArticleBean.ListBean>
) : BannerAdapter<ArticleBean.ListBean, LibMineArticleBannerAdapter.ArticleBanner>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ArticleBanner {
        return ArticleBanner(LayoutInflater.from(context).inflate(R.layout.lib_mine_item_article, parent, false))
    }

    override fun onBindView(holder: ArticleBanner, data: ArticleBean.ListBean, position: Int, size: Int) {
        holder.tvContent.text = data.title
        // createdAt is shown as received, with one leading space added.
        holder.tvTime.text = " ${data.createdAt}"
        // Only unread == 1 shows the marker. INVISIBLE rather than GONE keeps its space, so the
        // row layout does not shift, and setting it in both branches resets recycled holders.
        if (data.unread == 1) {
            holder.slOval.visibility = View.VISIBLE
        } else {
            holder.slOval.visibility = View.INVISIBLE
        }
    }

    class ArticleBanner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val slOval: ShadowLayout = itemView.findViewById(R.id.sl_oval)

    }

}
