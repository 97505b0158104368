package com.wellara.air.splash.view;

import com.wellara.air.splash.interactor.SplashInteractor;

/**
 * The splash screen as its presenter sees it: the same callbacks the interactor reports, which
 * the presenter forwards one to one.
 */
public interface SplashView extends SplashInteractor.OnSplashInteractorListener {
}
