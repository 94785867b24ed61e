/*
 * Checks the data-binding layer against the layouts. The first test reads the generated mapper
 * tables of both modules and inflates every layout tag they list through DataBindingUtil, using an
 * activity inflater that can build the nav host. Each result must be an instance of the binding
 * class whose name follows from the tag, and it must also be the binding registered on its own
 * root view. The second test fills the share card's city and temperature texts, draws the card at
 * 1080 by 1920 with native graphics, and samples pixels for the sky colour, the white bottom and
 * the drawn text.
 */
package com.tornebex.weather.live

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.tiamosu.navigation.FlyNavHostFragment
import com.tornebex.weather.live.databinding.LayoutShareBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    // activity_main holds the FlyNavHostFragment, which only a FragmentActivity's inflater can create;
    // the pages of its graph are left out (a bare Fragment stands for each)
    private val context = Robolectric.buildActivity(FragmentActivity::class.java)
        .apply { get().setTheme(R.style.AppTheme) }.create().get()
        .apply {
            // The factory builds the real nav host only. Any other fragment class named in a
            // layout comes back as a plain Fragment, so inflating activity_main does not build the
            // graph's pages.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == FlyNavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
            }
        }
    private val inflater = context.layoutInflater

    @Test
    fun everyMappedLayoutBindsToItsBindingClass() {
        val modules = mapOf(
            "com.tornebex.weather.live" to DataBinderMapperImpl.LayoutTagLookup.LAYOUT_TAG_TO_ID,
            "com.tornebex.common" to com.tornebex.common.DataBinderMapperImpl.LayoutTagLookup.LAYOUT_TAG_TO_ID
        )
        // 72 is the sum of both tables' sizes, so adding or removing a layout in either module
        // changes this count.
        assertEquals(72, modules.values.sumOf { it.size })
        for ((pkg, tags) in modules) {
            for ((tag, layoutId) in tags) {
                // Example: tag "layout/dialog_date_picker_0" gives "dialog_date_picker", which
                // becomes "DialogDatePicker". The class looked up is then DialogDatePickerBinding
                // in that module's databinding package.
                val name = tag.removePrefix("layout/").removeSuffix("_0")
                val bindingClass = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                assertTrue(name, Class.forName("$pkg.databinding.${bindingClass}Binding").isInstance(binding))
                // getBinding on the root must return the very same object, which shows that
                // inflation tagged the binding on its root view.
                assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareCardDrawsAtScreenSize() {
        val binding = LayoutShareBinding.inflate(inflater)
        binding.shareTvCityName.text = "北京市"
        binding.shareTvTem.text = "26°"
        val (width, height) = 1080 to 1920
        val bitmap = binding.root.drawAt(width, height)

        val sky = context.getColor(R.color.color_6ba4fd)
        assertEquals(sky, bitmap.getPixel(2, 2))
        assertEquals(Color.WHITE, bitmap.getPixel(2, height - 2))
        val textTop = binding.shareTvTem.top + (binding.shareTvTem.parent as View).top
        // textTop adds the parent's top because a view's top is measured from its parent. The
        // count covers pixels on the row through the middle of the temperature view that differ
        // from the sky colour.
        val textPixels = (0 until width).count { bitmap.getPixel(it, textTop + binding.shareTvTem.height / 2) != sky }
        assertTrue("temperature text is drawn", textPixels > 0)
    }
}
