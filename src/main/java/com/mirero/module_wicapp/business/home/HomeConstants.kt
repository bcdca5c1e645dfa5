package com.mirero.module_wicapp.business.home

/**
 * Top-level and mutable, so any code in the module can reassign it.
 */
var requestCode = 1446
