/*
 * Extensions for BaseQuickAdapter lists. One extension decides each row's layout type from the
 * item itself. The other two wrap the item click and child click listeners. Each wrapper forwards
 * a click to the caller's action only when ClickUtil.isValidClick accepts it for that view and
 * interval.
 */
package util.ext

import android.view.View
import app.util.ClickUtil
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 以自身方法块为逻辑区分布局元素类型
 * @param itemType Function1<T, Int> 为(adapter!!.data[position])提供多布局参考
 * @receiver BaseDelegateMultiAdapter<T, *>
 * @return BaseMultiTypeDelegate<T>?
 */
fun <T> BaseDelegateMultiAdapter<T, *>.addMultiTypeDelegate(itemType: (T) -> Int): BaseMultiTypeDelegate<T>? {
  // Installs a new delegate in place of any earlier one and returns it by reading it back from the
  // adapter.
  setMultiTypeDelegate(object : BaseMultiTypeDelegate<T>() {
    // The item is read from the list the adapter passes in, so position must be within that list's
    // range.
    override fun getItemType(data: List<T>, position: Int): Int = itemType(data[position])
  })
  return getMultiTypeDelegate()
}

/**
 * 加塞:为子item添加点击事件
 * @param interval 间隔时间默认500毫秒
 * @param action 回调[OnItemChildClickListener]
 */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
  interval: Long = 500,
  action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
  setOnItemChildClickListener(object : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      // The action runs only if ClickUtil accepts this view and interval; otherwise the tap is
      // dropped silently.
      if (ClickUtil.isValidClick(view, interval)) {
        action.invoke(adapter, view, position)
      }
    }
  })
}

/**
 * 加塞:为Item添加点击事件
 * @param interval 间隔时间默认500毫秒
 * @param action 回调[OnItemClickListener]
 */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
  interval: Long = 500,
  action: (
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) -> Unit
) {
  setOnItemClickListener(object : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      // Same gate as for child clicks, applied to clicks on the whole item.
      if (ClickUtil.isValidClick(view, interval)) {
        action.invoke(adapter, view, position)
      }
    }
  })
}
