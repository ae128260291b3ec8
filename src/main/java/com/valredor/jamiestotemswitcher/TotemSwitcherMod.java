/*
 * Holds the mod id, which namespaces the client key category, and a logger of that name.
 */
package com.valredor.jamiestotemswitcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TotemSwitcherMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("jamiestotemswitcher");

    public static final String MOD_ID = "jamiestotemswitcher";

}
