// Stand-in.
package net.minecraft.client.entity;

public interface ClientAvatarEntity {}
