package unnamed

/** How often a ticking flow (emitTicks) emits. */
class TickerSource(@JvmField val periodMillis: Long)
