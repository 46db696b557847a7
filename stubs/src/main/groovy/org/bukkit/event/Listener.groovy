// A stand-in of the Bukkit API's event types.
package org.bukkit.event

import java.lang.annotation.*

interface Listener {
}

@Retention(RetentionPolicy.RUNTIME)
@interface EventHandler {
}
