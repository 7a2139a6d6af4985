// Replacement for AutoConfig's field markers.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
	interface Gui {
		/**
		 * With no retention policy this marker is invisible to reflection, unlike AutoConfig's.
		 */
		@interface Tooltip {
		}

		@interface EnumHandler {
			EnumDisplayOption option();

			enum EnumDisplayOption {
				BUTTON
			}
		}
	}
}
