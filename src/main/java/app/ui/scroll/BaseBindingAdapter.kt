package app.ui.scroll

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over data-binding rows: one layout per view type (getLayoutId), one bind
 * per data row. Rows past the end of the data (a subclass that adds slots in getItemCount) go to
 * bindFooter.
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list handed to setData, kept as the same object: callers that change their list and
     * then notify this adapter see the change without setting it again.
     */
    var items: MutableList<T> = ArrayList()
        private set

    lateinit var context: Context
        private set

    var dataList: List<T>
        get() = items
        set(value) = setData(value)

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun bind(binding: ViewDataBinding, item: T, position: Int)

    open fun bindFooter(binding: ViewDataBinding, position: Int) {}

    open fun setData(list: List<T>?) {
        items = when (list) {
            null -> ArrayList()
            is MutableList<T> -> list
            else -> list.toMutableList()
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < items.size) {
            bind(holder.binding, items[position], position)
        } else {
            bindFooter(holder.binding, position)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
