// A stand-in of the Bukkit API.
package org.bukkit.event

import java.lang.annotation.*

interface Listener {
}

@Retention(RetentionPolicy.RUNTIME)
@interface EventHandler {
}
