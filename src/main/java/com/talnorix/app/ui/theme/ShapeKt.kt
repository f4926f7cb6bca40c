/*
 * Material shape set for the Compose theme: 4dp rounded corners for small and medium components,
 * square corners for large ones.
 */
@file:JvmName("ShapeKt")

package com.talnorix.app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(small = RoundedCornerShape(4.dp), medium = RoundedCornerShape(4.dp), large = RoundedCornerShape(0.dp))
