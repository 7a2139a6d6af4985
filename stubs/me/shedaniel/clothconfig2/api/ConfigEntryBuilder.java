// Replacement for Cloth Config's entry builder; nothing is drawn.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.StringListEntry;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public FieldBuilder<Boolean, BooleanListEntry> startBooleanToggle(class_2561 label, boolean value) {
		return new FieldBuilder<>(new BooleanListEntry(label, value));
	}

	public FieldBuilder<String, StringListEntry> startStrField(class_2561 label, String value) {
		return new FieldBuilder<>(new StringListEntry(label, value));
	}

	public static class FieldBuilder<T, E extends AbstractConfigListEntry<T>> {
		private final E entry;

		FieldBuilder(E entry) {
			this.entry = entry;
		}

		/**
		 * Ignores its argument, like setTooltip and setYesNoTextSupplier; Cloth Config uses these
		 * for reset, tooltips and toggle labels.
		 */
		public FieldBuilder<T, E> setDefaultValue(T value) {
			return this;
		}

		public FieldBuilder<T, E> setTooltip(class_2561... tooltip) {
			return this;
		}

		public FieldBuilder<T, E> setYesNoTextSupplier(Function<Boolean, class_2561> yesNoTextSupplier) {
			return this;
		}

		public FieldBuilder<T, E> setSaveConsumer(Consumer<T> saveConsumer) {
			entry.saveConsumer = saveConsumer;
			return this;
		}

		public E build() {
			return entry;
		}
	}
}
