/*
 * Stand-in for IPagerNavigator of MagicIndicator (net.lucode.hackware.magicindicator.abs), which
 * no registry here serves: the view a MagicIndicator shows, told which page is selected.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageSelected(int position);

    void notifyDataSetChanged();
}
