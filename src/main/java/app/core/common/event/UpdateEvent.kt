package app.core.common.event

/** Posted on the EventBus when some stored setting changed; type names which. */
class UpdateEvent(val type: String)
