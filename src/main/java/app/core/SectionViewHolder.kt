/*
 * Holds one home section, whose root has a header (title and see-all button) at child 0 and a
 * horizontal RecyclerView at child 1. The list's layout is fixed once in init from the owner
 * adapter's settings. applyTopMargin and bindTitle later adjust the root's margin and the header
 * per section.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.player.R

class SectionViewHolder(@JvmField val owner: HomeAdapter, val root: LinearLayout) : ViewHolderBase(root) {
        /**
         * Requires child 0 to contain both ids and child 1 to be a RecyclerView; otherwise
         * construction throws.
         */
        val header: View = root.getChildAt(0)
        val titleView: TextView = header.findViewById<TextView>(R.id.sectionTitle)!!
        val seeAllView: TextView = header.findViewById<TextView>(R.id.seeAllButton)!!
        @JvmField val recyclerView: RecyclerView = root.getChildAt(1) as RecyclerView

        @JvmField var adapter: RecyclerView.Adapter<*>? = null

        init {
            // Orientation 0 is horizontal. Layout direction 1 is right-to-left and 0 is
            // left-to-right, following owner.rtl.
            recyclerView.layoutManager = LinearLayoutManager(root.context, 0, false)
            recyclerView.layoutDirection = if (owner.rtl) 1 else 0
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
        }

        /**
         * For example, with dpUnit 2.0 on a non-TV layout the margin becomes 2.0 × -60 = -120 px.
         * Roots without margin params are left unchanged.
         */
        fun applyTopMargin(showNegativeMargin: Boolean) {
            val params = root.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Pull the section up by -20dp on TV layouts and -60dp otherwise.
            val top = if (showNegativeMargin) {
                val dp = if (owner.tvLayout) -20f else -60f
                (owner.dpUnit * dp).toInt()
            } else 0
            params.topMargin = top
            root.layoutParams = params
        }

        /**
         * The see-all button is hidden every time a title is bound.
         */
        fun bindTitle(titleText: String) {
            root.layoutDirection = if (owner.rtl) 1 else 0
            titleView.text = titleText
            titleView.setTextColor((owner.themeColors as ThemePalette).primaryText)
            titleView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            seeAllView.visibility = View.GONE
        }

        companion object {
            const val UNSET_VALUE = 0
        }
    }
