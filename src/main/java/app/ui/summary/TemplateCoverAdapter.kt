/*
 * Shows summarize templates as cover cards: each row is a TemplateCoverView holding its template
 * as coverPresenter, with a Glide-loaded thumbnail and the template name as caption.
 */
package app.ui.summary

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydetro.record.play.summary.TemplateCoverView
import com.cydetro.record.utils.ItemDiffCallback
import com.cydetro.record.utils.ItemViewHolder

class TemplateCoverAdapter :
    ListAdapter<SummarizeTemplate, RecyclerView.ViewHolder>(ItemDiffCallback<SummarizeTemplate>()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = TemplateCoverView(parent.context)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts rely on onCreateViewHolder, which only builds an ItemViewHolder around a
        // TemplateCoverView.
        val itemView = (holder as ItemViewHolder).itemView as TemplateCoverView
        val item = getItem(position)
        itemView.coverPresenter = item
        val coverUrl = item.thumbnail
        // A resize query is appended to a present thumbnail URL; a null thumbnail reaches Glide as
        // null, not as a URL string.
        Glide.with(itemView.coverImage.context)
            .load(if (coverUrl != null) "$coverUrl?x-oss-process=image/resize,w_300" else null)
            .dontAnimate()
            .centerCrop()
            .into(itemView.coverImage)

        itemView.captionText.text = item.templateName
    }
}
