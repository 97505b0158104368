/*
 * Setup hooks an activity implements for its views, listeners and data.
 */
package com.wellara.air.core;

public interface IActivityInitable {

    void initView();


    void initListener();

    void initData();

}
