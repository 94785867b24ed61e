package com.tornebex.common.ext

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.tornebex.common.R
import com.tornebex.common.ui.adapter.CustomFragmentStateAdapter
import com.tornebex.common.ui.views.TitleBarLayout
import ui.statusbar.StatusBarConfig

/**
 * The activity of a page: the fragment's activity, or the activity itself.
 */
fun LifecycleOwner.toActivity(): FragmentActivity = if (this is Fragment) requireActivity() else this as FragmentActivity

fun TextView.setBold(isBold: Boolean = true) {
    typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

/** Text size in px. */
fun TextView.setTextSizeWithUnit(size: Number) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}

fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    adapter: RecyclerView.Adapter<*>,
    divider: RecyclerView.ItemDecoration? = null,
    isNestedScrollingEnabled: Boolean = true,
    isEnableDivider: Boolean = true,
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    if (isEnableDivider && divider != null) addItemDecoration(divider)
}

/**
 * Fills the pager with a new fragment of each class, handed to onCreate with its position; every
 * page is kept for as long as the pager lives.
 */
fun ViewPager2.initFragmentPager(
    fragment: Fragment,
    fragmentClasses: List<Class<out Fragment>>,
    isUserInputEnabled: Boolean = false,
    onCreate: (fragment: Fragment, index: Int) -> Unit = { _, _ -> },
): ViewPager2 {
    val fragments = fragmentClasses.mapIndexed { index, cls -> cls.newInstance().also { onCreate(it, index) } }
    this.isUserInputEnabled = isUserInputEnabled
    offscreenPageLimit = fragments.size
    CustomFragmentStateAdapter(fragment, this, fragments)
    return this
}

/**
 * The back icon leaves the page (unless isNavigateUp is false), after onBack.
 */
fun TitleBarLayout.setupTitleBar(isNavigateUp: Boolean = true, onBack: () -> Unit = {}) {
    setIvLeftClick {
        onBack()
        if (isNavigateUp) Navigation.findNavController(it).navigateUp()
    }
}

/**
 * A dialog's window like the page under it: transparent status bar with the page's font colour.
 */
fun DialogFragment.initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarColor(R.color.transparent)
        .statusBarDarkFont(StatusBarConfig.barParams?.statusBarDarkFont ?: true)
        .init()
}
