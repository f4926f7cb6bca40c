package com.talnorix.app.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

public final class ShapeKt {
    private static final Shapes Shapes;

    public static final Shapes getShapes() {
        return Shapes;
    }

    static {
        float radius;
        // The small and medium corners share the 4dp radius, and the large corners are square at
        // 0dp.
        Shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float)(radius = 4))), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float)0)));
    }
}
