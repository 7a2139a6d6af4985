/*
 * Loads a TpaConfig once from config/tpaconfig.json, or builds a default one when that file is
 * missing. It writes the same object back as JSON, either on the caller's thread or on a new one.
 */
package me.afk.tpaauto.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class TpaConfigManager {
	private static final Path PATH = Path.of("config", "tpaconfig.json");
	private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	private final TpaConfig config;

	public TpaConfigManager() {
		try {
			config = Files.exists(PATH) ? GSON.fromJson(Files.readString(PATH), TpaConfig.class) : new TpaConfig();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public TpaConfig getConfig() {
		return config;
	}

	public void writeConfig(boolean async) {
		// The JSON is built on the caller's thread before any write starts, so an async write
		// saves the values as they were at this call.
		String json = GSON.toJson(config);
		Runnable write = () -> {
			try {
				Files.createDirectories(PATH.getParent());
				// The JSON goes to a temp file in the same folder, which is then moved over the
				// target atomically, so a reader sees either the old file or the whole new one.
				Files.move(Files.writeString(Files.createTempFile(PATH.getParent(), null, null), json), PATH, StandardCopyOption.ATOMIC_MOVE);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
		if (async)
			new Thread(write).start();
		else
			write.run();
	}
}
