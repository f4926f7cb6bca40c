package com.talnorix.app.creditlimitincrease.components.limitincreaseslider

import java.math.BigDecimal

/**
 * One point of the credit-limit slider: a small Tick inside a slab, or the MainTick that ends a
 * slab and gets a flag with its amount. tickFraction places the point on the track (0 at the
 * start, 1 at the end); the slab ids go with a request for that amount.
 */
sealed class SliderOptions {
    abstract val tickFraction: Float
    abstract val amount: BigDecimal
    abstract val tick: String
    abstract val slabId: String
    abstract val slabStructureId: String

    val fraction: Float get() = tickFraction
    val value: BigDecimal get() = amount
    val displayValue: String get() = tick

    data class Tick(
        override val tickFraction: Float,
        override val amount: BigDecimal,
        override val tick: String,
        override val slabId: String,
        override val slabStructureId: String,
    ) : SliderOptions()

    data class MainTick(
        override val tickFraction: Float,
        override val amount: BigDecimal,
        override val tick: String,
        override val slabId: String,
        override val slabStructureId: String,
    ) : SliderOptions()
}
