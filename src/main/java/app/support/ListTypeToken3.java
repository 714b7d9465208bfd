/*
 * Gson TypeToken that captures List<?> as its type and also holds a BaseFragment reference.
 */
package app.support;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import sa.com.brasafen.ui.fragment.BaseFragment;

public class ListTypeToken3 extends TypeToken<List<?>> {
  final BaseFragment fragment;

  public ListTypeToken3(BaseFragment fragment) {
    this.fragment = fragment;
  }
}
