// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) PositionData: where a title and its text
// sit in the navigator, in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;
}
