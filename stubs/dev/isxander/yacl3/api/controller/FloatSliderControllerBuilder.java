package dev.isxander.yacl3.api.controller;

import java.math.BigDecimal;

import dev.isxander.yacl3.api.Option;

/**
 * Stand-in for YACL's float slider.
 */
public final class FloatSliderControllerBuilder extends SliderControllerBuilder<Float, FloatSliderControllerBuilder> {
    /**
     * Unlike YACL, this stub ignores the option.
     */
    public static FloatSliderControllerBuilder create(Option<Float> option) {
        return new FloatSliderControllerBuilder();
    }

    @Override
    Float fromDecimal(BigDecimal value) {
        return value.floatValue();
    }
}
