/*
 * Resolves three type indicators from their numeric-string ids through a map filled in the static
 * block, with getId giving the id back.
 */
package com.valvirex.commerce.services.model.promotion;

import java.util.HashMap;
import java.util.Map;

public enum TypeIndicator {
  BUCKET("1", "BUCKET"),
  PROGRESSIVE("2", "PROGRESSIVE"),
  NET("3", "NET");

  private String id;
  private String description;
  private static Map<String, TypeIndicator> idMap = new HashMap<String, TypeIndicator>();

  TypeIndicator(String id, String description) {
    this.id = id;
    this.description = description;
  }

  public static TypeIndicator getTypeIndicator(String id) {
    // Returns null for an id such as "4" that matches no constant.
    return idMap.get(id);
  }

  static {
    for (TypeIndicator typeIndicator : values()) idMap.put(typeIndicator.id, typeIndicator);
  }

  @Override
  public String toString() {
    return description;
  }

  public String getId() {
    return id;
  }
}
