/*
 * Gives each player client-side copies of the left and right shoulder NBT, plus six animation
 * states: head rotation, winking and dancing for each shoulder. On the client, tick asks the
 * server every 40 ticks for any shoulder that is still null. It also randomly starts and stops
 * idle animations for owls already known to be perched. Nearby record playback starts or stops the
 * dance states, and the renderer mixin reads the NBT through IPlayer and copies these states into
 * the render state.
 */
package renmevia.animalgarden.owl.mixin;

import renmevia.animalgarden.owl.interfaces.IOwlOnShoulder;
import renmevia.animalgarden.owl.interfaces.IPlayer;
import renmevia.animalgarden.owl.mob.owl.OwlModel;
import renmevia.animalgarden.owl.setup.Registrations;
import renmevia.animalgarden.owl.setup.network.Networking;
import renmevia.animalgarden.owl.setup.network.fromclienttoserver.ShoulderSPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Mixin to hold the owl shoulder state on Players
@Mixin(Player.class)
public abstract class PlayerMixin extends Avatar implements IOwlOnShoulder, IPlayer {
    @Shadow
    @Final
    private Abilities abilities;

    /**
     * Started and stopped by tick and setRecordPlayingNearby, then copied into the render state by
     * PlayerRendererMixin each frame.
     */
    public final AnimationState danceLeftAnimationState = new AnimationState();
    public final AnimationState danceRightAnimationState = new AnimationState();
    public final AnimationState rotateHeadAnimationStateLeft = new AnimationState();
    public final AnimationState winkAnimationStateLeft = new AnimationState();
    public final AnimationState rotateHeadAnimationStateRight = new AnimationState();
    public final AnimationState winkAnimationStateRight = new AnimationState();

    /**
     * Filled through setShoulderEntityLeft and setShoulderEntityRight. While a side is null, tick
     * keeps requesting it, and neither idle nor dance animations can start for that side.
     */
    CompoundTag shoulderEntityLeft = null;
    CompoundTag shoulderEntityRight = null;

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Networking
     *
     * Every 40 ticks the client asks the server for the shoulder data
     * it hasn't received yet.
     */
    @Inject(at = @At(value = "TAIL"), method = "tick", cancellable = true)
    public void tick(CallbackInfo ci) {
        // Runs only on the client, for non-spectators, and only when tickCount is a multiple of
        // 40. At tickCount 80 requests go out; from 81 to 119 none do.
        if(level().isClientSide() && tickCount % 40 == 0 && !this.isSpectator()) {
            if(getUUID() == Minecraft.getInstance().player.getUUID()) {
                // Sends one request per side that is still missing. The boolean is true for the
                // left shoulder and false for the right, matching the side flag ShoulderCPacket
                // carries.
                if(shoulderEntityLeft == null)
                    Networking.sendToServer(new ShoulderSPacket(true, getStringUUID()));
                if(shoulderEntityRight == null)
                    Networking.sendToServer(new ShoulderSPacket(false, getStringUUID()));
            } else {
                if(shoulderEntityLeft == null)
                    Networking.sendToServer(new ShoulderSPacket(true, getStringUUID()));
                if(shoulderEntityRight == null)
                    Networking.sendToServer(new ShoulderSPacket(false, getStringUUID()));
            }
        }
        // Idle animations advance on every client tick, outside the 40-tick gate, so a running
        // animation is stopped on the first tick after its duration has passed.
        if(level().isClientSide()) {
            idleAnimation(shoulderEntityLeft, rotateHeadAnimationStateLeft, OwlModel.ROTATE_HEAD_SECONDS);
            idleAnimation(shoulderEntityLeft, winkAnimationStateLeft, OwlModel.WINK_SECONDS);
            idleAnimation(shoulderEntityRight, rotateHeadAnimationStateRight, OwlModel.ROTATE_HEAD_SECONDS);
            idleAnimation(shoulderEntityRight, winkAnimationStateRight, OwlModel.WINK_SECONDS);
        }
    }
    /**
     * A started state is stopped once its elapsed time exceeds the duration. A stopped state
     * starts with a 1 in 100 chance per tick, about 100 ticks on average, but only if that
     * shoulder's NBT id decodes to Registrations.MOB.
     */
    private void idleAnimation(CompoundTag shoulderEntity, AnimationState animationState, float timeInSeconds) {
        if(animationState.isStarted()) {
            if(animationEnded(animationState, timeInSeconds))
                animationState.stop();
        } else if(shoulderEntity != null && shoulderEntity.read("id", EntityType.CODEC).orElse(null) == Registrations.MOB && random.nextInt(100) == 0) {
            animationState.start(tickCount);
        }
    }
    /**
     * Converts the duration to milliseconds before comparing. A 2 second duration gives a 2000 ms
     * limit, so the animation counts as ended at 2001 ms.
     */
    public boolean animationEnded(AnimationState animationState, float timeInSeconds) {
        return animationState.getTimeInMillis(tickCount) > (timeInSeconds * 1e3f);
    }
    @Override
    public AnimationState getRotateHeadAnimationStateLeft() {return rotateHeadAnimationStateLeft;}

    @Override
    public AnimationState getWinkAnimationStateLeft() {return winkAnimationStateLeft;}
    @Override
    public AnimationState getRotateHeadAnimationStateRight() {
        return rotateHeadAnimationStateRight;
    }

    @Override
    public AnimationState getWinkAnimationStateRight() {
        return winkAnimationStateRight;
    }

    @Override
    public AnimationState getDanceAnimationStateLeft() {
        return danceLeftAnimationState;
    }

    @Override
    public AnimationState getDanceAnimationStateRight() {
        return danceRightAnimationState;
    }

    @Override
    public CompoundTag getShoulderEntityLeft() {
        return shoulderEntityLeft;
    }

    @Override
    public CompoundTag getShoulderEntityRight() {
        return shoulderEntityRight;
    }

    /**
     * Once a side holds NBT, tick stops requesting it; setting it back to null restarts the
     * requests at the next 40-tick boundary.
     */
    @Override
    public void setShoulderEntityLeft(CompoundTag entityCompound) {
        shoulderEntityLeft = entityCompound;
    }

    @Override
    public void setShoulderEntityRight(CompoundTag entityCompound) {
        shoulderEntityRight = entityCompound;
    }

    /**
     * Dancing
     */
    @Override
    public void setRecordPlayingNearby(BlockPos blockPos, boolean playing) {
        // The vanilla behaviour runs first; everything after it is client-only and concerns just
        // the owl dance states.
        super.setRecordPlayingNearby(blockPos, playing);
        if (level().isClientSide()) {
            if (playing) {
                CompoundTag shoulderEntityLeft = getShoulderEntityLeft();
                // Shoulder data may not have arrived from the server yet
                EntityType<?> entityTypeLeft = shoulderEntityLeft != null ? shoulderEntityLeft.read("id", EntityType.CODEC).orElse(null) : null;
                CompoundTag shoulderEntityRight = getShoulderEntityRight();
                EntityType<?> entityTypeRight = shoulderEntityRight != null ? shoulderEntityRight.read("id", EntityType.CODEC).orElse(null) : null;
                // startIfStopped leaves an already running dance untouched, so repeated calls
                // while the record plays do not restart it from the beginning.
                if(entityTypeLeft == Registrations.MOB) {
                    danceLeftAnimationState.startIfStopped(tickCount);
                }
                if(entityTypeRight == Registrations.MOB) {
                    danceRightAnimationState.startIfStopped(tickCount);
                }
            } else {
                // When playback stops, both dance states are stopped regardless of what the
                // shoulder NBT holds.
                if (this.danceLeftAnimationState.isStarted()) {
                    this.danceLeftAnimationState.stop();
                }
                if (this.danceRightAnimationState.isStarted()) {
                    this.danceRightAnimationState.stop();
                }
            }
        }
    }


}
