// Replacement for Cloth Config's screen and its builder; nothing is drawn.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private class_2561 title;
	private Runnable savingRunnable = () -> {};

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	/**
	 * Ignores its argument, as transparentBackground and setDoesConfirmSave do; Cloth Config
	 * applies these to the screen.
	 */
	public ConfigBuilder setParentScreen(class_437 parent) {
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder transparentBackground() {
		return this;
	}

	public ConfigBuilder setDoesConfirmSave(boolean confirmSave) {
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory());
	}

	public class_437 build() {
		return new ClothConfigScreen(this);
	}

	public static class ClothConfigScreen extends class_437 {
		public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
		private final Runnable savingRunnable;

		ClothConfigScreen(ConfigBuilder builder) {
			super(builder.title);
			// All categories merge into one entry list, in insertion order.
			builder.categories.values().forEach(category -> entries.addAll(category.entries));
			savingRunnable = builder.savingRunnable;
		}

		public void saveAll() {
			entries.forEach(AbstractConfigListEntry::save);
			savingRunnable.run();
		}
	}
}
