// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
	private final class_634 networkHandler;

	public class_310(class_634 networkHandler) {
		this.networkHandler = networkHandler;
	}

	/**
	 * Always returns the constructor's handler; Minecraft's client returns null outside a world.
	 */
	public class_634 method_1562() {
		return networkHandler;
	}
}
