/*
 * When equipment drops are enabled, fills both shadowed float arrays with 1.0 at the end of
 * construction and takes over dropEquipment. The replacement calls the superclass method_6099,
 * then loops over every equipment slot, dropping and clearing each stack that passes the checks
 * and a looting-adjusted roll, and cancels the original method. Both injections read the same
 * settings flag.
 */
package garlano.mobs_always_drop.mixin;

import garlano.mobs_always_drop.MobsAlwaysDropMod;

import java.util.Arrays;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 {

    @Shadow @Final protected float[] field_6186;

    @Shadow @Final protected float[] field_6187;

    @Shadow protected abstract float method_5929(class_1304 slot);

    protected MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Runs at TAIL, after the constructor body, so the fill replaces any values the arrays
     * received during construction.
     */
    @Inject(method = "<init>(Lnet/minecraft/entity/EntityType;Lnet/minecraft/world/World;)V",
            at = @At(value = "TAIL"))
    private void injectedConstructor(class_1299<? extends class_1308> entityType, class_1937 world, CallbackInfo ci) {
        if (!MobsAlwaysDropMod.getInstance().settings.isEquipmentDropsEnabled()) {
            return;
        }
        Arrays.fill(field_6186, 1.00f);
        Arrays.fill(field_6187, 1.00f);
    }

    @Inject(method = "dropEquipment", at = @At("HEAD"), cancellable = true)
    private void injectedDropEquipment(class_1282 source, int lootingMultiplier, boolean allowDrops, CallbackInfo ci) {
        if (!MobsAlwaysDropMod.getInstance().settings.isEquipmentDropsEnabled()) {
            return;
        }

        // Call super method to handle drops
        super.method_6099(source, lootingMultiplier, allowDrops);

        // Logic for custom drop behavior
        for (class_1304 equipmentSlot : class_1304.values()) {
            class_1799 itemStack = this.method_6118(equipmentSlot);
            float dropChance = this.method_5929(equipmentSlot);

            // A chance of exactly 1.0 is not treated as guaranteed; only values strictly above it
            // are.
            boolean guaranteedDrop = dropChance > 1.00f;

            // Example: a roll of 0.5 with lootingMultiplier 3 gives max(0.47, 0) = 0.47, below a
            // chance of 1.0, so the stack drops.
            if (!itemStack.method_7960() && !class_1890.method_8221(itemStack) &&
                    Math.max(field_5974.method_43057() - lootingMultiplier * 0.01f, 0.0f) < dropChance) {

                if (!guaranteedDrop && itemStack.method_7963()) {
                    // Dropped equipment comes out damaged.
                    int minDurabilityDrop = 10;
                    // If method_7936 returns 100, the value set is 90 minus a random offset;
                    // Math.max keeps the inner bound at least 1.
                    itemStack.method_7974(itemStack.method_7936() - minDurabilityDrop - field_5974.method_43048(1 + field_5974.method_43048(Math.max(itemStack.method_7936() - 3, 1))));
                }

                // Drop the item and clear the slot.
                this.method_5775(itemStack);
                // Emptying the slot prevents the same stack from dropping twice.
                this.method_5673(equipmentSlot, class_1799.field_8037);
            }
        }


        // Cancel the original method to prevent duplicate drops
        ci.cancel();
    }
}
