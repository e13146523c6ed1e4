/*
 * Extends the player renderer in two places. Its constructor appends OwlOnShoulderLayer, and after
 * vanilla extractRenderState it copies owl shoulder data from the player into the
 * AvatarRenderState. For each shoulder, the NBT obtained through IPlayer decides whether an owl is
 * shown and supplies its color and baby flag, while the player's animation states are copied into
 * the render state's own. Both sides follow identical steps, so a change to one should be mirrored
 * in the other.
 */
package renmevia.animalgarden.owl.mixin;

import renmevia.animalgarden.owl.interfaces.IOwlOnShoulder;
import renmevia.animalgarden.owl.interfaces.IPlayer;
import renmevia.animalgarden.owl.layers.player.OwlOnShoulderLayer;
import renmevia.animalgarden.owl.setup.Registrations;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Mixin to render the owl on Players
@Mixin( AvatarRenderer.class)
public abstract class PlayerRendererMixin<AvatarlikeEntity extends Avatar & ClientAvatarEntity>
        extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> implements IOwlOnShoulder {


    /**
     * Required only to satisfy the superclass constructor.
     */
    public PlayerRendererMixin(EntityRendererProvider.Context context, PlayerModel entityModel, float f) {
        super(context, entityModel, f);
    }

    // This adds the layer that renders the owl on the shoulder
    @Inject(at = @At(value = "TAIL"), method = "<init>")
    public void addOwlLayer(EntityRendererProvider.Context context, boolean bl, CallbackInfo ci) {
        // Injected at TAIL, so the layer is appended after every layer the vanilla constructor
        // added.
        addLayer(new OwlOnShoulderLayer(this, context.getModelSet()));
    }

    // This updates the render state for the owl
    @Inject(at = @At(value = "TAIL"), method = "extractRenderState", cancellable = true)
    public void extractRenderState(AvatarlikeEntity avatar, AvatarRenderState avatarRenderState, float partialTick, CallbackInfo ci) {
        // Only the player entity type is handled, which also makes the cast to
        // AbstractClientPlayer hold. Other avatar types keep whatever owl values their render
        // state already has.
        if(avatar.getType() == EntityTypes.PLAYER) {
            extractOwlOnShoulder((AbstractClientPlayer) avatar, avatarRenderState);
        }

    }
    /**
     * With no left NBT the flag is simply cleared. Otherwise color and age are applied and the
     * flag is set from the entity type. The three animation states are copied even when the
     * shoulder holds a different entity.
     */
    private void extractOwlOnShoulder(AbstractClientPlayer abstractClientPlayer, AvatarRenderState avatarRenderState) {
        // Below is where we check if our mob is on the shoulder
        if(((IPlayer)abstractClientPlayer).getShoulderEntityLeft() != null) {
            CompoundTag shoulderEntity = ((IPlayer)abstractClientPlayer).getShoulderEntityLeft();
            // Decodes the id entry; a missing or unrecognised id yields null, which counts as not
            // an owl below.
            EntityType<?> entitytype = shoulderEntity.read("id", EntityType.CODEC).orElse(null);
            // Color and Age are applied only when present, so absent entries leave the render
            // state's current values.
            if(shoulderEntity.contains("Color")) {
                ((IOwlOnShoulder)avatarRenderState).setLeftOwlcolor(shoulderEntity.getIntOr("Color",0));
            }
            // A negative age marks a baby: Age -24000 gives true, Age 0 gives false.
            if(shoulderEntity.contains("Age")) {
                ((IOwlOnShoulder)avatarRenderState).setLeftBaby(shoulderEntity.getIntOr("Age",0) < 0);
            }
            // A shoulder holding any other entity type clears the owl flag.
            if(entitytype != Registrations.MOB) {
                if(((IOwlOnShoulder) avatarRenderState).getOwlOnLeftShoulder()) {
                    ((IOwlOnShoulder) avatarRenderState).setOwlOnLeftShoulder(false);
                }
            }
            if(entitytype == Registrations.MOB) {
                // Resolves the raw id string through the entity type registry as a second check.
                // The flag is set true only if that registry entry is the owl type itself.
                final boolean present = BuiltInRegistries.ENTITY_TYPE
                        .getOptional(Identifier.parse(shoulderEntity.getString("id").get()))
                        .filter(it -> it == Registrations.MOB)
                        .isPresent();
                if(present) {
                    ((IOwlOnShoulder) avatarRenderState).setOwlOnLeftShoulder(true);
                }
                else {
                    ((IOwlOnShoulder) avatarRenderState).setOwlOnLeftShoulder(false);
                }
            }
            ((IOwlOnShoulder) avatarRenderState).getDanceAnimationStateLeft().copyFrom(((IOwlOnShoulder) abstractClientPlayer).getDanceAnimationStateLeft());
            ((IOwlOnShoulder) avatarRenderState).getRotateHeadAnimationStateLeft().copyFrom(((IOwlOnShoulder) abstractClientPlayer).getRotateHeadAnimationStateLeft());
            ((IOwlOnShoulder) avatarRenderState).getWinkAnimationStateLeft().copyFrom(((IOwlOnShoulder) abstractClientPlayer).getWinkAnimationStateLeft());
        }
        else {
            ((IOwlOnShoulder) avatarRenderState).setOwlOnLeftShoulder(false);
        }
        // The right shoulder repeats the left-side steps, using the right-side setters and
        // animation states.
        if (((IPlayer) abstractClientPlayer).getShoulderEntityRight() != null) {
            CompoundTag shoulderEntity = ((IPlayer)abstractClientPlayer).getShoulderEntityRight();
            EntityType<?> entitytype = shoulderEntity.read("id", EntityType.CODEC).orElse(null);
            if(shoulderEntity.contains("Color")) {
                ((IOwlOnShoulder)avatarRenderState).setRightOwlcolor(shoulderEntity.getIntOr("Color",0));
            }
            if(shoulderEntity.contains("Age")) {
                ((IOwlOnShoulder)avatarRenderState).setRightBaby(shoulderEntity.getIntOr("Age",0) < 0);
            }
            if(entitytype != Registrations.MOB) {
                if(((IOwlOnShoulder) avatarRenderState).getOwlOnRightShoulder()) {
                    ((IOwlOnShoulder) avatarRenderState).setOwlOnRightShoulder(false);
                }
            }
            if(entitytype == Registrations.MOB) {
                final boolean present = BuiltInRegistries.ENTITY_TYPE
                        .getOptional(Identifier.parse(shoulderEntity.getString("id").get()))
                        .filter(it -> it == Registrations.MOB)
                        .isPresent();
                if(present) {
                    ((IOwlOnShoulder)avatarRenderState).setOwlOnRightShoulder(true);
                }
                else {
                    ((IOwlOnShoulder)avatarRenderState).setOwlOnRightShoulder(false);
                }
            }
            ((IOwlOnShoulder) avatarRenderState).getDanceAnimationStateRight().copyFrom(((IOwlOnShoulder) abstractClientPlayer).getDanceAnimationStateRight());
            ((IOwlOnShoulder) avatarRenderState).getRotateHeadAnimationStateRight().copyFrom(((IOwlOnShoulder) abstractClientPlayer).getRotateHeadAnimationStateRight());
            ((IOwlOnShoulder) avatarRenderState).getWinkAnimationStateRight().copyFrom(((IOwlOnShoulder) abstractClientPlayer).getWinkAnimationStateRight());

        } else {
            ((IOwlOnShoulder) avatarRenderState).setOwlOnRightShoulder(false);
        }
    }



}
