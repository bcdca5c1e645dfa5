/*
 * Holds one app-wide DexClassLoader reference, null until something assigns it.
 */
package com.mirero.merchantplatform.business.mine

import dalvik.system.DexClassLoader

var loader: DexClassLoader? = null
