package dev.isxander.yacl3.api.controller;

import java.math.BigDecimal;

import dev.isxander.yacl3.api.Option;

/**
 * Stand-in for YACL's double slider.
 */
public final class DoubleSliderControllerBuilder extends SliderControllerBuilder<Double, DoubleSliderControllerBuilder> {
    /**
     * Unlike YACL, this stub ignores the option.
     */
    public static DoubleSliderControllerBuilder create(Option<Double> option) {
        return new DoubleSliderControllerBuilder();
    }

    @Override
    Double fromDecimal(BigDecimal value) {
        return value.doubleValue();
    }
}
