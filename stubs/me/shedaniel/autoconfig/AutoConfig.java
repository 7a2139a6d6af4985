// Replacement for AutoConfig: config holders and screens.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.Gson;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();
	private static final Gson GSON = new Gson();

	public static <T extends ConfigData> void register(Class<T> type, Function<Class<T>, GsonConfigSerializer<T>> serializer) {
		HOLDERS.put(type, new ConfigHolder<>(serializer.apply(type)));
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
		// An unregistered type gives null here, unlike AutoConfig, which throws.
		return (ConfigHolder<T>) HOLDERS.get(type);
	}

	public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> type, class_437 parent) {
		return () -> {
			ConfigHolder<T> holder = getConfigHolder(type);
			T config = holder.getConfig();
			String key = "text.autoconfig." + type.getAnnotation(Config.class).name();
			ConfigBuilder builder = ConfigBuilder.create().setTitle(class_2561.method_43471(key + ".title")).setSavingRunnable(holder::save);
			ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43471(key + ".category.default"));
			try {
				for (Field field : type.getFields()) {
					class_2561 label = class_2561.method_43471(key + ".option." + field.getName());
					Object value = field.get(config);
					// Only Boolean fields get toggles; every other public field, enums and lists
					// included, becomes a text field holding its JSON, parsed back with Gson on
					// save, whereas AutoConfig builds enum and list widgets and reads the entry
					// annotations.
					if (value instanceof Boolean bool)
						category.addEntry(builder.entryBuilder().startBooleanToggle(label, bool).setSaveConsumer(newValue -> set(field, config, newValue)).build());
					else
						category.addEntry(builder.entryBuilder().startStrField(label, value instanceof String text ? text : GSON.toJson(value))
								.setSaveConsumer(newValue -> set(field, config, field.getType() == String.class ? newValue : GSON.fromJson(newValue, field.getGenericType()))).build());
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return builder.build();
		};
	}

	private static void set(Field field, Object config, Object value) {
		try {
			field.set(config, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class ConfigHolder<T extends ConfigData> {
		private final List<BiConsumer<ConfigHolder<T>, T>> saveListeners = new ArrayList<>();
		private final GsonConfigSerializer<T> serializer;
		private final T config;

		ConfigHolder(GsonConfigSerializer<T> serializer) {
			this.serializer = serializer;
			this.config = serializer.deserialize();
		}

		public T getConfig() {
			return config;
		}

		public void registerSaveListener(BiConsumer<ConfigHolder<T>, T> listener) {
			saveListeners.add(listener);
		}

		public void save() {
			serializer.serialize(config);
			saveListeners.forEach(listener -> listener.accept(this, config));
		}
	}
}
