// Stand-in for Minecraft's chat message indicator.
package net.minecraft;

public class class_7591 {
}
