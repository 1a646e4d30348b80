/*
 * Mixes into class_1308 so that the equipment drop chances of new mobs become 1.0 and equipment
 * drops follow this hook's own logic. The constructor hook reads the equipment setting and, when
 * it is on, fills both shadowed chance arrays with 1.0. The dropEquipment hook runs the superclass
 * version, then rolls each slot with a nonzero chance, and finally cancels the original method.
 */
package garlano.mobsalwaysdrop.mixin;

import garlano.mobsalwaysdrop.MobsAlwaysDropMod;

import java.util.Arrays;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_9701;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 {
	/**
	 * The array references are final, but the constructor hook overwrites their contents in place.
	 */
	@Shadow @Final protected float[] field_6186;
	@Shadow @Final protected float[] field_6187;

	@Shadow protected abstract float method_5929(class_1304 slot);

	protected MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(method = "<init>(Lnet/minecraft/entity/EntityType;Lnet/minecraft/world/World;)V", at = @At("TAIL"))
	private void injectedConstructor(class_1299<?> entityType, class_1937 world, CallbackInfo ci) {

		// Check if the setting is enabled before applying the drop chance
		if (!MobsAlwaysDropMod.getInstance().settings.isEquipmentDropsEnabled()) {
			return; // Skip this method if the setting is disabled
		}

		// This runs at the constructor's tail, so these writes replace whatever the constructor
		// stored. The setting is read only here, so changing it later affects only mobs created
		// after the change.
		Arrays.fill(field_6186, 1.0F);
		Arrays.fill(field_6187, 1.0F);
	}

	// Older variant without enchantment-adjusted drop chance; not registered as an injector
	private void OGinjectedDropEquipment(class_3218 world, class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
		super.method_6099(world, source, causedByPlayer);

		for (class_1304 equipmentSlot : class_1304.values()) {
			class_1799 itemStack = this.method_6118(equipmentSlot);
			float dropChance = this.method_5929(equipmentSlot);
			boolean guaranteedDrop = dropChance > 1.0F;

			if (!itemStack.method_7960() && !class_1890.method_60142(itemStack, class_9701.field_51655) && (causedByPlayer || guaranteedDrop) && this.field_5974.method_43057() < dropChance) {
				if (!guaranteedDrop && itemStack.method_7963()) {
					itemStack.method_7974(itemStack.method_7936() - 10 - field_5974.method_43048(1 + field_5974.method_43048(Math.max(itemStack.method_7936() - 3, 1))));
				}

				this.method_5775(itemStack);
				this.method_5673(equipmentSlot, class_1799.field_8037);
			}
			ci.cancel();
		}
	}

	@Inject(method = "dropEquipment(Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/entity/damage/DamageSource;Z)V", at = @At("HEAD"), cancellable = true)
	private void injectedDropEquipment(class_3218 world, class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
		// The superclass version runs first because the cancel at the end stops the original body
		// of this method.
		super.method_6099(world, source, causedByPlayer);

		for (class_1304 equipmentSlot : class_1304.values()) {
			class_1799 itemStack = this.method_6118(equipmentSlot);
			float dropChance = this.method_5929(equipmentSlot);

			// A chance of exactly 0.0 skips the slot entirely, with no adjustment and no roll.
			if (dropChance != 0.0F) {
				// This is taken from the unadjusted chance, so a slot at 2.0 stays guaranteed even
				// if the adjustment lowers it. A guaranteed drop ignores causedByPlayer and skips
				// the damage step.
				boolean guaranteedDrop = dropChance > 1.0F;
				class_1297 attacker = source.method_5529();

				if (attacker instanceof class_1309 livingEntity) {
					class_1937 entityWorld = method_37908();
					if (entityWorld instanceof class_3218 serverWorld) {
						// Adjusted only when the attacker is a living entity and the world is a
						// server world; otherwise dropChance is used as is.
						dropChance = class_1890.method_60113(serverWorld, livingEntity, source, dropChance);
					}
				}

				// Empty stacks and stacks that pass the class_1890 check stay put. With a
				// dropChance of 2.0, any roll below 2 passes.
				if (!itemStack.method_7960() && !class_1890.method_60142(itemStack, class_9701.field_51655) && (causedByPlayer || guaranteedDrop) && this.field_5974.method_43057() < dropChance) {
					if (!guaranteedDrop && itemStack.method_7963()) {
						// Math.max keeps the inner bound at least 1. For example, when method_7936
						// returns 2, the bound is max(-1, 1) = 1.
						itemStack.method_7974(itemStack.method_7936() - 10 - field_5974.method_43048(1 + field_5974.method_43048(Math.max(itemStack.method_7936() - 3, 1))));
					}

					this.method_5775(itemStack);
					this.method_5673(equipmentSlot, class_1799.field_8037);
				}
			}
		}
		// Cancelling at HEAD replaces the original dropEquipment for every mob, whether or not the
		// equipment setting is on.
		ci.cancel();
	}
}
