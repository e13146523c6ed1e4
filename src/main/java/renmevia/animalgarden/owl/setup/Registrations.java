/*
 * Registers the owl entity type under owl:owl, built through ModMob's constructor, as soon as the
 * class is initialized.
 */
package renmevia.animalgarden.owl.setup;

import renmevia.animalgarden.owl.Owl;
import renmevia.animalgarden.owl.mob.owl.ModMob;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public class Registrations {
    public static final EntityType<ModMob> MOB = Registry.register(BuiltInRegistries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath(Owl.MODID, "owl"), new EntityType<>(ModMob::new));

    /**
     * Calling this empty method makes the JVM initialize the class, and that initialization is
     * what runs the MOB registration.
     */
    public static void init() {
    }
}
