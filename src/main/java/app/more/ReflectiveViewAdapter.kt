/*
 * Adapter with exactly one row whose view class is named in a string resource and built by
 * reflection.
 */
package app.more

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cydetro.record.R
import recycler.BaseListAdapter
import recycler.BaseViewHolder

class ReflectiveViewAdapter : BaseListAdapter() {
    /**
     * The named class needs a public constructor taking a Context; a missing class or constructor
     * throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ReflectiveViewHolder(
            Class.forName(parent.context.resources.getString(R.string.reflective_view_class))
                .getConstructor(Context::class.java)
                .newInstance(parent.context) as View
        )

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as ReflectiveViewHolder
    }

}
