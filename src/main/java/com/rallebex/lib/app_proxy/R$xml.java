/*
 * Holds the int identifier of one XML resource, apkfile.
 */
package com.rallebex.lib.app_proxy;

public final class R$xml {
 public static final int apkfile=0x7f120001;

 private R$xml() {}
}
