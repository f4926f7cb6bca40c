/*
 * Holds a fixed palette of colors as static long fields, each built once in the static initializer
 * by passing a long literal to the Compose Color factory and exposed through a matching static
 * getter. Nothing assigns the fields after class initialization, so each getter returns the same
 * value for as long as the class is loaded. Callers receive the stored long directly rather than
 * an object.
 */
package com.talnorix.app.ui.theme;

public final class ColorKt {
    /**
     * Each field is final and holds the long returned by the Compose Color factory, so it can only
     * be assigned once, inside the static block.
     */
    private static final long Purple200;
    private static final long Purple500;
    private static final long Purple700;
    private static final long Teal200;
    private static final long DefaultBgColor;
    private static final long BrandGreen;
    private static final long DarkGreen;
    private static final long MiddleGreen;
    private static final long IguanaGreen;
    private static final long ShamrockGreen;
    private static final long SunGlow;
    /**
     * circleGrey keeps its lowercase name as it stands, while its getter is getCircleGrey.
     */
    private static final long circleGrey;
    private static final long DoveGray;
    private static final long OldSilver;
    private static final long SilverSand;
    private static final long SpanishGray;
    private static final long BrilliantAzure;
    private static final long MediumVermilion;
    private static final long OrangePeel;
    private static final long Mercury;
    private static final long White;

    /**
     * Every getter returns its field unchanged. Calling any static getter first triggers class
     * initialization, so the static block has already run and no getter can observe an unset
     * field.
     */
    public static final long getPurple200() {
        return Purple200;
    }

    public static final long getPurple500() {
        return Purple500;
    }

    public static final long getPurple700() {
        return Purple700;
    }

    public static final long getTeal200() {
        return Teal200;
    }

    public static final long getDefaultBgColor() {
        return DefaultBgColor;
    }

    public static final long getBrandGreen() {
        return BrandGreen;
    }

    public static final long getDarkGreen() {
        return DarkGreen;
    }

    public static final long getMiddleGreen() {
        return MiddleGreen;
    }

    public static final long getIguanaGreen() {
        return IguanaGreen;
    }

    public static final long getShamrockGreen() {
        return ShamrockGreen;
    }

    public static final long getSunGlow() {
        return SunGlow;
    }

    public static final long getCircleGrey() {
        return circleGrey;
    }

    public static final long getDoveGray() {
        return DoveGray;
    }

    public static final long getOldSilver() {
        return OldSilver;
    }

    public static final long getSilverSand() {
        return SilverSand;
    }

    public static final long getSpanishGray() {
        return SpanishGray;
    }

    public static final long getBrilliantAzure() {
        return BrilliantAzure;
    }

    public static final long getMediumVermilion() {
        return MediumVermilion;
    }

    public static final long getOrangePeel() {
        return OrangePeel;
    }

    public static final long getMercury() {
        return Mercury;
    }

    public static final long getWhite() {
        return White;
    }

    static {
        // Each literal is passed to the Compose Color(long) factory, which reads the argument as a
        // packed ARGB value. To add or change a color, add or edit a literal here and give it a
        // field and getter like the others.
        Purple200 = androidx.compose.ui.graphics.ColorKt.Color(4290479868L);
        Purple500 = androidx.compose.ui.graphics.ColorKt.Color(4284612846L);
        Purple700 = androidx.compose.ui.graphics.ColorKt.Color(4281794739L);
        Teal200 = androidx.compose.ui.graphics.ColorKt.Color(4278442693L);
        DefaultBgColor = androidx.compose.ui.graphics.ColorKt.Color(4294440951L);
        BrandGreen = androidx.compose.ui.graphics.ColorKt.Color(4281095469L);
        DarkGreen = androidx.compose.ui.graphics.ColorKt.Color(4278795018L);
        MiddleGreen = androidx.compose.ui.graphics.ColorKt.Color(4283998553L);
        IguanaGreen = androidx.compose.ui.graphics.ColorKt.Color(4285052265L);
        ShamrockGreen = androidx.compose.ui.graphics.ColorKt.Color(4279213400L);
        SunGlow = androidx.compose.ui.graphics.ColorKt.Color(4294626098L);
        circleGrey = androidx.compose.ui.graphics.ColorKt.Color(4293388263L);
        DoveGray = androidx.compose.ui.graphics.ColorKt.Color(4284835173L);
        OldSilver = androidx.compose.ui.graphics.ColorKt.Color(4286808963L);
        SilverSand = androidx.compose.ui.graphics.ColorKt.Color(4291085508L);
        SpanishGray = androidx.compose.ui.graphics.ColorKt.Color(4288124823L);
        BrilliantAzure = androidx.compose.ui.graphics.ColorKt.Color(4281375999L);
        MediumVermilion = androidx.compose.ui.graphics.ColorKt.Color(4292173115L);
        OrangePeel = androidx.compose.ui.graphics.ColorKt.Color(4294877189L);
        // Mercury uses the same literal as SilverSand, so getMercury and getSilverSand return
        // equal values.
        Mercury = androidx.compose.ui.graphics.ColorKt.Color(4291085508L);
        White = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    }
}
