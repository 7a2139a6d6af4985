// Replacement for Cloth Config's toggle entry.
package me.shedaniel.clothconfig2.gui.entries;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
	/**
	 * Takes only label and value, with no default or save callback, unlike Cloth Config.
	 */
	public BooleanListEntry(class_2561 label, Boolean value) {
		super(label, value);
	}
}
