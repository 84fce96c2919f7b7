package dev.isxander.yacl3.api.controller;

import java.math.BigDecimal;

import dev.isxander.yacl3.api.Option;

/**
 * Stand-in for YACL's integer slider.
 */
public final class IntegerSliderControllerBuilder extends SliderControllerBuilder<Integer, IntegerSliderControllerBuilder> {
    /**
     * Unlike YACL, this stub ignores the option argument.
     */
    public static IntegerSliderControllerBuilder create(Option<Integer> option) {
        return new IntegerSliderControllerBuilder();
    }

    @Override
    Integer fromDecimal(BigDecimal value) {
        return value.intValue();
    }
}
