/*
 * Holds four mutable int fields, one for each menu name, and a static initializer that passes this
 * class and the literal 1605 to NativeBridge.register.
 */
package com.chuckerteam.chucker;

import app.support.NativeBridge;

public abstract class R$menu {
  public static int chucker_throwable;

  public static int chucker_throwables_list;

  public static int chucker_transaction;

  public static int chucker_transactions_list;

  static {
    NativeBridge.register(R$menu.class, 1605);
  }
}
