/** Stand-in for Bukkit's HandlerList; the stand-in server keys handlers by it. */
package org.bukkit.event;

public class HandlerList {
}
