/*
 * Holds one limit-increase task's text, image, deep link and completion flag.
 */
package com.talnorix.app.creditlimitincrease.domain.model

data class IncreaseLimitTasks(
    val imageUrl: String,
    val title: String,
    val deepLinkUrl: String,
    val description: String,
    val isCompleted: Boolean,
)
