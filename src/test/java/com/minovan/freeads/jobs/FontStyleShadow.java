package com.minovan.freeads.jobs;

import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Host fix, not app code: Robolectric's Typeface.CustomFallbackBuilder shadow stores a font's weight
 * (400, 500…) where Android keeps its style flags (0–3), so Typeface.getStyle() of a font resource
 * answers 400 and TextView.setTypeface(null, style) fails. This shadow answers a typeface with the
 * style flags Android derives from the weight and slant.
 */
@Implements(value = Typeface.CustomFallbackBuilder.class, minSdk = 29)
public class FontStyleShadow {
    @RealObject private Typeface.CustomFallbackBuilder real;

    @Implementation
    protected Typeface build() throws ReflectiveOperationException {
        Field field = Typeface.CustomFallbackBuilder.class.getDeclaredField("mStyle");
        field.setAccessible(true);
        FontStyle style = (FontStyle) field.get(real);
        int flags = style == null ? Typeface.NORMAL
                : (style.getWeight() >= FontStyle.FONT_WEIGHT_BOLD ? Typeface.BOLD : 0)
                        | (style.getSlant() == FontStyle.FONT_SLANT_ITALIC ? Typeface.ITALIC : 0);
        return Typeface.defaultFromStyle(flags);
    }
}
