package com.mirero.module_wicapp.business.home.vm

import com.telvavio.lib_base.base.BaseViewModel

/**
 * View model of the first-run guide animation (GuideAnimationActivity). The screen keeps all of
 * its state in its views, so the view model carries none.
 */
class GuideAnimationVm : BaseViewModel()
