/* Stand-in for the banner library's (com.youth.banner 1.x) OnBannerListener (not served by any registry here):
 * told the position of a tapped banner page. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
