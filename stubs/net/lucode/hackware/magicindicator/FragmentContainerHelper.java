// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) FragmentContainerHelper: moves the attached
// indicators to a selected page, animating the scroll when asked to.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private ValueAnimator scrollAnimator;
    private int lastSelectedIndex;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (scrollAnimator != null) scrollAnimator.cancel();
        for (MagicIndicator magicIndicator : magicIndicators) magicIndicator.onPageSelected(selectedIndex);
        if (smooth && selectedIndex != lastSelectedIndex) {
            scrollAnimator = ValueAnimator.ofFloat(lastSelectedIndex, selectedIndex);
            scrollAnimator.setDuration(150);
            scrollAnimator.addUpdateListener(animation -> dispatchPageScrolled((float) animation.getAnimatedValue()));
            scrollAnimator.start();
        } else {
            dispatchPageScrolled(selectedIndex);
        }
        lastSelectedIndex = selectedIndex;
    }

    private void dispatchPageScrolled(float position) {
        int index = (int) Math.floor(position);
        for (MagicIndicator magicIndicator : magicIndicators) magicIndicator.onPageScrolled(index, position - index, 0);
    }
}
