/*
 * Replaces the scroll handler of class_3872 through a Mixin. The scroll amount is scaled by two
 * key checks on field_22787 and by the inverse-scroll setting in BookScroll.CONFIG, then added to
 * progress. Each whole positive unit calls method_17058 and each whole negative unit calls
 * method_17057, as long as field_17122 or field_17123 has field_22764 set. If any call happened, a
 * sound plays once.
 */
package com.galsarel.bookscroll.client.mixin;

import com.galsarel.bookscroll.client.BookScroll;

import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3872;
import net.minecraft.class_437;
import net.minecraft.class_474;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3872.class)
public abstract class BookScreenMixin extends class_437 {

    @Shadow
    private class_474 field_17122;

    @Shadow
    private class_474 field_17123;

    @Shadow
    protected abstract void method_17057();

    @Shadow
    protected abstract void method_17058();

    /**
     * Carries the fractional scroll remainder between events and is always in [0, 1) after each
     * event.
     */
    @Unique
    double progress = 0.0;

    protected BookScreenMixin(class_2561 title) {
        super(title);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        var flipped = false;

        // One modifier speeds scrolling up tenfold, the other slows it down tenfold
        var speed = (verticalAmount + horizontalAmount) * (this.field_22787.method_74188() ? 10.0 : 1.0) * (this.field_22787.method_74187() ? 0.1 : 1.0) * (BookScroll.CONFIG.inverseScroll() ? -1 : 1);

        progress += speed;

        if (progress >= 1.0) {
            while (progress >= 1.0) {
                progress--;
                if (this.field_17122.field_22764) {
                    this.method_17058();
                    flipped = true;
                } else {
                    // When the call is blocked, whole units are dropped, e.g. 2.5 becomes 1.5 and
                    // then 0.5.
                    progress %= 1.0;
                    break;
                }
            }
        }
        else if (progress < 0.0) {
            while (progress < 0.0) {
                progress++;
                if (this.field_17123.field_22764) {
                    this.method_17057();
                    flipped = true;
                } else {
                    // Wraps the negative remainder into [0, 1), e.g. -2.3 becomes -1.3 and then
                    // 0.7.
                    progress = (1.0 + (progress % 1.0)) % 1.0;
                    break;
                }
            }
        }

        if (flipped) {
            this.field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_17481, 1.0F));
        }

        // Always reports the event as handled, even when no call was made.
        return true;
    }
}
