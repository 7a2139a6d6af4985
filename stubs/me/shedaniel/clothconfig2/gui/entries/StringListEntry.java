// Replacement for Cloth Config's text field entry.
package me.shedaniel.clothconfig2.gui.entries;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

public class StringListEntry extends AbstractConfigListEntry<String> {
	public StringListEntry(class_2561 label, String value) {
		super(label, value);
	}
}
