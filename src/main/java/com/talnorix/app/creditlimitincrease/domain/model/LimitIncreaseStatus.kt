/*
 * Pairs an image URL with description text, both empty by default.
 */
package com.talnorix.app.creditlimitincrease.domain.model

data class LimitIncreaseStatus(
    val imageUrl: String = "",
    val description: String = "",
)
