// Stand-in for Minecraft's chat message signature.
package net.minecraft;

public class class_7469 {
}
