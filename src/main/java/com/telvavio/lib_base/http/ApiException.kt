/*
 * IOException carrying a nullable numeric code and an error message.
 */
package com.telvavio.lib_base.http

import java.io.IOException

class ApiException(val code: Int?, private val msg: String) : IOException(msg)
