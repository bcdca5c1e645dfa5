/*
 * Passes each record's logger name, mapped level, message and throwable to LogSink. Nothing is
 * buffered, so flush and close do nothing.
 */
package net

import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * Forwards JUL log records to [LogSink].
 */
class ForwardingLogHandler : Handler() {
	companion object {
		val instance = ForwardingLogHandler()
	}

	override fun publish(record: LogRecord) {
		LogSink.instance.log(
			name = record.loggerName,
			level = LevelMapper.toLevel(record),
			message = record.message,
			throwable = record.thrown,
		)
	}

	override fun flush() {}

	override fun close() {}
}
