/*
 * Setup hooks for a fragment: BaseFragment calls initView only while no root view is cached, then
 * initListener and initData.
 */
package com.wellara.air.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IFragmentInitable {

    View initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState );

    void initListener();

    void initData();

}
