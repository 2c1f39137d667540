package app.core.main.event

/** An EventBus message: a key naming what happened and an optional value. */
class MessageEvent @JvmOverloads constructor(val key: String, val value: Any? = null)
