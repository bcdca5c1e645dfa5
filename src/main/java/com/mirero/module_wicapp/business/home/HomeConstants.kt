package com.mirero.module_wicapp.business.home

object HomeConstants {
    /**
     * Top-level and mutable, so any code in the module can reassign it.
     * Request code of the city choice (SelectCityActivity).
     */
    var requestCode = 1446
}
