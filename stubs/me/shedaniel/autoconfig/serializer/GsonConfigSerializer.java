// Replacement for AutoConfig's serializer: config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
	private static final Gson GSON = new Gson();
	private final Class<T> type;
	private final Path path;

	public GsonConfigSerializer(Class<T> type) {
		this.type = type;
		this.path = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
	}

	public T deserialize() {
		try {
			if (Files.exists(path))
				return GSON.fromJson(Files.readString(path), type);
			T config = type.getConstructor().newInstance();
			serialize(config);
			return config;
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void serialize(T config) {
		try {
			Files.createDirectories(path.getParent());
			// Writes compact JSON from a plain Gson; AutoConfig's default serializer
			// pretty-prints.
			Files.writeString(path, GSON.toJson(config));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
