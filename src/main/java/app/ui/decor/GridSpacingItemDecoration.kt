/*
 * Adds spacing between the cells of a RecyclerView grid. getItemOffsets splits the horizontal gap
 * based on each item's span index. It decides whether an item gets bottom spacing from its adapter
 * position, the item count and the span count of the grid or staggered grid layout manager.
 */
package app.ui.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingItemDecoration(
    context: Context,
    private val spacing: Int,
    private val bottomSpacing: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        outRect.set(0, 0, 0, 0)
        var position = parent.getChildAdapterPosition(view)

        // Any other layout manager gives -1, so no span index can match the last column, and the
        // bottom check falls through to true.
        val numberOfColumns = when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> {
                -1
            }
        }

        val id = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }
        val itemCount = parent.adapter!!.itemCount

        // For example, with spacing 20 and 3 columns, span 0 gets left 0 and right 10, span 1 gets
        // 10 and 10, and span 2 gets 10 and 0.
        if (id == 0) {
            outRect.right = spacing / 2
            outRect.left = 0
        } else {
            outRect.left = spacing / 2
            outRect.right = if (id == numberOfColumns - 1) {
                0
            } else {
                spacing / 2
            }
        }

        // Items in the trailing partial row (or at a column end for horizontal staggered grids) get no bottom spacing
        outRect.bottom = if (
            when (val layoutManager = parent.layoutManager) {
                is GridLayoutManager -> {
                    // For example, with 10 items in 3 columns, positions 0 to 8 get bottomSpacing
                    // and position 9 gets 0. With 3 or fewer items, no item gets bottom spacing.
                    itemCount > numberOfColumns && position < itemCount - itemCount % numberOfColumns
                }
                is StaggeredGridLayoutManager -> {
                    // The value 1 is StaggeredGridLayoutManager.VERTICAL, so this branch uses the
                    // same partial-row rule as the plain grid.
                    if (layoutManager.orientation == 1) {
                        position < itemCount - itemCount % numberOfColumns
                    } else {
                        (position + 1) % numberOfColumns != 0
                    }
                }
                else -> {
                    true
                }
            }
        ) {
            bottomSpacing
        } else {
            0
        }
    }
}
