package dev.isxander.yacl3.api.controller;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for what YACL's number sliders share: a value kept within the range and on a step.
 */
abstract class SliderControllerBuilder<T extends Number, B extends SliderControllerBuilder<T, B>>
        implements ControllerBuilder<T> {
    // Decimals, so that steps such as 0.05 add up to the numbers a player sees.
    private BigDecimal min;
    private BigDecimal max;
    private BigDecimal step;

    @SuppressWarnings("unchecked")
    public B range(T min, T max) {
        this.min = new BigDecimal(min.toString());
        this.max = new BigDecimal(max.toString());
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B step(T step) {
        this.step = new BigDecimal(step.toString());
        return (B) this;
    }

    /**
     * Turns a slider position into this slider's number type.
     */
    abstract T fromDecimal(BigDecimal value);

    @Override
    public T parse(String input) {
        BigDecimal value = new BigDecimal(input.trim()).max(min).min(max);
        // A slider stops on whole steps counted up from the bottom of its range.
        BigDecimal steps = value.subtract(min).divide(step, 0, RoundingMode.HALF_UP);
        return fromDecimal(min.add(steps.multiply(step)).min(max));
    }
}
