/*
 * IOException that carries only a message, with no code.
 */
package com.telvavio.lib_base.http

import java.io.IOException

class ApiJSONException (private val msg: String) : IOException(msg)
