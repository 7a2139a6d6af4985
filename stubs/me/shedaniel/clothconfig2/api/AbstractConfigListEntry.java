// Replacement for Cloth Config's entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
	public final class_2561 label;
	/**
	 * A public field replaces Cloth Config's getValue.
	 */
	public T value;
	Consumer<T> saveConsumer = value -> {};

	protected AbstractConfigListEntry(class_2561 label, T value) {
		this.label = label;
		this.value = value;
	}

	public void save() {
		saveConsumer.accept(value);
	}
}
