/*
 * Builds the mod's in-game settings screen with the YACL library, or returns null when that
 * library is flagged as not loaded. The screen has six categories, each with a single "General"
 * group of options. Every option is bound straight to a field of the shared ModEvents.config
 * object through a getter and a setter lambda, so YACL reads the current values from that object
 * and writes edits back into it. Writing to disk happens only in the save hook, which calls
 * ModConfig.save. Callers pass the screen to return to and must handle a null result.
 */
package ixravia.elytra.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.DoubleSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import ixravia.elytra.ElytraMod;
import ixravia.elytra.detection.ModEvents;

/**
 * Fabric's client-only marker fits here because a settings screen exists only on the client. The
 * class keeps no state of its own and offers only the static factory below.
 */
@Environment(EnvType.CLIENT)
public class YACL {

    /**
     * Builds a new screen on every call and caches nothing, so each call reads the current
     * ModEvents.config values through the getters and shows any edits saved earlier. parent is
     * handed to YACL as the screen that the generated one belongs to. The result is null exactly
     * when ElytraMod.YACL_LOADED is false. The option ranges limit input: both detection-height
     * sliders go 5 to 25 and both hay-bale heights go 10 to 50, in steps of 1. Both boost or pull
     * amounts without hay go 0.1 to 1.0 in steps of 0.05, which gives 19 positions. The hay-bale
     * amounts reach 1.5.
     */
    public static class_437 getConfigScreen(class_437 parent) {
        // The check runs before any YACL builder call, so none of the YetAnotherConfigLib, Option
        // or controller code below is reached when the flag says the library is absent. Moving any
        // YACL call above this check would break that guarantee.
        if (!ElytraMod.YACL_LOADED) {
            // Logged at info level through the main logger, and also through DebugLogger on the
            // next line, so the reason is reported by both loggers.
            ElytraMod.LOGGER.info("YACL not loaded");
            DebugLogger.debug("YACL", "Config screen requested but YACL is not loaded, returning null");
            // Null means no screen could be made. Callers must check for it before treating the
            // result as a screen to open.
            return null;
        }

        // Logged before the builder chain runs, so if building throws, the log shows that the
        // build started but not the success message further down.
        DebugLogger.debug("YACL", "Building YACL config screen for Elytra Revamped");

        // The chain adds 34 options in fixed display order: Campfire 7, Soul Campfire 7, Mechanics
        // 4, Feedback 4, Drag 2 and Debug 10. In each binding the first argument is the default
        // YACL offers for resetting that option. It is written here separately from the config
        // field, so the two can differ. The getter and setter touch ModEvents.config directly, so
        // that object and its nested sections must be non-null before this runs. The cooldown and
        // grace sliders span 0 to 100 ticks in steps of 5, which gives 21 positions. At 20 ticks
        // per second, 100 ticks is 5 seconds and the grace default of 20 is 1 second.
        YetAnotherConfigLib.Builder builder = YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Elytra Revamped Config"))

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Campfire"))
                        .tooltip(class_2561.method_43470("Configure campfire boost mechanics."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("General"))

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enabled"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enabling or Disabling the boost function of campfires.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.campFire.enabled,  // Getter
                                                val -> ModEvents.config.campFire.enabled = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Detection Height"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the boost range of campfires WITHOUT hay.")))
                                        .binding(10,  // Default value
                                                () -> ModEvents.config.campFire.detectionHeight,  // Getter
                                                val -> ModEvents.config.campFire.detectionHeight = val)  // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(5, 25).step(1))
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Hay Bale Detection Height"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the boost range of campfires WITH hay.")))
                                        .binding(25,  // Default value
                                                () -> ModEvents.config.campFire.hayDetectionHeight,  // Getter
                                                val -> ModEvents.config.campFire.hayDetectionHeight = val)  // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(10, 50).step(1))
                                        .build())

                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43470("Base Boost"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the boost amount of campfires WITHOUT hay.")))
                                        .binding(0.3,  // Default value
                                                () -> ModEvents.config.campFire.baseBoost,  // Getter
                                                val -> ModEvents.config.campFire.baseBoost = val)  // Setter
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt).range(0.1, 1.0).step(0.05))
                                        .build())

                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43470("Hay Bale Boost"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the boost amount of campfires WITH hay.")))
                                        .binding(0.5,  // Default value
                                                () -> ModEvents.config.campFire.hayBoost,  // Getter
                                                val -> ModEvents.config.campFire.hayBoost = val)  // Setter
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt).range(0.1, 1.5).step(0.05))
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Auto-Scale with Height"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enabling or Disabling boost scaling with the height detection.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.campFire.autoScaleWithHeight,  // Getter
                                                val -> ModEvents.config.campFire.autoScaleWithHeight = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Boost Cooldown"))
                                        .description(OptionDescription.of(class_2561.method_43470("Cooldown based on Ticks (20 Ticks = 1 Second).")))
                                        .binding(0,  // Default value
                                                () -> ModEvents.config.campFire.boostCooldownTicks,  // Getter
                                                val -> ModEvents.config.campFire.boostCooldownTicks = val)  // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 100).step(5))
                                        .build())

                                .build())
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Soul Campfire"))
                        .tooltip(class_2561.method_43470("Configure soul campfire pull mechanics."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("General"))

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enabled"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enabling or Disabling the pull function of soul campfires.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.soulFire.enabled,  // Getter
                                                val -> ModEvents.config.soulFire.enabled = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Detection Height"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the pull range of soul campfires WITHOUT hay.")))
                                        .binding(10,  // Default value
                                                () -> ModEvents.config.soulFire.detectionHeight,  // Getter
                                                val -> ModEvents.config.soulFire.detectionHeight = val)  // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(5, 25).step(1))
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Hay Bale Detection Height"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the pull range of soul campfires WITH hay.")))
                                        .binding(25,  // Default value
                                                () -> ModEvents.config.soulFire.hayDetectionHeight,  // Getter
                                                val -> ModEvents.config.soulFire.hayDetectionHeight = val)  // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(10, 50).step(1))
                                        .build())

                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43470("Base Pull"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the pull amount of soul campfires WITHOUT hay.")))
                                        .binding(0.3,  // Default value
                                                () -> ModEvents.config.soulFire.basePull,  // Getter
                                                val -> ModEvents.config.soulFire.basePull = val)  // Setter
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt).range(0.1, 1.0).step(0.05))
                                        .build())

                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43470("Hay Bale Pull"))
                                        .description(OptionDescription.of(class_2561.method_43470("Change the pull amount of soul campfires WITH hay.")))
                                        .binding(0.5,  // Default value
                                                () -> ModEvents.config.soulFire.hayPull,  // Getter
                                                val -> ModEvents.config.soulFire.hayPull = val)  // Setter
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt).range(0.1, 1.5).step(0.05))
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Auto-Scale with Height"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enabling or Disabling pull scaling with the height detection.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.soulFire.autoScaleWithHeight,  // Getter
                                                val -> ModEvents.config.soulFire.autoScaleWithHeight = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Pull Cooldown"))
                                        .description(OptionDescription.of(class_2561.method_43470("Cooldown based on Ticks (20 Ticks = 1 Second).")))
                                        .binding(0,  // Default value
                                                () -> ModEvents.config.soulFire.pullCooldownTicks,  // Getter
                                                val -> ModEvents.config.soulFire.pullCooldownTicks = val)  // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 100).step(5))
                                        .build())

                                .build())
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Mechanics"))
                        .tooltip(class_2561.method_43470("General Elytra mechanics."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("General"))

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Disable Fireworks"))
                                        .description(OptionDescription.of(class_2561.method_43470("Disabling or Enabling the normal use of Firework Rockets")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.mechanics.disableFireworks,  // Getter
                                                val -> ModEvents.config.mechanics.disableFireworks = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enable Firework Smoke Trails"))
                                        .description(OptionDescription.of(class_2561.method_43470("Disabling or Enabling the Smoke Trails when using Fireworks in flight.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.mechanics.enableFireworkSmoke,  // Getter
                                                val -> ModEvents.config.mechanics.enableFireworkSmoke = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Initial Flight Boost"))
                                        .description(OptionDescription.of(class_2561.method_43470("Disabling or Enabling a initial use of the Rockets for starting the flight")))
                                        .binding(false,  // Default value
                                                () -> ModEvents.config.mechanics.allowInitialFirework, // Getter
                                                val -> ModEvents.config.mechanics.allowInitialFirework = val) // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Grace Period"))
                                        .description(OptionDescription.of(class_2561.method_43470("Grace period of Initial Flight Boost based on Ticks (20 Ticks = 1 Second).")))
                                        .binding(20,  // Default value
                                                () -> ModEvents.config.mechanics.initialFireworkGraceTicks, // Getter
                                                val -> ModEvents.config.mechanics.initialFireworkGraceTicks = val) // Setter
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 100).step(5))
                                        .build())

                                .build())
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Feedback"))
                        .tooltip(class_2561.method_43470("Visual and audio feedback settings."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("General"))

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enable Particles"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enabling or Disabling ALL particles made by the Mod.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.feedback.enableParticles,  // Getter
                                                val -> ModEvents.config.feedback.enableParticles = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enable Sounds"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable or Disable Audible cues for Mod Events.")))
                                        .binding(true,  // Default value
                                                () -> ModEvents.config.feedback.enableSounds,  // Getter
                                                val -> ModEvents.config.feedback.enableSounds = val)  // Setter
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Sound Volume"))
                                        .description(OptionDescription.of(class_2561.method_43470("Extra volume options.")))
                                        .binding(0.5f,  // Default value
                                                () -> ModEvents.config.feedback.soundVolume,  // Getter
                                                val -> ModEvents.config.feedback.soundVolume = val)  // Setter
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt).range(0.0f, 1.0f).step(0.05f))
                                        .build())

                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Sound Pitch"))
                                        .description(OptionDescription.of(class_2561.method_43470("Extra sound options, idk why....")))
                                        .binding(1.0f,  // Default value
                                                () -> ModEvents.config.feedback.soundPitch,  // Getter
                                                val -> ModEvents.config.feedback.soundPitch = val)  // Setter
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt).range(0.5f, 2.0f).step(0.05f))
                                        .build())

                                .build())
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Drag"))
                        .tooltip(class_2561.method_43470("Configure drag mechanics."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("General"))

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enabled"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable or Disable the Drag feature.")))
                                        .binding(true,
                                                () -> ModEvents.config.drag.enabled,
                                                val -> ModEvents.config.drag.enabled = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43470("Drag Factor"))
                                        .description(OptionDescription.of(class_2561.method_43470("The amount of drag you create.")))
                                        .binding(0.92,
                                                () -> ModEvents.config.drag.dragFactor,
                                                val -> ModEvents.config.drag.dragFactor = val)
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt).range(0.5, 1.0).step(0.01))
                                        .build())

                                .build())
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Debug"))
                        .tooltip(class_2561.method_43470("Configure debug logging options."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("General"))

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Debug Enabled"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable or disable all debug logging. Please keep in mind that this will SPAM your Live log.")))
                                        .binding(false,
                                                () -> ModEvents.config.debug.enabled,
                                                val -> ModEvents.config.debug.enabled = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Fire Boost Handler"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for FireBoostHandler.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.fireBoostHandler,
                                                val -> ModEvents.config.debug.fireBoostHandler = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Soul Fire Handler"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for SoulFireHandler.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.soulFireHandler,
                                                val -> ModEvents.config.debug.soulFireHandler = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Firework Smoke Handler"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for FireworkSmokeHandler.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.fireworkSmokeHandler,
                                                val -> ModEvents.config.debug.fireworkSmokeHandler = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Drag Handler"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for DragHandler.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.dragHandler,
                                                val -> ModEvents.config.debug.dragHandler = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Initial Flight Handler"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for InitialFlightHandler.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.initialFlightHandler,
                                                val -> ModEvents.config.debug.initialFlightHandler = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Feedback Handler"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for FeedbackHandler.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.feedbackHandler,
                                                val -> ModEvents.config.debug.feedbackHandler = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Flight Detector"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for ElytraFlightDetector.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.flightDetector,
                                                val -> ModEvents.config.debug.flightDetector = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Accessories"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for Accessories compatibility.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.Accessories,
                                                val -> ModEvents.config.debug.Accessories = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("YACL"))
                                        .description(OptionDescription.of(class_2561.method_43470("Enable debug logging for YACL and ModMenu.")))
                                        .binding(true,
                                                () -> ModEvents.config.debug.YACL,
                                                val -> ModEvents.config.debug.YACL = val)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())

                                .build())
                        .build())

                .save(() -> {
                    // YACL's save hook. The bindings' setters only ever write into the in-memory
                    // ModEvents.config, so this call is the step that hands those values to
                    // ModConfig.save. Other shown slider ranges: drag factor 0.5 to 1.0 in steps
                    // of 0.01 gives 51 positions, with a default of 0.92. Sound volume 0.0 to 1.0
                    // in steps of 0.05 gives 21 positions, and sound pitch 0.5 to 2.0 gives 31.
                    ModConfig.save();
                    // Logged after ModConfig.save returns, so the message does not appear if
                    // saving throws.
                    DebugLogger.debug("YACL", "YACL config screen saved changes");
                });

        // build() turns the category tree into a YACL config object, and generateScreen produces
        // the class_437 tied to parent. Both happen on every call, so two calls never share one
        // screen.
        class_437 yaclScreen = builder.build().generateScreen(parent);
        // Reached only when building and generating both completed without throwing.
        DebugLogger.debug("YACL", "YACL config screen generated successfully");
        // On this path the method returns the freshly generated screen rather than the null from
        // the early exit.
        return yaclScreen;
    }
}
