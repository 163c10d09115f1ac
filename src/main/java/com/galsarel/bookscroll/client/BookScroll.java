/*
 * Holds the mod's shared name, logger and the one config instance, which is loaded when this class
 * initializes; client setup itself does nothing.
 */
package com.galsarel.bookscroll.client;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookScroll implements ClientModInitializer {
	/**
	 * Also used as the base name of the config file.
	 */
	public static final String NAMESPACE = "book_scroll";
	public static final Logger LOGGER = LoggerFactory.getLogger("Book Scroll");

	public static final BookScrollConfig CONFIG = BookScrollConfig.load();

	@Override
	public void onInitializeClient() {
	}
}
